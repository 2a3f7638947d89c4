// Stand-in for the StartApp ad SDK (an ad service, not rebuilt here): told when an ad has loaded.
package com.startapp.android.publish;

public interface AdEventListener {
	void onReceiveAd(Ad ad);

	void onFailedToReceiveAd(Ad ad);
}
