/*
 * Keeps one date and one status as plain strings; neither is parsed or checked, and an unset field
 * stays null.
 */
package com.elviza.current;

/**
 * Seat availability status on one date.
 */
public class RailwayappUtill {
	private String date;
	private String status;

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
