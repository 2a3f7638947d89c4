/*
 * Starts MainActivity from the launch intent the manifest declares and checks that the application
 * object is RailwayApp. It then checks that each of the six home buttons starts its own enquiry
 * screen and that back finishes the home screen. The button and screen lists are matched by
 * position, so they must keep the same order and the same length.
 */
package com.elviza.current;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.elviza.current.acitvity.FairEnquiryActivity;
import com.elviza.current.acitvity.LiveTrainStatusActivity;
import com.elviza.current.acitvity.MainActivity;
import com.elviza.current.acitvity.PNRStatusAcitvity;
import com.elviza.current.acitvity.SeatAvalibaltyActivity;
import com.elviza.current.acitvity.StationCodeActivity;
import com.elviza.current.acitvity.TrainbtwStationsActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: MainActivity as the manifest launches it, inside RailwayApp.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void homeScreenOpensEachEnquiryAndBackCloses() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.elviza.current");
		Activity home = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		// RailwayApp.getApplication must return the same object that Android gives the activity,
		// because DatabaseHandler compares against it when it decides whether to rebuild its
		// single instance.
		assertTrue(RuntimeEnvironment.getApplication() instanceof RailwayApp);
		assertEquals(RailwayApp.getApplication(), home.getApplication());

		int[] buttons = { R.id.btn_PNR_Status, R.id.btn_Train_bt_station, R.id.btn_Station_code,
				R.id.btn_Seat_Availability, R.id.btn_Fair_enquiry, R.id.btn_Live_train_status };
		List<Class<? extends Activity>> screens = Arrays.asList(PNRStatusAcitvity.class,
				TrainbtwStationsActivity.class, StationCodeActivity.class, SeatAvalibaltyActivity.class,
				FairEnquiryActivity.class, LiveTrainStatusActivity.class);
		for (int i = 0; i < buttons.length; i++) {
			// getNextStartedActivity removes the intent it returns, so each pass of the loop sees
			// only the intent started by its own click.
			home.findViewById(buttons[i]).performClick();
			Intent started = shadowOf(home).getNextStartedActivity();
			assertEquals(screens.get(i).getName(), started.getComponent().getClassName());
			// Building each started screen through setup checks that it is created, started and
			// resumed without throwing.
			Robolectric.buildActivity(screens.get(i), started).setup();
		}

		home.onBackPressed();
		assertTrue(home.isFinishing());
	}
}
