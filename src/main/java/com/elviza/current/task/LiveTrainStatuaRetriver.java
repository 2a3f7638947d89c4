/*
 * Requests the live running status of a train for a journey date without blocking the UI, then
 * passes the raw response to the live status screen. A spinner is created before the request and
 * dismissed once the result comes back, and the same dialog field links those two steps.
 */
package com.elviza.current.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.elviza.current.AppLog;
import com.elviza.current.Constants;
import com.elviza.current.acitvity.LiveTrainStatusActivity;
import com.elviza.current.web.WebService;

public class LiveTrainStatuaRetriver extends AsyncTask<String, String, String> {
    private final String TAG = AppLog.getClassName();
    private String trainNo = "";
    private String Date = "";
    private LiveTrainStatusActivity mLiveTrainStatusActivity = null;
    ProgressDialog mProgressDialog;
public LiveTrainStatuaRetriver(String trainNo,String Date,LiveTrainStatusActivity liveTrainActivity){
	this.trainNo = trainNo;
	this.Date = Date;
	this.mLiveTrainStatusActivity = liveTrainActivity;
}

@Override
protected void onPreExecute() {
	showProgress(mLiveTrainStatusActivity);
	super.onPreExecute();
}
	@Override
	protected String doInBackground(String... params) {
		// Only the train number and date go into the path, e.g. .../train/12345/doj/<date>,
		// followed by the key suffix.
		String requestURL = new StringBuilder(Constants.BASE_URL)
        .append(Constants.URL_LIVE_TRAIN).append("/train/")
        .append(trainNo).append("/doj/").append(Date)
        .append(Constants.API_KEY).toString();
		// the API key is kept out of the log
		AppLog.info(TAG, "Request URL : " + requestURL.replace(Constants.API_KEY, ""));
		String result = WebService.getInstance().request(requestURL);
		AppLog.info(TAG, "server response :" + result);
		return result;
	}
	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);
		// mProgressDialog was assigned in onPreExecute, which AsyncTask runs before this callback.
		mProgressDialog.dismiss();
		mLiveTrainStatusActivity.sendToNextActivity(result);
	}
	
public void showProgress(Context context){
    	mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        // Because setCancelable(false) blocks the back key, the spinner stays up until
        // onPostExecute closes it.
        mProgressDialog.show();
        
    }

}
