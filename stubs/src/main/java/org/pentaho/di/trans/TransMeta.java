/* Stand-in for Kettle, written for this project: Maven Central does not serve the engine. */
package org.pentaho.di.trans;

import org.pentaho.di.core.StandInMeta;
import org.pentaho.di.core.exception.KettleException;

/** A transformation: root "transformation", its name in info/name, its steps as "step". */
public class TransMeta extends StandInMeta {

	public TransMeta() {
	}

	public TransMeta(String filename) throws KettleException {
		super(filename, "transformation", "info/name", "step");
	}
}
