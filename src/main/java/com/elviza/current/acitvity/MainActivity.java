/*
 * Home screen: six buttons each open one feature screen, picked by the clicked view's id. Around
 * that it runs two ad SDKs. StartApp follows the activity's pause and resume and loads an ad with
 * the last network location when one is known. AppLovin is initialized in onCreate, and on back
 * press an interstitial is shown when one is ready and the alternating preference flag read
 * through Utils allows it. Otherwise a rewarded video is loaded on Wi-Fi, or StartApp's back-press
 * handling runs.
 */
package com.elviza.current.acitvity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.elviza.current.AppLog;
import com.elviza.current.R;
import com.elviza.current.Utils;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.model.AdPreferences;

public class MainActivity extends Activity implements View.OnClickListener {
	private final String TAG = AppLog.getClassName();
	private Button mbtnPNRStatus = null;
	private Button mbtnTrainBTStation = null;
	private Button mbtnStationCode = null;
	private Button mbtnFairENQ = null;
	private Button mbtnSeatAvailable = null;
	private Button mbtnLIVESTATUS = null;

	/**
	 * Built in a field initializer with this activity, so it exists before onCreate and before the
	 * lifecycle calls forward to it.
	 */
	private StartAppAd startAppAd =new StartAppAd(this);
	private LocationManager locationManager = null;
	private Location mLocation = null;
	private ConnectivityManager connManager = null;
	private NetworkInfo mWifi = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppLog.enter(TAG,AppLog.getMethodName());
		setContentView(R.layout.mainxml);
		// Initialized before any AppLovinInterstitialAd check made in onBackPressed.
		AppLovinSdk.initializeSdk(this);
		
		mbtnPNRStatus = (Button) findViewById(R.id.btn_PNR_Status);
		mbtnTrainBTStation = (Button) findViewById(R.id.btn_Train_bt_station);
		mbtnStationCode = (Button) findViewById(R.id.btn_Station_code);
		mbtnFairENQ = (Button) findViewById(R.id.btn_Fair_enquiry);
		mbtnSeatAvailable = (Button) findViewById(R.id.btn_Seat_Availability);
		mbtnLIVESTATUS = (Button) findViewById(R.id.btn_Live_train_status);

		mbtnPNRStatus.setOnClickListener(MainActivity.this);
		mbtnTrainBTStation.setOnClickListener(MainActivity.this);
		mbtnStationCode.setOnClickListener(MainActivity.this);
		mbtnFairENQ.setOnClickListener(MainActivity.this);
		mbtnSeatAvailable.setOnClickListener(MainActivity.this);
		mbtnLIVESTATUS.setOnClickListener(MainActivity.this);

		// Both services are kept in fields for onResume and onBackPressed.
		locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// Fetched here and again at each back press, so the Wi-Fi check sees the network as it is
		// then.
		mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

	}

	@Override
	public void onClick(View v) {
		// Dispatch is by view id, so each case opens the screen named in it.
		switch (v.getId()) {
		case R.id.btn_PNR_Status:
			Intent pnrIntent = new Intent(MainActivity.this,
					PNRStatusAcitvity.class);
			startActivity(pnrIntent);

			break;
		case R.id.btn_Train_bt_station:
			Intent trainBtwIntent = new Intent(MainActivity.this,
					TrainbtwStationsActivity.class);
			startActivity(trainBtwIntent);

			break;

		case R.id.btn_Station_code:

			Intent stationCodeIntent = new Intent(MainActivity.this,
					StationCodeActivity.class);
			startActivity(stationCodeIntent);

			break;

		case R.id.btn_Seat_Availability:
			Intent seatIntent = new Intent(MainActivity.this,
					SeatAvalibaltyActivity.class);
			startActivity(seatIntent);

			break;

		case R.id.btn_Fair_enquiry:
			Intent fairIntent = new Intent(MainActivity.this,
					FairEnquiryActivity.class);
			startActivity(fairIntent);

			break;

		case R.id.btn_Live_train_status:
			Intent liveIntent = new Intent(MainActivity.this,
					LiveTrainStatusActivity.class);
			startActivity(liveIntent);
			break;

		}
	}

	@Override
	protected void onPause() {
		// StartApp is told before the activity pauses.
		startAppAd.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// StartApp is told after the activity resumes.
		startAppAd.onResume();
    // The last known network-provider fix may be null, and then no ad is loaded here.
    if(locationManager!=null){	
	mLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
    }
	if(mLocation!=null){
		// Loads only when a location exists, passing its latitude and longitude.
		startAppAd.loadAd(new AdPreferences().setLatitude(mLocation.getLatitude())
				.setLongitude(mLocation.getLongitude()));
	}
	
	}

	@Override
	public void onBackPressed() {
		// Each isAppOpenEven call flips the stored flag, and this log line makes one such call
		// before the test below.
		AppLog.info(TAG,"isAppOpenEven : "+Utils.getInstance().isAppOpenEven(MainActivity.this));
		// The second isAppOpenEven call runs only when an interstitial is ready, because && skips
		// it otherwise.
		if (AppLovinInterstitialAd.isAdReadyToDisplay(this)&&Utils.getInstance().isAppOpenEven(MainActivity.this)) {
			AppLovinInterstitialAd.show(this);
		}else{
			
			// The rewarded video is tried only on a connected Wi-Fi network, and shown once it has
			// loaded; otherwise the SDK's own back-press handling runs.
			mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			// getNetworkInfo may return null, so it is checked before isConnected.
			if(mWifi != null && mWifi.isConnected()) {
				startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
					@Override
					public void onReceiveAd(Ad ad) {
						startAppAd.showAd();
					}

					// A failed load does nothing more.
					@Override
					public void onFailedToReceiveAd(Ad ad) {
					}
				});
			}else{
				startAppAd.onBackPressed();
			}
			
		}
		// Runs in every branch, after any ad has been shown or requested.
		super.onBackPressed();
	}
	
}
