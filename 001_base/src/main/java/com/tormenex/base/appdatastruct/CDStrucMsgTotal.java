/*
 * Per-user message counts by category, with a pipe-separated text form of the counts.
 */
package com.tormenex.base.appdatastruct;

public class CDStrucMsgTotal {
    private String userid;
    
    /**
     * All counts start at zero; allnum is set separately and is not computed from the others.
     */
    private int ctlecpnum = 0, sysecpnum = 0,remindnum = 0, othernum = 0,allnum=0;

    public String getUserid() {
	return userid;
    }

    public void setUserid(String userid) {
	this.userid = userid;
    }

    public int getCtlecpnum() {
        return ctlecpnum;
    }

    public void setCtlecpnum(int ctlecpnum) {
        this.ctlecpnum = ctlecpnum;
    }

    public int getSysecpnum() {
        return sysecpnum;
    }

    public void setSysecpnum(int sysecpnum) {
        this.sysecpnum = sysecpnum;
    }

    public int getRemindnum() {
        return remindnum;
    }

    public void setRemindnum(int remindnum) {
        this.remindnum = remindnum;
    }

    public int getOthernum() {
        return othernum;
    }

    public void setOthernum(int othernum) {
        this.othernum = othernum;
    }

    public int getAllnum() {
	return allnum;
    }

    public void setAllnum(int allnum) {
	this.allnum = allnum;
    }
    
    @Override
    public String toString(){
	// Prints the five counts in declaration order, each followed by a pipe, and omits userid; e.g.
	// counts 1,2,3,4,10 give "1|2|3|4|10|" with a trailing pipe.
	String format = "%d|%d|%d|%d|%d|";
	return String.format(format, ctlecpnum,sysecpnum,remindnum,othernum,allnum); 
    }
    
}
