/*
 * Mutable string holder whose value starts empty, not null, after construction.
 */
package com.tormenex.base;

/**  
 * @Description: STRING 引用
*/
public class refstring {
    public String value = null;
    public refstring() {
	value = "";
    }   
}
