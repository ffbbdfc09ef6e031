/*
 * Lists the handshake states: none, in progress, master, slave, and M_HANDSTATE_FAILURE with code
 * 100 for anything unrecognised.
 */
package com.tormenex.base.pubdef;

public enum EnumHandState {
	M_HANDSTATE_NO(0, "未握手"), M_HANDSTATE_HANDING(1, "正在握手"), M_HANDSTATE_MASTER(2, "主机握手"), M_HANDSTATE_SLAVE(3,
			"备机握手"), M_HANDSTATE_FAILURE(100, "未知");
	public final int code;
	public final String desc;

	private EnumHandState(int code, String desc) {
		this.code = code;
		this.desc = desc;
	}

	/**
	 * Codes 0 to 3 map directly. Every other value, whether it is 100 or something like 7, yields
	 * M_HANDSTATE_FAILURE.
	 */
	public static EnumHandState valueOf(int value) {
		switch (value) {
		case 0:
			return M_HANDSTATE_NO;
		case 1:
			return M_HANDSTATE_HANDING;
		case 2:
			return M_HANDSTATE_MASTER;
		case 3:
			return M_HANDSTATE_SLAVE;
		default:
			return M_HANDSTATE_FAILURE;
		}
	}
}
