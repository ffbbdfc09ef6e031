/* Stand-in for Kettle, written for this project: Maven Central does not serve the engine. */
package org.pentaho.di.job;

import org.pentaho.di.core.StandInRun;
import org.pentaho.di.repository.Repository;

/** A job run: entry type DELAY waits "maximumTimeout" seconds, type ABORT fails the run. */
public class Job extends StandInRun {

	/** rep is the repository the meta came from; the stand-in reads it from the meta. */
	public Job(Repository rep, JobMeta jobMeta) {
		super(jobMeta, "DELAY", "maximumTimeout", "ABORT");
	}

	public void setVariable(String name, String value) {
		values.put(name, value);
	}

	public void start() {
		startThread();
	}

	public Repository getRep() {
		return getRepository();
	}
}
