package com.elviza.current;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import railwayapi.RailwayApiServer;

/**
 * Runs the screens against the railway API stand-in on 127.0.0.1. Each enquiry's AsyncTask does
 * its background work on the calling thread, and its result is delivered when the main looper
 * idles.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class EnquiryTest {
	private static RailwayApiServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		server = new RailwayApiServer(0);
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	@Before
	public void pointAppAtServer() {
		Constants.BASE_URL = server.baseUrl();
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	protected static <T extends Activity> T open(Class<T> screen) {
		return withMenu(Robolectric.buildActivity(screen).setup().get());
	}

	/** Fills an options menu as the action bar would, so that each screen's menu inflates. */
	private static <T extends Activity> T withMenu(T screen) {
		screen.onCreateOptionsMenu(new PopupMenu(screen, screen.getWindow().getDecorView()).getMenu());
		return screen;
	}

	/** Opens the screen that the activity started last, as Android would. */
	protected static Activity next(Activity from) {
		Intent started = shadowOf(from).getNextStartedActivity();
		@SuppressWarnings("unchecked")
		Class<? extends Activity> screen = (Class<? extends Activity>) classOf(started);
		return withMenu(Robolectric.buildActivity(screen, started).setup().get());
	}

	private static Class<?> classOf(Intent intent) {
		try {
			return Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	protected static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected static void type(Activity activity, int id, String text) {
		((TextView) activity.findViewById(id)).setText(text);
	}

	protected static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Picks a date in the date dialog that the given button opens; month counts from 1. */
	protected static void pickDate(Activity activity, int button, int year, int month, int day) {
		click(activity, button);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((DatePicker) dialog.findViewById(R.id.dpStartDate)).updateDate(year, month - 1, day);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The text of the given view in each row of a list, header rows left out. */
	protected static String[] column(ListView list, int id) {
		int headers = list.getHeaderViewsCount();
		String[] cells = new String[list.getAdapter().getCount() - headers];
		for (int i = 0; i < cells.length; i++) {
			View row = list.getAdapter().getView(i + headers, null, list);
			cells[i] = ((TextView) row.findViewById(id)).getText().toString();
		}
		return cells;
	}
}
