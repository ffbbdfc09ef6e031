/*
 * Lists the event kinds, among them platform and flow start and stop, flow error exit, user
 * message, long-run warning, job warning and failure, node error and licence notices. Each has an
 * int code and a description, and M_EVENT_OTHER with code 300 is the catch-all.
 */
package com.tormenex.base.pubdef;

public enum EnumEventMsg {
	/**
	 * The codes are not contiguous, so lookups go through the explicit switch in valueOf and not
	 * through ordinal.
	 */
	M_EVENT_CTLSTART(101, "平台启动"), M_EVENT_CTLSTOP(102,"平台停止"), M_EVENT_FLOWSTART(103,"流程启动"),
	M_EVENT_FLOWSTOP(104,"流程停止"), M_EVENT_FLOWERRQUIT(110,"流程异常状态退出"),M_EVENT_USERCOMMMSG(120,"用户通过程序ctlsendmsg发送消息"),M_EVENT_LONGRUN(124,"长时运行警告, 最低30分钟且是平均的双倍"),M_EVENT_JOBWARNNING(125,"任务警告"),M_EVENT_JOBFAILURE(126,"任务失败 "), M_EVENT_CTLNERR(140,"ctl节点异常"), M_EVENT_LICOUTSQ(150,"licence超授权"),M_EVENT_LICDAYREM(151,"licence到期提醒"), M_EVENT_OTHER(300,"未知"),;
	public final int code;
	public final String desc;
	
	/**
	 * Each known code maps to its constant. Anything else, including 300 itself or a gap such as
	 * 105, returns M_EVENT_OTHER.
	 */
	public static EnumEventMsg valueOf(int value) {
		switch (value) {
		case 101:
			return M_EVENT_CTLSTART;
		case 102:
			return M_EVENT_CTLSTOP;
		case 103:
			return M_EVENT_FLOWSTART;
		case 104:
			return M_EVENT_FLOWSTOP;
		case 110:
			return M_EVENT_FLOWERRQUIT;
		case 120:
			return M_EVENT_USERCOMMMSG;
		case 124:
			return M_EVENT_LONGRUN;
		case 125:
			return M_EVENT_JOBWARNNING;
		case 126:
			return M_EVENT_JOBFAILURE;
			
		case 140:
			return M_EVENT_CTLNERR;
		case 150:
			return M_EVENT_LICOUTSQ;

		case 151:
			return M_EVENT_LICDAYREM;

		default:
			return M_EVENT_OTHER;
		}
	}
	EnumEventMsg(int code, String desc){
		this.code = code;
		this.desc = desc;
	}
}
