/* Stand-in for Kettle, written for this project: Maven Central does not serve the engine. */
package org.pentaho.di.repository;

/** A folder found in a repository, handed back to the same repository's loaders. */
public interface RepositoryDirectoryInterface {
}
