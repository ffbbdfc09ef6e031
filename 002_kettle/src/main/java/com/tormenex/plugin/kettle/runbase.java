/*
 * Shared base for the four runners: construction splits the parameter string into rqstmap and
 * resolves the log level, a subclass run() fills retvalue, status and logtext, and RespXML formats
 * them for the SOAP reply.
 */
package com.tormenex.plugin.kettle;

import com.tormenex.base.PubBase;

import java.util.HashMap;
import java.util.Map;

import org.pentaho.di.core.logging.CentralLogStore;
import org.pentaho.di.core.logging.LogLevel;
import org.pentaho.di.repository.Repository;

public abstract class runbase {

	// 请求参数 (name=value)
	protected Map<String, String> rqstmap;
	protected String jobfullpath = ""; // 作业完整命名
	protected String strParams = "";
	protected Repository repository = null; // 作业仓库对象
	protected String jobname = "";
	protected String dir = ""; // 作业目录
	protected String pid = ""; // 平台传入的作业id运行记录的id号
	// 以下为返回web参数定义
	protected Map<String, Object> respmap;
	/**
	 * Starts at 1, so a run that fails before finishing reports 1 with an empty status.
	 */
	protected int retvalue = 1; // 作业执行的返回码
	protected String status = ""; // 作业执行的返回状态
	protected String retxml = ""; // 作业执行的返回的XML
	protected String logtext = ""; // 作业执行的日志内容buffer
	protected String logfile = ""; // 作业执行的日志内容文件名
	protected LogLevel loglevel = LogLevel.DEBUG;

	private void init() {
		// 初始化参数map
		respmap = new HashMap<String, Object>();
		rqstmap = new HashMap<String, String>();
		if (!PubBase.str_IsNullOrNoData(strParams)) {

			// Parses comma-separated name=value pairs: "filename=aaa,line=222 ccc" gives filename
			// to aaa and line to "222 ccc". Pairs without '=' are dropped, values may hold '=' but
			// not commas, and a repeated name keeps its last value.
			String[] params = strParams.split(",");

			if (params.length > 0) {
				for (String one_param : params) {
					String p[] = one_param.split("=", 2);
					if (p.length == 2)
						rqstmap.put(p[0], p[1]);
				}
			}
		}
		
		String level = global.profile.PLUGIN_KETTLE_LOGLEVEL;
		try{
			loglevel = LogLevel.valueOf(level.toUpperCase());
		}catch(IllegalArgumentException e){
			loglevel=LogLevel.DEBUG;
		}
	}

	// 不使用仓库运行时的简单初始化
	public runbase(String pid, String jobfullpath, String strParams) {
		// 基本参数初始化
		this.pid = pid;
		this.jobfullpath = jobfullpath;
		this.strParams = strParams;

		init();
	}

	public runbase(String pid, String jobname, String strParams, Repository repository) {
		// 基本参数初始化
		this.pid = pid;
		// Splits at the last slash: "etl/daily/load" gives dir "etl/daily" and jobname "load";
		// with no slash dir is "/", and "/load" gives an empty dir.
		int split_index = jobname.lastIndexOf("/");

		if (split_index > -1) {
			dir = jobname.substring(0, split_index);
			this.jobname = jobname.substring(split_index + 1);
		} else {
			dir = "/";
			this.jobname = jobname;
		}
		this.strParams = strParams;
		this.repository = repository;

		init();
	}
	

	protected abstract int run();

	protected String Response() {

		return String.format("%d|%s|%s", retvalue, status, logtext);
	}

	protected String GetJobLogByID(String jobid) {
		return CentralLogStore.getAppender().getBuffer(jobid, false).toString();
	}

	protected String RespXML() {
		StringBuilder ret = new StringBuilder();
		ret.append("<retvalue>").append(retvalue).append("</retvalue>");
		ret.append("<status>").append(status).append("</status>");
		// '&' is replaced first so the entities made by the later replacements are not escaped
		// again; status goes in unescaped.
		ret.append("<logtext>").append(String.valueOf(logtext).replace("&", "&amp;").replace("<", "&lt;")
				.replace(">", "&gt;")).append("</logtext>");

		return ret.toString();
	}

}
