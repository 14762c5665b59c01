/*
 * A plain Button labelled +1 whose click gives the listener a view intent for the initialized url.
 * setSize does nothing here, unlike the real button, which changes its size.
 */
package com.google.android.gms.plus;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

/**
 * Stand-in for Google Play services' +1 button, a sign-in and social service that no registry
 * here serves: a plain button showing "+1" whose click hands the listener an Intent that views
 * the url it was initialized with.
 */
public class PlusOneButton extends Button {

	public interface OnPlusOneClickListener {
		void onPlusOneClick(Intent intent);
	}

	private String url;
	private OnPlusOneClickListener listener;

	public PlusOneButton(Context context) {
		super(context);
		setText("+1");
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onPlusOneClick(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
				}
			}
		});
	}

	/**
	 * The stand-in has one size.
	 */
	public void setSize(int size) {
	}

	public void initialize(String url, int requestCode) {
		this.url = url;
	}

	public void setOnPlusOneClickListener(OnPlusOneClickListener listener) {
		this.listener = listener;
	}
}
