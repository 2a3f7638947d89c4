package com.elviza.current.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.elviza.current.AppLog;
import com.elviza.current.data.DatabaseHandler;

/**
 * Refreshes an AutoCompleteTextView's suggestions from the PNR numbers held by DatabaseHandler
 * while the user types.
 */
public class RailWayPNRTextWatcher implements TextWatcher {

	private final String TAG = AppLog.getClassName();

	private Context mContext = null;

	private AutoCompleteTextView mAutoCompleteTextView = null;

	private ArrayAdapter<String> mAdapter = null;

	public RailWayPNRTextWatcher(final Context pContext, final AutoCompleteTextView pAutoCompleteTextView,
			final ArrayAdapter<String> pArrayAdapter) {

		mContext = pContext;

		mAutoCompleteTextView = pAutoCompleteTextView;

		mAdapter = pArrayAdapter;
	}

	@Override
	public void afterTextChanged(final Editable s) {

		AppLog.enter(TAG, AppLog.getMethodName());

		AppLog.exit(TAG, AppLog.getMethodName());
	}

	@Override
	public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

		AppLog.enter(TAG, AppLog.getMethodName());

		AppLog.exit(TAG, AppLog.getMethodName());
	}

	@Override
	public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

		AppLog.enter(TAG, AppLog.getMethodName());

		// With a null context or text view, typing only logs.
		if (mContext != null) {

			if (mAutoCompleteTextView != null) {

				// This replaces the constructor's adapter on the first keystroke and reloads every
				// number on each change. Narrowing to the typed text is left to ArrayAdapter's own
				// filter.
				mAdapter = new ArrayAdapter<String>(mContext, android.R.layout.select_dialog_item,
						DatabaseHandler.getInstance().getAllPNRNumbers());

				mAutoCompleteTextView.setAdapter(mAdapter);

				mAutoCompleteTextView.showDropDown();

			}

		}

		AppLog.exit(TAG, AppLog.getMethodName());
	}

}
