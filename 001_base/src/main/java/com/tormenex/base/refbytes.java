/*
 * Mutable holder for a byte array, allocating len zeroed bytes on construction.
 */
package com.tormenex.base;

/**  
* BYTE 数组引用
*/
public class refbytes {
    public byte[] value;
    public refbytes(int len){
	this.value = new byte[len];
    }
}
