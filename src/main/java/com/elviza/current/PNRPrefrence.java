/*
 * Stores one PNR number string in a private shared-preferences file so it survives restarts;
 * savePNRNO writes and commits it, and getPNRNO reads it back.
 */
package com.elviza.current;

import android.content.Context;
import android.content.SharedPreferences;

public class PNRPrefrence {

	public static final String PREF_NAME = "ConfigData";
	


	public static final String KEY_PNRNO = "PnrNo";
	
	private SharedPreferences mPref;
	/**
	 * The editor is created once in the constructor and reused by every save.
	 */
	private SharedPreferences.Editor mEditor;
	private String mPNRNO = null;
	private Context mContext = null;

	
	public PNRPrefrence(Context context) {
			mContext = context;
			mPref = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
			mEditor = mPref.edit();
		
	}
	private void setmPNRNO(String mPNRNO) {
		this.mPNRNO = mPNRNO;
	}

	
	public void savePNRNO(String mPNRNO) {

			mEditor.putString(KEY_PNRNO, mPNRNO);
			// commit writes synchronously, so the value is stored before savePNRNO returns.
			mEditor.commit();
		
		
	}
	public String getPNRNO() {
		
		// Returns null when no number has been saved yet.
		return mPref.getString(KEY_PNRNO, null);
		
	}
	
}
