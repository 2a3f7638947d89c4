/*
 * Looks up railway station codes by station name and shows the matches in a list. A button click
 * checks connectivity, rejects an empty name, clears the old rows and starts
 * RetriveStationcodeTask with this activity and the trimmed name. sendToNextActivity parses a
 * response string into StationCode rows. The adapter is built once in onCreate over mStatusList
 * and attached to the list view only in sendToNextActivity, so both methods work through the same
 * list object.
 */
package com.elviza.current.acitvity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.elviza.current.AppLog;
import com.elviza.current.Constants;
import com.elviza.current.ErrorMessage;
import com.elviza.current.R;
import com.elviza.current.StationCode;
import com.elviza.current.Utils;
import com.elviza.current.adapter.StationCodeAdapter;
import com.elviza.current.task.RetriveStationcodeTask;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StationCodeActivity extends RailwayActivity implements
		View.OnClickListener {

	private final String TAG = AppLog.getClassName();

	private EditText medTxtStatinName = null;
	private Button mBtnGetStationCode = null;

	private ListView mLtVwStationCode = null;

	private Context mContext = null;

	private StationCodeAdapter mAdapter = null;
	private ArrayList<StationCode> mStatusList = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_station_code);

		mContext = this;

		medTxtStatinName = (EditText) findViewById(R.id.lay_stn_code_edtxt_Station_name);
		mBtnGetStationCode = (Button) findViewById(R.id.lay_stn_code_btn_get_code);
		mLtVwStationCode = (ListView) findViewById(R.id.lay_stn_code_lstVw_stnCode);
		// Only this button uses the activity as listener, so onClick does not check which view was
		// clicked.
		mBtnGetStationCode.setOnClickListener(this);

		// Adding header view for list view
		LayoutInflater liLayoutInflater = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View headerView = liLayoutInflater.inflate(
				R.layout.lay_station_code_row, null);
		mLtVwStationCode.addHeaderView(headerView);

		mStatusList = new ArrayList<>();
		// The adapter wraps mStatusList itself, so rows added later are shown once it is attached
		// at the end of sendToNextActivity.
		mAdapter = new StationCodeAdapter(mContext,
				android.R.layout.simple_list_item_1, mStatusList);


	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.station_code, menu);
		return true;
	}

	@Override
	public void onClick(View view) {
		// Connectivity is checked before the input is validated; when offline the RailwayActivity
		// alert is shown and nothing else runs.
		if (Utils.getInstance().isConnectedToInternet()) {
			getStationCode();
		} else {
			super.showAlert(this);
		}
	}

	/**
	 * This method is use for getting station code from API
	 */

	private void getStationCode() {
		// The check uses the untrimmed text, so input of only spaces passes it and is sent as an
		// empty name after trim().
		if (medTxtStatinName.getText().toString().equals("")) {
			medTxtStatinName.requestFocus();
			String errormessage = "Please  Enter Station Name";
			ErrorMessage.errordialogMessage(errormessage);
			medTxtStatinName.setError(ErrorMessage.ssbuilder);

		} else {
			// Old rows are cleared and the adapter notified before the new request, so stale
			// results disappear at once.
			mStatusList.clear();
			mAdapter.notifyDataSetChanged();
			
			String stationName = medTxtStatinName.getText().toString().trim();
			new RetriveStationcodeTask(StationCodeActivity.this, stationName)
					.execute("");
		}
	}

	/**
	 * Parse the station codes in the response and show them in the list view
	 * 
	 * @param responseString
	 */
	public void sendToNextActivity(String responseString) {
		// An empty response shows a toast and leaves the list as cleared.
		if (!responseString.isEmpty()) {
			try {
				JSONObject jsonObj = new JSONObject(responseString);
				// A code other than "200" adds no rows, but the adapter is still attached below,
				// leaving only the header row.
				if (jsonObj.getString("response_code").equalsIgnoreCase("200")) {
					JSONArray jsonArray = new JSONArray(
							jsonObj.getString("stations"));

					for (int i = 0; i < jsonArray.length(); i++) {
						StationCode stnCode = new StationCode();
						JSONObject jObj = new JSONObject(jsonArray.get(i)
								.toString());

						String fullName = jObj.getString("fullname");
						String code = jObj.getString("code");
						// The "state" value is stored as the row's location.
						String address = jObj.getString("state");

						stnCode.setStnCodefullName(fullName);
						stnCode.setStnCodeLocation(address);
						stnCode.setStnCodeStnCode(code);
						mStatusList.add(stnCode);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
				AppLog.error(TAG, e.toString());
			}

			// Attached after the catch block, so rows parsed before a JSONException are still
			// shown.
			mLtVwStationCode.setAdapter(mAdapter);
		} else {
			Utils.ShowToast(Constants.ERROE_MSG_PROBLEM, StationCodeActivity.this);
		}

	}

}
