/*
 * Requests a train's live status from the entry screen and follows it to the screen that entry
 * screen starts, which shows the train's position and one row per stop. status() types the number,
 * picks a start date and checks the date label. It then presses the button and opens the started
 * screen through next(). The values shown are what the local server returns for these inputs.
 */
package com.elviza.current;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.elviza.current.acitvity.LiveTrainStatusActivity;

import org.junit.Test;

public class LiveTrainStatusTest extends EnquiryTest {

	private static Activity status(String train) {
		LiveTrainStatusActivity screen = open(LiveTrainStatusActivity.class);
		type(screen, R.id.lay_live_train_edtv_trainNo, train);
		pickDate(screen, R.id.lay_live_train_btnDatePicker, 2024, 3, 5);
		// pickDate receives month 3 and sets 2 in the picker, and the label shows 03, so the
		// screen adds one back and pads day and month to two digits.
		assertEquals("05-03-2024", text(screen, R.id.lay_live_train_tv_startedDate));
		click(screen, R.id.lay_live_train_btn_getTrainStatus);
		return next(screen);
	}

	@Test
	public void trainAndStartDayGivePositionAndEveryStop() {
		Activity live = status("12951");
		assertEquals(View.VISIBLE, live.findViewById(R.id.lay_livetrainstatus_top_lay).getVisibility());
		assertEquals("12951", text(live, R.id.lay_livetrainstatus_trainNo));
		assertEquals("Train has reached Destination New Delhi", text(live, R.id.lay_livetrainstatus_trainStatus));
		ListView stops = live.findViewById(R.id.lay_livetrainstatus_lstVw_routes);
		assertArrayEquals(new String[] { "Mumbai Central", "Vadodara Junction", "Kota Junction", "New Delhi" },
				column(stops, R.id.lay_liveTrainStatus_row_tv_stationName));
		assertArrayEquals(new String[] { "1", "1", "2", "2" }, column(stops, R.id.lay_liveTrainStatus_row_tv_day));
		// The expected times run 15 minutes after the scheduled times, matching the late-by
		// column: 20:48 plus 15 minutes gives 21:03.
		assertArrayEquals(new String[] { "Source", "20:48", "02:20", "08:32" },
				column(stops, R.id.lay_liveTrainStatus_row_tv_Schedule_Arrival));
		assertArrayEquals(new String[] { "Source", "21:03", "02:35", "08:47" },
				column(stops, R.id.lay_liveTrainStatus_row_tv_Expected_Arrival));
		assertArrayEquals(new String[] { "17:00", "20:58", "02:25", "Destination" },
				column(stops, R.id.lay_liveTrainStatus_row_tv_Schedule_dept));
		assertArrayEquals(new String[] { "17:00", "21:13", "02:40", "Destination" },
				column(stops, R.id.lay_liveTrainStatus_row_tv_Expected_Dept));
		assertArrayEquals(new String[] { "0", "392", "920", "1386" },
				column(stops, R.id.lay_liveTrainStatus_row_tv_Distance));
		assertArrayEquals(new String[] { "0", "15", "15", "15" }, column(stops, R.id.lay_liveTrainStatus_row_tv_late_by));
	}

	@Test
	public void unknownTrainShowsTheErrorText() {
		Activity live = status("99999");
		// An unknown train still opens the second screen; the failure is reported there, not on
		// the entry screen.
		assertEquals(Constants.ERROE_MSG_PROBLEM, text(live, R.id.lay_livetrainstatus_tv_error));
		assertEquals(View.INVISIBLE, live.findViewById(R.id.lay_livetrainstatus_top_lay).getVisibility());
	}

	@Test
	public void emptyTrainNumberOrNoDateIsRefused() {
		LiveTrainStatusActivity screen = open(LiveTrainStatusActivity.class);
		TextView trainNo = screen.findViewById(R.id.lay_live_train_edtv_trainNo);
		click(screen, R.id.lay_live_train_btn_getTrainStatus);
		assertEquals("Please  enter train no", String.valueOf(trainNo.getError()));
		type(screen, R.id.lay_live_train_edtv_trainNo, "12951");
		click(screen, R.id.lay_live_train_btn_getTrainStatus);
		// Both refusals are set on the train number field, including the one for the missing date,
		// and neither press starts another screen.
		assertEquals("Please select Journey date", String.valueOf(trainNo.getError()));
		assertNull(shadowOf(screen).getNextStartedActivity());
	}
}
