/*
 * Backs the trains-between-stations list: each TrainInfo becomes a lay_find_train_bt_station_row
 * showing train number, name, arrival, departure and travel time, plus one cell per weekday.
 * getView finds the cells, keeps them in the shared viewHolder field and sets each text from the
 * entry at the given position before returning the row. The list is held by reference from the
 * constructor, so getCount and getItem reflect the caller's current contents.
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
import com.elviza.current.TrainInfo;

import java.util.ArrayList;

/**
 * Set the Trains Between stations into List view 
 *
 */
public class ShowTrainBtStnAdapter extends BaseAdapter{


	private ArrayList<TrainInfo> mTrainsList = null;

	private Context mContext = null;

	/**
	 * Holds the cells of the row being built; the seven day fields map one to one onto the weekday
	 * cells of the row layout.
	 */
	static class ViewHolder
	{
		public TextView trainNo;
		public TextView trainName;
		public TextView trainArrtime;
		public TextView trainDepTime;
		public TextView trainTravelTime;
		public TextView trainClasses;
		public TextView tvmon;
		public TextView tvtue;
		public TextView tvwed;
		public TextView tvthu;
		public TextView tvFri;
		public TextView tvSat;
		public TextView tvsun;
	}

	/**
	 * Overwritten on each getView call, so it only ever refers to the most recent row.
	 */
	ViewHolder viewHolder;

	public ShowTrainBtStnAdapter(Context context, int textViewResourceId, ArrayList<TrainInfo> mtrainInfos)
	{
		
		this.mContext = context;
		this.mTrainsList = mtrainInfos;
	}

	@Override
	public int getCount()
	{
		// The size is logged on every getCount call, under the ShowStatusAdapter tag.
		AppLog.info("ShowStatusAdapter", "size "+mTrainsList.size());
		return mTrainsList.size();
	}

	@Override
	public Object getItem(int position)
	{
		
		return mTrainsList.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		
		// Ids are plain positions, so an id moves when entries before it change.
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
			view = inflater.inflate(R.layout.lay_find_train_bt_station_row, null);
			viewHolder = new ViewHolder();
			viewHolder.trainNo = (TextView) view.findViewById(R.id.lay_find_train_bt_stn_tv_trainNo);
			viewHolder.trainName = (TextView) view.findViewById(R.id.lay_find_train_bt_stn_tv_trainName);
			viewHolder.trainArrtime = (TextView) view.findViewById(R.id.lay_find_train_bt_stn_tv_arriavl_time);
			viewHolder.trainDepTime = (TextView) view.findViewById(R.id.lay_find_train_bt_stn_tv_depTime);
			viewHolder.trainTravelTime = (TextView) view.findViewById(R.id.lay_find_train_bt_stn_tv_TravelTime);
			viewHolder.tvmon=(TextView) view.findViewById(R.id.lay_find_train_bt_stn_tv_mon);
			viewHolder.tvtue=(TextView) view.findViewById(R.id.lay_find_train_bt_stn_tv_tue);
			viewHolder.tvwed=(TextView) view.findViewById(R.id.lay_find_train_bt_stn_tv_wed);
			viewHolder.tvthu=(TextView) view.findViewById(R.id.lay_find_train_bt_stn_tv_thu);
			viewHolder.tvFri=(TextView) view.findViewById(R.id.lay_find_train_bt_stn_tv_fri);
			viewHolder.tvSat=(TextView) view.findViewById(R.id.lay_find_train_bt_stn_tv_sat);
			viewHolder.tvsun=(TextView) view.findViewById(R.id.lay_find_train_bt_stn_tv_sun);
			// The texts are filled while the row is built, straight from TrainInfo getters; travel
			// time comes from getTrainTrvelTime.
			viewHolder.trainNo.setText(mTrainsList.get(position).getTrainNo());
			viewHolder.trainName.setText(mTrainsList.get(position).getTrainName());
			viewHolder.trainArrtime.setText(mTrainsList.get(position).getTrainArrtime());
			viewHolder.trainDepTime.setText(mTrainsList.get(position).getTrainDepTime());
			viewHolder.trainTravelTime.setText(mTrainsList.get(position).getTrainTrvelTime());
			viewHolder.tvmon.setText(mTrainsList.get(position).getMon());
			viewHolder.tvtue.setText(mTrainsList.get(position).getTue());
			viewHolder.tvwed.setText(mTrainsList.get(position).getWed());
			// The Thursday cell is filled from getThr.
			viewHolder.tvthu.setText(mTrainsList.get(position).getThr());
			viewHolder.tvFri.setText(mTrainsList.get(position).getFri());
			viewHolder.tvSat.setText(mTrainsList.get(position).getSat());
			viewHolder.tvsun.setText(mTrainsList.get(position).getSun());
			}

		

		return view;
	}
}
