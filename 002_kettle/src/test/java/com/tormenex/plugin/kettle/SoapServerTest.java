/*
 * Starts the service once for the class through SoapServer.main, on a free port with a file
 * repository named "files". It then calls the service over SOAP through a JAX-WS port built from
 * its WSDL. The tests share that service, the static global.profile and global.RUNJOB_MAP, so each
 * test uses its own jobpid. Jobs that must still be running when stopJob is called start on a
 * background pool and are polled for in RUNJOB_MAP before they are stopped.
 */
package com.tormenex.plugin.kettle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.tormenex.base.PubBase;
import com.tormenex.plugin.kettle.api.SoapAPI;

/** The service as SoapServer.main starts it, called through a JAX-WS port of SoapAPI. */
public class SoapServerTest {

	/**
	 * Made absolute so the jobnames below name the .ktr and .kjb files by full path.
	 */
	private static final String ETL = new File("src/test/resources/kettle/etl").getAbsolutePath();
	/**
	 * A cached pool lets several waiting jobs block at once; it is shut down after the class.
	 */
	private static final ExecutorService background = Executors.newCachedThreadPool();
	private static Service service;
	/**
	 * The file the service logs to on the day the class loads.
	 */
	private static final File LOG = new File(path.log(), "kettle_" + PubBase.time_GetDateTime("yyyyMMdd") + ".log");

	@BeforeClass
	public static void startService() throws Exception {
		// Binding port 0 picks a free port; the socket is closed before the service starts so the
		// service can bind that port itself.
		try (ServerSocket socket = new ServerSocket(0)) {
			global.profile.SOAP_ADDRESS = "http://localhost:" + socket.getLocalPort() + "/kettle";
		}
		global.profile.REPOSITORY_TYPE = "FILE";
		global.profile.REPOSITORY_NAME = "files";
		global.profile.REPOSITORY_FILE_ROOT = "src/test/resources/kettle";
		global.profile.REPOSITORY_USER = "admin";
		global.profile.REPOSITORY_PWD = "secret";
		// Deleted first so the log checks see lines written by this start.
		LOG.delete();
		// main must return once the endpoint is published, since the WSDL is fetched right after.
		SoapServer.main(new String[0]);
		service = Service.create(new URL(global.profile.SOAP_ADDRESS + "?wsdl"),
				new QName("http://kettle.plugin.tormenex.com/", "SoapAPI"));
	}

	@AfterClass
	public static void stopBackground() {
		background.shutdownNow();
	}

	private static SoapAPI port() {
		return service.getPort(SoapAPI.class);
	}

	/** Starts a callJob that waits 60 seconds and returns once the service holds it under jobpid. */
	private static Future<String> startWaitingJob(String jobpid, String jobname, String rep) throws Exception {
		// The login is left empty, which these file runs and "files" repository runs accept.
		Future<String> run = background.submit(() -> port().callJob(jobpid, jobname, "wait=60", rep, "", ""));
		// Polls up to 200 times at 50 ms, about 10 seconds, for the service to register the job;
		// the assert then fails the test if it never did.
		for (int i = 0; i < 200 && !global.RUNJOB_MAP.containsKey(jobpid); i++)
			Thread.sleep(50);
		assertTrue(global.RUNJOB_MAP.containsKey(jobpid));
		return run;
	}

	@Test
	public void serviceStartsLogsAndDropsItsLock() throws Exception {
		String log = new String(Files.readAllBytes(LOG.toPath()), StandardCharsets.UTF_8);
		assertTrue(log.contains("info    :kettle service start...\r\n"));
		assertTrue(log.contains("info    :kettle service started\r\n"));
		assertFalse(new File(path.tmp(), "init.lck").exists());
	}

	@Test
	public void transformationFromFileLogsItsParameters() {
		// Parameters go as comma-separated name=value pairs and come back substituted into the
		// step's log message.
		String ret = port().callTrans("k2", ETL + "/params.ktr", "a=1,b=2", "", "", "");
		assertTrue(ret, ret.startsWith("<retvalue>0</retvalue><status>Finished</status><logtext>"));
		assertTrue(ret, ret.contains(" - params - Write to log: a is 1, b is 2\n"));

		ret = port().callTrans("k2", ETL + "/none.ktr", "", "", "", "");
		// A file that cannot be read gives exit value 1, an empty status and the read error as log
		// text.
		assertTrue(ret, ret.startsWith("<retvalue>1</retvalue><status></status><logtext>Unable to read file ["));
		assertTrue(ret, ret.contains("none.ktr"));
	}

	@Test
	public void jobFromFileRunsAndAbortFails() {
		String ret = port().callJob("k3", ETL + "/wait.kjb", "wait=0", "", "", "");
		assertTrue(ret, ret.startsWith("<retvalue>0</retvalue><status>Finished</status>"));
		assertTrue(ret, ret.contains(" - wait - Write to log: waited\n"));

		// The abort entry ends the run with errors, yet text logged before it, here the greeting
		// built from who, still appears.
		ret = port().callJob("k3", ETL + "/abort.kjb", "who=world", "", "", "");
		assertTrue(ret, ret.startsWith("<retvalue>1</retvalue><status>Finished (with errors)</status>"));
		assertTrue(ret, ret.contains("hello world"));
	}

	@Test
	public void runsFromTheFileRepositoryByName() {
		String ret = port().callTrans("k4", "/etl/params", "a=3,b=4", "files", "", "");
		assertTrue(ret, ret.startsWith("<retvalue>0</retvalue><status>Finished</status>"));
		assertTrue(ret, ret.contains("a is 3, b is 4"));
		assertTrue(port().callJob("k4", "/etl/missing", "", "files", "", "").startsWith("<retvalue>1</retvalue>"));
		// An unknown repository name returns a plain message with no retvalue wrapper.
		assertEquals("The Repository is not initialized or not found", port().callJob("k4", "/etl/wait", "", "other", "", ""));
	}

	@Test
	public void stopJobEndsARunningJob() throws Exception {
		Future<String> run = startWaitingJob("k5", ETL + "/wait.kjb", "");
		// stopJob answers with success at once; the stopped run then returns its own result with
		// status Stopped and exit value 0, and never logs the text after the wait.
		assertTrue(port().stopJob("k5", "", "", "").startsWith("<retvalue>0</retvalue><status>success</status>"));
		String ret = run.get(10, TimeUnit.SECONDS);
		assertTrue(ret, ret.startsWith("<retvalue>0</retvalue><status>Stopped</status>"));
		assertFalse(ret, ret.contains("waited"));

		// A second stop for the same jobpid still reports success, with an already-stopped note
		// instead of an error.
		assertEquals("<retvalue>0</retvalue><status>success</status><logtext>This job is already stopped!</logtext>",
				port().stopJob("k5", "", "", ""));
	}

	@Test
	public void stopJobOfARepositoryRunNeedsTheRepositoryLogin() throws Exception {
		Future<String> run = startWaitingJob("k5rep", "/etl/wait", "files");
		// A wrong password refuses the stop and the job keeps running, checked by isDone being
		// false; only the right login ends it.
		assertEquals("<retvalue>1</retvalue><status>failed</status><logtext>Repository connect failed</logtext>",
				port().stopJob("k5rep", "files", "admin", "wrong"));
		assertFalse(run.isDone());
		assertTrue(port().stopJob("k5rep", "files", "admin", "secret").startsWith("<retvalue>0</retvalue>"));
		assertTrue(run.get(10, TimeUnit.SECONDS).startsWith("<retvalue>0</retvalue><status>Stopped</status>"));
	}
}
