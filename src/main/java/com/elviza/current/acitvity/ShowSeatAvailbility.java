/*
 * Shows seat availability for one train, parsed from the JSON string in the intent's "result"
 * extra. onCreate binds the train, station, class and quota text views and then calls
 * showRetrivedData, which fills them and adds one date/status row per "availability" entry to the
 * list. On a JSONException the error is only printed and the list gets no adapter.
 */
package com.elviza.current.acitvity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.elviza.current.AppLog;
import com.elviza.current.R;
import com.elviza.current.RailwayappUtill;
import com.elviza.current.adapter.ShowStatusAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class is use for view seat running availability status to the user.
 */

public class ShowSeatAvailbility extends Activity {

	private final String TAG = AppLog.getClassName();

	private String mResultStr = null;
	private String mTrainNo = null;
	private String mTrainName = null;
	private String mJourneyDate = null;
	private String mSRCSTN = null;
	private String mDESSTN = null;
	private String mClass = null;
	private String mQuota = null;

	private TextView mTv_TrainNo = null;
	private TextView mTv_TrainName = null;
	private TextView mTv_JourneyDate = null;
	private TextView mTv_SRCSTN = null;
	private TextView mTv_DESSTN = null;
	private TextView mTv_CLS = null;
	private TextView mTv_QUOTA = null;

	private ListView mltvwShowSatus = null;

	/**
	 * Each element pairs one availability date with its status string.
	 */
	private ArrayList<RailwayappUtill> mStatusList = null;
	private ShowStatusAdapter mAdapter = null;
	private Context mContext = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		mStatusList = new ArrayList<RailwayappUtill>();
		// Read before setContentView, but parsed only after all text views are bound at the end of
		// onCreate.
		mResultStr = getIntent().getExtras().getString("result");
		setContentView(R.layout.show_seat_avail_activity);
		mltvwShowSatus = (ListView) findViewById(R.id.ltvw_show_status);

		mTv_TrainNo = (TextView) findViewById(R.id.tv_trainNo);
		mTv_TrainName = (TextView) findViewById(R.id.tv_TrainName);
		mTv_JourneyDate = (TextView) findViewById(R.id.tv_Date);
		mTv_SRCSTN = (TextView) findViewById(R.id.tv_ScrStn);
		mTv_DESSTN = (TextView) findViewById(R.id.tv_DesStn);
		mTv_CLS = (TextView) findViewById(R.id.tv_Class);
		mTv_QUOTA = (TextView) findViewById(R.id.tv_Quota);
		showRetrivedData(mResultStr);
	}

	/**
	 * Show retrieved data in list view
	 * 
	 * @param resultStr
	 */
	private void showRetrivedData(String resultStr) {
		try {
			AppLog.info(TAG, "" + resultStr);
			JSONObject jsonObj = new JSONObject(resultStr);
			mTrainNo = jsonObj.getString("train_number");

			// "to", "from", "quota" and "class" are nested objects; only their name fields are
			// shown.
			mDESSTN = jsonObj.getJSONObject("to").getString("name");
			mSRCSTN = jsonObj.getJSONObject("from").getString("name");
			mTrainName = jsonObj.getString("train_name");

			mQuota = jsonObj.getJSONObject("quota").getString("quota_name");
			mClass = jsonObj.getJSONObject("class").getString("class_name");

			JSONArray jsonArr = jsonObj.getJSONArray("availability");
			// The journey date is taken from the first availability entry; an empty array throws
			// here, before any text view is set, so the whole screen stays blank.
			mJourneyDate = new JSONObject(jsonArr.get(0).toString())
					.getString("date");

			mTv_TrainNo.setText(mTrainNo);
			mTv_TrainName.setText(mTrainName);
			mTv_SRCSTN.setText(mSRCSTN);
			mTv_DESSTN.setText(mDESSTN);
			mTv_JourneyDate.setText(mJourneyDate);
			mTv_QUOTA.setText(mQuota);
			mTv_CLS.setText(mClass);

			// parsing availability status for each date

			for (int i = 0; i < jsonArr.length(); i++) {
				JSONObject availabilityJson = new JSONObject(jsonArr.get(i)
						.toString());
				RailwayappUtill railwayapputil = new RailwayappUtill();
				railwayapputil.setDate(availabilityJson.getString("date"));
				railwayapputil.setStatus(availabilityJson.getString("status"));
				mStatusList.add(railwayapputil);
			}

			// Reached only when every entry parsed, so a bad entry leaves the list without an
			// adapter.
			mAdapter = new ShowStatusAdapter(mContext,
					android.R.layout.simple_list_item_1, mStatusList);
			mltvwShowSatus.setAdapter(mAdapter);

		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	@Override
	protected void onResume() {
		super.onResume();

	}
}
