/*
 * Checks Prefs against its three stores under Robolectric. The named store is one object from both
 * getEditor and getPrefs, and a fresh TrayPrefs of the same name reads its values. The default
 * store is keyed by the key alone. The system store is kept apart from the default. It also pins
 * what missing keys give: an empty string, false or zero from the named getters, and null from the
 * default getString.
 */
package com.priverex.mp3.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.priverex.mp3.ApplicationController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The three stores of Prefs, as the running app reaches them.
 */
@RunWith(RobolectricTestRunner.class)
public class PrefsTest {

	@Test
	public void namedStoreIsOneObjectPerNameAndOutlivesIt() {
		TrayPrefs editor = Prefs.getEditor("named");
		// getEditor and getPrefs must hand back the same cached object for one name.
		assertSame(Prefs.getPrefs("named"), editor);
		editor.putString("s", "text");
		editor.putBoolean("b", true);
		editor.putInt("i", 7);
		editor.putFloat("f", 1.5f);
		// 8000000000 is past the int range, so this checks that the long is not cut down.
		editor.putLong("l", 8000000000L);
		assertEquals("text", Prefs.getString("named", "s"));
		assertTrue(Prefs.getBoolean("named", "b"));
		assertEquals(7, Prefs.getInt("named", "i"));
		assertEquals(1.5f, Prefs.getFloat("named", "f"), 0);
		assertEquals(8000000000L, Prefs.getLong("named", "l"));
		// A new TrayPrefs on the same name sees the value, so the data lives in SharedPreferences
		// and not in the cached object.
		assertEquals("text",
				new TrayPrefs(ApplicationController.getInstance(), "named").getString("s", null));

		assertEquals("", Prefs.getString("named", "missing"));
		assertFalse(Prefs.getBoolean("named", "missing"));
		assertEquals(0, Prefs.getInt("named", "missing"));
		assertEquals(0, Prefs.getFloat("named", "missing"), 0);
		assertEquals(0, Prefs.getLong("named", "missing"));
		// The key s exists only in the named store, so the one-argument getString must not see it.
		assertNull(Prefs.getString("s"));
	}

	@Test
	public void defaultStorePutsAndGetsByKey() {
		Prefs.putString("ds", "text");
		Prefs.putBoolean("db", true);
		Prefs.putInt("di", 7);
		Prefs.putFloat("df", 1.5f);
		Prefs.putLong("dl", 9);
		assertEquals("text", Prefs.getString("ds"));
		assertTrue(Prefs.getBoolean("db"));
		assertEquals(7, Prefs.getInt("di"));
		assertEquals(1.5f, Prefs.getFloat("df"), 0);
		assertEquals(9, Prefs.getLong("dl"));
		assertNull(Prefs.getString("missing"));
	}

	@Test
	public void systemStoreIsKeptApartFromDefault() {
		Prefs.getSysEditor().putString("ss", "sys");
		assertEquals("sys", Prefs.getSysPrefs().getString("ss", null));
		assertNull(Prefs.getString("ss"));
	}
}
