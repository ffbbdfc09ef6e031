package com.tormenex.base;

/**
 * Job run states, each with a Chinese description, a comma-separated list of numeric controller
 * codes and an icon name; Norun covers eleven codes and Running two, while Locked and Disabled
 * take 99 and 98.
 */
public enum EJobRunState {
    /**
     * Code lists must stay in step with JobStateConvert.getJobRunState.
     */
    Norun("未运行", "-1,-2,-3,-4,-5,-7,-8,-9,-10,0,1", "default"), Running("运行中", "2,3", "Running"), Error(
	    "错误再执行", "4", "Error"), Failed("失败", "10", "failed"), Success("成功", "11", "success"), ForceOk(
	    "强制通过", "15", "ForceOk"), DisTaskOk("无效任务", "14", "DisTaskOk"), Warnning("警告", "13",
	    "Warnning"), Outperiod("计划周期外", "12", "OutOfPeriod"), Locked("已锁定", "99", "Lock"), Disabled(
	    "已禁用", "98", "Disable");

    /**
     * 构造函数.
     * 
     * @param desc
     * @param ctlcode
     * @param iconurl
     */
    private EJobRunState(String desc, String ctlcode, String iconurl) {
	this.desc = desc;
	this.ctlcode = ctlcode;
	this.iconurl = iconurl;
    }

    private final String desc;
    /**
     * Kept as text so one state can list several codes; getCtlcode returns it unchanged, e.g.
     * "2,3" for Running.
     */
    private final String ctlcode;
    private final String iconurl;

    /** 中文意思 **/
    public String getDesc() {
	return desc;
    }

    /******** 控制器的状态对应编号 ************/
    public String getCtlcode() {
	return ctlcode;
    }

    /****** 定义状态对应的图标路径地址********/
    public String getIconurl() {
	return iconurl;
    }

}
