/* Stand-in for Kettle, written for this project: Maven Central does not serve the engine. */
package org.pentaho.di.repository.kdr;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.pentaho.di.core.ProgressMonitorListener;
import org.pentaho.di.core.StandInMeta;
import org.pentaho.di.core.exception.KettleException;
import org.pentaho.di.core.exception.KettleSecurityException;
import org.pentaho.di.job.JobMeta;
import org.pentaho.di.repository.Repository;
import org.pentaho.di.repository.RepositoryDirectoryInterface;
import org.pentaho.di.repository.RepositoryMeta;
import org.pentaho.di.trans.TransMeta;

/**
 * A repository kept in a database: logins in R_USER (LOGIN, PASSWORD), folders in R_DIRECTORY
 * (ID_DIRECTORY, ID_DIRECTORY_PARENT, DIRECTORY_NAME; the root's id is 0), transformations and jobs
 * in R_TRANSFORMATION and R_JOB (ID_DIRECTORY, NAME). A loaded meta has its name and no steps.
 */
public class KettleDatabaseRepository implements Repository {

	private KettleDatabaseRepositoryMeta repositoryMeta;
	private Connection connection;

	private static class Directory implements RepositoryDirectoryInterface {
		final long id;

		Directory(long id) {
			this.id = id;
		}
	}

	public void init(RepositoryMeta repositoryMeta) {
		this.repositoryMeta = (KettleDatabaseRepositoryMeta) repositoryMeta;
	}

	public String getName() {
		return repositoryMeta.getName();
	}

	public boolean isConnected() {
		try {
			return connection != null && !connection.isClosed();
		} catch (SQLException e) {
			return false;
		}
	}

	public void connect(String username, String password) throws KettleException {
		Connection opened = repositoryMeta.getConnection().openConnection();
		try {
			// This stub compares the password exactly as given with the PASSWORD column, whereas
			// Kettle stores repository passwords encoded and compares them in that form.
			if (first(opened, "SELECT 1 FROM R_USER WHERE LOGIN = ? AND PASSWORD = ?", username, password) == null)
				throw new KettleSecurityException("Invalid user name or password for repository " + getName());
		} catch (KettleException e) {
			close(opened);
			throw e;
		}
		connection = opened;
	}

	public void disconnect() {
		close(connection);
		connection = null;
	}

	private static void close(Connection connection) {
		try {
			if (connection != null)
				connection.close();
		} catch (SQLException e) {
			// the connection is given up either way
		}
	}

	/** The first column of the first row that the query gives, null when there is none. */
	private static Long first(Connection connection, String sql, Object... values) throws KettleException {
		try (PreparedStatement statement = connection.prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++)
				statement.setObject(i + 1, values[i]);
			try (ResultSet rows = statement.executeQuery()) {
				return rows.next() ? rows.getLong(1) : null;
			}
		} catch (SQLException e) {
			throw new KettleException(e.getMessage());
		}
	}

	public RepositoryDirectoryInterface findDirectory(String directory) throws KettleException {
		long id = 0;
		for (String name : directory.split("/")) {
			if (name.isEmpty())
				continue;
			Long child = first(connection,
					"SELECT ID_DIRECTORY FROM R_DIRECTORY WHERE ID_DIRECTORY_PARENT = ? AND DIRECTORY_NAME = ?", id, name);
			if (child == null)
				return null;
			id = child;
		}
		return new Directory(id);
	}

	private <T extends StandInMeta> T load(T meta, String sql, String name, RepositoryDirectoryInterface directory)
			throws KettleException {
		if (directory == null)
			throw new KettleException("Directory not found in repository " + getName());
		if (first(connection, sql, ((Directory) directory).id, name) == null)
			throw new KettleException(name + " not found in repository " + getName());
		meta.setName(name);
		meta.setRepository(this);
		return meta;
	}

	public TransMeta loadTransformation(String transname, RepositoryDirectoryInterface directory,
			ProgressMonitorListener monitor, boolean setInternalVariables, String revision) throws KettleException {
		// This stub ignores monitor, setInternalVariables and revision, and only checks that the
		// row exists, whereas Kettle reads the whole transformation from the repository tables.
		return load(new TransMeta(), "SELECT 1 FROM R_TRANSFORMATION WHERE ID_DIRECTORY = ? AND NAME = ?", transname,
				directory);
	}

	public JobMeta loadJob(String jobname, RepositoryDirectoryInterface directory, ProgressMonitorListener monitor,
			String revision) throws KettleException {
		return load(new JobMeta(), "SELECT 1 FROM R_JOB WHERE ID_DIRECTORY = ? AND NAME = ?", jobname, directory);
	}
}
