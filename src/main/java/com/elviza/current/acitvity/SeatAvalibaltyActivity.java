/*
 * Collects a train number, source and destination stations, class, quota and journey date for a
 * seat-availability query. A date dialog fills the date. The check button validates the inputs in
 * a fixed order, maps each spinner position to a code from a resource array, and starts
 * SeatAvailRetriverTask with those codes. sendToNextActivity is public and takes a response
 * string. It opens ShowSeatAvailbility with that string, or shows a problem toast when it is
 * empty.
 */
package com.elviza.current.acitvity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.elviza.current.AppLog;
import com.elviza.current.Constants;
import com.elviza.current.ErrorMessage;
import com.elviza.current.R;
import com.elviza.current.Utils;
import com.elviza.current.task.SeatAvailRetriverTask;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class SeatAvalibaltyActivity extends RailwayActivity {
	private final String TAG = AppLog.getClassName();
	
	/**
	 * The date parts come straight from the DatePicker. Its month is zero-based, which is also
	 * what Calendar.set expects, so no shift is needed.
	 */
	private int startDay;
	private int startYear;
	private int startmonth;
	
	private Button mbtncheckAvalibilty = null;
	private Button mbtnDatePicker = null;
	private EditText medtxt_trainNo=null;
	private TextView mtxtSrcStn =null;
	private TextView mtxtDesStn=null;
	private TextView mtxtDate=null;
	private TextView mtxtClass=null;
	private TextView mtxtQuota = null; 
	private Spinner mSpSrcStn = null;
	private Spinner mSpDesStn = null;
	private Spinner mSpClass=null;
	private Spinner mSpQuota=null;
	private String errormessage = null;
	/**
	 * Stays null until OK is pressed in the date dialog. Validation looks at mtxtDate's text,
	 * which is set at the same moment.
	 */
	private String mDateStr = null;
    private String mTrainNo = null;
	private String mTrainClass = "";
	private String mTrainQuota = "";
	private String mSrcStn = "";
	private String mDesStn = "";
	private Context mContext = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.seat_available_activity);
		mContext = this;
		mbtncheckAvalibilty = (Button) findViewById(R.id.btn_checkAvalibilty);
		mbtnDatePicker = (Button) findViewById(R.id.btnDatePicker);
		medtxt_trainNo = (EditText) findViewById(R.id.edtxt_trainNo);
		mtxtSrcStn = (TextView) findViewById(R.id.tv_ScrStn);
		mtxtDesStn = (TextView) findViewById(R.id.tv_DesStn);
		mtxtDate=(TextView) findViewById(R.id.tv_Selected_Date);
		mtxtClass=(TextView) findViewById(R.id.tv_SP_Class);
		mtxtQuota = (TextView) findViewById(R.id.tv_SP_Quota);
		mSpClass=(Spinner) findViewById(R.id.lay_fair_enquery_spnr_class);
		mSpQuota=(Spinner) findViewById(R.id.spnr_quota);
		mSpSrcStn = (Spinner) findViewById(R.id.spnr_SrcStn); 
		mSpDesStn = (Spinner) findViewById(R.id.spnr_DesStn);
		mbtnDatePicker.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// A new picker view and dialog are built on each click. Only OK stores a date, so
				// closing the dialog any other way keeps the previous choice.
				View datePickerView = getLayoutInflater().inflate(R.layout.custom_date_picker, null);
				final DatePicker dpStartDate = (DatePicker)datePickerView.findViewById(R.id.dpStartDate);
				AlertDialog.Builder datebuilder = new AlertDialog.Builder(
						SeatAvalibaltyActivity.this);
				datebuilder.setView(datePickerView);
				datebuilder.setTitle("Select Journey date");
				datebuilder.setPositiveButton("OK",
						new DialogInterface.OnClickListener() {			
							@Override
							public void onClick(DialogInterface dialog, int which) {
								startYear = dpStartDate.getYear();
								startmonth = dpStartDate.getMonth();
								startDay = dpStartDate.getDayOfMonth();
								Calendar calendar = Calendar.getInstance();
								calendar.set(startYear, startmonth, startDay);
								// Gives a two-digit day, a two-digit month and a four-digit year
								// joined by dashes. Month index 0 from the picker prints as 01.
								SimpleDateFormat simpleDatefromat = new SimpleDateFormat("dd-MM-yyyy");
								mDateStr =  simpleDatefromat.format(calendar.getTime());
								mtxtDate.setText(mDateStr);
							}
						});
				AlertDialog startAlert = datebuilder.create();
				startAlert.show();
			}
		});
		mbtncheckAvalibilty.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
			// The checks run in this order and stop at the first failure, so only one missing
			// input is flagged per click. The class and quota checks set an error but do not move
			// focus.
			if (medtxt_trainNo.getText().toString().equals("")) {
					medtxt_trainNo.requestFocus();
					errormessage = "Please  enter train no";
					ErrorMessage.errordialogMessage(errormessage);
					medtxt_trainNo.setError(ErrorMessage.ssbuilder);
				} else if (mSpSrcStn.getSelectedItem().toString().equals("")) {
					mtxtSrcStn.requestFocus();
					errormessage = "Please source station code";
					ErrorMessage.errordialogMessage(errormessage);
					mtxtSrcStn.setError(ErrorMessage.ssbuilder);
				} else if (mSpDesStn.getSelectedItem().toString().equals("")) {
					mtxtDesStn.requestFocus();
					errormessage = "Please enter destination station code";
					ErrorMessage.errordialogMessage(errormessage);
					mtxtDesStn.setError(ErrorMessage.ssbuilder);
				} else if (mSpClass.getSelectedItem().toString()
						.equals("")) {
					errormessage = "Please select class";
					ErrorMessage.errordialogMessage(errormessage);
					mtxtClass.setError(ErrorMessage.ssbuilder);
				} else if (mSpQuota.getSelectedItem().toString()
						.equals("")) {
					errormessage = "Please select quota";
					ErrorMessage.errordialogMessage(errormessage);
					mtxtQuota.setError(ErrorMessage.ssbuilder);
				} else if (mtxtDate.getText().toString().equals("")) {
					errormessage = "Please select Journey date";
					ErrorMessage.errordialogMessage(errormessage);
					mtxtDate.setError(ErrorMessage.ssbuilder);
				} else if (!Utils.getInstance().isConnectedToInternet()) {
					 SeatAvalibaltyActivity.this.showAlert(SeatAvalibaltyActivity.this);
				} else {
					
					// Spinner positions index into parallel value arrays, so display entries and
					// values must be in the same order. Position 3 of either station spinner gives
					// stnCode[3], and both station spinners share that array.
					String[] stnCode = mContext.getResources().getStringArray(R.array.station_code_value);
					String[] trainClass = mContext.getResources().getStringArray(R.array.train_class_value);
					String[] trainQouta = mContext.getResources().getStringArray(R.array.train_qouta_value);

					int selectedSrcStnPostion = mSpSrcStn.getSelectedItemPosition();
					int selectedDesStnPostion = mSpDesStn.getSelectedItemPosition();
					int selectedClassPosition = mSpClass.getSelectedItemPosition();
					int selectedtrainQoutaPosition = mSpQuota.getSelectedItemPosition();

					mSrcStn = stnCode[selectedSrcStnPostion];
					mDesStn = stnCode[selectedDesStnPostion];
					mTrainClass = trainClass[selectedClassPosition];
					mTrainQuota = trainQouta[selectedtrainQoutaPosition];
					
					mTrainNo = medtxt_trainNo.getText().toString();

					AppLog.info(TAG, "trainclass : " + mTrainClass +"trainQuota : "+mTrainQuota + "mTrainNo : "+mTrainNo + "mSrcStn : "+mSrcStn + "mDesStn:"+mDesStn);
					// The date goes to the task as the dd-MM-yyyy text built in the date dialog.
					SeatAvailRetriverTask seatAvail = new SeatAvailRetriverTask(SeatAvalibaltyActivity.this, mTrainNo, mDateStr ,mSrcStn, mDesStn, mTrainClass,mTrainQuota );
					seatAvail.execute("");
				}
			}	
		});
}
	/**
	 * to send to next activity
	 * @param responseString
	 */
	public void sendToNextActivity(String responseString) {
		// A non-empty response is passed on under the extra key "result". An empty one shows the
		// problem toast, and the screen stays where it is.
		if (!responseString.isEmpty()) {
			// this is for intend to move next activity
			Intent in = new Intent(this,ShowSeatAvailbility.class);
			in.putExtra("result",responseString);
			startActivity(in);
		} else {
			Utils.ShowToast(Constants.ERROE_MSG_PROBLEM, this);
		}
	}
}
