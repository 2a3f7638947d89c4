/*
 * Plain data holder for one station lookup result: full name, station code and location. Each
 * value is a String set and read through its setter and getter, with no validation.
 */
package com.elviza.current;

public class StationCode {
	/**
	 * All three fields stay null until their setters are called.
	 */
	private String stnCodefullName;
	private String stnCodeStnCode;
	private String stnCodeLocation;

	public String getStnCodefullName() {
		return stnCodefullName;
	}

	public void setStnCodefullName(String stnCodefullName) {
		this.stnCodefullName = stnCodefullName;
	}

	public String getStnCodeStnCode() {
		return stnCodeStnCode;
	}

	public void setStnCodeStnCode(String stnCodeStnCode) {
		this.stnCodeStnCode = stnCodeStnCode;
	}

	public String getStnCodeLocation() {
		return stnCodeLocation;
	}

	public void setStnCodeLocation(String stnCodeLocation) {
		this.stnCodeLocation = stnCodeLocation;
	}

}
