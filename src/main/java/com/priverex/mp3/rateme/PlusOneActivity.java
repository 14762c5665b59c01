/*
 * Shows a cancelable dialog holding a Google +1 button for the app's Play Store page, and the
 * activity lives only as long as that dialog because dismissing it finishes the activity. A +1
 * click marks the rating prompt as opted out through RateMeDialogTimer and launches the +1 flow
 * for a result. That result then confirms or clears the opt-out.
 */
package com.priverex.mp3.rateme;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.google.android.gms.plus.PlusOneButton;
import com.priverex.mp3.R;

public class PlusOneActivity extends Activity {
	public Activity act = this;

	public static final int PLUS_ONE_REQUEST = 999;
	public AlertDialog.Builder builder;
	public PlusOneButton mPlusOneButton;
	public AlertDialog alertDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mPlusOneButton = new PlusOneButton(act);
		mPlusOneButton.setSize(2);
		LinearLayout ll = new LinearLayout(act);

		builder = new AlertDialog.Builder(act, R.style.rateme__AppCompatAlertDialogStyle);
		builder.setTitle(getResources().getString(R.string.rateme__title_plus_one));
		builder.setMessage(getResources().getString(R.string.rateme__description_plus_one));

		ll.setOrientation(LinearLayout.HORIZONTAL);
		ll.setPadding(50, 40, 50, 40);
		ll.setGravity(Gravity.CENTER);
		ll.setBackgroundColor(getResources().getColor(
				android.R.color.background_dark));
		ll.addView(mPlusOneButton);

		mPlusOneButton
				.initialize(
						"https://play.google.com/store/apps/details?id="
								+ act.getPackageName(), PLUS_ONE_REQUEST);

		mPlusOneButton
				.setOnPlusOneClickListener(new PlusOneButton.OnPlusOneClickListener() {
					@Override
					public void onPlusOneClick(Intent intent) {
						// The opt-out is set before any result arrives; onActivityResult clears it
						// again if the +1 flow comes back cancelled.
						RateMeDialogTimer.setOptOutPlus(true);
						act.startActivityForResult(intent, PLUS_ONE_REQUEST);
					}
				});
		builder.setView(ll);

		
		builder.setOnDismissListener(new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface dialog) {
				// Ties the activity's lifetime to the dialog, so closing the dialog by cancelling
				// or dismissing it closes the activity with it.
				act.finish();
			}
		});
		builder.setCancelable(true);

		alertDialog = builder.show();
		alertDialog.setCancelable(true);
		alertDialog.show();

	}

	@Override
	public void onResume() {
		super.onResume();
		// Re-initialized each time the activity returns to the foreground, such as after the +1
		// flow started by the click hands control back.
		mPlusOneButton
				.initialize(
						"https://play.google.com/store/apps/details?id="
								+ act.getPackageName(), PLUS_ONE_REQUEST);

	}

	/**
	 * Dismisses the dialog without finishing, so it does not leak when the activity is recreated.
	 */
	@Override
	public void onDestroy() {
		// Clearing the listener first keeps the dismissal below from calling finish() through the
		// listener set in onCreate.
		alertDialog.setOnDismissListener(null);
		alertDialog.dismiss();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// Back presses are ignored at activity level, so closing happens only through the
		// cancelable dialog.
		return;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		if (requestCode == PLUS_ONE_REQUEST) {
			switch (resultCode) {
			// Other result codes leave the opt-out unchanged.
			case RESULT_OK:
				RateMeDialogTimer.setOptOutPlus(true);
				break;
			case RESULT_CANCELED:
				RateMeDialogTimer.setOptOutPlus(false);
				break;
			}
		}
	}

}
