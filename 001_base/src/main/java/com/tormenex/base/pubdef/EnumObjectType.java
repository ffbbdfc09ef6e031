/*
 * Names the kinds of object: job with code 1, module 2, control container 3, system 4, and OTHER
 * with code 100 for anything unknown.
 */
package com.tormenex.base.pubdef;

public enum EnumObjectType {
	JOB(1, "作业"), MODUL(2, "模块"), TCC(3, "控制容器"), SYS(4, "系统"), OTHER(100, "未知"), ;
	public final int code;
	public final String desc;

	/**
	 * There is no constant for 0, so 0, like any unlisted code, returns OTHER.
	 */
	public static EnumObjectType valueOf(int value) {
		switch (value) {
		case 1:
			return JOB;
		case 2:
			return MODUL;
		case 3:
			return TCC;
		case 4:
			return SYS;

		default:
			return OTHER;
		}
	}

	EnumObjectType(int code, String desc) {
		this.code = code;
		this.desc = desc;
	}
}
