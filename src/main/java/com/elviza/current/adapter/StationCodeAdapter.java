/*
 * Turns a list of StationCode entries into lay_station_code_row rows, each showing a station's
 * full name, code and location. The constructor keeps the caller's list, and getView fills a new
 * row's three text views from the entry at the given position through the shared viewHolder field.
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
import com.elviza.current.StationCode;

import java.util.ArrayList;

public class StationCodeAdapter extends BaseAdapter{


	private ArrayList<StationCode> mStationlist = null;

	private Context mContext = null;

	static class ViewHolder
	{
		public TextView tvStationName;
		public TextView tvStationCode;
		public TextView tvStatioinAddress;
		
	}

	/**
	 * Reassigned on every getView call, so it points only at the most recently built row.
	 */
	ViewHolder viewHolder;

	public StationCodeAdapter(Context context, int textViewResourceId, ArrayList<StationCode> stationList)
	{
		
		this.mContext = context;
		this.mStationlist = stationList;
	}

	@Override
	public int getCount()
	{
		AppLog.info("ShowStatusAdapter", "size "+mStationlist.size());
		return mStationlist.size();
	}

	@Override
	public Object getItem(int position)
	{
		
		return mStationlist.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		
		// The id is the position, so it shifts when entries are added or removed ahead of it.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// a new row view is inflated for every position
	
		View view = null;

		if (view == null)
		{
			LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.lay_station_code_row, null);
			viewHolder = new ViewHolder();
			viewHolder.tvStationName = (TextView) view.findViewById(R.id.lay_stn_code_row_tv_StationName);
			viewHolder.tvStationCode = (TextView) view.findViewById(R.id.lay_stn_code_row_stationCode);
			viewHolder.tvStatioinAddress = (TextView) view.findViewById(R.id.lay_stn_code_row_address);
			
			// Full name, code and location come unformatted from getStnCodefullName,
			// getStnCodeStnCode and getStnCodeLocation, in that order.
			viewHolder.tvStationName.setText(mStationlist.get(position).getStnCodefullName());
			viewHolder.tvStationCode.setText(mStationlist.get(position).getStnCodeStnCode());
			viewHolder.tvStatioinAddress.setText(mStationlist.get(position).getStnCodeLocation());
			
			}

		

		return view;
	}
}
