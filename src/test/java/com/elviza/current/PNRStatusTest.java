/*
 * Checks PNR lookups on the PNR screen. The cases cover the booking fields shown, the failure path
 * for an unknown number, an answer that arrives after the screen has closed, the numbers kept for
 * later and the refusal of an empty number. check() opens a fresh screen, types the number, sets
 * focus and presses the button. The click idles the main looper, so the answer is already
 * delivered when check() returns.
 */
package com.elviza.current;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;

import com.elviza.current.acitvity.PNRStatusAcitvity;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class PNRStatusTest extends EnquiryTest {

	private static PNRStatusAcitvity check(String pnr) {
		PNRStatusAcitvity screen = open(PNRStatusAcitvity.class);
		type(screen, R.id.ed_PNRNO, pnr);
		// Robolectric reports a window focus only when told.
		shadowOf(screen).setCurrentFocus(screen.findViewById(R.id.ed_PNRNO));
		click(screen, R.id.btnPNRCheck);
		return screen;
	}

	@Test
	public void bookingShowsEachFieldInItsView() {
		PNRStatusAcitvity screen = check("2401234567");
		assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_pnrDetail).getVisibility());
		assertEquals("12951", text(screen, R.id.tv_PNRTrainNo));
		assertEquals("MUMBAI RAJDHANI", text(screen, R.id.tv_PNRtrainName));
		assertEquals("05-03-2024", text(screen, R.id.tv_PNRDOJ));
		assertEquals("Mumbai Central", text(screen, R.id.tv_PNRBoardSTN));
		assertEquals("New Delhi", text(screen, R.id.tv_PNRUpto));
		assertEquals("Y", text(screen, R.id.tv_PNRChartSts));
		assertEquals("2A", text(screen, R.id.tv_PNRClass));
		// Each passenger's status is followed by a space, so two passengers give two space-ended
		// entries joined together.
		assertEquals("CNF/A1/21/GN CNF/A1/22/GN ", text(screen, R.id.mTv_PNRBookingStatus));
		assertEquals("CNF CNF ", text(screen, R.id.mTv_PNRCureentStatus));

		// A second press on the same screen replaces every shown field with the new booking; the
		// focus set in check() is still in place.
		type(screen, R.id.ed_PNRNO, "2407654321");
		click(screen, R.id.btnPNRCheck);
		assertEquals("HOWRAH RAJDHANI", text(screen, R.id.tv_PNRtrainName));
		assertEquals("W/L 5,GNWL ", text(screen, R.id.mTv_PNRBookingStatus));
		assertEquals("CNF/B2/40 ", text(screen, R.id.mTv_PNRCureentStatus));
	}

	@Test
	public void unknownNumberHidesTheDetailsAndSaysSo() {
		PNRStatusAcitvity screen = check("2401234567");
		type(screen, R.id.ed_PNRNO, "2400000000");
		click(screen, R.id.btnPNRCheck);
		// A failed lookup after a successful one hides the detail block again and reports the
		// failure through a toast, not through a field.
		assertEquals(View.INVISIBLE, screen.findViewById(R.id.ll_pnrDetail).getVisibility());
		assertEquals(Constants.ERROE_MSG_PROBLEM, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void answerArrivingAfterTheScreenClosedIsDropped() {
		ActivityController<PNRStatusAcitvity> controller = Robolectric.buildActivity(PNRStatusAcitvity.class).setup();
		PNRStatusAcitvity screen = controller.get();
		type(screen, R.id.ed_PNRNO, "2401234567");
		shadowOf(screen).setCurrentFocus(screen.findViewById(R.id.ed_PNRNO));
		// performClick is used instead of click() so the looper is not idled: the AsyncTask's
		// answer is queued but not yet delivered when the activity is destroyed.
		screen.findViewById(R.id.btnPNRCheck).performClick();
		controller.pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idle();
		// No toast means the answer, delivered after destroy, showed nothing.
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void numbersLookedUpAreRememberedAndSuggested() {
		check("2401234567");
		check("2407654321");
		// The last number checked is kept on its own and every number goes into the database, so
		// the reopened screen fills the field from the latest one and suggests from all of them.
		PNRStatusAcitvity reopened = open(PNRStatusAcitvity.class);
		assertEquals("2407654321", text(reopened, R.id.ed_PNRNO));

		AutoCompleteTextView field = reopened.findViewById(R.id.ed_PNRNO);
		field.setText("24");
		ListAdapter suggestions = field.getAdapter();
		Set<Object> offered = new HashSet<>();
		// The items go into a set, so the check holds whatever order or repeats the adapter gives.
		for (int i = 0; i < suggestions.getCount(); i++) {
			offered.add(suggestions.getItem(i));
		}
		assertEquals(Set.of("2401234567", "2407654321"), offered);
	}

	@Test
	public void emptyNumberIsRefused() {
		PNRStatusAcitvity screen = check("");
		assertEquals("Please enter PNR No",
				String.valueOf(((AutoCompleteTextView) screen.findViewById(R.id.ed_PNRNO)).getError()));
		assertEquals(View.INVISIBLE, screen.findViewById(R.id.ll_pnrDetail).getVisibility());
		// The refusal happens before anything is stored, in either place.
		assertNull(new PNRPrefrence(screen).getPNRNO());
		assertTrue(com.elviza.current.data.DatabaseHandler.getInstance().getAllPNRNumbers().isEmpty());
	}
}
