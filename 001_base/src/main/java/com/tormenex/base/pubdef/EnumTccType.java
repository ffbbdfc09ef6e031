/*
 * Separates flow TCCs from timer TCCs by code. valueOf(int) maps 0 and 1 to them and any other
 * code, such as 100, to OTHER.
 */
package com.tormenex.base.pubdef;

public enum EnumTccType {
	FLOW		(0,		"流程"),			//流程类型TCC
	TIMMER		(1,		"定时器"),			//定时器类型TCC
	OTHER		(100,	"未知");
	
	private EnumTccType(int code,String desc){
		this.code = code;
		this.desc = desc;
	} 
	public final int code;
	public final String desc;
	
	public static EnumTccType valueOf(int code){
		switch(code){
		case 0:
			return EnumTccType.FLOW;	
		case 1:
			return EnumTccType.TIMMER;	 
		}
		return EnumTccType.OTHER;
	}
}
