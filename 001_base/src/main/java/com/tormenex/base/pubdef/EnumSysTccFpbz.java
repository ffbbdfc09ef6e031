/*
 * Records whether a plan is allocated (unconfirmed, allocated or not allocated), each with a
 * numeric code and a display text.
 */
package com.tormenex.base.pubdef;

// 计划是否已经分配：未确认，已分配，不分配
public enum EnumSysTccFpbz {
	OTHER(0,"未确认"),
	ISFP(1,"已分配"),
	NOFP(2,"不分配");
	
	private EnumSysTccFpbz(int code,String desc){
		this.code = code;
		this.desc = desc;
	}
	/**
	 * Overloads the built-in valueOf(String). Codes other than 0, 1 and 2 also map to OTHER, so
	 * valueOf(9).code yields 0.
	 */
	public static EnumSysTccFpbz valueOf(int code){
		switch(code){
		case 0:
			return EnumSysTccFpbz.OTHER;
		case 1:
			return EnumSysTccFpbz.ISFP;
		case 2:
			return EnumSysTccFpbz.NOFP;
		}
		return EnumSysTccFpbz.OTHER;
	}
	public final int code;
	public final String desc;
}
