package com.tormenex.plugin.kettle;

public class path {
	
	private static String getproductrootpath()
	{
		String rootpath = "";
		return rootpath;
	}
	
	public static String log() {
		String path = null;
		path = getproductrootpath() + "logs";
		return path;
	}
	
	public static String tmp() {
		String path = null;
		path = getproductrootpath() + "tmp";
		return path;
	}
	
	public static String commfile() {
		String path = null;
		path = getproductrootpath() + "commfile";
		return path;
	}
	
	public static String conf() {
		String path = null;
		path = getproductrootpath() + "conf";
		return path;
	}
}
