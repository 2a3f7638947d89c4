/*
 * Lists the trains running between two stations, parsed from the JSON string in the intent's
 * "result" extra. onCreate reads the journey date and station extras, initializeView binds the
 * views and copies those extras into the header text views, and parseJsonresponse turns each
 * "train" element into a TrainInfo with its times and running days, then sets the adapter. A
 * header row is added to the list only after the adapter has been set.
 */
package com.elviza.current.acitvity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.elviza.current.AppLog;
import com.elviza.current.R;
import com.elviza.current.TrainInfo;
import com.elviza.current.adapter.ShowTrainBtStnAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowtrainBtStationsActivity extends Activity {

	private final String TAG = AppLog.getClassName();

	private TextView mtvDOJ = null;
	private TextView mtvSrcStn = null;
	private TextView mtvDesStn = null;

	private ListView mLtVwTrainlist = null;

	private String DOJ = null;
	private String SRCSTN = null;
	private String DESSTN = null;

	private ArrayList<TrainInfo> mlsttrainInfos = null;
	private ShowTrainBtStnAdapter mAdapter = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_showtrain_bt_stations);
		Bundle bundle = getIntent().getExtras();
		String mResultStr = bundle.getString("result");

		// These must be read before initializeView, which copies them into the text views;
		// reversing the order would display nulls.
		DOJ = bundle.getString("DOJ");
		SRCSTN = bundle.getString("SRCSTN");
		DESSTN = bundle.getString("DESSTN");

		initializeView();
		parseJsonresponse(mResultStr);

		// Adding header view for list view
		LayoutInflater liLayoutInflater = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View headerView = liLayoutInflater.inflate(
				R.layout.lay_find_train_bt_station_row, null);
		mLtVwTrainlist.addHeaderView(headerView);

	}

	/**
	 * Parse retraived data in json, create object of model class and set data
	 * to adapter of list view
	 * 
	 * @param mResultStr
	 */
	private void parseJsonresponse(String mResultStr) {
		// Created before the try block so the adapter below always gets a non-null list, even when
		// parsing fails on the first train.
		mlsttrainInfos = new ArrayList<>();
		try {

			JSONObject jObjParent = new JSONObject(mResultStr);
			JSONArray jArrayTrain = jObjParent.getJSONArray("train");
			for (int i = 0; i < jArrayTrain.length(); i++) {
				TrainInfo mTrainInfo = new TrainInfo();

				JSONObject jObj = new JSONObject(jArrayTrain.get(i).toString());
				String TravelTime = jObj.getString("travel_time");
				String depTime = jObj.getString("src_departure_time");
				String arrTime = jObj.getString("dest_arrival_time");
				String trainNo = jObj.getString("number");
				String trainName = jObj.getString("name");
				String availClass = "";

				// Get all avaialble classes
				JSONArray jArrClasses = jObj.getJSONArray("classes");
				for (int j = 0; j < jArrClasses.length(); j++) {
					JSONObject jObjClass = new JSONObject(jArrClasses.get(j)
							.toString());
					if (jObjClass.getString("available").equalsIgnoreCase("Y")) {
						availClass += (" " + jObjClass.getString("class-code"));
					}
				}

				// check if train run on that day or not
				JSONArray jArrDays = jObj.getJSONArray("days");
				// Each day entry whose "day-code" matches, ignoring case, stores its "runs" value
				// on that day; unknown codes are ignored, and a repeated code keeps the later
				// value.
				for (int k = 0; k < jArrDays.length(); k++) {
					JSONObject jObjDays = new JSONObject(jArrDays.get(k)
							.toString());
					if (jObjDays.getString("day-code").equalsIgnoreCase("mon")) {
						mTrainInfo.setMon(jObjDays.getString("runs"));
					}
					if (jObjDays.getString("day-code").equalsIgnoreCase("tue")) {
						mTrainInfo.setTue(jObjDays.getString("runs"));
					}
					if (jObjDays.getString("day-code").equalsIgnoreCase("wed")) {
						mTrainInfo.setWed(jObjDays.getString("runs"));
					}
					if (jObjDays.getString("day-code").equalsIgnoreCase("thu")) {
						// The Thursday value goes to setThr.
						mTrainInfo.setThr(jObjDays.getString("runs"));
					}
					if (jObjDays.getString("day-code").equalsIgnoreCase("fri")) {
						mTrainInfo.setFri(jObjDays.getString("runs"));
					}
					if (jObjDays.getString("day-code").equalsIgnoreCase("sat")) {
						mTrainInfo.setSat(jObjDays.getString("runs"));
					}
					if (jObjDays.getString("day-code").equalsIgnoreCase("sun")) {
						mTrainInfo.setSun(jObjDays.getString("runs"));
					}
				}
				mTrainInfo.setTrainName(trainName);
				mTrainInfo.setTrainNo(trainNo);
				mTrainInfo.setTrainDepTime(depTime);
				mTrainInfo.setTrainArrtime(arrTime);
				mTrainInfo.setTrainTrvelTime(TravelTime);

				AppLog.info(TAG, mTrainInfo.toString());
				mlsttrainInfos.add(mTrainInfo);

			}

		} catch (JSONException e) {
			AppLog.error(TAG, e.toString());
			e.printStackTrace();
		}

		// Set after the catch block, so on a parse failure the trains read so far still appear: if
		// the third train lacks "classes", trains one and two are listed.
		mAdapter = new ShowTrainBtStnAdapter(
				ShowtrainBtStationsActivity.this,
				android.R.layout.simple_list_item_1, mlsttrainInfos);
		mLtVwTrainlist.setAdapter(mAdapter);
	}

	/**
	 * Initialize the view
	 */
	private void initializeView() {
		// Needs DOJ, SRCSTN and DESSTN to be set already, since it writes them straight into the
		// header views.
		mtvDOJ = (TextView) findViewById(R.id.lay_find_train_bt_stn_detail_tv_date_of_journey);
		mtvSrcStn = (TextView) findViewById(R.id.lay_find_train_bt_stn_detail_tv_srcStn);
		mtvDesStn = (TextView) findViewById(R.id.lay_find_train_bt_stn_detail_tv_desStn);
		mLtVwTrainlist = (ListView) findViewById(R.id.layout_find_train_bt_stn_ltvw_show_status);
		mtvDOJ.setText(DOJ);
		mtvSrcStn.setText(SRCSTN);
		mtvDesStn.setText(DESSTN);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.showtrain_bt_stations, menu);
		return true;
	}

}
