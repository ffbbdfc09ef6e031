/*
 * Sorts messages into categories with codes and descriptions: system exception, scheduling
 * exception, reminder, data exception, and OTHER with code 100.
 */
package com.tormenex.base.pubdef;

public enum EnumMSGInfoType
{
	SYSECP(0, "系统异常"),
	CTLECP(1, "调度异常"),
	REMIND(2, "提醒"),
	DATAECP(3, "数据异常"), 
	OTHER(100, "未知"),;
	public final int code;
	public final String desc;
	
	private EnumMSGInfoType(int code, String desc)
	{
		this.code = code;
		this.desc = desc;
	}
	
	/**
	 * Codes 0 to 3 map directly, and every other value returns OTHER.
	 */
	public static EnumMSGInfoType valueOf(int value)
	{
		switch(value)
		{
			case 0:
				return SYSECP;
			case 1:
				return CTLECP;
			case 2:
				return REMIND;
			case 3:
				return DATAECP;
			default:
				return OTHER;
		}
	}
}
