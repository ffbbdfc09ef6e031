/* Stand-in for Kettle, written for this project: Maven Central does not serve the engine. */
package org.pentaho.di.repository.kdr;

import org.pentaho.di.core.database.DatabaseMeta;
import org.pentaho.di.repository.RepositoryMeta;

/** A repository kept in a database. */
public class KettleDatabaseRepositoryMeta extends RepositoryMeta {

	private DatabaseMeta connection;

	public void setConnection(DatabaseMeta connection) {
		this.connection = connection;
	}

	public DatabaseMeta getConnection() {
		return connection;
	}
}
