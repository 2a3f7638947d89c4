/*
 * Fetches a fare quote on a background thread and hands the raw response text to the fare enquiry
 * screen. Android's AsyncTask sets the order: onPreExecute shows a spinner on the UI thread, and
 * doInBackground builds a path-style URL from the constructor's values and sends the request.
 * onPostExecute then runs on the UI thread, dismisses the spinner and passes the response to
 * sendToNextActivity.
 */
package com.elviza.current.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.elviza.current.AppLog;
import com.elviza.current.Constants;
import com.elviza.current.acitvity.FairEnquiryActivity;
import com.elviza.current.web.WebService;

public class FareEnquryRetreiverTask extends AsyncTask<String, String, String> {

    private final String TAG = AppLog.getClassName();
    private String trainNo = "";
    private String SrcStn = "";
    private String DesSTn = "";
    private String ClassCode = "";
    private String Quota = "";
    private String Age = "";
    private String Date = "";
    private FairEnquiryActivity mFairEnquryActivity = null;
	/**
	 * Set by showProgress during onPreExecute; onPostExecute dismisses it and so depends on that
	 * step having run first.
	 */
	private ProgressDialog mProgressDialog;

    public FareEnquryRetreiverTask(String trainNo, String SrcStn, String DesSTn,
            String ClassCode, String Quota, String Age, String Date,
            FairEnquiryActivity act) {
        this.trainNo = trainNo;
        this.SrcStn = SrcStn;
        this.DesSTn = DesSTn;
        this.ClassCode = ClassCode;
        this.Quota = Quota;
        this.Age = Age;
        this.Date = Date;
        this.mFairEnquryActivity = act;
    }

    @Override
    protected void onPreExecute() {
    	showProgress(mFairEnquryActivity);
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... params) {
        // Each value follows its segment name as given, e.g. train 12345 and age 30 yield
        // .../train/12345/source/.../age/30/..., with the API key suffix appended last.
        String requestURL = new StringBuilder(Constants.BASE_URL)
                .append(Constants.URL_FAIR_ENQUERY).append("/train/")
                .append(trainNo).append("/source/").append(SrcStn)
                .append("/dest/").append(DesSTn).append("/age/").append(Age)
                .append("/quota/").append(Quota).append("/doj/").append(Date)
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
        // The dialog is not cancelable, so this dismissal is what removes it.
        mProgressDialog.dismiss();
        // This runs on the UI thread, so the activity can update its views from the response.
        mFairEnquryActivity.sendToNextActivity(result);

    }

	public void showProgress(Context context){
    	mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }
}
