/*
 * Translates between job-state names, numeric controller codes and EJobRunState values. The
 * lowercased enum names from getJobStateList are the names getCtlJobStates accepts, and it maps
 * each one to that state's code list. getJobRunState goes the other way, from one code to a state,
 * and getAllJobState returns a fixed code and description table inside a success envelope.
 */
package com.tormenex.base;

import java.util.LinkedHashMap;
import java.util.Map;

public class JobStateConvert {
    /**
     * @Title: getJobStateList
     * @return Map<String,String> 返回类型
     */
    public static Map<String, String> getJobStateList() {
	// LinkedHashMap keeps insertion order, so callers see the states in this listed order; Locked
	// and Disabled are left out.
	Map<String, String> joblist = new LinkedHashMap<String, String>();
	// Keys are enum names in lower case, e.g. "norun" and "outperiod", which match the strings
	// getCtlJobState compares against.
	joblist.put(EJobRunState.Norun.toString().toLowerCase(), EJobRunState.Norun.getDesc());
	joblist.put(EJobRunState.Running.toString().toLowerCase(), EJobRunState.Running.getDesc());
	joblist.put(EJobRunState.Error.toString().toLowerCase(), EJobRunState.Error.getDesc());
	joblist.put(EJobRunState.Failed.toString().toLowerCase(), EJobRunState.Failed.getDesc());
	joblist.put(EJobRunState.Success.toString().toLowerCase(), EJobRunState.Success.getDesc());
	joblist.put(EJobRunState.ForceOk.toString().toLowerCase(), EJobRunState.ForceOk.getDesc());
	joblist.put(EJobRunState.DisTaskOk.toString().toLowerCase(), EJobRunState.DisTaskOk.getDesc());
	joblist.put(EJobRunState.Warnning.toString().toLowerCase(), EJobRunState.Warnning.getDesc());
	joblist.put(EJobRunState.Outperiod.toString().toLowerCase(), EJobRunState.Outperiod.getDesc());
	return joblist;
    }

    /**
     * 控制器状态编号转换为运行状态
     * 
     * @param jobctlcode
     * @return
     */
    public static EJobRunState getJobRunState(int jobctlcode) {
	// Codes absent from the cases, such as -6, 5 or 16, return null, so callers must check for it.
	switch (jobctlcode) {
	case -1:
	case -2:
	case -3:
	case -4:
	case -5:
	case -7:
	case -8:
	case -9:
	case -10:
	case 0:
	case 1:
	    return EJobRunState.Norun;
	case 2:
	case 3:
	    return EJobRunState.Running;
	case 4:
	    return EJobRunState.Error;
	case 10:
	    return EJobRunState.Failed;
	case 11:
	    return EJobRunState.Success;
	case 12:
	    return EJobRunState.Outperiod;
	case 13:
	    return EJobRunState.Warnning;
	case 14:
	    return EJobRunState.DisTaskOk;
	case 15:
	    return EJobRunState.ForceOk;
	case 98:
	    return EJobRunState.Disabled;
	case 99:
	    return EJobRunState.Locked;
	default:
	    return null;
	}

    }

    /**
     * Unknown names give an empty string; a null argument throws NullPointerException.
     */
    private static String getCtlJobState(String monijobstate) {
	// Starting with an empty string means an unmatched name contributes an empty element rather
	// than failing.
	String res = "";
	if (monijobstate.equals("norun"))
	    res = EJobRunState.Norun.getCtlcode();
	else if (monijobstate.equals("running"))
	    res = EJobRunState.Running.getCtlcode();
	else if (monijobstate.equals("error"))
	    res = EJobRunState.Error.getCtlcode();
	else if (monijobstate.equals("failed"))
	    res = EJobRunState.Failed.getCtlcode();
	else if (monijobstate.equals("success"))
	    res = EJobRunState.Success.getCtlcode();
	else if (monijobstate.equals("forceok"))
	    res = EJobRunState.ForceOk.getCtlcode();
	else if (monijobstate.equals("distaskok"))
	    res = EJobRunState.DisTaskOk.getCtlcode();
	else if (monijobstate.equals("warnning"))
	    res = EJobRunState.Warnning.getCtlcode();
	else if (monijobstate.equals("outperiod"))
	    res = EJobRunState.Outperiod.getCtlcode();
	return res;
    }

    /*
     * 监控状态转换为控制器状态
     */
    public static String getCtlJobStates(String monijobstates) {
	// Null or empty input yields an empty string.
	if ((monijobstates != null) && (monijobstates != "")) {
	    String[] arr = monijobstates.split(",");
	    StringBuilder sb = new StringBuilder();
	    int i;
	    // Each name expands to its state's full code list; e.g. "running,failed" gives "2,3" then
	    // "10", joined as "2,3,10", and "norun" alone contributes eleven codes.
	    for (i = 0; i < arr.length; i++) {
		sb.append(getCtlJobState(arr[i]));
		// Commas go only between elements, so there is no trailing comma; an unknown name still
		// leaves its separator, e.g. "x,success" gives ",11".
		if (i < (arr.length - 1))
		    sb.append(",");
	    }
	    return sb.toString();
	} else
	    return "";
    }

    /**
     * Each entry gives one representative code, e.g. "1" for not-run rather than Norun's full
     * list, and some descriptions differ from EJobRunState's, such as the one for error.
     */
    public static Map<String, Object> getAllJobState() {
	Map<String, Object> allMap = new LinkedHashMap<String, Object>();
	Map<String, Object> success = new LinkedHashMap<String, Object>();
	success.put("code", "11");
	success.put("desc", "成功");
	allMap.put("jobstate_1", success);

	Map<String, Object> failed = new LinkedHashMap<String, Object>();
	failed.put("code", "10");
	failed.put("desc", "失败");
	allMap.put("jobstate_2", failed);

	Map<String, Object> notrun = new LinkedHashMap<String, Object>();
	notrun.put("code", "1");
	notrun.put("desc", "未运行");
	allMap.put("jobstate_3", notrun);

	Map<String, Object> running = new LinkedHashMap<String, Object>();
	running.put("code", "2");
	running.put("desc", "运行中");
	allMap.put("jobstate_4", running);

	Map<String, Object> error = new LinkedHashMap<String, Object>();
	error.put("code", "4");
	error.put("desc", "错误");
	allMap.put("jobstate_5", error);

	Map<String, Object> warnning = new LinkedHashMap<String, Object>();
	warnning.put("code", "13");
	warnning.put("desc", "警告");
	allMap.put("jobstate_6", warnning);

	Map<String, Object> disable = new LinkedHashMap<String, Object>();
	disable.put("code", "98");
	disable.put("desc", "禁用");
	allMap.put("jobstate_7", disable);
	
	Map<String, Object> lock = new LinkedHashMap<String, Object>();
	lock.put("code", "99");
	lock.put("desc", "锁定");
	allMap.put("jobstate_8", lock);
	
	Map<String, Object> forceok = new LinkedHashMap<String, Object>();
	forceok.put("code", "15");
	forceok.put("desc", "强制通过");
	allMap.put("jobstate_9", forceok);

	Map<String, Object> outofperiod = new LinkedHashMap<String, Object>();
	outofperiod.put("code", "12");
	outofperiod.put("desc", "计划周期外");
	// jobstate_11 is inserted before jobstate_10, so iteration lists it first despite the higher
	// number.
	allMap.put("jobstate_11", outofperiod);
	
	Map<String, Object> disableok = new LinkedHashMap<String, Object>();
	disableok.put("code", "14");
	disableok.put("desc", "无效作业通过");
	allMap.put("jobstate_10", disableok);

	// The envelope's retcode is fixed at SUCCESS, and retbuf holds the table built above.
	Map<String, Object> retMap = new LinkedHashMap<String, Object>();
	retMap.put("retcode", "SUCCESS");
	retMap.put("retmsg", "查询成功");
	retMap.put("retbuf", allMap);

	return retMap;
    }
}
