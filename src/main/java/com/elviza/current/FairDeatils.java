package com.elviza.current;

/**
 * Fare of one class of a train: the class code and name, and its fare.
 */
public class FairDeatils {
	private String fare;
	private String code;
	private String name;

	public String getFare() {
		return fare;
	}

	public void setFare(String fare) {
		this.fare = fare;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}
