/* Stand-in for Kettle, written for this project: Maven Central does not serve the engine. */
package org.pentaho.di.core;

/** The outcome of a finished run: exit status 0 with no error, else 1. */
public class Result {

	private final int exitStatus;

	public Result(int exitStatus) {
		this.exitStatus = exitStatus;
	}

	public int getExitStatus() {
		return exitStatus;
	}
}
