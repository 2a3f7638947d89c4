/*
 * Holds one stop of a train's live running status as plain strings, filled one field at a time
 * through setters. Nothing is parsed or checked here, so an empty, null or malformed value stays
 * exactly as it was given, and callers that show or compare these values must allow for that.
 */
package com.elviza.current;

/**
 * One stop of a train's live running status.
 */
public class LiveTrainStatusModel {
	private String name;
	private String no;
	private String day;
	private String distance;
	private String scharr;
	private String scharr_date;
	private String schdep;
	private String actArr;
	private String actarr_date;
	private String actdep;
	/**
	 * no, scharr_date, actarr_date, has_arrived, has_departed and status have setters but no
	 * getters in this class, so a value written to them cannot be read back through it.
	 */
	private String has_arrived;
	private String has_departed;
	private String latemin;
	private String status;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNo(String no) {
		this.no = no;
	}

	public String getDay() {
		return day;
	}

	public void setDay(String day) {
		this.day = day;
	}

	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public String getScharr() {
		return scharr;
	}

	public void setScharr(String scharr) {
		this.scharr = scharr;
	}

	public void setScharr_date(String scharr_date) {
		this.scharr_date = scharr_date;
	}

	public String getSchdep() {
		return schdep;
	}

	public void setSchdep(String schdep) {
		this.schdep = schdep;
	}

	public String getActArr() {
		return actArr;
	}

	public void setActArr(String actArr) {
		this.actArr = actArr;
	}

	public void setActarr_date(String actarr_date) {
		this.actarr_date = actarr_date;
	}

	public String getActdep() {
		return actdep;
	}

	public void setActdep(String actdep) {
		this.actdep = actdep;
	}

	public void setHas_arrived(String has_arrived) {
		this.has_arrived = has_arrived;
	}

	public void setHas_departed(String has_departed) {
		this.has_departed = has_departed;
	}

	public String getLatemin() {
		return latemin;
	}

	public void setLatemin(String latemin) {
		this.latemin = latemin;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
