/*
 * Tests the station-code screen by typing a name, pressing the button and reading back columns of
 * the result list. A name fills the list with matching stations, and later searches on the same
 * screen replace those rows. An empty name is refused with a field error before any list is set.
 */
package com.elviza.current;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;
import android.widget.ListView;

import com.elviza.current.acitvity.StationCodeActivity;

import org.junit.Test;

public class StationCodeTest extends EnquiryTest {

	/**
	 * Each search reuses the same field and button, so one open screen can serve several searches
	 * in a row.
	 */
	private static void search(StationCodeActivity screen, String name) {
		type(screen, R.id.lay_stn_code_edtxt_Station_name, name);
		click(screen, R.id.lay_stn_code_btn_get_code);
	}

	@Test
	public void nameGivesMatchingStationsCodes() {
		StationCodeActivity screen = open(StationCodeActivity.class);
		ListView list = screen.findViewById(R.id.lay_stn_code_lstVw_stnCode);
		// Matching is on the station name in any case, not the state, so Hazrat Nizamuddin is left
		// out although it is in Delhi.
		search(screen, "delhi");
		assertArrayEquals(new String[] { "New Delhi", "Delhi Junction" },
				column(list, R.id.lay_stn_code_row_tv_StationName));
		assertArrayEquals(new String[] { "NDLS", "DLI" }, column(list, R.id.lay_stn_code_row_stationCode));
		assertArrayEquals(new String[] { "Delhi", "Delhi" }, column(list, R.id.lay_stn_code_row_address));

		search(screen, "Hazrat Nizamuddin");
		assertArrayEquals(new String[] { "NZM" }, column(list, R.id.lay_stn_code_row_stationCode));

		search(screen, "Atlantis");
		// An unknown name must leave no rows from the two earlier searches behind.
		assertEquals(0, column(list, R.id.lay_stn_code_row_stationCode).length);
	}

	@Test
	public void emptyNameIsRefused() {
		StationCodeActivity screen = open(StationCodeActivity.class);
		search(screen, "");
		EditText field = screen.findViewById(R.id.lay_stn_code_edtxt_Station_name);
		// The expected text keeps its double space and must match exactly.
		assertEquals("Please  Enter Station Name", String.valueOf(field.getError()));
		assertNull(((ListView) screen.findViewById(R.id.lay_stn_code_lstVw_stnCode)).getAdapter());
	}
}
