/* Stand-in for Kettle, written for this project: Maven Central does not serve the engine. */
package org.pentaho.di.core;

/** Handed to the repository loaders; the service passes none and the stand-in reports no progress. */
public interface ProgressMonitorListener {
}
