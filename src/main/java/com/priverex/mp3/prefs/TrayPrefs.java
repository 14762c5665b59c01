/*
 * Wraps one private SharedPreferences store, chosen by name. Each put opens its own editor and
 * commits it, so every call is a separate write. Each get reads straight from the store and
 * returns the caller's default for a missing key. Two objects built with the same name read the
 * same values, because they share the underlying store.
 */
package com.priverex.mp3.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named preference store that saves each put at once, so it serves as its own editor. Backed by
 * the framework's SharedPreferences of the same name, so values outlive the object.
 */
public class TrayPrefs {

	private final SharedPreferences prefs;

	public TrayPrefs(Context context, String name) {
		// MODE_PRIVATE limits the store to this app.
		prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	public void putString(String key, String value) {
		// commit writes before it returns, unlike apply, so a later read or a new object sees the
		// value at once.
		prefs.edit().putString(key, value).commit();
	}

	public String getString(String key, String defaultValue) {
		return prefs.getString(key, defaultValue);
	}

	public void putBoolean(String key, boolean value) {
		prefs.edit().putBoolean(key, value).commit();
	}

	public boolean getBoolean(String key, boolean defaultValue) {
		return prefs.getBoolean(key, defaultValue);
	}

	public void putInt(String key, int value) {
		prefs.edit().putInt(key, value).commit();
	}

	public int getInt(String key, int defaultValue) {
		return prefs.getInt(key, defaultValue);
	}

	public void putFloat(String key, float value) {
		prefs.edit().putFloat(key, value).commit();
	}

	public float getFloat(String key, float defaultValue) {
		return prefs.getFloat(key, defaultValue);
	}

	public void putLong(String key, long value) {
		prefs.edit().putLong(key, value).commit();
	}

	public long getLong(String key, long defaultValue) {
		return prefs.getLong(key, defaultValue);
	}
}
