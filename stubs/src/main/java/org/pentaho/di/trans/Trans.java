/* Stand-in for Kettle, written for this project: Maven Central does not serve the engine. */
package org.pentaho.di.trans;

import org.pentaho.di.core.StandInRun;
import org.pentaho.di.core.exception.KettleException;

/** A transformation run: step type Delay waits "timeout" seconds, type Abort fails the run. */
public class Trans extends StandInRun {

	public Trans(TransMeta transMeta) {
		super(transMeta, "Delay", "timeout", "Abort");
	}

	public void setParameterValue(String name, String value) {
		values.put(name, value);
	}

	/** Starts the run on its own thread; the stand-in takes no command-line arguments. */
	public void execute(String[] arguments) throws KettleException {
		startThread();
	}
}
