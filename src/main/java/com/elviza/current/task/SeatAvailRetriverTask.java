/*
 * Checks seat availability for a train, route, date, class and quota in the background and
 * forwards the raw response to the seat availability screen. onPreExecute opens a spinner on the
 * UI thread, doInBackground sends the request, and onPostExecute closes the spinner and calls
 * sendToNextActivity. The dialog field carries state from the first step to the last.
 */
package com.elviza.current.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.elviza.current.AppLog;
import com.elviza.current.Constants;
import com.elviza.current.acitvity.SeatAvalibaltyActivity;
import com.elviza.current.web.WebService;

public class SeatAvailRetriverTask extends AsyncTask<String, String, String> {
    private final String TAG = AppLog.getClassName();
    /**
     * These fields are null until the constructor sets them; a null value would be appended as the
     * text "null".
     */
    private String mTrainno = null;
    private String mJourneyDate = null;
    private String mSrcStn = null;
    private String mDesStn = null;
    private String mTrainClass = null;
    private String mTrainQuota = null;
    private SeatAvalibaltyActivity mSeatAvalActivity = null;
	private ProgressDialog mProgressDialog;

    public SeatAvailRetriverTask(SeatAvalibaltyActivity activity,
            String mTrainNo, String mDateStr, String mSrcStn, String mDesStn,
            String trainclass, String trainQUota) {
        this.mTrainno = mTrainNo;
        this.mJourneyDate = mDateStr;
        this.mSrcStn = mSrcStn;
        this.mDesStn = mDesStn;
        this.mTrainClass = trainclass;
        this.mTrainQuota = trainQUota;
        this.mSeatAvalActivity = activity;
    }
    @Override
    protected String doInBackground(String... params) {
        // Unlike the other tasks, this path segment is a literal after BASE_URL rather than a
        // Constants entry, e.g. check_seat/train/12345/source/.../quota/... plus the key.
        String requestURL = new StringBuilder(Constants.BASE_URL)
                .append("check_seat/train/").append(mTrainno)
                .append("/source/").append(mSrcStn).append("/dest/")
                .append(mDesStn).append("/date/").append(mJourneyDate)
                .append("/class/").append(mTrainClass).append("/quota/")
                .append(mTrainQuota).append(Constants.API_KEY).toString();
        // the API key is kept out of the log
        AppLog.info(TAG, "Request URL : " + requestURL.replace(Constants.API_KEY, ""));
        String responseString = WebService.getInstance().request(requestURL);
        AppLog.info(TAG, "server response :" + responseString);
        return responseString;   
        }
 @Override
    protected void onPostExecute(String result) {
     super.onPostExecute(result);
     // The dismissal must come before handing off, so the spinner is closed before the activity
     // moves on.
     mProgressDialog.dismiss();
     mSeatAvalActivity.sendToNextActivity(result);
        
    }
 
 @Override
 protected void onPreExecute() {
 	super.onPreExecute();
 	// Runs after super here, unlike the sibling tasks; the order makes no difference because the
 	// dialog is still created before doInBackground starts.
 	showProgress(mSeatAvalActivity);
 }

 public void showProgress(Context context){
 	mProgressDialog = new ProgressDialog(context);
     mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
     mProgressDialog.setCancelable(false);
     mProgressDialog.show();
     
 }
 
}
