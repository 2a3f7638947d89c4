/*
 * Carries one train's number, name, departure, arrival and travel time, plus one flag per weekday,
 * each kept as a string with its own getter and setter. Nothing is validated or converted: a flag
 * may hold any text, and a field that was never set stays null. Callers that show or test these
 * values must allow for both cases.
 */
package com.elviza.current;

/**
 * A train running between two stations: number, name, times, and whether it runs on each
 * weekday (Y or N).
 */
public class TrainInfo {
	private String trainNo;
	private String trainName;
	private String trainDepTime;
	private String trainArrtime;
	private String trainTrvelTime;
	/**
	 * Each day is a separate field rather than a set or array, so a caller checking whether the
	 * train runs on a given date has to pick the matching getter itself.
	 */
	private String mon;
	private String tue;
	private String wed;
	private String thr;
	private String fri;
	private String sat;
	private String sun;

	public String getTrainNo() {
		return trainNo;
	}

	public void setTrainNo(String trainNo) {
		this.trainNo = trainNo;
	}

	public String getTrainName() {
		return trainName;
	}

	public void setTrainName(String trainName) {
		this.trainName = trainName;
	}

	public String getTrainDepTime() {
		return trainDepTime;
	}

	public void setTrainDepTime(String trainDepTime) {
		this.trainDepTime = trainDepTime;
	}

	public String getTrainArrtime() {
		return trainArrtime;
	}

	public void setTrainArrtime(String trainArrtime) {
		this.trainArrtime = trainArrtime;
	}

	public String getTrainTrvelTime() {
		return trainTrvelTime;
	}

	public void setTrainTrvelTime(String trainTrvelTime) {
		this.trainTrvelTime = trainTrvelTime;
	}

	public String getMon() {
		return mon;
	}

	public void setMon(String mon) {
		this.mon = mon;
	}

	public String getTue() {
		return tue;
	}

	public void setTue(String tue) {
		this.tue = tue;
	}

	public String getWed() {
		return wed;
	}

	public void setWed(String wed) {
		this.wed = wed;
	}

	public String getThr() {
		return thr;
	}

	public void setThr(String thr) {
		this.thr = thr;
	}

	public String getFri() {
		return fri;
	}

	public void setFri(String fri) {
		this.fri = fri;
	}

	public String getSat() {
		return sat;
	}

	public void setSat(String sat) {
		this.sat = sat;
	}

	public String getSun() {
		return sun;
	}

	public void setSun(String sun) {
		this.sun = sun;
	}

}
