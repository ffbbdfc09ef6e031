/*
 * Writes log lines to per-day files under logpath. info and error add a level prefix and go to a
 * file named after progname, while msglog and tcplog go to their own message and tcp files. outlog
 * cuts each line to at most 200 characters, appends it with CRLF through PubBase.file_AppendFile
 * and echoes it to standard output.
 */
package com.tormenex.base.log;

import com.tormenex.base.PubBase;

public class CCtlLog
{

	String logpath = null;
	public String progname=null;
	public boolean isOpenMsgLog=false;//是否开启消息日志
	public boolean isOpenTcpLog=false;//是否开启tcp通信日志

	/**
	 * Builds logpath/progname_yyyyMMdd.log from the current date, so output moves to a new file
	 * each day.
	 */
	private String getuserlogname()
	{
		return logpath +"/"+progname+"_"+PubBase.time_GetDateTime("yyyyMMdd")+".log";
	}
	private String getmsglogname()
	{
		return logpath +"/msglog_"+PubBase.time_GetDateTime("yyyyMMdd")+".log";
	}
	
	private String gettcplogname()
	{
		return logpath +"/tcplog_"+PubBase.time_GetDateTime("yyyyMMdd")+".log";
	}

	private void outlog(String filename,String content)
	{
		String outstr=content;
		// Lines longer than 200 characters keep only their first 200; the same cut text goes to
		// both the file and the console.
		if(content.length()>200)
		{
			outstr=content.substring(0, 200);
		}
		else
		{
			outstr=content;
		}
		PubBase.file_AppendFile(filename, outstr + "\r\n");
		System.out.println(outstr);
	}
	
	public void info(String content)
	{
		String str="info    :"+content;
		outlog(getuserlogname(),str);
	}

	public void error(String content)
	{
		String str="error   :"+content;
		outlog(this.getuserlogname(),str);
	}
	
	public void msglog(String content)
	{		
		outlog(this.getmsglogname(),content);
	}
	
	public void tcplog(String content)
	{
		outlog(this.gettcplogname(),content);
	}

	public CCtlLog(String logpath, String progname)
	{
		this.logpath = logpath;
		this.progname=progname;
	}

}
