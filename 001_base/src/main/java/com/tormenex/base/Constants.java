/*
 * Shared static constants: result strings, message-length and timeout settings, version and
 * separator strings, yes/no and activation flags, and a record cap.
 */
package com.tormenex.base;

/**
 * 公共常量
 */
public class Constants {

	// ------------------- START MY CONST ---------------------
	public static final String RESULT_SUCCESS = "success";
	public static final String RESULT_ERROR = "error";
	public static final String RESULT_FAILED = "failed";

	public static final int M_JYCL_BWLEN = 9;
	public static final int M_JYCL_PKGLEN = 102400;
	public static final int M_RET_FAILURE = -1;

	/**
	 * Equals the character count of M_JYCL_RET_FLAG: & @ R E T @ & is seven characters, so change
	 * both together.
	 */
	public static final int M_JYCL_RET_LEN = 7;
	public static final String M_JYCL_RET_FLAG = "&@RET@&";
	/* 通讯超时时长，单位毫秒 */
	public static final int M_JYCL_TIMEOUT = 1000 * 120;

	/* 产品版本相关 */
	public static final String VERSION_MAJOR = "4.5";
	public static final String VERSION_MINOR = "1";
	public static final String SPLIT1 = "0B57E56505C1";
	public static final String SPLIT2 = "0B57E56505C2";
	public static final String SPLIT3 = "0B57E56505C3";
	public static final String SPLIT4 = "0B57E56505C4";

	/* 通用 */
	public static final int M_YES = 0;
	/**
	 * Yes is 0 and no is 1 here, so a plain nonzero test reads as no.
	 */
	public static final int M_NO = 1;

	public static final int M_MSACTIVE_NO = 0;
	public static final int M_MSACTIVE_ING = 1;
	public static final int M_MSACTIVE_YES = 2;

	public static final int M_RET_MAX_RECORDS = 2000;

	public static final String MD5_KEY = "YOUR_MD5_KEY";
	// ------------------- END MY CONST ---------------------

}
