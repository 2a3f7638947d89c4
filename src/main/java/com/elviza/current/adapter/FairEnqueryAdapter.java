/*
 * Supplies a list view with one row per FairDeatils entry, showing its fare and its name in a
 * lay_fare_deatil_row layout. The constructor keeps the caller's list itself, so count, items and
 * row texts are read from that list on each call.
 */
package com.elviza.current.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elviza.current.AppLog;
import com.elviza.current.FairDeatils;
import com.elviza.current.R;

import java.util.ArrayList;

/**
 * Answers fair of given train route in different Classes
 * from User
 *
 */
public class FairEnqueryAdapter extends BaseAdapter {
    private ArrayList<FairDeatils> mFareDetailList = null;
    private Context mContext = null;

    static class ViewHolder {
        public TextView tv_class;
        public TextView tv_fare;
    }

    /**
     * Reassigned on every getView call, so it refers only to the most recently built row's views.
     */
    ViewHolder viewHolder;

    public FairEnqueryAdapter(Context context, int textViewResourceId,
                              ArrayList<FairDeatils> mLstFairDetails) {
        this.mContext = context;
        this.mFareDetailList = mLstFairDetails;
    }

    @Override
    public int getCount() {
        // The size is logged on every getCount call, under the ShowStatusAdapter tag.
        AppLog.info("ShowStatusAdapter", "size " + mFareDetailList.size());
        return mFareDetailList.size();
    }

    @Override
    public Object getItem(int position) {

        return mFareDetailList.get(position);
    }

    @Override
    public long getItemId(int position) {

        // Ids are positions, so an entry's id changes when entries before it are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // a new row view is inflated for every position

        View view = null;

        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.lay_fare_deatil_row, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_fare = (TextView) view.findViewById(R.id.lay_fair_row_tv_fare);
            viewHolder.tv_class = (TextView) view.findViewById(R.id.lay_fair_row_tv_class);
            viewHolder.tv_fare.setText(mFareDetailList.get(position).getFare());
            viewHolder.tv_class.setText(mFareDetailList.get(position).getName());

        }

        return view;
    }
}
