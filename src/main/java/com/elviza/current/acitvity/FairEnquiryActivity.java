/*
 * Fare-enquiry screen: it takes a train number, source and destination stations, a journey date
 * and class, quota and age choices from spinners. A click on the fare button checks connectivity,
 * validates the fields in order and starts FareEnquryRetreiverTask with the chosen values and this
 * activity. sendToNextActivity parses a JSON result into FairDeatils rows held in mLstFairDetails,
 * the list the adapter is built on, and shows either the list or an error message. mDateStr is set
 * only by the date dialog, and the date label shows the same text, which is what validation
 * checks.
 */
package com.elviza.current.acitvity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.elviza.current.Constants;
import com.elviza.current.ErrorMessage;
import com.elviza.current.FairDeatils;
import com.elviza.current.R;
import com.elviza.current.Utils;
import com.elviza.current.adapter.FairEnqueryAdapter;
import com.elviza.current.task.FareEnquryRetreiverTask;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Class FairEnquiryActivity.
 */
public class FairEnquiryActivity extends RailwayActivity implements
		View.OnClickListener {
	
	/** The mBtn get fair. */
	private Button mBtnGetFair = null;
	
	/** The mBtn get clear. */
	private Button mBtnGetClear = null;
	
	/** The mBtn getdate. */
	private Button mBtnGetdate = null;
	
	/** The me txt_ src_ stn. */
	private EditText medTxt_Src_Stn = null;
	
	/** The me txt_ des_ stn. */
	private EditText medTxt_Des_Stn = null;
	
	/** The me txt_ train no. */
	private EditText medTxt_TrainNo = null;
	
	/** The mtxt vw_ date. */
	private TextView mTxtVw_Date = null;
	
	/** The mtxt vw_ server response. */
	private TextView mTxtVw_ServerResponse = null;
	
	/** The ml s vw fair details. */
	private ListView mLsVwFairDetails = null;
	
	/** The msp class. */
	private Spinner mSpClass = null;
	
	/** The msp quota. */
	private Spinner mSpQuota = null;
	
	/** The msp age. */
	private Spinner mSpAge = null;
	
	/** The errormessage. */
	private String errormessage = "";
	
	/** The m context. */
	private Context mContext = null;
	
	/** The m date str. */
	private String mDateStr = "";
	
	/** The m lst fair details. */
	private ArrayList<FairDeatils> mLstFairDetails = null;
	
	/** The m adapter. */
	private FairEnqueryAdapter mAdapter = null;

	/** The selected start date parts. */
	private int startYear, startmonth, startDay;

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_fair_enquiry);
		mContext = this;
		initializeView();
	}

	/**
	 * Initialize view.
	 */
	private void initializeView() {
		// The same list is handed to the adapter below, filled in sendToNextActivity and cleared
		// before each query and in clearView.
		mLstFairDetails = new ArrayList<FairDeatils>();
		mBtnGetFair = (Button) findViewById(R.id.lay_fair_enquery_btn_checkFair);
		mBtnGetClear = (Button) findViewById(R.id.lay_fair_enquery_btn_clear);
		mBtnGetdate = (Button) findViewById(R.id.lay_fair_enquery_btn_DatePicker);

		medTxt_Src_Stn = (EditText) findViewById(R.id.lay_fair_enquery_edtxt_SrcStn);
		medTxt_Des_Stn = (EditText) findViewById(R.id.lay_fair_enquery_edtxt_DesStn);
		medTxt_TrainNo = (EditText) findViewById(R.id.lay_fair_enquery_edtxt_trainNo);
        
		mTxtVw_Date = (TextView) findViewById(R.id.lay_fair_enquery_tv_Selected_Date);

		mSpClass = (Spinner) findViewById(R.id.lay_fair_enquery_spnr_class);
		mSpQuota = (Spinner) findViewById(R.id.lay_fair_enquery_spnr_quota);
		mSpAge = (Spinner) findViewById(R.id.lay_fair_enquery_spnr_Age);

		mLsVwFairDetails = (ListView) findViewById(R.id.lay_fair_enquery_lsVw_fairlist);

		mTxtVw_ServerResponse = (TextView) findViewById(R.id.lay_fair_enquery_tv_servererror);

		mBtnGetFair.setOnClickListener(this);
		mBtnGetClear.setOnClickListener(this);
		mBtnGetdate.setOnClickListener(this);

		LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View oView = mInflater.inflate(R.layout.lay_fare_deatil_row, null);

		// Added before setAdapter, because older Android releases accept header views only before
		// an adapter is set.
		mLsVwFairDetails.addHeaderView(oView);

		// Kept hidden until a response yields at least one row.
		mLsVwFairDetails.setVisibility(View.INVISIBLE);

		mAdapter = new FairEnqueryAdapter(mContext, android.R.layout.simple_list_item_1,
				mLstFairDetails);

		mLsVwFairDetails.setAdapter(mAdapter);

	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreateOptionsMenu(android.view.Menu)
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.fair_enquiry, menu);
		return true;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		// Any message from an earlier response is hidden on every click, whichever button it was.
		mTxtVw_ServerResponse.setVisibility(View.INVISIBLE);
		switch (v.getId()) {
		case R.id.lay_fair_enquery_btn_DatePicker:
			showDatePicker();
			break;

		case R.id.lay_fair_enquery_btn_checkFair:
			// Validation and the request run only when a network is connected; otherwise the
			// inherited showAlert is shown.
			if (Utils.getInstance().isConnectedToInternet()) {
				checkInputsAndRetriveFair();
			} else {
				super.showAlert(FairEnquiryActivity.this);
			}
			break;

		case R.id.lay_fair_enquery_btn_clear:
			clearView();

			break;
		}
	}

	/**
	 * Check inputs and retrive fair.
	 */
	private void checkInputsAndRetriveFair() {
		// Cleared before validation so the list never mixes rows from an earlier query with this
		// one's response, and the list view is told so that it shows none of the old rows.
		mLstFairDetails.clear();
		mAdapter.notifyDataSetChanged();
		// Only the first empty field gets an error: train number, then source, then destination,
		// then date. errordialogMessage is given the text and setError then reads
		// ErrorMessage.ssbuilder, so each branch keeps the two calls together and in this order.
		if (medTxt_TrainNo.getText().toString().equals("")) {
			medTxt_TrainNo.requestFocus();
			errormessage = "Please  enter train no";
			ErrorMessage.errordialogMessage(errormessage);
			medTxt_TrainNo.setError(ErrorMessage.ssbuilder);
		} else if (medTxt_Src_Stn.getText().toString().equals("")) {
			medTxt_Src_Stn.requestFocus();
			errormessage = "Please  enter source station";
			ErrorMessage.errordialogMessage(errormessage);
			medTxt_Src_Stn.setError(ErrorMessage.ssbuilder);
		} else if (medTxt_Des_Stn.getText().toString().equals("")) {
			errormessage = "Please  enter destination station";
			ErrorMessage.errordialogMessage(errormessage);
			medTxt_Des_Stn.setError(ErrorMessage.ssbuilder);
		} else if (mTxtVw_Date.getText().toString().equals("")) {
			errormessage = "Please select Journey date";
			ErrorMessage.errordialogMessage(errormessage);
			mTxtVw_Date.setError(ErrorMessage.ssbuilder);
		}

		else {

			// Each value array is indexed by its spinner's selected position, so it must line up
			// with the spinner's entries and be at least as long. For example, quota position 2
			// sends trainQoutaArry[2].
			String[] trainClassArry = mContext.getResources().getStringArray(
					R.array.train_class_value);
			String[] trainQoutaArry = mContext.getResources().getStringArray(
					R.array.train_qouta_value);
			String[] ageArry = mContext.getResources().getStringArray(
					R.array.array_age_value);
            
			String TrainNo = medTxt_TrainNo.getText().toString();
			String SrcStn = medTxt_Src_Stn.getText().toString();
			String DesStn = medTxt_Des_Stn.getText().toString();

			int selectedtrainQoutaPosition = mSpQuota.getSelectedItemPosition();
			int selectedtrainClassPosition = mSpClass.getSelectedItemPosition();
			int selectedtrainAgePosition = mSpAge.getSelectedItemPosition();

			String Quota = trainQoutaArry[selectedtrainQoutaPosition];
			String Classcode = trainClassArry[selectedtrainClassPosition];
			String Age = ageArry[selectedtrainAgePosition];

			// mDateStr is the dd-MM-yyyy text the date dialog set.
			new FareEnquryRetreiverTask(TrainNo, SrcStn, DesStn, Classcode,
					Quota, Age, mDateStr, FairEnquiryActivity.this).execute("");
		}
	}

	/**
	 * Clear view.
	 */
	private void clearView() {
		// mDateStr is not reset here, but emptying the date label makes validation ask for a date
		// again.
		medTxt_TrainNo.setText("");
		medTxt_Des_Stn.setText("");
		medTxt_Src_Stn.setText("");
		mTxtVw_Date.setText("");
		// The adapter is detached here and set again in sendToNextActivity when rows arrive.
		mLsVwFairDetails.setAdapter(null);
		mLstFairDetails.clear();
	}

	/**
	 * Show datepicker.
	 */
	public void showDatePicker() {
		LayoutInflater inflater = FairEnquiryActivity.this.getLayoutInflater();
		View dialoglayout = inflater.inflate(R.layout.custom_date_picker, null);

		final DatePicker dpStartDate = (DatePicker) dialoglayout
				.findViewById(R.id.dpStartDate);

		AlertDialog.Builder datebuilder = new AlertDialog.Builder(this);
		datebuilder.setView(dialoglayout);

		datebuilder.setTitle("Select Journey date");

		datebuilder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Month from DatePicker is zero-based as Calendar.set expects, and
						// Calendar.getInstance keeps the current time of day, which the date-only
						// format drops.
						startYear = dpStartDate.getYear();
						startmonth = dpStartDate.getMonth();
						startDay = dpStartDate.getDayOfMonth();
						Calendar calendar = Calendar.getInstance();
						calendar.set(startYear, startmonth, startDay);
						SimpleDateFormat format = new SimpleDateFormat(
								"dd-MM-yyyy");
						// The same string goes to the label and to the request, so what the user
						// sees is what is sent.
						mDateStr = format.format(calendar.getTime());
						mTxtVw_Date.setText(mDateStr);

					}

				});

		datebuilder.create().show();

	}

	/**
	 * Send to next activity.
	 *
	 * @param result the result
	 */
	public void sendToNextActivity(String result) {
		// A null result skips parsing and falls through to the generic message below.
		if (result != null) {
			JSONObject jsonObj;
			try {
				jsonObj = new JSONObject(result);
				// getString returns a numeric code as text, so both "200" and 200 take the success
				// branch.
				String response = jsonObj.getString("response_code");
                  if(response.equalsIgnoreCase("200")){
                	    // The "fare" value is read as text and parsed again as an array. Each
                	    // element needs "fare", "code" and "name", and a missing key throws
                	    // JSONException, which leaves the rows added so far in the list.
                	    JSONArray JaFair = new JSONArray(
								jsonObj.getString("fare"));

						for (int i = 0; i < JaFair.length(); i++) {
							FairDeatils fairDetailObj = new FairDeatils();

							JSONObject jObjFare = new JSONObject(
									JaFair.get(i).toString());

							String fare = jObjFare.getString("fare");
							String code = jObjFare.getString("code");
							String name = jObjFare.getString("name");

							fairDetailObj.setFare(fare);
							fairDetailObj.setCode(code);
							fairDetailObj.setName(name);

							mLstFairDetails.add(fairDetailObj);

						}
                  }else{
                	    // Makes the message view visible, which the branch at the end checks so
                	    // that the server's code is not overwritten.
                	    String serverError = jsonObj.getString("response_code");
                	    mTxtVw_ServerResponse.setText("getting error from server,error code is : "+serverError);
            	        mTxtVw_ServerResponse.setVisibility(View.VISIBLE);
                  }
				
			} catch (JSONException e) {
				// After a parse failure the method goes on to the check below, so with no rows the
				// generic message is shown.
				e.printStackTrace();
			}

		}

		// For example, code 200 with an empty "fare" array adds no rows and ends in the generic
		// message.
		if (mLstFairDetails != null && mLstFairDetails.size() > 0) {
			mLsVwFairDetails.setVisibility(View.VISIBLE);
			// The adapter is set again because clearView may have detached it, and the notify
			// makes the new rows appear.
			mLsVwFairDetails.setAdapter(mAdapter);
			mAdapter.notifyDataSetChanged();

		} else if (mTxtVw_ServerResponse.getVisibility() != View.VISIBLE) {
			// Left as it is when it already shows the server's error code.
			mTxtVw_ServerResponse.setText(Constants.ERROE_MSG_PROBLEM);
			mTxtVw_ServerResponse.setVisibility(View.VISIBLE);
		}
	}
}
