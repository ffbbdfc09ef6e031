/*
 * Lists the lifecycle states of a TCC, each with a numeric code and a display text, and converts
 * stored codes back into states.
 */
package com.tormenex.base.pubdef;

// TCC的状态
public enum EnumTccState {
	INIT		(0,		"初始化"),			//初始化
	PAUSE		(1,		"暂停状态"),			//暂停状态
	RUNNING		(2,		"正在运行状态"),		//正在运行状态
	BEGINNING	(3,		"正在开始状态"),		//正在开始状态
	ENDDING		(4,		"正在结束状态"),		//正在结束状态
	IDLE		(5,		"空闲"),			//空闲
	QUIT		(6,		"退出"),			//退出
	END			(7,		"结束状态"),			//结束状态
	QUITTING	(8,		"正在退出"),//正在退出
	OTHER		(50,	"其它未知");
	
	private EnumTccState(int code,String desc){
		this.code = code;
		this.desc = desc;
	}
	/**
	 * Codes 0 to 8 each map to their own state. Any other value, such as 50 or -1, returns OTHER,
	 * so an unknown code is not rejected but read as OTHER.
	 */
	public static EnumTccState valueOf(int code){
		switch(code){
		case 0:
			return EnumTccState.INIT;	
		case 1:
			return EnumTccState.PAUSE;	 
		case 2:
			return EnumTccState.RUNNING; 
		case 3:
			return EnumTccState.BEGINNING; 
		case 4:
			return EnumTccState.ENDDING; 
		case 5:
			return EnumTccState.IDLE;
		case 6:
			return EnumTccState.QUIT;
		case 7:
			return EnumTccState.END;
		case 8:
			return EnumTccState.QUITTING;	
		}
		return EnumTccState.OTHER;
	}
	public final int code;
	public final String desc;
}
