/*
 * Runs SoapAPIService against a database repository. The class setup rebuilds four repository
 * tables holding one user, one directory "etl", one transformation "load" and one job "nightly".
 * It then points global.profile at that database. The class teardown sets the repository type back
 * to NONE. Because the profile is static, each test relies on that setup and must restore any
 * field it changes.
 */
package com.tormenex.plugin.kettle;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * REPOSITORY.TYPE=DB on the PostgreSQL database that .ci/run makes: role and database "kettle",
 * password "kettle", on localhost at KETTLE_TEST_DB_PORT (5432 when unset).
 */
public class DbRepositoryTest {

	/**
	 * Read once when the class loads; the same port serves the JDBC URL below and
	 * REPOSITORY_DB_PORT.
	 */
	private static final String PORT = System.getenv().getOrDefault("KETTLE_TEST_DB_PORT", "5432");

	/**
	 * Binds values to the ? placeholders in order, counting from 1 as JDBC does, and closes the
	 * statement even when execution throws.
	 */
	private static void execute(Connection connection, String sql, Object... values) throws Exception {
		try (PreparedStatement statement = connection.prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++)
				statement.setObject(i + 1, values[i]);
			statement.execute();
		}
	}

	@BeforeClass
	public static void createRepository() throws Exception {
		try (Connection db = DriverManager.getConnection("jdbc:postgresql://localhost:" + PORT + "/kettle", "kettle", "kettle")) {
			// Dropping first makes the setup repeatable on a database that already holds these
			// tables.
			execute(db, "DROP TABLE IF EXISTS R_USER, R_DIRECTORY, R_TRANSFORMATION, R_JOB");
			execute(db, "CREATE TABLE R_USER (ID_USER BIGINT, LOGIN VARCHAR(255), PASSWORD VARCHAR(255))");
			execute(db, "CREATE TABLE R_DIRECTORY (ID_DIRECTORY BIGINT, ID_DIRECTORY_PARENT BIGINT, DIRECTORY_NAME VARCHAR(255))");
			execute(db, "CREATE TABLE R_TRANSFORMATION (ID_TRANSFORMATION BIGINT, ID_DIRECTORY BIGINT, NAME VARCHAR(255))");
			execute(db, "CREATE TABLE R_JOB (ID_JOB BIGINT, ID_DIRECTORY BIGINT, NAME VARCHAR(255))");
			execute(db, "INSERT INTO R_USER VALUES (?, ?, ?)", 1, "admin", "secret");
			// Directory 1, named etl, holds both rows below, which the tests address as /etl/load
			// and /etl/nightly.
			execute(db, "INSERT INTO R_DIRECTORY VALUES (?, ?, ?)", 1, 0, "etl");
			execute(db, "INSERT INTO R_TRANSFORMATION VALUES (?, ?, ?)", 1, 1, "load");
			execute(db, "INSERT INTO R_JOB VALUES (?, ?, ?)", 1, 1, "nightly");
		}
		// Set after the tables exist, since constructing SoapAPIService reads these fields and
		// connects at once.
		global.profile.REPOSITORY_TYPE = "DB";
		global.profile.REPOSITORY_NAME = "dbrep";
		global.profile.REPOSITORY_USER = "admin";
		global.profile.REPOSITORY_PWD = "secret";
		global.profile.REPOSITORY_DB_TYPE = "POSTGRESQL";
		global.profile.REPOSITORY_DB_ACCESS = "Native";
		global.profile.REPOSITORY_DB_HOST = "localhost";
		global.profile.REPOSITORY_DB_PORT = PORT;
		global.profile.REPOSITORY_DB_NAME = "kettle";
		global.profile.REPOSITORY_DB_USER = "kettle";
		global.profile.REPOSITORY_DB_PWD = "kettle";
	}

	@AfterClass
	public static void leaveDb() {
		// Only the type is reset; the other DB fields stay set for anything that runs later in the
		// same JVM.
		global.profile.REPOSITORY_TYPE = "NONE";
	}

	@Test
	public void runsFromTheDatabaseRepositoryWithTheCallersLogin() throws Exception {
		SoapAPIService service = new SoapAPIService();
		// "dbrep" matches REPOSITORY_NAME, and the login passed here is the caller's, not the
		// profile's.
		String ret = service.callTrans("db1", "/etl/load", "a=1", "dbrep", "admin", "secret");
		assertTrue(ret, ret.startsWith("<retvalue>0</retvalue><status>Finished</status>"));
		assertTrue(ret, ret.contains(" - load - Start of run load\n"));
		ret = service.callJob("db2", "/etl/nightly", "", "dbrep", "admin", "secret");
		assertTrue(ret, ret.startsWith("<retvalue>0</retvalue><status>Finished</status>"));
		assertTrue(ret, ret.contains(" - nightly - Start of run nightly\n"));

		// A missing name in a known directory and a known name in an unknown directory both give
		// exit value 1. A wrong caller password fails before any run, with a connect message.
		assertTrue(service.callJob("db3", "/etl/none", "", "dbrep", "admin", "secret").startsWith("<retvalue>1</retvalue>"));
		assertTrue(service.callJob("db4", "/other/nightly", "", "dbrep", "admin", "secret").startsWith("<retvalue>1</retvalue>"));
		assertTrue(service.callTrans("db5", "/etl/load", "", "dbrep", "admin", "wrong").startsWith("Repository connect failed:"));
	}

	/**
	 * If the constructor returns, fail() throws an AssertionError, which is an Error and so
	 * escapes the catch below instead of having its message checked.
	 */
	private static void assertStartFails(String message) {
		try {
			new SoapAPIService();
			fail("the service started");
		} catch (Exception e) {
			assertTrue(e.getMessage(), e.getMessage().startsWith(message));
		}
	}

	@Test
	public void serviceStartChecksTheRepositoryLogin() {
		// A wrong repository user password must fail at the repository login, and a wrong database
		// password at Kettle initialisation. Each value is put back so the other test passes in
		// either order.
		global.profile.REPOSITORY_PWD = "wrong";
		assertStartFails("Repository connect failed:");
		global.profile.REPOSITORY_PWD = "secret";
		global.profile.REPOSITORY_DB_PWD = "wrong";
		assertStartFails("Kettle initialize failed:");
		global.profile.REPOSITORY_DB_PWD = "kettle";
	}
}
