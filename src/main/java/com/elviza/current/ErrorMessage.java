/*
 * Builds a blue-coloured version of a message and leaves it in a shared static field, which
 * callers read after calling errordialogMessage.
 */
package com.elviza.current;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

public class ErrorMessage {
	public static SpannableStringBuilder ssbuilder;
	static ForegroundColorSpan fgcspan;
	public static void errordialogMessage(String Message) {
		fgcspan = new ForegroundColorSpan(Color.BLUE);
		ssbuilder = new SpannableStringBuilder(Message);
		// The span runs from index 0 to the message length, so the whole text is coloured.
		ssbuilder.setSpan(fgcspan, 0, Message.length(), 0);
	}
}
