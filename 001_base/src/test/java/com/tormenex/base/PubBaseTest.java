/*
 * Exercises PubBase on real files in a fresh TemporaryFolder for each test: the settings lookup,
 * the field and count helpers, and deleting files by age.
 */
package com.tormenex.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PubBaseTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void settingsLookupTrimsSkipsCommentsAndGivesEmptyForAMissingName() throws IOException {
		File ini = tmp.newFile("ctlconf.ini");
		Files.write(ini.toPath(), ("# PLUGIN.SOAP_ADDRESS=http://old\n\n PLUGIN.SOAP_ADDRESS = http://localhost:8090/kettle \n"
				+ "REPOSITORY.TYPE=NONE\nREPOSITORY.PWD=a=b\n").getBytes(StandardCharsets.UTF_8));
		assertEquals("http://localhost:8090/kettle", PubBase.file_GetConfFromFileByName(ini.getPath(), "PLUGIN.SOAP_ADDRESS"));
		assertEquals("NONE", PubBase.file_GetConfFromFileByName(ini.getPath(), "REPOSITORY.TYPE"));
		// Only the first = splits the line, so the value keeps its own =.
		assertEquals("a=b", PubBase.file_GetConfFromFileByName(ini.getPath(), "REPOSITORY.PWD"));
		assertEquals("", PubBase.file_GetConfFromFileByName(ini.getPath(), "REPOSITORY.NAME"));
	}

	@Test(expected = IOException.class)
	public void settingsLookupFailsForAMissingFile() throws IOException {
		// A missing file raises the IOException from Files.readAllLines instead of giving "".
		PubBase.file_GetConfFromFileByName(new File(tmp.getRoot(), "none.ini").getPath(), "REPOSITORY.TYPE");
	}

	@Test
	public void fieldAndCountHelpers() {
		assertEquals(2, PubBase.str_CountOfStr("1,2,", ","));
		// Counting resumes after each match, so "aa" in "aaa" counts once.
		assertEquals(1, PubBase.str_CountOfStr("aaa", "aa"));
		assertEquals(0, PubBase.str_CountOfStr("", ","));
		assertEquals("1", PubBase.str_GetValue("1,2,", ",", 1));
		assertEquals("2", PubBase.str_GetValue("1,2,", ",", 2));
		// "1,2," splits into three fields, the -1 limit keeping the empty last one, so field 4 and
		// field 0 are out of range and give "".
		assertEquals("", PubBase.str_GetValue("1,2,", ",", 4));
		assertEquals("", PubBase.str_GetValue("1,2,", ",", 0));
		assertEquals(12, PubBase.str_StrToInt("12"));
		assertEquals(0, PubBase.str_StrToInt(""));
		assertTrue(PubBase.str_IsNullOrNoData(" "));
		assertFalse(PubBase.str_IsNullOrNoData("a"));
	}

	@Test
	public void deletesOnlyFilesOlderThanTheAge() throws IOException {
		File old = tmp.newFile("kettle_20260101.log");
		File recent = tmp.newFile("kettle_20261212.log");
		File folder = tmp.newFolder("sub");
		// 31 days back is past the age of 2592000 seconds, which is 30 days, so only old goes;
		// folder is set to the epoch yet stays because only files are listed.
		assertTrue(old.setLastModified(System.currentTimeMillis() - 31L * 24 * 3600 * 1000));
		assertTrue(folder.setLastModified(0));
		PubBase.file_DelFilesForOutTime(tmp.getRoot().getPath(), 2592000L);
		assertFalse(old.exists());
		assertTrue(recent.exists());
		assertTrue(folder.exists());
	}
}
