/* Stand-in for Kettle, written for this project: Maven Central does not serve the engine. */
package org.pentaho.di.repository.filerep;

import java.io.File;

import org.pentaho.di.core.ProgressMonitorListener;
import org.pentaho.di.core.exception.KettleException;
import org.pentaho.di.job.JobMeta;
import org.pentaho.di.repository.Repository;
import org.pentaho.di.repository.RepositoryDirectoryInterface;
import org.pentaho.di.repository.RepositoryMeta;
import org.pentaho.di.trans.TransMeta;

/** Reads dir/name.ktr and dir/name.kjb under the meta's base directory; folders need no login. */
public class KettleFileRepository implements Repository {

	private KettleFileRepositoryMeta repositoryMeta;

	private static class Directory implements RepositoryDirectoryInterface {
		final File folder;

		Directory(File folder) {
			this.folder = folder;
		}
	}

	public void init(RepositoryMeta repositoryMeta) {
		this.repositoryMeta = (KettleFileRepositoryMeta) repositoryMeta;
	}

	public String getName() {
		return repositoryMeta.getName();
	}

	public boolean isConnected() {
		return true;
	}

	public void connect(String username, String password) {
	}

	public void disconnect() {
	}

	public RepositoryDirectoryInterface findDirectory(String directory) {
		File folder = new File(repositoryMeta.getBaseDirectory(), directory);
		return folder.isDirectory() ? new Directory(folder) : null;
	}

	private String file(RepositoryDirectoryInterface directory, String filename) throws KettleException {
		if (directory == null)
			throw new KettleException("Directory not found in repository " + getName());
		return new File(((Directory) directory).folder, filename).getPath();
	}

	public TransMeta loadTransformation(String transname, RepositoryDirectoryInterface directory,
			ProgressMonitorListener monitor, boolean setInternalVariables, String revision) throws KettleException {
		// This stub ignores monitor, setInternalVariables and revision, whereas Kettle reports
		// loading progress to a given monitor and, when setInternalVariables is true, sets the
		// transformation's internal variables.
		TransMeta transMeta = new TransMeta(file(directory, transname + ".ktr"));
		transMeta.setRepository(this);
		return transMeta;
	}

	public JobMeta loadJob(String jobname, RepositoryDirectoryInterface directory, ProgressMonitorListener monitor,
			String revision) throws KettleException {
		return new JobMeta(file(directory, jobname + ".kjb"), this);
	}
}
