/*
 * Loads a job by name from the repository folder worked out in runbase and runs it like
 * runkjb_file, blocking until it ends.
 */
package com.tormenex.plugin.kettle;

import java.util.Map;

import org.pentaho.di.core.exception.KettleException;
import org.pentaho.di.job.Job;
import org.pentaho.di.job.JobMeta;
import org.pentaho.di.repository.Repository;
import org.pentaho.di.repository.RepositoryDirectoryInterface;

public class runkjb_rep extends runbase {

	public runkjb_rep(String pid, String jobname, String strParams, Repository repository) {
		super(pid, jobname, strParams, repository);
	}

	@Override
	protected int run() {
		Job job=null;
		try {
			// A failed folder lookup or load ends in the catch before the job is registered,
			// returning 1 with an empty status.
			RepositoryDirectoryInterface dir = repository.findDirectory(this.dir);
			JobMeta jobMeta = repository.loadJob(jobname, dir, null, null);


			// Giving the Job the repository makes stopJob demand the profile's repository
			// credentials to stop it.
			job = new Job(repository, jobMeta);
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
		
		// Wait until the job finishes...
		job.waitUntilFinished(); 
	
        // Removes by pid only, so if another run reused this pid its entry goes as well.
        global.RUNJOB_MAP.remove(pid);
		status = job.getStatus();
		logtext = super.GetJobLogByID(job.getLogChannelId());

        if(job.getErrors()>0)
        	retvalue=1;        
        else retvalue=job.getResult().getExitStatus();

		return retvalue;
	}

}
