// Stand-in for the StartApp ad SDK (an ad service, not rebuilt here): ad targeting, unused by the stand-in.
package com.startapp.android.publish.model;

public class AdPreferences {
	public AdPreferences setLatitude(double latitude) {
		return this;
	}

	public AdPreferences setLongitude(double longitude) {
		return this;
	}
}
