/* Stand-in for Kettle, written for this project: Maven Central does not serve the engine. */
package org.pentaho.di.repository.filerep;

import org.pentaho.di.repository.RepositoryMeta;

/** A repository kept as .ktr and .kjb files in folders under baseDirectory. */
public class KettleFileRepositoryMeta extends RepositoryMeta {

	private final String baseDirectory;

	/** id and description are not used by the stand-in. */
	public KettleFileRepositoryMeta(String id, String name, String description, String baseDirectory) {
		setName(name);
		this.baseDirectory = baseDirectory;
	}

	public String getBaseDirectory() {
		return baseDirectory;
	}
}
