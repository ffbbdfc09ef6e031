/*
 * Defines the run modes of a TCC with numeric codes and display texts, and converts stored codes
 * back into constants.
 */
package com.tormenex.base.pubdef;

// TCC运行模式
public enum EnumTCCRunMode {
	NORMAL		(0,	"正常模式"),	//正常模式 
	FREE		(1,	"自由模式"),	//自由模式
	VRRTUAL		(2,	"虚拟模式机"),	//虚拟模式机
	FAILURE		(100,"未知");	
	
	private EnumTCCRunMode(int code, String desc){
		this.code = code;
		this.desc = desc;
	}
	/**
	 * Codes 0 to 2 map to their modes. Every other code, including FAILURE's own 100, yields
	 * FAILURE.
	 */
	public static EnumTCCRunMode valueOf(int code){
		switch(code){
		case 0:
			return EnumTCCRunMode.NORMAL;
		case 1:
			return EnumTCCRunMode.FREE;
		case 2:
			return EnumTCCRunMode.VRRTUAL;
 		}
		return EnumTCCRunMode.FAILURE;
	}
 	public final int code;
 	public final String desc;
}
