/*
 * Application subclass that stores its own instance in a static field during onCreate, so other
 * code can reach the application object globally.
 */
package com.elviza.current;

import android.app.Application;

public class RailwayApp extends Application {

	private final String TAG = AppLog.getClassName();

	public RailwayApp() {
	}
	private static RailwayApp RailwayApp = null ;
	/**
	 * Returns null until onCreate has run.
	 */
	public static RailwayApp getApplication() {
	        return RailwayApp;
	 }
	

	@Override
	public void onCreate() {
		AppLog.enter(TAG, AppLog.getMethodName());
		super.onCreate();
		RailwayApp = this;
		AppLog.exit(TAG, AppLog.getMethodName());
	}

}
