/*
 * Keeps every PNR number the user has looked up in one SQLite table and returns them in the order
 * they were stored. The helper is a single instance tied to the running Application object:
 * insertPNRNumber appends a row, and getAllPNRNumbers reads the whole column back, ordered by the
 * autoincrement id. The table is created the first time the database is opened, and it is dropped
 * and recreated when the schema version rises.
 */
package com.elviza.current.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.elviza.current.AppLog;
import com.elviza.current.RailwayApp;

import java.util.ArrayList;

/**
 * The app's own SQLite store of the PNR numbers looked up, offered again as suggestions.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "railway.db";
	private static final int DATABASE_VERSION = 1;
	private static final String TABLE_PLACES = "places";
	private static final String KEY_ID = "id";
	private static final String KEY_NAME = "name";

	private final String TAG = AppLog.getClassName();
	private static DatabaseHandler mDatabaseHandler = null;
	private final Context mContext;

	private DatabaseHandler(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		mContext = context;
	}

	/**
	 * One instance for the running application, made on first use.
	 */
	public static synchronized DatabaseHandler getInstance() {
		// A new helper is built whenever the current Application object differs from the one the
		// held helper was made with, so the helper never keeps an outdated Context.
		if (mDatabaseHandler == null || mDatabaseHandler.mContext != RailwayApp.getApplication()) {
			mDatabaseHandler = new DatabaseHandler(RailwayApp.getApplication());
		}
		return mDatabaseHandler;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE " + TABLE_PLACES + " (" + KEY_ID
				+ " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_NAME + " TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Raising DATABASE_VERSION therefore discards every stored number.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_PLACES);
		onCreate(db);
	}

	/**
	 * Every stored number, oldest first.
	 */
	public ArrayList<String> getAllPNRNumbers() {
		ArrayList<String> pnrNumbers = new ArrayList<String>();
		Cursor cursor = getReadableDatabase().query(TABLE_PLACES, new String[] { KEY_NAME },
				null, null, null, null, KEY_ID);
		// An empty table yields an empty list, not null.
		while (cursor.moveToNext()) {
			pnrNumbers.add(cursor.getString(0));
		}
		cursor.close();
		return pnrNumbers;
	}

	public void insertPNRNumber(String pnrNumber) {
		AppLog.enter(TAG, AppLog.getMethodName());
		ContentValues values = new ContentValues();
		values.put(KEY_NAME, pnrNumber);
		// Nothing checks for repeats, so the same number inserted twice is stored as two rows and
		// returned twice.
		getWritableDatabase().insert(TABLE_PLACES, null, values);
		AppLog.exit(TAG, AppLog.getMethodName());
	}
}
