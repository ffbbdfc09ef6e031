/*
 * Converts strings to boxed Boolean or Integer, returning null when conversion throws.
 */
package com.tormenex.base;

/**  
* @Description: 数据类型工具类
*/
public class BaseType {
    public static Boolean parseBoolean(String str) {
	try {
	    return Boolean.valueOf(str);
	} catch (Exception ex) {
	    return null;
	}
    }

    public static Integer parseInteger(String str) {
	try {
	    // Null or non-numeric text throws here, giving null.
	    return Integer.valueOf(str);
	} catch (Exception ex) {
	    return null;
	}
    }
}
