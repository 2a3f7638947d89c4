/*
 * Shared static strings: a key path segment, a base address and endpoint names for building
 * request URLs, plus status and error texts shown to the user.
 */
package com.elviza.current;

public class Constants {
	/**
	 * These fields are public and not final, so any class can reassign them while the app runs.
	 */
	public static String API_KEY = "/apikey/YOUR_API_KEY/";
	public static String BASE_URL = "http://api.railwayapi.com/";
	public static String URL_BETWEEN = "between";
	public static String URL_NAMETOCODE = "name_to_code";
	public static String URL_FAIR_ENQUERY = "fare" ;
	public static String URL_LIVE_TRAIN = "live";
	
	
	
	public static String WAIT_MESSAGE = "Please wait...";
	public static String ERROE_MSG_DATE = "Select Journey date";
	public static String ERROE_MSG_PROBLEM = "Some thing went wrong";
	public static String ERROE_MSG_NULL_RESPONSE = "Couldn't get response from server";
	

}
