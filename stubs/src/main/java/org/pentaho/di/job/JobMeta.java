/* Stand-in for Kettle, written for this project: Maven Central does not serve the engine. */
package org.pentaho.di.job;

import org.pentaho.di.core.StandInMeta;
import org.pentaho.di.core.exception.KettleException;
import org.pentaho.di.repository.Repository;

/** A job: root "job", its name in "name", its entries as entries/entry. */
public class JobMeta extends StandInMeta {

	public JobMeta() {
	}

	public JobMeta(String filename, Repository rep) throws KettleException {
		super(filename, "job", "name", "entries/entry");
		setRepository(rep);
	}

	public void setParameterValue(String name, String value) {
		parameters.put(name, value);
	}
}
