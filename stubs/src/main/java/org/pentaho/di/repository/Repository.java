/* Stand-in for Kettle, written for this project: Maven Central does not serve the engine. */
package org.pentaho.di.repository;

import org.pentaho.di.core.ProgressMonitorListener;
import org.pentaho.di.core.exception.KettleException;
import org.pentaho.di.job.JobMeta;
import org.pentaho.di.trans.TransMeta;

/** A store of transformations and jobs in folders; a meta loaded from it keeps it. */
public interface Repository {

	void init(RepositoryMeta repositoryMeta);

	/** The name of its RepositoryMeta. */
	String getName();

	boolean isConnected();

	/** Throws KettleSecurityException when the login is refused. */
	void connect(String username, String password) throws KettleException;

	void disconnect();

	/** The folder such as "/a/b", null when absent. */
	RepositoryDirectoryInterface findDirectory(String directory) throws KettleException;

	TransMeta loadTransformation(String transname, RepositoryDirectoryInterface directory,
			ProgressMonitorListener monitor, boolean setInternalVariables, String revision) throws KettleException;

	JobMeta loadJob(String jobname, RepositoryDirectoryInterface directory, ProgressMonitorListener monitor,
			String revision) throws KettleException;
}
