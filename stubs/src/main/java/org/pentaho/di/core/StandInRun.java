/* Stand-in for Kettle, written for this project: Maven Central does not serve the engine. */
package org.pentaho.di.core;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.pentaho.di.core.logging.CentralLogStore;
import org.pentaho.di.core.logging.LogLevel;
import org.pentaho.di.repository.Repository;
import org.w3c.dom.Element;

/**
 * The stand-in's common part of Trans and Job: runs the meta's steps or entries on a thread of its
 * own and logs to CentralLogStore under its own log channel id. A step holding logmessage logs it
 * with each ${NAME} replaced; a delay step waits its seconds unless stopAll() is called; an abort
 * step counts one error and ends the run.
 */
public abstract class StandInRun {

	private static final Pattern VARIABLE = Pattern.compile("\\$\\{([^}]*)\\}");

	private final StandInMeta meta;
	private final String delayType;
	private final String delayTag;
	private final String abortType;
	private final String logChannelId = UUID.randomUUID().toString();
	protected final Map<String, String> values = new LinkedHashMap<String, String>();
	private LogLevel logLevel = LogLevel.BASIC;
	private Thread thread;
	private volatile String status = "Waiting";
	private volatile int errors;
	private volatile boolean stopped;
	private volatile boolean finished;
	private volatile Result result;

	protected StandInRun(StandInMeta meta, String delayType, String delayTag, String abortType) {
		this.meta = meta;
		this.delayType = delayType;
		this.delayTag = delayTag;
		this.abortType = abortType;
	}

	protected void startThread() {
		status = "Running";
		thread = new Thread(this::runSteps, meta.getName());
		thread.start();
	}

	private void runSteps() {
		Map<String, String> given = new LinkedHashMap<String, String>(meta.parameters);
		given.putAll(values);
		log(LogLevel.BASIC, "Start of run " + meta.getName());
		for (Map.Entry<String, String> value : given.entrySet())
			log(LogLevel.BASIC, "Parameter " + value.getKey() + "=" + value.getValue());
		try {
			for (Element step : meta.steps) {
				if (stopped)
					break;
				String name = StandInMeta.text(step, "name");
				String type = StandInMeta.text(step, "type");
				String message = StandInMeta.text(step, "logmessage");
				log(LogLevel.BASIC, name + " (" + type + ")");
				if (!message.isEmpty())
					log(LogLevel.BASIC, name + ": " + substitute(message, given));
				if (type.equals(delayType)) {
					pause(Long.parseLong(substitute(StandInMeta.text(step, delayTag), given)));
				} else if (type.equals(abortType)) {
					errors++;
					log(LogLevel.ERROR, name + ": aborting the run");
					break;
				}
			}
		} catch (RuntimeException e) {
			errors++;
			log(LogLevel.ERROR, "Run failed: " + e);
		}
		status = stopped ? "Stopped" : errors > 0 ? "Finished (with errors)" : "Finished";
		log(LogLevel.BASIC, "End of run " + meta.getName() + ": " + status);
		result = new Result(errors > 0 ? 1 : 0);
		finished = true;
	}

	private static String substitute(String text, Map<String, String> given) {
		Matcher matcher = VARIABLE.matcher(text);
		StringBuffer out = new StringBuffer();
		while (matcher.find()) {
			String value = given.get(matcher.group(1));
			matcher.appendReplacement(out, Matcher.quoteReplacement(value == null ? matcher.group() : value));
		}
		return matcher.appendTail(out).toString();
	}

	private void log(LogLevel level, String text) {
		if (level.ordinal() <= logLevel.ordinal())
			CentralLogStore.getAppender().addLine(logChannelId,
					String.format("%tY/%<tm/%<td %<tH:%<tM:%<tS - %s - %s", new Date(), meta.getName(), text));
	}

	private synchronized void pause(long seconds) {
		long end = System.currentTimeMillis() + seconds * 1000;
		for (long left = seconds * 1000; !stopped && left > 0; left = end - System.currentTimeMillis()) {
			try {
				wait(left);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return;
			}
		}
	}

	public synchronized void stopAll() {
		stopped = true;
		notifyAll();
	}

	public void waitUntilFinished() {
		try {
			if (thread != null)
				thread.join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	public void setLogLevel(LogLevel logLevel) {
		this.logLevel = logLevel;
	}

	public String getLogChannelId() {
		return logChannelId;
	}

	/** "Waiting", "Running", then "Finished", "Stopped" or "Finished (with errors)". */
	public String getStatus() {
		return status;
	}

	public int getErrors() {
		return errors;
	}

	public Result getResult() {
		return result;
	}

	public boolean isFinished() {
		return finished;
	}

	public boolean isStopped() {
		return stopped;
	}

	/** The repository the meta was loaded from, null for a file. */
	public Repository getRepository() {
		return meta.getRepository();
	}
}
