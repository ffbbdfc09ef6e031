/*
 * Loads a transformation by name from the repository folder worked out in runbase and runs it like
 * runktr_file, returning 1 on a load or start failure.
 */
package com.tormenex.plugin.kettle;

import java.util.Map;

import org.pentaho.di.core.exception.KettleException;
import org.pentaho.di.repository.Repository;
import org.pentaho.di.repository.RepositoryDirectoryInterface;
import org.pentaho.di.trans.Trans;
import org.pentaho.di.trans.TransMeta;

public class runktr_rep extends runbase {

	public runktr_rep(String pid, String jobname, String strParams, Repository repository) {
		super(pid, jobname, strParams, repository);
	}

	@Override
	protected int run() {

		Trans trans=null;
		try {
			RepositoryDirectoryInterface dir = repository.findDirectory(this.dir);
			//load transmeta
			TransMeta tranMeta = repository.loadTransformation(jobname, dir, null, true, null);
			trans = new Trans(tranMeta);
			trans.setLogLevel(loglevel); 
			
			for(Map.Entry<String, String> entry: rqstmap.entrySet()){
				trans.setParameterValue(entry.getKey(), entry.getValue()); 
	        }
			
			global.RUNJOB_MAP.put(pid, trans);
			
			// execute(null) starts the transformation and returns; the wait below is what makes
			// run() synchronous.
			trans.execute(null);			

		} catch (KettleException e1) {
			global.RUNJOB_MAP.remove(pid, trans);
			logtext = e1.getMessage();
			return 1;
		}
		
		// Wait until the job finishes...
		trans.waitUntilFinished(); 
		
        // Removes by pid regardless of which run now holds that slot.
        global.RUNJOB_MAP.remove(pid);
		
		status = trans.getStatus();
		logtext = super.GetJobLogByID(trans.getLogChannelId());			
		
		// Any logged error gives 1; otherwise the result's exit status becomes the return code and
		// the retvalue in RespXML.
		if(trans.getErrors()>0)
        	retvalue=1;        
        else retvalue=trans.getResult().getExitStatus();	      
	
		

		return retvalue;
	}

}
