/* Stand-in for Kettle, written for this project: Maven Central does not serve the engine. */
package org.pentaho.di.core.util;

import org.pentaho.di.core.exception.KettleException;

public class EnvUtil {

	/** The stand-in keeps no environment settings of its own, so there is nothing to read. */
	public static void environmentInit() throws KettleException {
	}
}
