/*
 * Names the resource areas: development with code 1, work 2, history 3, and OTHER with code 100.
 */
package com.tormenex.base.pubdef;

public enum EnumResEnv
{
	FLOWC(1, "开发区"),
	WORK(2, "工作区"),
	HIS(3, "历史区"),
	OTHER(100, "未知"), 
	;
	public final int code;
	public final String desc;
	
	private EnumResEnv(int code, String desc)
	{
		this.code = code;
		this.desc = desc;
	}
	
	/**
	 * Codes 1 to 3 map to their areas. Any other value, including 0, returns OTHER.
	 */
	public static EnumResEnv valueOf(int value)
	{
		switch(value)
		{
			case 1:
				return FLOWC;
			case 2:
				return WORK;
			case 3:
				return HIS;
			default:
				return OTHER;
		}
	}
}
