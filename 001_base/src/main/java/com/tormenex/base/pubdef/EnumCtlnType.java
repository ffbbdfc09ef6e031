/*
 * Lists the node roles, such as management, scheduling server, master agent, slave agent and
 * agent, with codes 0 to 5 and descriptions.
 */
package com.tormenex.base.pubdef;

public enum EnumCtlnType {
	M_CTLTYPE_NULL(0, "未定义节点"),
	M_CTLTYPE_EM(1, "管理节点"),
	M_CTLTYPE_SERVER(2, "调度服务节点"),
	M_CTLTYPE_MAGENT(3,"主代理节点"),
	M_CTLTYPE_SAGENT(4,"从代理节点"),
	M_CTLTYPE_AGENT(5,"代理节点");
	
	public final int code;
	public final String desc;
	
	/**
	 * Converts a code to its role. Any value outside 0 to 5, for example 9, returns
	 * M_CTLTYPE_NULL.
	 */
	public static EnumCtlnType valueOf(int value) {
		switch (value) {
		case 0:
			return M_CTLTYPE_NULL;
		case 1:
			return M_CTLTYPE_EM;
		case 2:
			return M_CTLTYPE_SERVER;
		case 3:
			return M_CTLTYPE_MAGENT;
		case 4:
			return M_CTLTYPE_SAGENT;
		case 5:
			return M_CTLTYPE_AGENT;
		default:
			return M_CTLTYPE_NULL;
		}
	}
	
	private EnumCtlnType(int code, String desc)
	{
		this.code = code;
		this.desc = desc;
	}
}
