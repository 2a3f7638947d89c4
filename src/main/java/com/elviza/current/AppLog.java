package com.elviza.current;

import android.util.Log;

/**
 * Log helpers. Tags are the calling class's simple name; entry, exit and info lines are written
 * only when BuildConfig.DEBUG is set, errors always.
 */
public class AppLog {

	/**
	 * Returns the simple name of the class that calls this method.
	 */
	public static String getClassName() {
		String className = new Throwable().getStackTrace()[1].getClassName();
		return className.substring(className.lastIndexOf('.') + 1);
	}

	/**
	 * Returns the name of the method that calls this method.
	 */
	public static String getMethodName() {
		return new Throwable().getStackTrace()[1].getMethodName();
	}

	public static void enter(String tag, String methodName) {
		if (BuildConfig.DEBUG) {
			Log.d(tag, "enter " + methodName);
		}
	}

	public static void exit(String tag, String methodName) {
		if (BuildConfig.DEBUG) {
			Log.d(tag, "exit " + methodName);
		}
	}

	public static void info(String tag, String message) {
		if (BuildConfig.DEBUG) {
			Log.i(tag, message);
		}
	}

	public static void error(String tag, String message) {
		Log.e(tag, message);
	}
}
