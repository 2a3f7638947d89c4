/*
 * Live-train-status screen: it takes a train number and the date the train started, checks
 * connectivity and validation, and then starts LiveTrainStatuaRetriver with the number, a yyyyMMdd
 * date string and this activity. The date dialog sets two forms of the same day: dd-MM-yyyy on the
 * label and yyyyMMdd in mDateStr. sendToNextActivity passes a non-empty result to
 * ShowLiveTrainStatusActivity and shows a toast otherwise.
 */
package com.elviza.current.acitvity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.elviza.current.Constants;
import com.elviza.current.ErrorMessage;
import com.elviza.current.R;
import com.elviza.current.Utils;
import com.elviza.current.task.LiveTrainStatuaRetriver;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * The Class LiveTrainStatusActivity.
 */
public class LiveTrainStatusActivity extends RailwayActivity implements
		View.OnClickListener {

	/** The selected start date parts. */
	private int startYear, startmonth, startDay;
	private EditText medTxtTrainNo = null;
	private TextView mtxtVwStartedDate = null;
	private Button mBtnGetTrainStatus = null;
	private Button mBtnGetStartedDate = null;
    private String errormessage="";
    /**
     * The yyyyMMdd date sent with the request; it stays empty until a date is confirmed.
     */
    private String mDateStr = "";
	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_live_train_status);
		initializeView();
	}

	private void initializeView() {
		
		medTxtTrainNo=(EditText)findViewById(R.id.lay_live_train_edtv_trainNo);
		mtxtVwStartedDate=(TextView)findViewById(R.id.lay_live_train_tv_startedDate);
		mBtnGetStartedDate = (Button)findViewById(R.id.lay_live_train_btnDatePicker);
		mBtnGetTrainStatus=(Button)findViewById(R.id.lay_live_train_btn_getTrainStatus);
		
		mBtnGetStartedDate.setOnClickListener(LiveTrainStatusActivity.this);
		mBtnGetTrainStatus.setOnClickListener(LiveTrainStatusActivity.this);
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreateOptionsMenu(android.view.Menu)
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.live_train_status, menu);
		return true;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.lay_live_train_btnDatePicker:
			showDatePicker();
			
			break;

		case R.id.lay_live_train_btn_getTrainStatus:
			
		// The request is made only when a network is connected; otherwise the inherited showAlert
		// is shown.
		if(Utils.getInstance().isConnectedToInternet()){
				checkInputAndGetLiveTrainStatus();
			}else{
				super.showAlert(LiveTrainStatusActivity.this);
			}
			
			break;
		}
	}

	/**
	 * Check input and get live train status.
	 */
	private void checkInputAndGetLiveTrainStatus() {
		// The train number is checked first, so an empty number is reported even when no date is
		// picked.
		if (medTxtTrainNo.getText().toString().equals("")) {
			medTxtTrainNo.requestFocus();
			errormessage = "Please  enter train no";
			ErrorMessage.errordialogMessage(errormessage);
			medTxtTrainNo.setError(ErrorMessage.ssbuilder);
		}else if (mtxtVwStartedDate.getText().toString().equals("Day the Train started ")) {
			medTxtTrainNo.requestFocus();
			errormessage = "Please select Journey date";
			ErrorMessage.errordialogMessage(errormessage);
			medTxtTrainNo.setError(ErrorMessage.ssbuilder);
		}

		else {
        String trainNo = medTxtTrainNo.getText().toString();
				
		// mDateStr is the yyyyMMdd form, not the dd-MM-yyyy text shown on the label.
		new LiveTrainStatuaRetriver( trainNo,mDateStr,LiveTrainStatusActivity.this).execute("");
		
		}
		
		
	}

	/**
	 * Show datepicker.
	 */
	public void showDatePicker() {
		LayoutInflater inflater = LiveTrainStatusActivity.this.getLayoutInflater();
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
						startYear = dpStartDate.getYear();
						startmonth = dpStartDate.getMonth();
						startDay = dpStartDate.getDayOfMonth();
						Calendar calendar = Calendar.getInstance();
						// The picker is read again here; month is zero-based as Calendar.set
						// expects.
						calendar.set(dpStartDate.getYear(),dpStartDate.getMonth(),dpStartDate.getDayOfMonth());
						SimpleDateFormat format = new SimpleDateFormat(
								"dd-MM-yyyy");
						// Two formats of one date: day 5 with month 2 shows as "05-03-" plus the
						// year on the label, and is sent as the year followed by "0305".
						SimpleDateFormat formatlive = new SimpleDateFormat(
								"yyyyMMdd");
						String dateStr = format.format(calendar.getTime());
						 mDateStr =formatlive.format(calendar.getTime());
						mtxtVwStartedDate.setText(dateStr);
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
		// equalsIgnoreCase with "" matches only an empty string, so null or empty results both
		// lead to the toast.
		if (result!=null&&!result.equalsIgnoreCase("")) {
			Intent in=new Intent(LiveTrainStatusActivity.this,ShowLiveTrainStatusActivity.class);
			// The raw result string is passed on unparsed under the key "result".
			in.putExtra("result", result);
			startActivity(in);
	
		}else{
			Utils.ShowToast(Constants.ERROE_MSG_PROBLEM, LiveTrainStatusActivity.this);
		}

	}
}
