/*
 * Stores the +1 opt-out flag in the default Prefs store under KEY_OPT_OUT_PLUS.
 */
package com.priverex.mp3.rateme;

import com.priverex.mp3.prefs.Prefs;

/**
 * Keeps in the app's preferences whether the user is out of the +1 prompt.
 */
public class RateMeDialogTimer {

	/**
	 * Key of the +1 opt-out in the default preference store.
	 */
	public static final String KEY_OPT_OUT_PLUS = "rateme__opt_out_plus";

	/**
	 * Overwrites the flag on each call, so passing false clears an earlier opt-out.
	 */
	public static void setOptOutPlus(boolean optOut) {
		Prefs.putBoolean(KEY_OPT_OUT_PLUS, optOut);
	}
}
