// Stand-in for the StartApp ad SDK (an ad service, not rebuilt here): it loads and shows no ad.
package com.startapp.android.publish;

import android.content.Context;

import com.startapp.android.publish.model.AdPreferences;

public class StartAppAd {
	public enum AdMode {
		REWARDED_VIDEO
	}

	public StartAppAd(Context context) {
	}

	public void loadAd(AdPreferences preferences) {
	}

	/** Never loads one, so the listener is never called. */
	public void loadAd(AdMode mode, AdEventListener listener) {
	}

	/** Returns false: there is never an ad to show. */
	public boolean showAd() {
		return false;
	}

	public void onPause() {
	}

	public void onResume() {
	}

	/** Nothing to close; the activity's own back handling goes on. */
	public void onBackPressed() {
	}
}
