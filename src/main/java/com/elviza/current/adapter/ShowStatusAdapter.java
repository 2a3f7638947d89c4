/*
 * Lists one seat_avail_row per RailwayappUtill entry, showing a serial number, the entry's date
 * and its status. Count and rows come from the list the constructor keeps. getView builds each
 * row's views and texts in one pass through the shared viewHolder field.
 */
package com.elviza.current.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elviza.current.AppLog;
import com.elviza.current.R;
import com.elviza.current.RailwayappUtill;

import java.util.ArrayList;

/**
 * Shows the status for each date
 * 
 */
public class ShowStatusAdapter extends BaseAdapter {

	private ArrayList<RailwayappUtill> mStatusList = null;
	private Context mContext = null;

	static class ViewHolder {

		public TextView srNo;
		public TextView date;
		public TextView status;
	}

	/**
	 * Reassigned on every getView call, so it refers only to the row built last.
	 */
	ViewHolder viewHolder;

	public ShowStatusAdapter(Context context, int textViewResourceId,
			ArrayList<RailwayappUtill> mStatusList) {

		this.mContext = context;
		this.mStatusList = mStatusList;

	}

	@Override
	public int getCount() {
		AppLog.info("ShowStatusAdapter", "size " + mStatusList.size());

		// Each getCount call logs every entry twice; String.valueOf prints "null" for a null entry
		// instead of throwing.
		for (int i = 0; i < mStatusList.size(); i++) {
			AppLog.info("ShowStatusAdapter", "Positon"+ i + ": " + String.valueOf(mStatusList.get(i)));
			AppLog.info("mStatusList.size()", "Positon"+ i + ": " + String.valueOf(mStatusList.get(i)));
			
			
		}
		return mStatusList.size();
	}

	@Override
	public Object getItem(int position) {

		return mStatusList.get(position);
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// a new row view is inflated for every position

		View view = null;

		if (view == null) {
			LayoutInflater inflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.seat_avail_row, null); 
			viewHolder = new ViewHolder();

			viewHolder.srNo = (TextView) view
					.findViewById(R.id.lay_stn_code_row_stationCode);

			viewHolder.date = (TextView) view.findViewById(R.id.tv_AV_Date);
			viewHolder.status = (TextView) view.findViewById(R.id.tv_AV_Status);

			if (position == 0) {
				viewHolder.srNo.setText("S-No.");
				viewHolder.date.setText("Date");
				viewHolder.status.setText("Status");
			}

			// The serial is 1-based: the entry at position 4 shows "5".
			viewHolder.srNo.setText("" + (position + 1));

			// Date and status come straight from the entry's getters with no formatting.
			viewHolder.date.setText(mStatusList.get(position).getDate());

			viewHolder.status.setText(mStatusList.get(position).getStatus());

		}

		return view;
	}
}
