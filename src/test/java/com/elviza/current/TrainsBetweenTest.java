/*
 * Tests the trains-between-stations screen. from() opens it with source and destination chosen by
 * station code; a date is then picked and the details button pressed. The screen that starts next
 * is checked for its journey header and for the list of trains with their times and running days.
 * A second search from Kota checks that running days are those of the chosen station, not of the
 * train's start. A search without a date must show the date error toast and start nothing.
 */
package com.elviza.current;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;
import android.widget.Spinner;

import com.elviza.current.acitvity.TrainbtwStationsActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class TrainsBetweenTest extends EnquiryTest {

	private static TrainbtwStationsActivity from(String source, String dest) {
		TrainbtwStationsActivity screen = open(TrainbtwStationsActivity.class);
		// Spinner positions come from each code's index in the station_code_value array, so both
		// codes must be listed there; a code that is missing gives index -1.
		String[] codes = screen.getResources().getStringArray(R.array.station_code_value);
		((Spinner) screen.findViewById(R.id.lay_train_bt_stn_spnr_SrcStn))
				.setSelection(Arrays.asList(codes).indexOf(source));
		((Spinner) screen.findViewById(R.id.lay_train_bt_stn_spnr_DesStn))
				.setSelection(Arrays.asList(codes).indexOf(dest));
		return screen;
	}

	@Test
	public void twoStationsAndDateListTheTrains() {
		TrainbtwStationsActivity screen = from("BCT", "NDLS");
		// 31 December: sent with a zero-based month, the server would get the 31st of November.
		pickDate(screen, R.id.lay_train_bt_stn_btnDatePicker, 2024, 12, 31);
		click(screen, R.id.lay_train_bt_stn_btn_getDetails);
		Activity trains = next(screen);

		assertEquals("31-12-2024", text(trains, R.id.lay_find_train_bt_stn_detail_tv_date_of_journey));
		assertEquals("BCT", text(trains, R.id.lay_find_train_bt_stn_detail_tv_srcStn));
		assertEquals("NDLS", text(trains, R.id.lay_find_train_bt_stn_detail_tv_desStn));
		ListView list = trains.findViewById(R.id.layout_find_train_bt_stn_ltvw_show_status);
		// Only trains that call at BCT before NDLS are listed, so 12953, which ends at NZM, is
		// absent; the two trains keep the order in which the trains are listed.
		assertArrayEquals(new String[] { "12951", "12903" }, column(list, R.id.lay_find_train_bt_stn_tv_trainNo));
		assertArrayEquals(new String[] { "MUMBAI RAJDHANI", "GOLDEN TEMPLE MAIL" },
				column(list, R.id.lay_find_train_bt_stn_tv_trainName));
		assertArrayEquals(new String[] { "17:00", "21:30" }, column(list, R.id.lay_find_train_bt_stn_tv_depTime));
		assertArrayEquals(new String[] { "08:32", "18:25" }, column(list, R.id.lay_find_train_bt_stn_tv_arriavl_time));
		// Travel time spans days: 12951 leaves at 17:00 on day 1 and arrives at 08:32 on day 2,
		// giving 1440 + 512 - 1020 = 932 minutes, shown as 15:32.
		assertArrayEquals(new String[] { "15:32", "20:55" }, column(list, R.id.lay_find_train_bt_stn_tv_TravelTime));
		assertArrayEquals(new String[] { "Y", "Y" }, column(list, R.id.lay_find_train_bt_stn_tv_sun));

		// From Kota, the August Kranti Rajdhani leaves a day after it starts: Monday, not Sunday.
		TrainbtwStationsActivity kota = from("KOTA", "NZM");
		pickDate(kota, R.id.lay_train_bt_stn_btnDatePicker, 2024, 12, 31);
		click(kota, R.id.lay_train_bt_stn_btn_getDetails);
		ListView fromKota = next(kota).findViewById(R.id.layout_find_train_bt_stn_ltvw_show_status);
		// Only 12953 goes on to NZM; the other two trains through Kota end at NDLS.
		assertArrayEquals(new String[] { "12953" }, column(fromKota, R.id.lay_find_train_bt_stn_tv_trainNo));
		// KOTA falls on day 2 of the run, so Monday looks up the Sunday start, which YYYYYYN marks
		// N, and Sunday looks up Saturday's Y.
		assertArrayEquals(new String[] { "N" }, column(fromKota, R.id.lay_find_train_bt_stn_tv_mon));
		assertArrayEquals(new String[] { "Y" }, column(fromKota, R.id.lay_find_train_bt_stn_tv_sun));
	}

	@Test
	public void noDateIsRefused() {
		TrainbtwStationsActivity screen = from("BCT", "NDLS");
		// No date is picked before the click, so the check must stop the search.
		click(screen, R.id.lay_train_bt_stn_btn_getDetails);
		assertEquals(Constants.ERROE_MSG_DATE, ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(screen).getNextStartedActivity());
	}
}
