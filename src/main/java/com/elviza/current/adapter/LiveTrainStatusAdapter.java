/*
 * Fills a list view with one lay_livetrainstatus_row per LiveTrainStatusModel stop, showing
 * station name, day, scheduled and actual arrival and departure, distance and minutes late.
 * getView inflates a row, stores its eight text views in the shared viewHolder field, then sets
 * every text through that field from the entry at the given position. The list passed to the
 * constructor is kept as is and read on every call.
 */
package com.elviza.current.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elviza.current.AppLog;
import com.elviza.current.LiveTrainStatusModel;
import com.elviza.current.R;

import java.util.ArrayList;

/**
 * loads the live train status model data to list view
 * 
 */
public class LiveTrainStatusAdapter extends BaseAdapter {
	private ArrayList<LiveTrainStatusModel> mlivetrainstatusList = null;
	private Context mContext = null;

	static class ViewHolder {
		public TextView tvStn;
		public TextView tvDay;
		public TextView tvExpecArrival;
		public TextView tvSchArrival;
		public TextView tvSchDeparture;
		public TextView tvExpecDeparture;
		public TextView tvDistance;
		public TextView tvlateBy;
	}

	/**
	 * Shared across calls; the setText block after the if reads it, so it must point at the row
	 * just built in the same getView call, which holds because the local view starts null and the
	 * block always runs.
	 */
	ViewHolder viewHolder;

	public LiveTrainStatusAdapter(Context context, int textViewResourceId,
			ArrayList<LiveTrainStatusModel> livetrainstatusList) {
		
		this.mContext = context;
		this.mlivetrainstatusList = livetrainstatusList;

	}

	@Override
	public int getCount() {
		AppLog.info("mlstLiveTrainStatu size", "constructor " +mlivetrainstatusList.size());

		return mlivetrainstatusList.size();
	}

	@Override
	public Object getItem(int position) {

		return mlivetrainstatusList.get(position);
	}

	@Override
	public long getItemId(int position) {

		// Ids are list positions, so they shift when entries are inserted or removed.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// a new row view is inflated for every position

		View view = null;

		if (view == null) {
			LayoutInflater inflater = (LayoutInflater) mContext

			.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			view = inflater.inflate(R.layout.lay_livetrainstatus_row, null);

			viewHolder = new ViewHolder();
			
			viewHolder.tvStn = (TextView) view
					.findViewById(R.id.lay_liveTrainStatus_row_tv_stationName);
			viewHolder.tvDay = (TextView) view
					.findViewById(R.id.lay_liveTrainStatus_row_tv_day);

			viewHolder.tvExpecArrival = (TextView) view
					.findViewById(R.id.lay_liveTrainStatus_row_tv_Expected_Arrival);
			viewHolder.tvSchArrival = (TextView) view
					.findViewById(R.id.lay_liveTrainStatus_row_tv_Schedule_Arrival);

			viewHolder.tvSchDeparture = (TextView) view
					.findViewById(R.id.lay_liveTrainStatus_row_tv_Schedule_dept);
			viewHolder.tvExpecDeparture = (TextView) view
					.findViewById(R.id.lay_liveTrainStatus_row_tv_Expected_Dept);

			viewHolder.tvDistance = (TextView) view
					.findViewById(R.id.lay_liveTrainStatus_row_tv_Distance);
			viewHolder.tvlateBy = (TextView) view
					.findViewById(R.id.lay_liveTrainStatus_row_tv_late_by);

			// The station name read here is only logged; the row's text is set again after the
			// block.
			String stationName = mlivetrainstatusList.get(position)
					.getName();
			AppLog.info("from adapter",""+position);
			AppLog.info("from adapter",stationName);
		}

		// Each expected cell takes the model's actual value: expected arrival comes from getActArr
		// and expected departure from getActdep, while the schedule cells take getScharr and
		// getSchdep.
		viewHolder.tvStn.setText(mlivetrainstatusList.get(position)
				.getName());
		viewHolder.tvDay.setText(mlivetrainstatusList.get(position).getDay());

		viewHolder.tvExpecArrival.setText(mlivetrainstatusList.get(position)
				.getActArr());

		viewHolder.tvSchDeparture.setText(mlivetrainstatusList
				.get(position).getSchdep());

		viewHolder.tvDistance.setText(mlivetrainstatusList.get(position)
				.getDistance());

		viewHolder.tvlateBy.setText(mlivetrainstatusList.get(position)
				.getLatemin());
		
		viewHolder.tvSchArrival.setText(mlivetrainstatusList.get(position)
				.getScharr());
		viewHolder.tvExpecDeparture.setText(mlivetrainstatusList
				.get(position).getActdep());

		return view;
	}

	
}
