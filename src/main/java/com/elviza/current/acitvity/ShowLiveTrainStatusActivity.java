/*
 * Shows the live running status of one train, parsed from the JSON string passed in the launching
 * intent's "result" extra. onCreate binds the views first through initalizeView and only then
 * calls parseJsonData, which fills the train number and position text views and builds one
 * LiveTrainStatusModel per "route" entry for the list adapter. The top layout stays invisible
 * unless a response with code "200" is parsed to the end; any other code or a JSONException shows
 * the error text instead. onDestroy detaches the adapter and releases the view and list
 * references.
 */
package com.elviza.current.acitvity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.elviza.current.AppLog;
import com.elviza.current.Constants;
import com.elviza.current.LiveTrainStatusModel;
import com.elviza.current.R;
import com.elviza.current.adapter.LiveTrainStatusAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowLiveTrainStatusActivity extends Activity {

	private final String TAG = AppLog.getClassName();

	private ArrayList<LiveTrainStatusModel> mlstLiveTrainStatu = null;
	private String currentPosition = null;
	private String trainNo = null;

	private LinearLayout mllTopLay = null;
	private TextView mTxtErrorTop = null;

	private TextView mTxtVwTrainNo = null;
	private TextView mTxtVwTrainStatus = null;

	private ListView mLstVwRoute = null;

	private LiveTrainStatusAdapter mAdapter = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_live_train_status);

		// The intent must carry a "result" string extra; it is read before any view is bound but
		// parsed only after initalizeView has bound them.
		String resultStr = getIntent().getExtras().getString("result");
		initalizeView();
		parseJsonData(resultStr);
	}

	/**
	 * Initialize the view
	 */
	private void initalizeView() {
		mTxtErrorTop = (TextView) findViewById(R.id.lay_livetrainstatus_tv_error);
		mllTopLay = (LinearLayout) findViewById(R.id.lay_livetrainstatus_top_lay);
		mTxtVwTrainStatus = (TextView) findViewById(R.id.lay_livetrainstatus_trainStatus);
		mTxtVwTrainNo = (TextView) findViewById(R.id.lay_livetrainstatus_trainNo);
		mLstVwRoute = (ListView) findViewById(R.id.lay_livetrainstatus_lstVw_routes);

		// This list is replaced on a successful parse, but it keeps mlstLiveTrainStatu non-null
		// when parsing fails early, which deinitView relies on when it calls clear().
		mlstLiveTrainStatu = new ArrayList<>();

		// Hidden here and made visible only at the end of a successful parse, so a failed parse
		// never shows empty header fields.
		mllTopLay.setVisibility(View.INVISIBLE);
		// Adding header view for list view
		LayoutInflater liLayoutInflater = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View headerView = liLayoutInflater.inflate(
				R.layout.lay_livetrainstatus_row, null);
		// The inflated row layout becomes a fixed header row above the route rows; it is added
		// here, before parseJsonData sets the adapter.
		mLstVwRoute.addHeaderView(headerView);
	}

	/**
	 * Parse retrived data in json
	 * 
	 * @param resultStr
	 */
	private void parseJsonData(String resultStr) {
		try {
			JSONObject jsonObjectResponse = new JSONObject(resultStr);

			// The code is compared as text, ignoring case, so only "200" reaches the parsing
			// branch; a missing "response_code" key throws and lands in the catch block.
			if (jsonObjectResponse.getString("response_code")
					.equalsIgnoreCase("200")) {
				mlstLiveTrainStatu = new ArrayList<>();
				currentPosition = jsonObjectResponse.getString("position");
				trainNo = jsonObjectResponse.getString("train_number");
				mTxtVwTrainNo.setText(trainNo);
				mTxtVwTrainStatus.setText(currentPosition);

				// "route" is read as its JSON text and parsed again into an array.
				JSONArray jArrayRoute = new JSONArray(jsonObjectResponse
						.getString("route"));

				// fill model object with Json data
				for (int i = 0; i < jArrayRoute.length(); i++) {

					LiveTrainStatusModel liveTrainStatusModel = new LiveTrainStatusModel();
					JSONObject jObjRoute = new JSONObject(jArrayRoute.get(i)
							.toString());
					// Each route entry holds a nested "station_" object, from which only "name" is
					// taken.
					JSONObject jobjStn = new JSONObject(
							jObjRoute.getString("station_"));

					// Every field uses getString, so one missing key throws and abandons the whole
					// parse: if the third entry lacks "latemin", the first two models are built
					// but no adapter is ever set.
					String actArr = jObjRoute.getString("actarr");
					String actarr_date = jObjRoute.getString("actarr_date");
					String actdep = jObjRoute.getString("actdep");
					String day = jObjRoute.getString("day");
					String distance = jObjRoute.getString("distance");
					String has_arrived = jObjRoute.getString("has_arrived");
					String has_departed = jObjRoute.getString("has_departed");
					String latemin = jObjRoute.getString("latemin");
					String no = jObjRoute.getString("no");
					String scharr = jObjRoute.getString("scharr");
					String scharr_date = jObjRoute.getString("scharr_date");
					String schdep = jObjRoute.getString("schdep");
					String status = jObjRoute.getString("status");
					String name = jobjStn.getString("name");

					liveTrainStatusModel.setActArr(actArr);
					liveTrainStatusModel.setActarr_date(actarr_date);
					liveTrainStatusModel.setActdep(actdep);
					liveTrainStatusModel.setDay(day);
					liveTrainStatusModel.setDistance(distance);
					liveTrainStatusModel.setHas_arrived(has_arrived);
					liveTrainStatusModel.setHas_departed(has_departed);
					liveTrainStatusModel.setLatemin(latemin);
					liveTrainStatusModel.setNo(no);
					liveTrainStatusModel.setScharr(scharr);
					liveTrainStatusModel.setScharr_date(scharr_date);
					liveTrainStatusModel.setSchdep(schdep);
					liveTrainStatusModel.setStatus(status);
					liveTrainStatusModel.setName(name);

					mlstLiveTrainStatu.add(liveTrainStatusModel);
				}
				AppLog.info("mlstLiveTrainStatu size", "" + mlstLiveTrainStatu.size());
				// The adapter is created only after every route entry has been parsed.
				mAdapter = new LiveTrainStatusAdapter(ShowLiveTrainStatusActivity.this,
						android.R.layout.simple_list_item_1,
						mlstLiveTrainStatu);
				mLstVwRoute.setAdapter(mAdapter);
				mllTopLay.setVisibility(View.VISIBLE);

			} else {
				mTxtErrorTop.setText(Constants.ERROE_MSG_PROBLEM);
				mTxtErrorTop.setVisibility(View.VISIBLE);
			}

		} catch (JSONException e) {
			// On malformed JSON the list gets no adapter, the top layout stays hidden and the
			// error text is shown.
			e.printStackTrace();
			mTxtErrorTop.setText(Constants.ERROE_MSG_PROBLEM);
			mTxtErrorTop.setVisibility(View.VISIBLE);
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		deinitView();
	}

	/**
	 * The adapter is detached before the list it wraps is cleared; mLstVwRoute is dereferenced
	 * here, which relies on onCreate having bound it.
	 */
	private void deinitView() {
		mTxtVwTrainNo = null;
		mTxtVwTrainStatus = null;
		mLstVwRoute.setAdapter(null);
		mlstLiveTrainStatu.clear();
		mLstVwRoute = null;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.show_live_train_status, menu);
		return true;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}
}
