package com.tormenex.plugin.kettle.api;

import javax.jws.WebService;

/**
 * The SOAP interface of the Kettle service: SoapAPIService implements it and SoapServer publishes it.
 */
@WebService
public interface SoapAPI {

	/**
	 * params holds name=value pairs separated by commas, such as "a=1,b=2". With rep empty,
	 * jobname is a file path.
	 */
	String callTrans(String jobpid, String jobname, String params, String rep, String user, String pwd);

	String callJob(String jobpid, String jobname, String params, String rep, String user, String pwd);

	String stopJob(String jobpid, String rep, String user, String pwd);
}
