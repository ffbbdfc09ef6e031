/*
 * Runs a .ktr transformation file without a repository, setting each request parameter as a
 * transformation parameter only, registering the Trans under pid for stopJob, then waiting for it
 * to finish.
 */
package com.tormenex.plugin.kettle;

import java.util.Map;

import org.pentaho.di.core.exception.KettleException;
import org.pentaho.di.trans.Trans;
import org.pentaho.di.trans.TransMeta;

public class runktr_file extends runbase {
	
	String ktrpath="";
	/**
	 * Refers to the same map as rqstmap, already filled by runbase when this constructor body
	 * runs.
	 */
	Map<String,String> params = null;

	public runktr_file(String pid, String jobfullpath, String strParams) {
		super(pid, jobfullpath, strParams);
		ktrpath= jobfullpath;
		params=rqstmap;
	}
	
	@Override
	public int run()
	{
		Trans trans=null;
		try {

			TransMeta transMeta = new TransMeta(ktrpath);
			trans = new Trans(transMeta);
			trans.setLogLevel(loglevel); 
			
			for(Map.Entry<String, String> entry: params.entrySet()){
	        	trans.setParameterValue(entry.getKey(), entry.getValue()); 
	        }
			
			global.RUNJOB_MAP.put(pid, trans);

			trans.execute(null);

		} catch (KettleException e1) {			
			// The two-argument remove drops the entry only if it still maps to this Trans, so
			// another run under the same pid stays.
			global.RUNJOB_MAP.remove(pid, trans);
			logtext = e1.getMessage();
			return 1;
		}
		
		trans.waitUntilFinished();
		
        global.RUNJOB_MAP.remove(pid);
		
		status = trans.getStatus();
		logtext = super.GetJobLogByID(trans.getLogChannelId());
	
        if(trans.getErrors()>0)
        	retvalue=1;        
        else retvalue=trans.getResult().getExitStatus();	      
	
		return retvalue;
	}

}
