/* Stand-in for Kettle, written for this project: Maven Central does not serve the engine. */
package org.pentaho.di.core.exception;

public class KettleException extends Exception {

	/**
	 * Only a message constructor here, unlike Kettle's, which also takes a cause, so a wrapped
	 * exception's cause is dropped.
	 */
	public KettleException(String message) {
		super(message);
	}
}
