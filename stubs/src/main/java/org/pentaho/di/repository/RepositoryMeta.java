/* Stand-in for Kettle, written for this project: Maven Central does not serve the engine. */
package org.pentaho.di.repository;

/** What a repository is set up from; its name is the repository's name. */
public abstract class RepositoryMeta {

	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
