/*
 * Fills the seat availability screen's train number, the station, class and quota spinners, and
 * the date. It then presses check and opens the started result screen with next(). The result
 * screen shows the names for the chosen codes and one row per date, starting from the chosen date
 * and running for six consecutive days.
 */
package com.elviza.current;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.elviza.current.acitvity.SeatAvalibaltyActivity;

import java.util.Arrays;

import org.junit.Test;

public class SeatAvailabilityTest extends EnquiryTest {

	private static void select(Activity screen, int spinner, int values, String code) {
		// Spinners are set by code: the code's index in the value array is used as the position to
		// select, so that array must line up with the spinner's entries; an unknown code gives -1.
		String[] codes = screen.getResources().getStringArray(values);
		((Spinner) screen.findViewById(spinner)).setSelection(Arrays.asList(codes).indexOf(code));
	}

	private static Activity check(String train, String from, String to, String travelClass, String quota,
			int year, int month, int day) {
		SeatAvalibaltyActivity screen = open(SeatAvalibaltyActivity.class);
		type(screen, R.id.edtxt_trainNo, train);
		select(screen, R.id.spnr_SrcStn, R.array.station_code_value, from);
		select(screen, R.id.spnr_DesStn, R.array.station_code_value, to);
		select(screen, R.id.lay_fair_enquery_spnr_class, R.array.train_class_value, travelClass);
		select(screen, R.id.spnr_quota, R.array.train_qouta_value, quota);
		pickDate(screen, R.id.btnDatePicker, year, month, day);
		click(screen, R.id.btn_checkAvalibilty);
		return next(screen);
	}

	@Test
	public void trainStationsClassQuotaAndDateGiveStatusPerDate() {
		Activity status = check("12951", "BCT", "NDLS", "2A", "GN", 2024, 3, 5);
		assertEquals("12951", text(status, R.id.tv_trainNo));
		assertEquals("MUMBAI RAJDHANI", text(status, R.id.tv_TrainName));
		// The result date has no zero padding, unlike the live status label.
		assertEquals("5-3-2024", text(status, R.id.tv_Date));
		assertEquals("Mumbai Central", text(status, R.id.tv_ScrStn));
		assertEquals("New Delhi", text(status, R.id.tv_DesStn));
		assertEquals("Second AC", text(status, R.id.tv_Class));
		assertEquals("General Quota", text(status, R.id.tv_Quota));
		ListView rows = status.findViewById(R.id.ltvw_show_status);
		assertArrayEquals(new String[] { "1", "2", "3", "4", "5", "6" },
				column(rows, R.id.lay_stn_code_row_stationCode));
		// Each row's date is one day after the previous row's, so 5-3-2024 through 10-3-2024 makes
		// six rows.
		assertArrayEquals(new String[] { "5-3-2024", "6-3-2024", "7-3-2024", "8-3-2024", "9-3-2024",
				"10-3-2024" }, column(rows, R.id.tv_AV_Date));
		// The two passengers booked on the 5th hold two of the 32 General Quota seats.
		String[] general = column(rows, R.id.tv_AV_Status);
		assertEquals("AVAILABLE 30", general[0]);
		// The next day shows all 32 seats, so the booking counts only on its own date.
		assertEquals("AVAILABLE 32", general[1]);

		Activity tatkal = check("12301", "HWH", "CNB", "3A", "TQ", 2024, 4, 6);
		assertEquals("Third AC", text(tatkal, R.id.tv_Class));
		assertEquals("Tatkal Quota", text(tatkal, R.id.tv_Quota));
		String[] statuses = column(tatkal.findViewById(R.id.ltvw_show_status), R.id.tv_AV_Status);
		// The first day is reported as not running and the next day has a count, so the status is
		// worked out separately for each date.
		assertEquals("TRAIN NOT RUNNING", statuses[0]);
		assertEquals("AVAILABLE 12", statuses[1]);
	}

	@Test
	public void emptyTrainNumberOrNoDateIsRefused() {
		SeatAvalibaltyActivity screen = open(SeatAvalibaltyActivity.class);
		click(screen, R.id.btn_checkAvalibilty);
		assertEquals("Please  enter train no",
				String.valueOf(((TextView) screen.findViewById(R.id.edtxt_trainNo)).getError()));

		type(screen, R.id.edtxt_trainNo, "12951");
		click(screen, R.id.btn_checkAvalibilty);
		// The date error is set on the date label, not on the train field as on the live status
		// screen, and no result screen is started.
		assertEquals("Please select Journey date",
				String.valueOf(((TextView) screen.findViewById(R.id.tv_Selected_Date)).getError()));
		assertNull(shadowOf(screen).getNextStartedActivity());
	}
}
