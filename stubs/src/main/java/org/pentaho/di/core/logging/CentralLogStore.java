/* Stand-in for Kettle, written for this project: Maven Central does not serve the engine. */
package org.pentaho.di.core.logging;

import java.util.ArrayList;
import java.util.List;

/** One in-memory log buffer shared by every run; each line is kept with its run's log channel id. */
public class CentralLogStore {

	private static final BufferAppender appender = new BufferAppender();

	public static BufferAppender getAppender() {
		return appender;
	}

	/** How many lines were written since start, cleared ones included. */
	public static int getLastBufferLineNr() {
		return appender.getLineNr();
	}

	public static class BufferAppender {

		private final List<String[]> lines = new ArrayList<String[]>();
		private int lineNr;

		public synchronized void addLine(String channelId, String line) {
			lines.add(new String[] { channelId, line });
			lineNr++;
		}

		/** That channel's lines; the stand-in writes no general lines, so includeGeneral adds none. */
		public synchronized StringBuffer getBuffer(String channelId, boolean includeGeneral) {
			StringBuffer buffer = new StringBuffer();
			for (String[] line : lines) {
				if (line[0].equals(channelId))
					buffer.append(line[1]).append('\n');
			}
			return buffer;
		}

		public synchronized void clear() {
			lines.clear();
		}

		private synchronized int getLineNr() {
			return lineNr;
		}
	}
}
