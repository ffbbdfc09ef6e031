/*
 * Lists the message recipient groups: all users, admin users, TCC-related users, and OTHER with
 * code 100.
 */
package com.tormenex.base.pubdef;

public enum EnumMSGUserType {
	ALL(0, "所有用户"), ADMIN(1, "管理用户"), TCC(2, "TCC相关用户"), OTHER(100, "未知");
	public final int code;
	public final String desc;

	/**
	 * Codes 0, 1 and 2 map to ALL, ADMIN and TCC. Anything else becomes OTHER.
	 */
	public static EnumMSGUserType valueOf(int value) {
		switch (value) {
		case 0:
			return ALL;
		case 1:
			return ADMIN;
		case 2:
			return TCC;

		default:
			return OTHER;
		}
	}

	EnumMSGUserType(int code, String desc) {
		this.code = code;
		this.desc = desc;
	}
}
