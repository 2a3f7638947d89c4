/*
 * Shared helpers for the activities. Most of them hang off one lazily created instance: a
 * date-picker dialog that keeps the confirmed date in a field, a connectivity check, a plain
 * alert, and a stored flag that flips on every read. Toasts go through a static method instead.
 * The connectivity check uses the application's context, so it needs no activity; the dialogs need
 * the calling activity.
 */
package com.elviza.current;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.Toast;

import com.elviza.current.acitvity.PNRStatusAcitvity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Utils {
	public static final String MyPREFERENCES = "MyPrefs";
	/**
	 * Stays null until the first getInstance call, which sets it.
	 */
	private static Utils mUtils = null;
	private final String TAG = AppLog.getClassName();
	/**
	 * Holds the last date confirmed in showDatePicker as dd-MM-yyyy. It stays empty until OK is
	 * pressed the first time, and only the dialog's OK listener writes it.
	 */
	String mDateStrS = "";

	private Utils() {
	}

	/**
	 * Gets the single instance of the class, allowing one copy of the class to
	 * be use
	 * 
	 * @return the mutils
	 */
	public static Utils getInstance() {
		// The constructor is private, so this is the only way to get an instance; the first call
		// creates it and later calls reuse it.
		if (mUtils == null) {

			mUtils = new Utils();
		}

		return mUtils;
	}

	/**
	 * Shows a date picker dialog. The dialog is not modal, so the returned
	 * value is the date selected on an earlier call.
	 */
	public String showDatePicker(final Activity activity) {
		LayoutInflater inflater = activity.getLayoutInflater();
		View dialoglayout = inflater.inflate(R.layout.custom_date_picker,
				null);
		final DatePicker dpStartDate = (DatePicker) dialoglayout
				.findViewById(R.id.dpStartDate);
		AlertDialog.Builder datebuilder = new AlertDialog.Builder(activity);
		datebuilder.setView(dialoglayout);
		datebuilder.setTitle("Select Journey date");

		datebuilder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// DatePicker months are zero-based, the same as Calendar.set, so they pass
						// straight through. For example, day 5 with month 2 formats as "05-03-"
						// followed by the year.
						int startYear = dpStartDate.getYear();
						int startmonth = dpStartDate.getMonth();
						int startDay = dpStartDate.getDayOfMonth();
						Calendar calendar = Calendar.getInstance();
						calendar.set(startYear, startmonth, startDay);
						SimpleDateFormat format = new SimpleDateFormat(
								"dd-MM-yyyy");
						String mDateStrformated = format.format(calendar
								.getTime());
						mDateStrS = mDateStrformated;
					}

				});

		datebuilder.create().show();
		return mDateStrS;

	}

	public boolean isConnectedToInternet() {
		AppLog.enter(TAG,AppLog.getMethodName());
		// Taken from the application rather than an activity, so callers only need to be inside
		// the running app.
		ConnectivityManager connectivityManager = (ConnectivityManager) RailwayApp
				.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkinfo = connectivityManager.getActiveNetworkInfo();
		boolean isConnected = false;
		// With no active network getActiveNetworkInfo gives null, and the result stays false; a
		// network that exists but is not connected also gives false.
		if (networkinfo != null && networkinfo.isConnected())
			isConnected = true;
		AppLog.exit(TAG,AppLog.getMethodName());
		return isConnected;
	}
	
	public void showInternetAlertDailog(final Activity railwayActivity) {

		AlertDialog.Builder alertBuilder = new AlertDialog.Builder(
				railwayActivity);
		alertBuilder.setTitle("Please Check Internet Connection");

		// The listener is empty, so pressing OK only closes the dialog.
		alertBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
		    public void onClick(DialogInterface dialog, int which) { 
		    }
		});

		AlertDialog alertDialog = alertBuilder.create();
		 alertDialog.show();

	}

	public static void ShowToast(String msg, Context mContext) {
		Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();

	}

	public void getPlaceSuggestion(String destination,
			PNRStatusAcitvity pnrStatusActivity,
			AutoCompleteTextView autoCompleteTextView, ArrayAdapter<String> adapter) {
		AppLog.enter(TAG,AppLog.getMethodName());
	}
	public  boolean isAppOpenEven(Context context){
        // Reads the "isEven" flag from the default shared preferences; on the very first call
        // nothing is stored yet, so it reads false.
        boolean isAppOpenEven =PreferenceManager.getDefaultSharedPreferences(context).getBoolean("isEven", false);
        boolean isEven = !isAppOpenEven;
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        edit.putBoolean("isEven",isEven);
        // commit writes synchronously, so the flipped value is already stored when the next call
        // reads it.
        edit.commit();
        Log.i("Tag------isAppOpenEven ", ""+isAppOpenEven);
        Log.i("Tag------bool ", ""+isEven);
        // Returns the value read before the flip. For example, a first call returns false and
        // stores true, and a second returns true and stores false.
        return isAppOpenEven;
	}
}
