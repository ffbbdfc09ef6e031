/*
 * Per-system job counts by run state for one controller server, held behind plain getters and
 * setters.
 */
package com.tormenex.base.appdatastruct;

/**  
 * <p><b>Class Description: </b><br/>系统中作业的数量统计信息</p>
 */

public class CDStruSysJobStateTotal {
    private int svrid; // 控制器svrid
    private String sysname; // 系统名称
    /**
     * Counters start at zero and each setter replaces its value; nothing here keeps alljobnum
     * equal to the sum of the other counts, so whoever fills this object must keep them
     * consistent.
     */
    private int alljobnum =0 ,notrunnum = 0, runningnum = 0, errnum = 0, failednum = 0,
	    successnum = 0, othernum = 0;

    public int getSvrid() {
	return svrid;
    }

    public void setSvrid(int svrid) {
	this.svrid = svrid;
    }

    public String getSysname() {
	return sysname;
    }

    public void setSysname(String sysname) {
	this.sysname = sysname;
    }

    /**
     * Returns the stored total, not a sum computed from the per-state counts.
     */
    public int getAlljobnum() {
	return alljobnum;
    }

    public void setAlljobnum(int alljobnum) {
	this.alljobnum = alljobnum;
    }

    public int getNotrunnum() {
	return notrunnum;
    }

    public void setNotrunnum(int notrunnum) {
	this.notrunnum = notrunnum;
    }

    public int getRunningnum() {
	return runningnum;
    }

    public void setRunningnum(int runningnum) {
	this.runningnum = runningnum;
    }

    public int getErrnum() {
	return errnum;
    }

    public void setErrnum(int errnum) {
	this.errnum = errnum;
    }

    public int getFailednum() {
	return failednum;
    }

    public void setFailednum(int failednum) {
	this.failednum = failednum;
    }

    public int getSuccessnum() {
	return successnum;
    }

    public void setSuccessnum(int successnum) {
	this.successnum = successnum;
    }

    public int getOthernum() {
	return othernum;
    }

    public void setOthernum(int othernum) {
	this.othernum = othernum;
    }

}
