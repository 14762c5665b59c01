/*
 * Drives PlusOneActivity under Robolectric. After setup a dialog must show the +1 title, the
 * description and the button. A click must store the opt-out and start the store page for a
 * result, and the result for that request sets or clears the flag. Dismissing the dialog, and not
 * Back, must finish the activity, and a recreate must swap in a new dialog without finishing.
 */
package com.priverex.mp3.rateme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.priverex.mp3.R;
import com.priverex.mp3.prefs.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The +1 prompt, started as the host starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class PlusOneActivityTest {

	@Test
	public void promptSetsOptOutFromPlusOneFlowAndFinishesOnDismiss() {
		PlusOneActivity activity = Robolectric.buildActivity(PlusOneActivity.class).setup().get();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(activity.getString(R.string.rateme__title_plus_one),
				((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle))
						.getText().toString());
		assertEquals(activity.getString(R.string.rateme__description_plus_one),
				((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
		assertTrue(activity.mPlusOneButton.isShown());
		assertEquals("+1", activity.mPlusOneButton.getText().toString());

		activity.mPlusOneButton.performClick();
		assertTrue(Prefs.getBoolean(RateMeDialogTimer.KEY_OPT_OUT_PLUS));
		// The click must start the view intent for a result under PLUS_ONE_REQUEST, which the
		// result checks below reuse.
		ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(PlusOneActivity.PLUS_ONE_REQUEST, started.requestCode);
		assertEquals(Intent.ACTION_VIEW, started.intent.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.priverex.mp3",
				started.intent.getDataString());

		// A cancelled result for PLUS_ONE_REQUEST clears the opt-out that the click set, and
		// RESULT_OK sets it again.
		shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
		assertFalse(Prefs.getBoolean(RateMeDialogTimer.KEY_OPT_OUT_PLUS));
		shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
		assertTrue(Prefs.getBoolean(RateMeDialogTimer.KEY_OPT_OUT_PLUS));
		// This relies on request code 1 differing from PLUS_ONE_REQUEST: a result for another
		// request must leave the flag as it was.
		activity.onActivityResult(1, Activity.RESULT_CANCELED, null);
		assertTrue(Prefs.getBoolean(RateMeDialogTimer.KEY_OPT_OUT_PLUS));

		// Back alone must not finish the activity while the dialog is open.
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		dialog.dismiss();
		// idle runs the work that the dismiss queued on the main looper, and only after it may the
		// activity be finishing.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void rotationDismissesOldDialogAndKeepsPrompt() {
		ActivityController<PlusOneActivity> controller = Robolectric
				.buildActivity(PlusOneActivity.class).setup();
		Dialog oldDialog = ShadowDialog.getLatestDialog();
		// recreate destroys the activity and builds it again. The old dialog must be gone, a new
		// one must be showing, and the new activity must still be running.
		controller.recreate();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(oldDialog.isShowing());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertFalse(controller.get().isFinishing());
	}
}
