/*
 * Exposes Kettle transformations and jobs as SOAP calls. callTrans and callJob either pass a file
 * path straight to runktr_file or runkjb_file, or build the configured repository, connect it for
 * DB type, and run the named entry through runktr_rep or runkjb_rep, blocking until it ends. Each
 * runner registers its Job or Trans in global.RUNJOB_MAP under the caller's pid while it runs,
 * which is where stopJob finds it. The constructor initialises Kettle once per JVM, checks the DB
 * repository login and starts an hourly log cleanup.
 */
package com.tormenex.plugin.kettle;

import com.tormenex.base.PubBase;
import com.tormenex.plugin.kettle.api.SoapAPI;

import java.util.Timer;
import java.util.TimerTask;

import javax.jws.WebService;

import org.pentaho.di.core.KettleEnvironment;
import org.pentaho.di.core.database.DatabaseMeta;
import org.pentaho.di.core.exception.KettleException;
import org.pentaho.di.core.exception.KettleSecurityException;
import org.pentaho.di.core.logging.CentralLogStore;
import org.pentaho.di.core.util.EnvUtil;
import org.pentaho.di.job.Job;
import org.pentaho.di.repository.Repository;
import org.pentaho.di.repository.filerep.KettleFileRepository;
import org.pentaho.di.repository.filerep.KettleFileRepositoryMeta;
import org.pentaho.di.repository.kdr.KettleDatabaseRepository;
import org.pentaho.di.repository.kdr.KettleDatabaseRepositoryMeta;
import org.pentaho.di.trans.Trans;

@WebService(endpointInterface= "com.tormenex.plugin.kettle.api.SoapAPI", serviceName= "SoapAPI")
public class SoapAPIService implements SoapAPI {

	/**
	 * Daemon timer, so its cleanup thread does not keep the JVM alive on its own.
	 */
	Timer timer = new Timer(true);

	/**
	 * Builds a fresh repository object from the profile on every call; the method itself does not
	 * connect it. Returns null when REPOSITORY_TYPE is empty, NONE, or any value other than DB or
	 * FILE.
	 */
	private Repository createRepository() {
		if (PubBase.str_IsNullOrNoData(global.profile.REPOSITORY_TYPE) || "NONE".equals(global.profile.REPOSITORY_TYPE))
			return null;

		Repository repository = null;

		if ("DB".equals(global.profile.REPOSITORY_TYPE)) {
			DatabaseMeta dataMeta = new DatabaseMeta(global.profile.REPOSITORY_NAME,
					global.profile.REPOSITORY_DB_TYPE, global.profile.REPOSITORY_DB_ACCESS,
					global.profile.REPOSITORY_DB_HOST, global.profile.REPOSITORY_DB_NAME,
					global.profile.REPOSITORY_DB_PORT, global.profile.REPOSITORY_DB_USER,
					global.profile.REPOSITORY_DB_PWD);
			final KettleDatabaseRepositoryMeta repinfo = new KettleDatabaseRepositoryMeta();
			repinfo.setName(global.profile.REPOSITORY_NAME);
			repinfo.setConnection(dataMeta);

			repository = new KettleDatabaseRepository();
			repository.init(repinfo);
		} else if ("FILE".equals(global.profile.REPOSITORY_TYPE)) {
			// File repositories take no login here; the configured name fills both leading
			// arguments and REPOSITORY_FILE_ROOT the last.
			final KettleFileRepositoryMeta repinfo = new KettleFileRepositoryMeta(
					global.profile.REPOSITORY_NAME, global.profile.REPOSITORY_NAME, null,
					global.profile.REPOSITORY_FILE_ROOT);
			repinfo.setName(global.profile.REPOSITORY_NAME);

			repository = new KettleFileRepository();
			repository.init(repinfo);
		}

		return repository;

	}

	/**
	 * Blocks until the transformation finishes. Errors found before the run come back as plain
	 * text rather than the retvalue/status/logtext XML, so callers must handle both shapes.
	 */
	public String callTrans(final String jobpid, final String jobname, final String params, final String rep,
			final String user, final String pwd) {
		// With no repository configured or no rep name, jobname is used as a .ktr file path and no
		// login is needed.
		if ("NONE".equals(global.profile.REPOSITORY_TYPE) || PubBase.str_IsNullOrNoData(rep)) {
			runktr_file runktr_file = new runktr_file(jobpid, jobname, params);
			runktr_file.run();
			return runktr_file.RespXML();
		}

		Repository repository = createRepository();
		// The requested rep must equal the configured REPOSITORY_NAME exactly, since only that one
		// repository is built.
		if (repository == null || !rep.equals(repository.getName())) {
			return "The Repository is not initialized or not found";
		}

		// Only DB repositories are connected, with the caller's credentials; the security
		// exception is caught before its parent KettleException so a login failure gets its own
		// message.
		if ("DB".equals(global.profile.REPOSITORY_TYPE)) {
			try {
				if (!repository.isConnected())
					repository.connect(user, pwd);
			} catch (KettleSecurityException e) {
				return String.format("Repository connect failed:%s", e.getMessage());
			} catch (KettleException e) {
				return String.format("Kettle initialize failed:%s", e.getMessage());
			}
		}
		runktr_rep runktr_rep = new runktr_rep(jobpid, jobname, params, repository);
		runktr_rep.run();

		if ("DB".equals(global.profile.REPOSITORY_TYPE) && repository.isConnected())
			repository.disconnect();

		return runktr_rep.RespXML();
	}

	/**
	 * Same flow as callTrans, but for jobs through the runkjb_* runners.
	 */
	public String callJob(final String jobpid, final String jobname, final String params, final String rep,
			final String user, final String pwd) {
		if ("NONE".equals(global.profile.REPOSITORY_TYPE) || PubBase.str_IsNullOrNoData(rep)) {
			runkjb_file runkjb_file = new runkjb_file(jobpid, jobname, params);
			runkjb_file.run();
			return runkjb_file.RespXML();
		}

		Repository repository = createRepository();
		if (repository == null || !rep.equals(repository.getName())) {
			return "The Repository is not initialized or not found";
		}

		if ("DB".equals(global.profile.REPOSITORY_TYPE)) {
			try {
				if (!repository.isConnected()) // 仓库对象未连接，则去连接它
					repository.connect(user, pwd);
			} catch (KettleSecurityException e) {
				return String.format("Repository connect failed:%s", e.getMessage());
			} catch (KettleException e) {
				return String.format("Kettle initialize failed:%s", e.getMessage());
			}
		}

		runkjb_rep runkjb_rep = new runkjb_rep(jobpid, jobname, params, repository);
		runkjb_rep.run();

		if ("DB".equals(global.profile.REPOSITORY_TYPE) && repository.isConnected())
			repository.disconnect();

		return runkjb_rep.RespXML();
	}

	/**
	 * Stops the Job or Trans registered under jobpid and answers in the runners' XML shape. An
	 * unknown pid, a finished run or an entry of another type all get retvalue 0 and the 'already
	 * stopped' text, as does a successful stop.
	 */
	public String stopJob(final String jobpid, final String rep, final String user, final String pwd) {
		String retvalue = "0";
		String status = "success";
		String logtext = "This job is already stopped!";
		Object obj = global.RUNJOB_MAP.get(jobpid);

		if (obj != null) {
			if (obj instanceof Job) {
				Job job = (Job) obj;
				if (!(job.isStopped() && job.isFinished())) {
					Repository repo = job.getRep();
					// Runs that carry a repository stop only if user and pwd match the profile's
					// REPOSITORY_USER and REPOSITORY_PWD; file-based runs stop without a check.
					if (repo != null) {
						if (global.profile.REPOSITORY_USER.equals(user)
								&& global.profile.REPOSITORY_PWD.equals(pwd)) {
							job.stopAll();
							global.RUNJOB_MAP.remove(jobpid);
						} else {
							retvalue = "1";
							status = "failed";
							logtext = "Repository connect failed";
						}
					} else {
						job.stopAll();
						global.RUNJOB_MAP.remove(jobpid);
					}
				}
			} else if (obj instanceof Trans) {
				Trans trans = (Trans) obj;
				if (!(trans.isFinished() && trans.isStopped())) {
					Repository repo = trans.getRepository();
					if (repo != null) {
						if (global.profile.REPOSITORY_USER.equals(user)
								&& global.profile.REPOSITORY_PWD.equals(pwd)) {
							trans.stopAll();
							global.RUNJOB_MAP.remove(jobpid);
						} else {
							retvalue = "1";
							status = "failed";
							logtext = "Repository connect failed";
						}
					} else {
						trans.stopAll();
						global.RUNJOB_MAP.remove(jobpid);
					}
				}
			}
		}
		StringBuilder ret = new StringBuilder();
		ret.append("<retvalue>").append(retvalue).append("</retvalue>");
		ret.append("<status>").append(status).append("</status>");
		ret.append("<logtext>").append(logtext).append("</logtext>");

		return ret.toString();
	}

	public SoapAPIService() throws Exception  {

		try {
			if (!KettleEnvironment.isInitialized()) {
				String user_dir = System.getProperty("user.dir"); // 记录当前路径

				String userHome = global.profile.PLUGIN_KETTLE_HOME;
				// 设置环境变量值
				if (!PubBase.str_IsNullOrNoData(global.profile.PLUGIN_KETTLE_USER) && PubBase.file_path_exists(global.profile.PLUGIN_KETTLE_USER + "/.kettle"))
					userHome = global.profile.PLUGIN_KETTLE_USER;
				// PLUGIN_KETTLE_USER becomes KETTLE_HOME only when it is set and holds a .kettle
				// folder; otherwise PLUGIN_KETTLE_HOME is used.
				System.setProperty("KETTLE_HOME", userHome);
				// user.dir points at the Kettle home only while init runs, so relative lookups
				// during init resolve there, and is restored afterwards.
				System.setProperty("user.dir", global.profile.PLUGIN_KETTLE_HOME);
				System.setProperty("KETTLE_PLUGIN_BASE_FOLDERS", global.profile.PLUGIN_KETTLE_HOME + "/plugins");
				KettleEnvironment.init();
				EnvUtil.environmentInit(); // 环境初始化
				System.setProperty("user.dir", user_dir); // 恢复初始路径
			}
		} catch (KettleException e) {
			throw new Exception(String.format("Kettle initialize failed:%s", e.getMessage())) ;
		}

		// A DB repository login with the profile credentials is tried at startup, so a bad setting
		// fails construction before any call is served.
		Repository repository = createRepository();
		if (repository != null && "DB".equals(global.profile.REPOSITORY_TYPE)) {
			global.ctllog.info("Try to connect repository...");
			try {
				repository.connect(global.profile.REPOSITORY_USER, global.profile.REPOSITORY_PWD);
				if (!repository.isConnected())
					throw new Exception("Repository connect failed!") ;

				global.ctllog.info("Repository connect success!");
				repository.disconnect();
			} catch (KettleSecurityException e) {
					throw new Exception(String.format("Repository connect failed:%s", e.getMessage()));
			} catch (KettleException e) {
				throw new Exception(String.format("Kettle initialize failed:%s", e.getMessage()));
			}
		}

		// 每小时清理日志
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				clear();
			}
		}, 60 * 60 * 1000l, 60 * 60 * 1000l);

	}

	/**
	 * Run by the timer first 3,600,000 ms (one hour) after construction and then every hour.
	 */
	private void clear() {
		int log_line = CentralLogStore.getLastBufferLineNr();
		// The central Kettle log buffer is emptied once its last line number passes 99999, which
		// also drops lines GetJobLogByID would read for runs still in progress.
		if (log_line > 99999)
			CentralLogStore.getAppender().clear();

		PubBase.file_DelFilesForOutTime(path.log(), 2592000l);
	}

	private void test() {

		String ret = "";

		ret = callTrans("", "d:\\mykettle\\myktr.ktr", "filename=aaa,line=222 ccc", "", "", "");
	}
}
