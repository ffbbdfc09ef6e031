/*
 * Builds folder names on an empty root, so logs, tmp, commfile and conf are relative to the
 * process working directory.
 */
package com.tormenex.plugin.kettle;

public class path {
	
	private static String getproductrootpath()
	{
		return "";
	}
	
	public static String log() {
		return getproductrootpath() + "logs";
	}
	
	public static String tmp() {
		return getproductrootpath() + "tmp";
	}
	
	public static String commfile() {
		return getproductrootpath() + "commfile";
	}
	
	public static String conf() {
		return getproductrootpath() + "conf";
	}
}
