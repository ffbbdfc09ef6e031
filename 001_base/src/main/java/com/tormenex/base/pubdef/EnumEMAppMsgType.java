/*
 * Defines two message kinds for node definition errors. Both share type 1 and are told apart by
 * msgcode 1 or 2.
 */
package com.tormenex.base.pubdef;

public enum EnumEMAppMsgType
{
	EMAPP_MSGTYPE_INFOERROR_SVRDEF_EM(1,1,"EM端调度服务节点定义信息错误"),
	EMAPP_MSGTYPE_INFOERROR_SVRDEF_CTL(1,2,"CTL端调度服务节点定义信息错误");
	
	public final int type;//类型
	public final int msgcode;//消息号
	public final String desc;//描述
	
	private EnumEMAppMsgType(int type,int msgcode,String desc)
	{
		this.type=type;
		this.msgcode=msgcode;
		this.desc=desc;
	}
}
