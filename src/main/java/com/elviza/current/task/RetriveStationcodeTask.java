/*
 * Looks up station codes for a station name on a background thread and gives the response string
 * to the station code screen. The activity passed in serves both as the Context for the spinner
 * and as the receiver of the result. The spinner is shown before the request and dismissed when it
 * ends.
 */
package com.elviza.current.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.elviza.current.AppLog;
import com.elviza.current.Constants;
import com.elviza.current.acitvity.StationCodeActivity;
import com.elviza.current.web.WebService;

public class RetriveStationcodeTask extends AsyncTask<String, String, String> {

    private final String TAG = AppLog.getClassName();
    private String stationName = "";
    private StationCodeActivity mStationCodeActivity = null;
	ProgressDialog mProgressDialog;

   
    public RetriveStationcodeTask(StationCodeActivity stationCodeActivity,String stationName) {
		super();
		this.mStationCodeActivity = stationCodeActivity;
		this.stationName = stationName;
	}

	@Override
    protected void onPreExecute() {
		showProgress(mStationCodeActivity);
         super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... params) {
        // The name becomes the final path segment, e.g. "Agra" yields .../station/Agra, with the
        // key suffix after it.
        String requestURL = new StringBuilder(Constants.BASE_URL)
                .append(Constants.URL_NAMETOCODE).append("/station/")
                .append(stationName)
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
    	
        // Relies on showProgress having stored the dialog in onPreExecute.
        mProgressDialog.dismiss();
        mStationCodeActivity.sendToNextActivity(result);
       

    }

    
    /**
     * A non-cancelable spinner keeps the user on this screen until the lookup returns.
     */
    public void showProgress(Context context){
    	mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        
    }
}
