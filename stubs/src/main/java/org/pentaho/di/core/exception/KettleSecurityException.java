/* Stand-in for Kettle, written for this project: Maven Central does not serve the engine. */
package org.pentaho.di.core.exception;

/** A repository login that was refused. */
public class KettleSecurityException extends KettleException {

	public KettleSecurityException(String message) {
		super(message);
	}
}
