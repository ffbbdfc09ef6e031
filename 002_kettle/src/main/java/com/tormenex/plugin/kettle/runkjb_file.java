/*
 * Runs a .kjb job file without a repository: it loads the job, applies each request parameter as
 * both a job parameter and a variable, registers the Job under pid so stopJob can reach it, starts
 * it and blocks until it ends.
 */
package com.tormenex.plugin.kettle;

import java.util.Map;

import org.pentaho.di.core.exception.KettleException;
import org.pentaho.di.job.Job;
import org.pentaho.di.job.JobMeta;

public class runkjb_file extends runbase {

	public runkjb_file(String pid, String jobfullpath, String strParams) {
		super(pid, jobfullpath, strParams);
	}
	
	@Override
	public int run()
	{
		Job job=null;
		try {

	        JobMeta jobMeta = new JobMeta(jobfullpath, null);
	        job = new Job(null, jobMeta);
	        job.setLogLevel(loglevel); 
	        
	        for(Map.Entry<String, String> entry: rqstmap.entrySet()){
	        	jobMeta.setParameterValue(entry.getKey(), entry.getValue());
	        	job.setVariable(entry.getKey(), entry.getValue());
	        }
	        
	        global.RUNJOB_MAP.put(pid, job);

	        job.start();

		} catch (KettleException e1) {			
			logtext = e1.getMessage();
			return 1;
		}
		
		job.waitUntilFinished(); 
		
        global.RUNJOB_MAP.remove(pid);
	
		status = job.getStatus();
		logtext = super.GetJobLogByID(job.getLogChannelId());
	
        // Any logged error forces 1; otherwise the job result's exit status is returned.
        if(job.getErrors()>0)
        	retvalue=1;        
        else retvalue=job.getResult().getExitStatus();	      
	
		return retvalue;
	}

}
