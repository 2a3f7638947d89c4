/*
 * Drives the fare enquiry screen against the local RailwayApiServer. Each case types a train
 * number and two station codes, picks an age and presses the check button. It then reads the fare
 * list, the server-error text or the field errors. openWithDate picks a journey date first, and
 * ask never touches the date, so one picked date serves several presses in a row.
 */
package com.elviza.current;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.elviza.current.acitvity.FairEnquiryActivity;

import org.junit.Test;

public class FareEnquiryTest extends EnquiryTest {

	/**
	 * The age is a spinner position, so 0 selects the first entry and 1 selects the second; the
	 * click also idles the main looper, so the answer is already shown when ask returns.
	 */
	private static void ask(FairEnquiryActivity screen, String train, String from, String to, int age) {
		type(screen, R.id.lay_fair_enquery_edtxt_trainNo, train);
		type(screen, R.id.lay_fair_enquery_edtxt_SrcStn, from);
		type(screen, R.id.lay_fair_enquery_edtxt_DesStn, to);
		((Spinner) screen.findViewById(R.id.lay_fair_enquery_spnr_Age)).setSelection(age);
		click(screen, R.id.lay_fair_enquery_btn_checkFair);
	}

	private static FairEnquiryActivity openWithDate() {
		FairEnquiryActivity screen = open(FairEnquiryActivity.class);
		pickDate(screen, R.id.lay_fair_enquery_btn_DatePicker, 2024, 3, 5);
		return screen;
	}

	@Test
	public void trainAndStationsGiveAFarePerClass() {
		FairEnquiryActivity screen = openWithDate();
		ListView list = screen.findViewById(R.id.lay_fair_enquery_lsVw_fairlist);
		ask(screen, "12951", "BCT", "NDLS", 0);
		assertEquals(View.VISIBLE, list.getVisibility());
		assertArrayEquals(new String[] { "First AC", "Second AC", "Third AC" },
				column(list, R.id.lay_fair_row_tv_class));
		assertArrayEquals(new String[] { "5861", "3505", "2535" }, column(list, R.id.lay_fair_row_tv_fare));

		// The second age, a child's, pays half.
		ask(screen, "12009", "BCT", "ADI", 1);
		assertArrayEquals(new String[] { "AC Chair Car", "Executive Chair Car" },
				column(list, R.id.lay_fair_row_tv_class));
		assertArrayEquals(new String[] { "384", "752" }, column(list, R.id.lay_fair_row_tv_fare));

		// A refused press empties the list, and the list view is told: no old rows stay shown.
		ask(screen, "", "BCT", "ADI", 1);
		// getCount includes header rows, so the count equals the header count only when the
		// adapter holds no fare rows.
		assertEquals(list.getHeaderViewsCount(), list.getCount());

		// column counts rows through the adapter whatever the list's visibility, so a zero here
		// shows the rows were removed and not only hidden.
		click(screen, R.id.lay_fair_enquery_btn_clear);
		assertEquals("", text(screen, R.id.lay_fair_enquery_edtxt_trainNo));
		assertEquals("", text(screen, R.id.lay_fair_enquery_edtxt_SrcStn));
		assertEquals("", text(screen, R.id.lay_fair_enquery_edtxt_DesStn));
		assertEquals("", text(screen, R.id.lay_fair_enquery_tv_Selected_Date));
		assertEquals(0, column(list, R.id.lay_fair_row_tv_class).length);
	}

	@Test
	public void serverErrorCodeIsShown() {
		FairEnquiryActivity screen = openWithDate();
		// Each press replaces the error text, so the second assertion sees 400 and not the 404
		// left by the first press.
		ask(screen, "99999", "BCT", "NDLS", 0);
		assertEquals("getting error from server,error code is : 404",
				text(screen, R.id.lay_fair_enquery_tv_servererror));
		ask(screen, "12951", "NDLS", "BCT", 0);
		assertEquals("getting error from server,error code is : 400",
				text(screen, R.id.lay_fair_enquery_tv_servererror));
	}

	@Test
	public void missingInputIsRefusedOnItsField() {
		FairEnquiryActivity screen = open(FairEnquiryActivity.class);
		// The train number and destination are checked before the date, so the third press fails
		// only on the date, because no date was ever picked.
		ask(screen, "", "BCT", "NDLS", 0);
		assertEquals("Please  enter train no", error(screen, R.id.lay_fair_enquery_edtxt_trainNo));
		ask(screen, "12951", "BCT", "", 0);
		assertEquals("Please  enter destination station", error(screen, R.id.lay_fair_enquery_edtxt_DesStn));
		ask(screen, "12951", "BCT", "NDLS", 0);
		assertEquals("Please select Journey date", error(screen, R.id.lay_fair_enquery_tv_Selected_Date));
		assertEquals(View.INVISIBLE, screen.findViewById(R.id.lay_fair_enquery_lsVw_fairlist).getVisibility());
	}

	/**
	 * getError returns null when no error is set; String.valueOf turns that into "null", so a
	 * missing error fails the comparison instead of throwing.
	 */
	private static String error(FairEnquiryActivity screen, int id) {
		return String.valueOf(((TextView) screen.findViewById(id)).getError());
	}
}
