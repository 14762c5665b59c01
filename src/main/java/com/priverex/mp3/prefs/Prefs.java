/*
 * Exposes typed preference reads and writes, including to WebView JavaScript through
 * @JavascriptInterface, on top of TrayPrefs stores that are created on first request and then
 * reused. Named stores are cached by name in a map, while the default and system stores each sit
 * in their own lazily filled field. Every put and get overload without a store name goes through
 * the default store, and the two-argument getters go through the named store. The getEditor
 * variants hand back the same object as the matching getPrefs, so reads and writes share one
 * instance.
 */
package com.priverex.mp3.prefs;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.webkit.JavascriptInterface;

import com.priverex.mp3.ApplicationController;

import java.util.HashMap;

@SuppressWarnings("deprecation")
public class Prefs {

	public static final String PREFERENCES_DEFAULT = "DefaultPrefs";
	public static final String PREFERENCES_SYSTEM = "SysPrefs";
	public static SharedPreferences defaultPrefs = null;
	public static SharedPreferences.Editor defaultEditor = null;
	public static SharedPreferences sysPrefs = null;
	public static SharedPreferences.Editor sysEditor = null;

	public static TrayPrefs defaultTrayPrefs = null;
	public static TrayPrefs sysTrayPrefs = null;

	/**
	 * Cache of named stores keyed by preference name; once a name has an entry, later
	 * getPrefs(name) calls hand back that same instance instead of building another.
	 */
	public static volatile HashMap<String, SharedPreferences> prefs = new HashMap<String, SharedPreferences>();
	public static volatile HashMap<String, TrayPrefs> trayPrefs = new HashMap<String, TrayPrefs>();

	@JavascriptInterface
	@SuppressLint("WorldWriteableFiles")
	public static TrayPrefs getPrefs(final String preferenceName) {

		// The first request for a name builds its TrayPrefs with the application instance, so
		// asking for "a" twice yields one object created once.
		if (!trayPrefs.containsKey(preferenceName)) {
			trayPrefs.put(preferenceName,
					new TrayPrefs(ApplicationController.getInstance(), preferenceName));
		}
		return trayPrefs.get(preferenceName);
	}

	@JavascriptInterface
	public static TrayPrefs getEditor(final String preferenceName) {
		return getPrefs(preferenceName);
	}

	@JavascriptInterface
	@SuppressLint("WorldWriteableFiles")
	public static TrayPrefs getPrefs() {
		// Created on first use under PREFERENCES_DEFAULT; this one field backs all of the put and
		// get calls that take no store name.
		if (defaultTrayPrefs == null) {
			defaultTrayPrefs = new TrayPrefs(
					ApplicationController.getInstance(), Prefs.PREFERENCES_DEFAULT);
		}
		return defaultTrayPrefs;
	}

	@JavascriptInterface
	public static TrayPrefs getEditor() {
		return getPrefs();
	}

	@JavascriptInterface
	@SuppressLint("WorldWriteableFiles")
	public static TrayPrefs getSysPrefs() {
		if (sysTrayPrefs == null) {
			sysTrayPrefs = new TrayPrefs(ApplicationController.getInstance(),
					Prefs.PREFERENCES_SYSTEM);
		}
		return sysTrayPrefs;
	}

	@JavascriptInterface
	public static TrayPrefs getSysEditor() {
		return getSysPrefs();
	}

	@JavascriptInterface
	public static void putString(String key, String value) {
		getEditor().putString(key, value);
	}

	@JavascriptInterface
	public static String getString(String key) {
		// A missing key yields null here, whereas the named-store overload below yields the empty
		// string.
		return getPrefs().getString(key, null);
	}

	@JavascriptInterface
	public static String getString(final String preferenceName,
			final String preference) {
		return getPrefs(preferenceName).getString(preference, "");
	}

	@JavascriptInterface
	public static void putBoolean(String key, boolean value) {
		getEditor().putBoolean(key, value);
	}

	@JavascriptInterface
	public static boolean getBoolean(String key) {
		return getPrefs().getBoolean(key, false);
	}

	@JavascriptInterface
	public static boolean getBoolean(final String preferenceName,
			final String preference) {
		return getPrefs(preferenceName).getBoolean(preference, false);
	}

	@JavascriptInterface
	public static void putInt(String key, int value) {
		getEditor().putInt(key, value);
	}

	@JavascriptInterface
	public static int getInt(String key) {
		return getPrefs().getInt(key, 0);
	}

	@JavascriptInterface
	public static int getInt(final String preferenceName, final String preference) {
		return getPrefs(preferenceName).getInt(preference, 0);
	}

	@JavascriptInterface
	public static void putFloat(String key, float value) {
		getEditor().putFloat(key, value);
	}

	@JavascriptInterface
	public static float getFloat(String key) {
		return getPrefs().getFloat(key, 0);
	}

	@JavascriptInterface
	public static float getFloat(String preferenceName, String preference) {
		return getPrefs(preferenceName).getFloat(preference, 0);
	}

	@JavascriptInterface
	public static void putLong(String key, int value) {
		getEditor().putLong(key, value);
	}

	@JavascriptInterface
	public static long getLong(String key) {
		return getPrefs().getLong(key, 0);
	}

	@JavascriptInterface
	public static long getLong(String preferenceName, String preference) {
		return getPrefs(preferenceName).getLong(preference, 0);
	}
}
