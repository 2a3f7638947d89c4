/*
 * Finds trains running between two stations on a given date using a background request and returns
 * the response text to the trains-between-stations screen. The task shows a spinner before the
 * request and removes it once the result arrives on the UI thread. The source, destination and
 * date supplied to the constructor are the only inputs the URL uses.
 */
package com.elviza.current.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.elviza.current.AppLog;
import com.elviza.current.Constants;
import com.elviza.current.acitvity.TrainbtwStationsActivity;
import com.elviza.current.web.WebService;

public class TrainBtStnRetriverTask extends AsyncTask<String, String, String> {

    private final String TAG = AppLog.getClassName();
    private String srcStn =  "";
    private String  desStn = "";
    private String doj = "";
    private TrainbtwStationsActivity mTrainbtwStationsActivity = null;
	ProgressDialog mProgressDialog;
	
	public TrainBtStnRetriverTask(TrainbtwStationsActivity trainbtwStationsActivity,String srcStn,String desStn,String DOJ) {
		mTrainbtwStationsActivity = trainbtwStationsActivity;
		this.srcStn = srcStn;
		this.desStn = desStn;
		this.doj = DOJ;
	}

	@Override
    protected void onPreExecute() {
		showProgress(mTrainbtwStationsActivity);
		super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... params) {
        // Builds .../source/<src>/dest/<dest>/date/<doj> from the constructor values and then adds
        // the key suffix.
        String requestURL = new StringBuilder(Constants.BASE_URL)
                .append(Constants.URL_BETWEEN).append("/source/")
                .append(srcStn)
                .append("/dest/").append(desStn).append("/date/")
                .append(doj).append(Constants.API_KEY).toString();
        // the API key is kept out of the log
        AppLog.info(TAG, "Request URL : " + requestURL.replace(Constants.API_KEY, ""));
        String result = WebService.getInstance().request(requestURL);
        AppLog.info(TAG, "server response :" + result);
        return result;

    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        // Dismisses the dialog that onPreExecute created, since the user cannot cancel it.
        mProgressDialog.dismiss();
         // The response is passed on as returned by the web service, with no parsing done in this
         // task.
         mTrainbtwStationsActivity.sendToNextActivity(result);

    }
    
    public void showProgress(Context context){
    	mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        
    }
}
