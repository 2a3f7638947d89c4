/*
 * Looks up a PNR typed or recalled into an autocomplete field, fetches its status from a web
 * service off the main thread, and fills a detail panel with the result. A click goes through
 * onClick, which checks connectivity, then checkPNRStatus, which validates the number, records it
 * in the database list and preferences, and calls retrivePnr. retrivePnr starts
 * PNRStatusRetreiverTask. Its onPreExecute shows a blocking spinner, doInBackground performs the
 * request, and onPostExecute parses the JSON into the TRAIN_* fields and then into the views.
 * onDestroy clears the view references, and the task checks progressDialog to notice that the
 * screen is gone.
 */
package com.elviza.current.acitvity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elviza.current.AppLog;
import com.elviza.current.Constants;
import com.elviza.current.ErrorMessage;
import com.elviza.current.PNRPrefrence;
import com.elviza.current.R;
import com.elviza.current.Utils;
import com.elviza.current.adapter.RailWayPNRTextWatcher;
import com.elviza.current.data.DatabaseHandler;
import com.elviza.current.web.WebService;

import org.json.JSONArray;
import org.json.JSONObject;

public class PNRStatusAcitvity extends RailwayActivity implements View.OnClickListener{
	private final String TAG = AppLog.getClassName();
	private Context mContext = null;
	/**
	 * The TRAIN_* fields hold the values of the last parsed response and are written only in
	 * onPostExecute, on the main thread.
	 */
	private String TRAIN_PNR_NO = "";
	private String TRAIN_NO = "";
	private String TRAIN_NAME = "";
	private String TRAIN_CURRENT_STATUS = "";
	private String TRAIN_CHART_PRP = "";
	private String TRAIN_BOOKING_STATUS = "";
	private String TRAIN_UPTO_STATION = "";
	private String TRAIN_BOARDING_STATION="";
	private String TRAIN_DOJ = "";
	private String TRAIN_CLASS = "";
	private LinearLayout mllPNRdeatil = null;
	private PNRPrefrence mPnrPrefrence =null;
	private AutoCompleteTextView mActxtPNRNO =  null;
	private TextView mTvTrainNo = null;
	private TextView mTvTrainName = null;
	private TextView mTvDOJ = null;
	private TextView mTvResUptoStn = null;
	private TextView mTvBoardingStn = null;
	private TextView mTvChartStatus = null;
	private TextView mTvClass = null;
	private TextView mTvBookingStatus = null;
	private TextView mTvCurrentStaus = null;
	private Button mBtnPNRCheck = null;
	private ArrayAdapter<String> mAdapter = null;
	private ProgressDialog progressDialog = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pnrstatus);
		mContext = this;
		// The suggestion list is built once, from the PNR numbers stored in the database when the
		// screen is created.
		mAdapter = new ArrayAdapter<String>(this, android.R.layout.select_dialog_item , DatabaseHandler.getInstance().getAllPNRNumbers());
		mPnrPrefrence = new PNRPrefrence(mContext);
		mActxtPNRNO = (AutoCompleteTextView) findViewById(R.id.ed_PNRNO);
		mBtnPNRCheck = (Button)findViewById(R.id.btnPNRCheck);
		mTvTrainNo = (TextView)findViewById(R.id.tv_PNRTrainNo);
		mTvTrainName = (TextView)findViewById(R.id.tv_PNRtrainName);
		mTvDOJ = (TextView)findViewById(R.id.tv_PNRDOJ);
		mTvResUptoStn = (TextView)findViewById(R.id.tv_PNRUpto);
		mTvBoardingStn = (TextView)findViewById(R.id.tv_PNRBoardSTN);
		mTvChartStatus = (TextView)findViewById(R.id.tv_PNRChartSts);
		mTvClass = (TextView)findViewById(R.id.tv_PNRClass);
		mTvBookingStatus = (TextView)findViewById(R.id.mTv_PNRBookingStatus);
		mTvCurrentStaus = (TextView)findViewById(R.id.mTv_PNRCureentStatus);
		mllPNRdeatil = (LinearLayout)findViewById(R.id.ll_pnrDetail);
		mBtnPNRCheck.setOnClickListener(this);
		// Prefills the field with the value PNRPrefrence returns, which savePNRNo updates on each
		// valid lookup.
		mActxtPNRNO.setText(mPnrPrefrence.getPNRNO());
		mActxtPNRNO.addTextChangedListener(new RailWayPNRTextWatcher(this, mActxtPNRNO, mAdapter));
		}
	@Override
	public void onClick(View view) {
		// The panel is hidden on every click, so old details do not stay on screen while the alert
		// or an input error is shown.
		mllPNRdeatil.setVisibility(View.INVISIBLE);
		InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE); 
		inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		switch (view.getId()) {
		case R.id.btnPNRCheck:
		   // Without a connection only the alert appears. The number is not validated, stored or
		   // requested.
		   if(!Utils.getInstance().isConnectedToInternet()){
		    	 super.showAlert(this);
		     }
		   else {
			   checkPNRStatus();
		}
		   break;
		}
	}
	/**
	 * Shows the panel and saves the typed text as the remembered PNR. It runs before the request,
	 * so the number is kept even if the lookup later fails.
	 */
	private void savePNRNo(){
		  mllPNRdeatil.setVisibility(View.VISIBLE);
		  mPnrPrefrence.savePNRNO(mActxtPNRNO.getText().toString());
	  }
	private void checkPNRStatus(){
		String pnrNo = mActxtPNRNO.getText().toString();
		// Only an exactly empty string is rejected, so text made of spaces still goes on to the
		// request.
		if (pnrNo.equals("")) {
			mActxtPNRNO.requestFocus();
			String errormessage = "Please enter PNR No";
			ErrorMessage.errordialogMessage(errormessage);
			// ErrorMessage.errordialogMessage is called first because setError reads the
			// ErrorMessage.ssbuilder value that follows that call.
			mActxtPNRNO.setError(ErrorMessage.ssbuilder);
		}else {
			// Adds the number only if it is not already in the stored list, so repeat lookups do
			// not create duplicate suggestions. Nothing is stored if getAllPNRNumbers returns null.
			if (DatabaseHandler.getInstance().getAllPNRNumbers()!=null && (!pnrNo.isEmpty() && !DatabaseHandler.getInstance().getAllPNRNumbers().contains(pnrNo))){
	    		AppLog.info(TAG, "Added in DB source: "+pnrNo);
	    			DatabaseHandler.getInstance().insertPNRNumber(pnrNo);
	    	}
			savePNRNo();
			retrivePnr(pnrNo);
		}
	}

	/**
	 * @param pnrNo
	 */
	private void retrivePnr(String pnrNo) {
		// The panel stays visible with its previous contents until onPostExecute fills it or hides
		// it.
		mllPNRdeatil.setVisibility(View.VISIBLE);
		PNRStatusRetreiverTask pnrRetreiverTask = new PNRStatusRetreiverTask(pnrNo,this);
		// The "" argument is ignored, because doInBackground builds its URL from the pnrNumber
		// passed to the constructor.
		pnrRetreiverTask.execute("");
	}


			@Override
			protected void onDestroy() {
				super.onDestroy();
				// Runs after super.onDestroy, so a task that is still running finds progressDialog
				// null when it finishes.
				deinitView();
			}

		        private void deinitView(){

					// Detaches the adapter from the field before both references are dropped.
					mActxtPNRNO.setAdapter(null);
		        	mActxtPNRNO = null;
		        	mTvTrainNo = null;
		    		mTvTrainName = null;
		    		mTvDOJ = null;
		    		mTvResUptoStn = null;
		    		mTvBoardingStn = null;
		    		mTvChartStatus = null;
		    		mTvClass = null;
		    		mTvBookingStatus = null;
		    		mTvCurrentStaus = null;
					mBtnPNRCheck = null;
					mAdapter = null;
					progressDialog = null;
		        	
		        }
			/**
			 * Inner task that reads and writes the activity's own fields, such as progressDialog,
			 * mContext and the views. The Context constructor argument is not stored, and the
			 * dialog uses the activity's mContext. pnrNumber keeps "NA" only until the constructor
			 * replaces it.
			 */
			private class PNRStatusRetreiverTask extends AsyncTask<String, String, String> {
				String pnrNumber = "NA";
				public PNRStatusRetreiverTask(String pnrNumber,Context mContext) {
					super();
					this.pnrNumber = pnrNumber;
				}
				@Override
				protected void onPreExecute() {
					super.onPreExecute();
					progressDialog = new ProgressDialog(mContext);
				    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				    progressDialog.setTitle(Constants.WAIT_MESSAGE);
				    // Because the dialog cannot be cancelled, the user is blocked until
				    // onPostExecute dismisses it.
				    progressDialog.setCancelable(false);
				    progressDialog.show();
				}
				@Override
				protected String doInBackground(String... params) {
					// The number is appended as it was typed. For 1234567890 the URL is BASE_URL +
					// "pnr_status/pnr/1234567890" + API_KEY.
					String requestURL = Constants.BASE_URL + "pnr_status/pnr/" + pnrNumber + Constants.API_KEY;
					AppLog.info(TAG, "Request URL : " + requestURL);
					// Runs on the background thread. A null or non-JSON reply is handled by the
					// catch in onPostExecute.
					String responseString = WebService.getInstance().request(requestURL);
					AppLog.info(TAG, "Response String : " + responseString);
					return responseString;
				}
				@Override
				protected void onPostExecute(String result) {
					super.onPostExecute(result);
					// Null once onDestroy has run: the screen is gone, so there is nothing to fill.
					if (progressDialog == null) {
						return;
					}
					progressDialog.dismiss();
						// Any exception, including a null result or a missing key, hides the
						// details and shows the problem message. Because all views are set after
						// parsing ends, a failure updates none of them.
						try {
							// The response must contain chart_prepared, train_num, class, pnr,
							// passengers, train_name, reservation_upto.name, boarding_point.name
							// and doj. If any is missing, parsing falls into the catch.
							JSONObject jsonObject = new JSONObject(result);
							AppLog.info(TAG, "to_station"+jsonObject);
							TRAIN_CHART_PRP = jsonObject.get("chart_prepared").toString();
							TRAIN_NO = jsonObject.get("train_num").toString();
							TRAIN_CLASS = jsonObject.get("class").toString();
							TRAIN_PNR_NO = jsonObject.get("pnr").toString();
							JSONArray passanerArr = jsonObject.getJSONArray("passengers");
							// Statuses are joined with a trailing space, afresh for each lookup. Two
							// passengers "CNF" and "RAC 5" give "CNF RAC 5 ".
							TRAIN_CURRENT_STATUS = "";
							TRAIN_BOOKING_STATUS = "";
							for(int i=0; i<passanerArr.length(); i++){
							// Each passenger element is turned into a string and parsed again as
							// its own object before its statuses are read.
							JSONObject passangeJson = new JSONObject(passanerArr.get(i).toString());
							TRAIN_CURRENT_STATUS = TRAIN_CURRENT_STATUS + passangeJson.get("current_status").toString() + " ";
							TRAIN_BOOKING_STATUS = TRAIN_BOOKING_STATUS + passangeJson.get("booking_status").toString() + " ";	
							}
							TRAIN_NAME = jsonObject.get("train_name").toString();
							JSONObject reservation_upto = jsonObject.getJSONObject("reservation_upto");
							TRAIN_UPTO_STATION = reservation_upto.get("name").toString();
							JSONObject boarding_point = jsonObject.getJSONObject("boarding_point");
							TRAIN_BOARDING_STATION = boarding_point.get("name").toString();
							TRAIN_DOJ = jsonObject.getString("doj");
							mTvTrainNo.setText(TRAIN_NO);
							mTvTrainName.setText(TRAIN_NAME);
							mTvDOJ.setText(TRAIN_DOJ);
							mTvResUptoStn.setText(TRAIN_UPTO_STATION);
							mTvBoardingStn.setText(TRAIN_BOARDING_STATION);
							mTvChartStatus.setText(TRAIN_CHART_PRP);
							mTvClass.setText(TRAIN_CLASS);
							mTvBookingStatus.setText(TRAIN_BOOKING_STATUS);
							mTvCurrentStaus.setText(TRAIN_CURRENT_STATUS);
							// The field is replaced with the PNR as the server returned it. The
							// suggestion adapter is then detached after this successful lookup.
							mActxtPNRNO.setText(TRAIN_PNR_NO);
							mActxtPNRNO.setAdapter(null);
						} catch (Exception e) {
							mllPNRdeatil.setVisibility(View.INVISIBLE);
							Utils.ShowToast(Constants.ERROE_MSG_PROBLEM, mContext);
						}
					}
					}
}
