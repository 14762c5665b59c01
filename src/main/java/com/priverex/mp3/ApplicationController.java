/*
 * Holds the running Application in a static field that onCreate sets, so code without a Context
 * can reach one.
 */
package com.priverex.mp3;

import android.app.Application;

/**
 * The app's Application; keeps the running instance so that code without a Context of its own
 * (such as Prefs) can reach one.
 */
public class ApplicationController extends Application {

	private static ApplicationController instance;

	/**
	 * Returns the running instance, kept when the host creates it.
	 */
	public static ApplicationController getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Set only after super.onCreate, so getInstance gives null until the host has created the
		// app.
		instance = this;
	}
}
