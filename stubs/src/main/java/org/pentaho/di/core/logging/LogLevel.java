/* Stand-in for Kettle, written for this project: Maven Central does not serve the engine. */
package org.pentaho.di.core.logging;

/** From quietest to most detailed; a run writes a line when its level is not past the run's own. */
public enum LogLevel {
	NOTHING, ERROR, MINIMAL, BASIC, DETAILED, DEBUG, ROWLEVEL
}
