/*
 * Process-wide statics: the map from pid to running Job or Trans shared by runners and stopJob,
 * the logger, and the loaded profile.
 */
package com.tormenex.plugin.kettle;

import com.tormenex.base.log.CCtlLog;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class global {
	// 全局共用数据定义(多线程时应注意)

	// RUNJOB_MAP(PID，JOB)
	public static Map<String, Object> RUNJOB_MAP = Collections.synchronizedMap(new HashMap<String, Object>());
	
	public static CCtlLog ctllog = new CCtlLog(path.log(),"kettle");
	
	public static profile profile = new profile();

}
