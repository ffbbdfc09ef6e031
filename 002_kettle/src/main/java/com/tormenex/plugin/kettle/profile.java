/*
 * Loads the plugin's settings once from conf/ctlconf.ini into public string fields, each read by
 * its key such as PLUGIN.SOAP_ADDRESS or REPOSITORY.DB.HOST. On an IOException the stack trace is
 * printed and fields not yet read stay null.
 */
package com.tormenex.plugin.kettle;

import com.tormenex.base.PubBase;

import java.io.IOException;

public class profile {

	public String SOAP_ADDRESS ;
	/**
	 * Used as KETTLE_HOME and as the base of the plugins folder during Kettle initialisation.
	 */
	public String PLUGIN_KETTLE_HOME;
	/**
	 * Replaces PLUGIN_KETTLE_HOME as KETTLE_HOME only when it holds a .kettle subfolder.
	 */
	public String PLUGIN_KETTLE_USER;
	/**
	 * Parsed by runbase as a LogLevel name, case-insensitively; unknown names fall back to DEBUG.
	 */
	public String PLUGIN_KETTLE_LOGLEVEL ;
	/**
	 * Also decides in SoapAPIService whether a call runs a plain file or goes through a
	 * repository.
	 */
	public String REPOSITORY_TYPE;//= DB/FILE/NONE
	public String REPOSITORY_NAME;
	/**
	 * Together with REPOSITORY_PWD, checked by stopJob before it stops a repository-backed run.
	 */
	public String REPOSITORY_USER;
	public String REPOSITORY_PWD;
	public String REPOSITORY_DB_TYPE;
	public String REPOSITORY_DB_ACCESS;
	public String REPOSITORY_DB_HOST;
	public String REPOSITORY_DB_PORT;
	public String REPOSITORY_DB_NAME;
	public String REPOSITORY_DB_USER;
	public String REPOSITORY_DB_PWD;
	public String REPOSITORY_FILE_ROOT;
	
	public profile(){
		
		String filename =  path.conf() + "/ctlconf.ini";
		
		try {
			// Only this value is trimmed; the others are stored as the helper returns them.
			SOAP_ADDRESS = PubBase.file_GetConfFromFileByName(filename, "PLUGIN.SOAP_ADDRESS").trim();  
			PLUGIN_KETTLE_HOME = PubBase.file_GetConfFromFileByName(filename, "PLUGIN.KETTLE.HOME");
			PLUGIN_KETTLE_USER = PubBase.file_GetConfFromFileByName(filename, "PLUGIN.KETTLE.USER");
			PLUGIN_KETTLE_LOGLEVEL = PubBase.file_GetConfFromFileByName(filename, "PLUGIN.KETTLE.LOGLEVEL");
			REPOSITORY_TYPE = PubBase.file_GetConfFromFileByName(filename, "REPOSITORY.TYPE");
			REPOSITORY_NAME = PubBase.file_GetConfFromFileByName(filename, "REPOSITORY.NAME");
			REPOSITORY_USER = PubBase.file_GetConfFromFileByName(filename, "REPOSITORY.USER");
			REPOSITORY_PWD = PubBase.file_GetConfFromFileByName(filename, "REPOSITORY.PWD");
			REPOSITORY_DB_TYPE = PubBase.file_GetConfFromFileByName(filename, "REPOSITORY.DB.TYPE");
			REPOSITORY_DB_ACCESS = PubBase.file_GetConfFromFileByName(filename, "REPOSITORY.DB.ACCESS");
			REPOSITORY_DB_HOST = PubBase.file_GetConfFromFileByName(filename, "REPOSITORY.DB.HOST");
			REPOSITORY_DB_PORT = PubBase.file_GetConfFromFileByName(filename, "REPOSITORY.DB.PORT");
			REPOSITORY_DB_NAME = PubBase.file_GetConfFromFileByName(filename, "REPOSITORY.DB.NAME");
			REPOSITORY_DB_USER = PubBase.file_GetConfFromFileByName(filename, "REPOSITORY.DB.USER");
			REPOSITORY_DB_PWD = PubBase.file_GetConfFromFileByName(filename, "REPOSITORY.DB.PWD");
			REPOSITORY_FILE_ROOT = PubBase.file_GetConfFromFileByName(filename, "REPOSITORY.FILE.ROOT");
			
		} catch (IOException e) {
			
			e.printStackTrace();
		}
		
	}
	
}
