/*
 * Checks that CCtlLog writes each kind of message to a dated file named prefix_yyyyMMdd.log, in a
 * folder it makes itself.
 */
package com.tormenex.base.log;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.tormenex.base.PubBase;

public class CCtlLogTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private String read(File folder, String name) throws Exception {
		File file = new File(folder, name + "_" + PubBase.time_GetDateTime("yyyyMMdd") + ".log");
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void appendsToTodaysFileInAFolderMadeWhenMissing() throws Exception {
		// The logs folder does not exist yet, so the first write must create it.
		File logs = new File(tmp.getRoot(), "logs");
		CCtlLog log = new CCtlLog(logs.getPath(), "kettle");
		log.info("kettle service start...");
		log.error(new String(new char[250]).replace('\0', 'x'));
		log.msglog("a message");
		log.tcplog("a packet");
		// The 250-character error is expected to be cut to 191 characters. Info and error lines
		// get their level padded to 8 characters plus a colon and end in \r\n. msglog and tcplog
		// text goes unprefixed to files of its own.
		String cut = new String(new char[191]).replace('\0', 'x');
		assertEquals("info    :kettle service start...\r\nerror   :" + cut + "\r\n", read(logs, "kettle"));
		assertEquals("a message\r\n", read(logs, "msglog"));
		assertEquals("a packet\r\n", read(logs, "tcplog"));
	}
}
