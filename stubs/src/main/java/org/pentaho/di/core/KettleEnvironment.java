/* Stand-in for Kettle, written for this project: Maven Central does not serve the engine. */
package org.pentaho.di.core;

import org.pentaho.di.core.exception.KettleException;

/** Marks the environment initialised; the stand-in has nothing else to load. */
public class KettleEnvironment {

	private static volatile boolean initialized;

	public static void init() throws KettleException {
		initialized = true;
	}

	public static boolean isInitialized() {
		return initialized;
	}
}
