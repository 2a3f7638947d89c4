/*
 * Lets the user choose a source and a destination station from two spinners and a journey date
 * from a dialog, then starts a TrainBtStnRetriverTask for that route and date and opens
 * ShowtrainBtStationsActivity with the response. initializeView runs from onCreate after the
 * layout is set; it finds the views and routes both button taps to onClick. The date dialog fills
 * the journey fields and the date label. checkInputs will not start the task until that label is
 * non-empty, and it stores the station codes that sendToNextActivity later puts in the Intent.
 */
package com.elviza.current.acitvity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;

import com.elviza.current.Constants;
import com.elviza.current.R;
import com.elviza.current.Utils;
import com.elviza.current.task.TrainBtStnRetriverTask;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class TrainbtwStationsActivity extends RailwayActivity implements View.OnClickListener  {

	private Button mBtnGetDetail = null;

	private Button mBtnGetdate=null;
	private Spinner mSp_Src_Stn=null;
	private Spinner mSp_Des_Stn=null;
	private TextView mTxtVw_Date=null;

	/**
	 * Hold station codes, not display names, copied from station_code_value in checkInputs; both
	 * stay empty strings until that runs.
	 */
	private String SrcStn = "";
	private String DesStn = "";

	private Context mContext = null;
	/**
	 * Set only when the date dialog's OK is pressed; monthOfJourney keeps DatePicker's zero-based
	 * month, so March is held as 2.
	 */
	private int yearOfJourney;
	private int monthOfJourney;
	private int dayOfJourney;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_trainbtw_stations);


		initializeView();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.trainbtw_stations, menu);
		return true;
	}

	private void initializeView() {

		mContext = this;

		mBtnGetDetail = (Button) findViewById(R.id.lay_train_bt_stn_btn_getDetails);
		mBtnGetdate = (Button) findViewById(R.id.lay_train_bt_stn_btnDatePicker);

		mTxtVw_Date = (TextView) findViewById(R.id.lay_train_bt_stn_tv_Selected_Date);
		mSp_Src_Stn = (Spinner) findViewById(R.id.lay_train_bt_stn_spnr_SrcStn);
		mSp_Des_Stn = (Spinner) findViewById(R.id.lay_train_bt_stn_spnr_DesStn);


		mBtnGetDetail.setOnClickListener(this);
		mBtnGetdate.setOnClickListener(this);

                }

	@Override
	public void onClick(View view) {

		switch (view.getId()) {

		case R.id.lay_train_bt_stn_btnDatePicker:

			showDatePicker();

			break;


		case R.id.lay_train_bt_stn_btn_getDetails:

			// The connection is checked before any input, so with no network the alert from
			// RailwayActivity shows even if no date was picked.
			if (Utils.getInstance().isConnectedToInternet()) {

				checkInputs();

			} else {

				super.showAlert(this);

			}



			break;

		default:
			break;
		}
	}

	/*
	 * checking the user inputs
	 */
	public void checkInputs() {

		// The label stays empty until the dialog's OK sets it, so its text is what marks that a
		// date was chosen; the int fields start at 0 and are not checked.
		if(mTxtVw_Date.getText().toString().equals("")){

			Utils.ShowToast(Constants.ERROE_MSG_DATE, this);
		} else {

			// Spinner positions index straight into this array, so each spinner's entries must be
			// in the same order as station_code_value; choosing the fourth entry (position 3)
			// sends stnCode[3].
			String[] stnCode=mContext.getResources().getStringArray(R.array.station_code_value);

			int selectedSrcStnPostion=mSp_Src_Stn.getSelectedItemPosition();
			int selectedDesStnPostion =mSp_Des_Stn.getSelectedItemPosition();
			SrcStn=stnCode[selectedSrcStnPostion];
			DesStn=stnCode[selectedDesStnPostion];

			// This value is not zero-padded and takes the month the label shows: day 5 of month
			// index 2 gives "5-3", while the label shows "05-03-yyyy".
			String doj=dayOfJourney+"-"+(monthOfJourney+1);

			TrainBtStnRetriverTask trainBtStNRetriverTask = new TrainBtStnRetriverTask(this, SrcStn,DesStn,doj);
			trainBtStNRetriverTask.execute("");
		}

	}

	/**
	 * Builds a fresh dialog on each tap; only OK writes anything, so dismissing it keeps the
	 * previous date and label.
	 */
	public void showDatePicker() {
		LayoutInflater layoutInflater =getLayoutInflater();
		View mView = layoutInflater.inflate(R.layout.custom_date_picker, null);
		final DatePicker dpStartDate = (DatePicker)mView.findViewById(R.id.dpStartDate);
		AlertDialog.Builder datebuilder = new AlertDialog.Builder(this).setView(mView);
		datebuilder.setTitle("Select Journey date");//select journey date
		datebuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				yearOfJourney = dpStartDate.getYear();
				monthOfJourney = dpStartDate.getMonth();
				dayOfJourney = dpStartDate.getDayOfMonth();

				Calendar calendar = Calendar.getInstance();
				// Calendar.set changes only year, month and day, and the formatter turns the
				// zero-based month back into two-digit, 1-based text for the label.
				calendar.set(yearOfJourney,monthOfJourney,dayOfJourney);
				SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
				String mDateStr = format.format(calendar.getTime());
				mTxtVw_Date.setText(mDateStr);
			}
		});
		datebuilder.create().show();
	}

    public void sendToNextActivity(String responseString) {



		// An empty response shows the ERROE_MSG_PROBLEM toast and stays on this screen instead of
		// opening the results.
		if(!responseString.isEmpty()) {

		Intent in=new Intent(this,ShowtrainBtStationsActivity.class);
		in.putExtra("result", responseString);
		// DOJ carries the label's dd-MM-yyyy text, not the shorter doj string given to the task.
		in.putExtra("DOJ", mTxtVw_Date.getText().toString());
		// SrcStn and DesStn are stored by checkInputs, so this relies on that call having run
		// first.
		in.putExtra("SRCSTN", SrcStn);
		in.putExtra("DESSTN", DesStn);
		startActivity(in);
		}else {
			Utils.ShowToast(Constants.ERROE_MSG_PROBLEM, this);
		}
	}

}
