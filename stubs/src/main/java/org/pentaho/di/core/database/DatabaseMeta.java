/* Stand-in for Kettle, written for this project: Maven Central does not serve the engine. */
package org.pentaho.di.core.database;

/** The connection settings of a repository database. */
public class DatabaseMeta {

	private final String name, type, access, host, db, port, user, pwd;

	public DatabaseMeta(String name, String type, String access, String host, String db, String port, String user,
			String pwd) {
		this.name = name;
		this.type = type;
		this.access = access;
		this.host = host;
		this.db = db;
		this.port = port;
		this.user = user;
		this.pwd = pwd;
	}
}
