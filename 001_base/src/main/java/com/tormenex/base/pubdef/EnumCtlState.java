/*
 * Lists the states a node can be in, each with an int code from 0 to 5 and a description.
 */
package com.tormenex.base.pubdef;

public enum EnumCtlState
{
	CTLSTATE_NOTINIT(0, "未初始化"),
	CTLSTATE_DISABLE(1, "未启用"),
	CTLSTATE_STOP(2, "未启动"),
	CTLSTATE_ERR(3, "异常错误 （断网）"),
	CTLSTATE_STARTING(4, "正在启动"),
	CTLSTATE_ISOK(5, "启动状态");

	public final int code;
	public final String desc;

	private EnumCtlState(int code, String desc)
	{
		this.code = code;
		this.desc = desc;
	}
	
	/**
	 * Maps a numeric code to its state. Any code outside 0 to 5 falls back to CTLSTATE_NOTINIT, so
	 * an unknown value reads as not initialised.
	 */
	public static EnumCtlState valueOf(int value)
	{
		switch(value)
		{
			case 0:
				return CTLSTATE_NOTINIT;
			case 1:
				return CTLSTATE_DISABLE;
			case 2:
				return CTLSTATE_STOP;
			case 3:
				return CTLSTATE_ERR;
			case 4:
				return CTLSTATE_STARTING;
			case 5:
				return CTLSTATE_ISOK;
			default:
				return CTLSTATE_NOTINIT;
		}
	}
}
