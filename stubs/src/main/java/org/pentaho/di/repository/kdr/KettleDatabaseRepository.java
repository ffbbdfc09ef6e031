/* Stand-in for Kettle, written for this project: Maven Central does not serve the engine. */
package org.pentaho.di.repository.kdr;

import org.pentaho.di.core.ProgressMonitorListener;
import org.pentaho.di.core.exception.KettleException;
import org.pentaho.di.job.JobMeta;
import org.pentaho.di.repository.Repository;
import org.pentaho.di.repository.RepositoryDirectoryInterface;
import org.pentaho.di.repository.RepositoryMeta;
import org.pentaho.di.trans.TransMeta;

/** A repository kept in a database: not working yet. */
public class KettleDatabaseRepository implements Repository {

	private RepositoryMeta repositoryMeta;

	public void init(RepositoryMeta repositoryMeta) {
		this.repositoryMeta = repositoryMeta;
	}

	public String getName() {
		return repositoryMeta.getName();
	}

	public boolean isConnected() {
		return false;
	}

	public void connect(String username, String password) throws KettleException {
		throw new KettleException("The database repository is not available yet");
	}

	public void disconnect() {
	}

	public RepositoryDirectoryInterface findDirectory(String directory) {
		return null;
	}

	public TransMeta loadTransformation(String transname, RepositoryDirectoryInterface directory,
			ProgressMonitorListener monitor, boolean setInternalVariables, String revision) throws KettleException {
		throw new KettleException("The database repository is not available yet");
	}

	public JobMeta loadJob(String jobname, RepositoryDirectoryInterface directory, ProgressMonitorListener monitor,
			String revision) throws KettleException {
		throw new KettleException("The database repository is not available yet");
	}
}
