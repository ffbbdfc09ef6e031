/*
 * Gives the master or slave role of a node with codes 1 and 2. Code 0 is undefined and code 100
 * serves as the failure fallback.
 */
package com.tormenex.base.pubdef;

public enum EnumMSType {
	M_MSTYPE_NULL(0, "未知"), M_MSTYPE_MASTER(1, "主机"), M_MSTYPE_SLAVE(2, "备机")
	, M_MSTYPE_FAILURE(100, "未知");
	public final int code;
	public final String desc;

	/**
	 * Codes 0 to 2 map directly. Any other value, for example -1, yields M_MSTYPE_FAILURE and not
	 * M_MSTYPE_NULL.
	 */
	public static EnumMSType valueOf(int value) {
		switch (value) {
		case 0:
			return M_MSTYPE_NULL;
		case 1:
			return M_MSTYPE_MASTER;
		case 2:
			return M_MSTYPE_SLAVE;
		default:
			return M_MSTYPE_FAILURE;
		}
	}

	EnumMSType(int code, String desc) {
		this.code = code;
		this.desc = desc;
	}
}
