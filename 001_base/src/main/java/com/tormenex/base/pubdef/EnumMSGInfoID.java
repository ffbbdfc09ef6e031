/*
 * Classifies the notification messages. Each constant carries a numeric id, the kind of user it
 * targets (EnumMSGUserType), the category it belongs to (EnumMSGInfoType) and a description.
 * Job-level items target TCC users, while node and licence items target ADMIN.
 */
package com.tormenex.base.pubdef;

/**
 * 接收者类型分类ID号
 * 
 */
public enum EnumMSGInfoID
{
	MSG_CTLECP_JOBFAILED(0, EnumMSGUserType.TCC, EnumMSGInfoType.CTLECP, "作业失败"),
	MSG_CTLECP_JOBRUNOUTTIME(1, EnumMSGUserType.TCC, EnumMSGInfoType.CTLECP, "作业超时异常运行"),
	MSG_CTLECP_JOBWARNNING(2, EnumMSGUserType.TCC, EnumMSGInfoType.CTLECP, "作业警告"),
	MSG_REMIND_USERSELFMSG(3, EnumMSGUserType.TCC, EnumMSGInfoType.REMIND, "作业中自定义消息"),
	MSG_REMIND_CTLNNOTSTART(4, EnumMSGUserType.ADMIN, EnumMSGInfoType.REMIND, "控制节点未启动"),
	MSG_SYSECP_CTLNERROR(5, EnumMSGUserType.ADMIN, EnumMSGInfoType.SYSECP, "控制节点异常"),
	MSG_REMIND_LICENCE(6, EnumMSGUserType.ADMIN, EnumMSGInfoType.REMIND, "licence相关提示"),
	MSG_CTLECP_TCCERRQUIT(7, EnumMSGUserType.TCC, EnumMSGInfoType.CTLECP, "TCC异常退出"),
	OTHER(100, EnumMSGUserType.OTHER, EnumMSGInfoType.OTHER, "未知");


	public final int code;
	/**
	 * Recipient group and category are fixed per constant, so a caller that resolves the id
	 * through valueOf also gets its routing.
	 */
	public final EnumMSGUserType usertype;
	public final EnumMSGInfoType infotype;
	public final String desc;

	private EnumMSGInfoID(int code, EnumMSGUserType usertype, EnumMSGInfoType infotype, String desc)
	{
		this.code = code;
		this.usertype=usertype;
		this.infotype=infotype;
		this.desc = desc;
	}
	/**
	 * Ids 0 to 7 map to their constants. Any other value, including 100, returns OTHER, whose user
	 * type and category are both OTHER.
	 */
	public static EnumMSGInfoID valueOf(int value)
	{
		switch(value)
		{
			case 0:
				return MSG_CTLECP_JOBFAILED;
			case 1:
				return MSG_CTLECP_JOBRUNOUTTIME;
			case 2:
				return MSG_CTLECP_JOBWARNNING;
			case 3:
				return MSG_REMIND_USERSELFMSG;
			case 4:
				return MSG_REMIND_CTLNNOTSTART;
			case 5:
				return MSG_SYSECP_CTLNERROR;
			case 6:
				return MSG_REMIND_LICENCE;
			case 7:
				return MSG_CTLECP_TCCERRQUIT;
			default:
				return OTHER;
		}
	}
}
