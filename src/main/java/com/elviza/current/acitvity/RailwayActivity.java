/*
 * Base activity for the railway screens, giving subclasses showAlert, which passes an activity to
 * Utils' internet-alert dialog.
 */
package com.elviza.current.acitvity;

import android.app.Activity;
import android.os.Bundle;

import com.elviza.current.Utils;

public class RailwayActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
	}	
	public void showAlert(Activity railwayActivity){
		Utils.getInstance().showInternetAlertDailog(railwayActivity);
	}
}
