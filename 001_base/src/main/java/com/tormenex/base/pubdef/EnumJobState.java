/*
 * Lists job states with int codes and descriptions. Negative codes report infrastructure or setup
 * errors, while 0 and above cover the queued, running, retry, failed and the various passed
 * outcomes. No reverse lookup from a code is defined here.
 */
package com.tormenex.base.pubdef;

public enum EnumJobState
{
	/**
	 * From here down to -10 the codes are error conditions such as network, missing communication
	 * file, missing plugin, routing or missing network configuration.
	 */
	M_JOB_STATE_NETERR(-1, "网络错误"),
	M_JOB_STATE_NOCOMMFILE(-2, "通信文件不存在"),
	M_JOB_STATE_NOPLUGIN(-3, "无执行插件"),
	M_JOB_STATE_CTLNODEERR(-4, "控制接点冲"),
	M_JOB_STATE_MSGERR(-5, "控制接点冲"),
	M_JOB_STATE_SYSOERR(-7, "系统其它错"),
	M_JOB_STATE_NOISSUE(-8, "程序未发布"),
	M_JOB_STATE_ROUTEERR(-9, "错误路由"),
	M_JOB_STATE_NONETINFO(-10, "无网络配置信息"),
	/**
	 * Non-negative codes track the job's progress. 10 marks a failure that is not retried, and 11
	 * to 15 are the different ways a job counts as passed.
	 */
	M_JOB_STATE_SYSBUSS(0, "排队"),
	M_JOB_STATE_INIT(1, "未执行"),
	M_JOB_STATE_RUNNING(2, "正在执行"),
	M_JOB_STATE_CYCLE(3, "正在循环"),
	M_JOB_STATE_ERR(4, "错误需再次执行"),
	M_JOB_STATE_FAILED(10, "错误不再执行"),
	M_JOB_STATE_SUCCESS(11, "成功执行"),
	M_JOB_STATE_OKPERIOD(12, "因周期本期不执行通过"),
	M_JOB_STATE_IGNOREERR(13,"忽略错误通过"),
	M_JOB_STATE_DISABLE(14,"该任务因为无效通过"),
	M_JOB_STATE_FORCEOK(15,"该任务强制通过");
	public final int code;
	public final String desc;

	private EnumJobState(int code, String desc)
	{
		this.code = code;
		this.desc = desc;
	}
}
