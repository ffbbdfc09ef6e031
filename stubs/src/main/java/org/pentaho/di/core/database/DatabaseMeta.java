/* Stand-in for Kettle, written for this project: Maven Central does not serve the engine. */
package org.pentaho.di.core.database;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import org.pentaho.di.core.exception.KettleException;

/**
 * The connection settings of a repository database. The stand-in knows type POSTGRESQL only and
 * connects over JDBC; the connection's name and its access (such as Native) are not used.
 */
public class DatabaseMeta {

	private final String type, host, db, port, user, pwd;

	public DatabaseMeta(String name, String type, String access, String host, String db, String port, String user,
			String pwd) {
		this.type = type;
		this.host = host;
		this.db = db;
		this.port = port;
		this.user = user;
		this.pwd = pwd;
	}

	/** A new connection to jdbc:postgresql://host:port/db with the database user and password. */
	public Connection openConnection() throws KettleException {
		if (!"POSTGRESQL".equals(type))
			throw new KettleException("The Kettle stand-in does not know database type " + type);
		try {
			return DriverManager.getConnection("jdbc:postgresql://" + host + ":" + port + "/" + db, user, pwd);
		} catch (SQLException e) {
			throw new KettleException(e.getMessage());
		}
	}
}
