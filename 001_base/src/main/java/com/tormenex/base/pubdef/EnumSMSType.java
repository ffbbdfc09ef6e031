/*
 * Defines four constants, ALL, SYS, TCC and OTHER, with codes 1, 2, 3 and 100, each paired with a
 * description string.
 */
package com.tormenex.base.pubdef;

public enum EnumSMSType
{
	ALL(1, "未初始化"),
	SYS(2, "未启用"),
	TCC(3, "未启动"),
	OTHER(100, "启动状态");
	public final int code;
	public final String desc;
	
	/**
	 * Codes 1 to 3 map by number. Every other value, including 0 and 100, returns OTHER.
	 */
	public static EnumSMSType valueOf(int value)
	{
		switch(value)
		{
			case 1:
				return ALL;
			case 2:
				return SYS;
			case 3:
				return TCC;

			default:
				return OTHER;
		}
	}
	private EnumSMSType(int code, String desc)
	{
		this.code = code;
		this.desc = desc;
	}
}
