package com.tormenex.base;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

/**
 * 公共函数: time, string and file helpers shared by the base library and the plug-ins.
 */
public class PubBase {

	/** Now, in a SimpleDateFormat pattern such as "yyyyMMdd". */
	public static String time_GetDateTime(String format) {
		// A new SimpleDateFormat on every call, since its instances must not be shared between
		// threads; the time is in the default time zone.
		return new SimpleDateFormat(format).format(new Date());
	}

	/** Appends content to the file, making the file and its folder when missing. */
	public static void file_AppendFile(String filename, String content) {
		// Made absolute so getParentFile is not null for a bare name such as "a.log".
		File file = new File(filename).getAbsoluteFile();
		try {
			Files.createDirectories(file.getParentFile().toPath());
			Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE,
					StandardOpenOption.APPEND);
		} catch (IOException e) {
			// Write errors only go to stderr; the method never throws and the content is dropped.
			e.printStackTrace();
		}
	}

	/** How often sub occurs in str, without overlaps. */
	public static int str_CountOfStr(String str, String sub) {
		// An empty sub would be found at the same index again and again, so it counts as 0.
		if (sub.isEmpty())
			return 0;
		int count = 0;
		// The search resumes after the whole match, so "aa" occurs once in "aaa".
		for (int i = str.indexOf(sub); i >= 0; i = str.indexOf(sub, i + sub.length()))
			count++;
		return count;
	}

	/** The n-th field, counted from 1, of str cut at sep; "" when there is none. */
	public static String str_GetValue(String str, String sep, int n) {
		// The quote makes sep literal even for "." or "|"; limit -1 keeps trailing empty fields,
		// so "1,2," has three fields, the last "".
		String[] fields = str.split(Pattern.quote(sep), -1);
		return n >= 1 && n <= fields.length ? fields[n - 1] : "";
	}

	/** The int value of str; 0 when it is no number. */
	public static int str_StrToInt(String str) {
		try {
			// Null, "" and values outside the int range also throw NumberFormatException and so
			// give 0.
			return Integer.parseInt(str);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** Whether str contains sub. */
	public static boolean str_StrStrings(String str, String sub) {
		return str.contains(sub);
	}

	/** True for null or blank text. */
	public static boolean str_IsNullOrNoData(String str) {
		return str == null || str.trim().isEmpty();
	}

	/** Whether that file or folder exists. */
	public static boolean file_path_exists(String path) {
		return new File(path).exists();
	}

	/**
	 * The trimmed value of the line "name=value" in a settings file; blank lines and lines starting
	 * with # are skipped. "" when the name is not there.
	 */
	public static String file_GetConfFromFileByName(String filename, String name) throws IOException {
		// A missing file throws an IOException rather than giving "".
		for (String line : Files.readAllLines(new File(filename).toPath(), StandardCharsets.UTF_8)) {
			String text = line.trim();
			int eq = text.indexOf('=');
			// The comment check comes after trimming, so an indented # line is skipped too.
			if (text.startsWith("#") || eq < 0)
				continue;
			// The first matching line wins and names compare case-sensitively; only the first '='
			// splits, so "a=b" stays whole as a value.
			if (text.substring(0, eq).trim().equals(name))
				return text.substring(eq + 1).trim();
		}
		return "";
	}

	/** Deletes the files in that folder last changed more than the given seconds ago. */
	public static void file_DelFilesForOutTime(String path, long seconds) {
		// Only plain files; subfolders and their contents are never touched. listFiles gives null
		// when the path is no readable folder.
		File[] files = new File(path).listFiles(File::isFile);
		if (files == null)
			return;
		// For example, 2592000 seconds is 30 days. A failed delete is ignored.
		long oldest = System.currentTimeMillis() - seconds * 1000;
		for (File file : files) {
			if (file.lastModified() < oldest)
				file.delete();
		}
	}
}
