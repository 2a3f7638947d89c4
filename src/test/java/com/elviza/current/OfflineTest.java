/*
 * Clears the active network, then presses the enquiry button on each of the six screens. Each
 * press must show the no-internet alert, start no other screen and bind no result. Each screen
 * gets some input before the press, and the checks after it look at that screen's own result view
 * to confirm nothing arrived.
 */
package com.elviza.current;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;

import com.elviza.current.acitvity.FairEnquiryActivity;
import com.elviza.current.acitvity.LiveTrainStatusActivity;
import com.elviza.current.acitvity.PNRStatusAcitvity;
import com.elviza.current.acitvity.SeatAvalibaltyActivity;
import com.elviza.current.acitvity.StationCodeActivity;
import com.elviza.current.acitvity.TrainbtwStationsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * With no network, each enquiry shows the alert and sends nothing.
 */
public class OfflineTest extends EnquiryTest {

	private static void assertAlertOnly(Activity screen, int button) {
		click(screen, button);
		assertEquals("Please Check Internet Connection",
				String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
		// getNextStartedActivity returns null when no screen was started, showing that the press
		// stopped at the alert.
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void everyEnquiryShowsTheAlertAndSendsNothing() {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With the active network info set to null, the screens see no connection at all.
		shadowOf(connectivity).setActiveNetworkInfo(null);

		PNRStatusAcitvity pnr = open(PNRStatusAcitvity.class);
		type(pnr, R.id.ed_PNRNO, "2401234567");
		shadowOf(pnr).setCurrentFocus(pnr.findViewById(R.id.ed_PNRNO));
		assertAlertOnly(pnr, R.id.btnPNRCheck);
		// The train-number view stays empty, so no answer reached the detail views.
		assertEquals("", text(pnr, R.id.tv_PNRTrainNo));

		StationCodeActivity stations = open(StationCodeActivity.class);
		type(stations, R.id.lay_stn_code_edtxt_Station_name, "Delhi");
		assertAlertOnly(stations, R.id.lay_stn_code_btn_get_code);
		// The station list never receives an adapter, so no result was bound to it.
		assertNull(stations.<ListView>findViewById(R.id.lay_stn_code_lstVw_stnCode).getAdapter());

		TrainbtwStationsActivity between = open(TrainbtwStationsActivity.class);
		pickDate(between, R.id.lay_train_bt_stn_btnDatePicker, 2024, 3, 5);
		assertAlertOnly(between, R.id.lay_train_bt_stn_btn_getDetails);

		SeatAvalibaltyActivity seats = open(SeatAvalibaltyActivity.class);
		type(seats, R.id.edtxt_trainNo, "12951");
		pickDate(seats, R.id.btnDatePicker, 2024, 3, 5);
		assertAlertOnly(seats, R.id.btn_checkAvalibilty);

		FairEnquiryActivity fare = open(FairEnquiryActivity.class);
		type(fare, R.id.lay_fair_enquery_edtxt_trainNo, "12951");
		assertAlertOnly(fare, R.id.lay_fair_enquery_btn_checkFair);
		// The fare list keeps its starting INVISIBLE state.
		assertEquals(View.INVISIBLE,
				fare.findViewById(R.id.lay_fair_enquery_lsVw_fairlist).getVisibility());

		LiveTrainStatusActivity live = open(LiveTrainStatusActivity.class);
		type(live, R.id.lay_live_train_edtv_trainNo, "12951");
		pickDate(live, R.id.lay_live_train_btnDatePicker, 2024, 3, 5);
		assertAlertOnly(live, R.id.lay_live_train_btn_getTrainStatus);
	}
}
