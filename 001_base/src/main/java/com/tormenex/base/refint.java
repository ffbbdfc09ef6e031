package com.tormenex.base;

/**  
 * @Description: INTEGER 引用
*/
public class refint {
    /**
     * Lets a method hand an int back through a parameter; it starts at 0.
     */
    public int value;
}
