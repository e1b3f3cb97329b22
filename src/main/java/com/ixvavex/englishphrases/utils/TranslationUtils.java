/*
 * Looks up a translated string for a shared id in the app_translations table, choosing the column
 * from the current language. The language is read once from the PREF_LANG preference, defaulting
 * to "en", and then kept in memory. setLanguage replaces only that cached value, not the stored
 * preference.
 */
package com.ixvavex.englishphrases.utils;

import android.content.Context;
import android.database.Cursor;

import com.ixvavex.englishphrases.database.DatabaseHelper;

public final class TranslationUtils {
	private static String cachedLanguage = null;

	public static String getLanguage(Context context) {
		if (cachedLanguage == null) {
			cachedLanguage = PrefUtils.getString(context, "PREF_LANG", "en");
		}
		return cachedLanguage;
	}
	public static void setLanguage(String lang) {
		cachedLanguage = lang;
	}

	public static String getTranslation(Context context, String sharedId) {
		return queryTranslation(context, sharedId, getLanguage(context));
	}

	public static String queryTranslation(Context context, String sharedId, String language) {
		DatabaseHelper databaseHelper = DatabaseHelper.getInstance(context);
		// The column name comes from the language code: "en" selects en_translation. The query
		// asks for at most one row, and null is returned when no row matches.
		String column = language + "_translation";
		Cursor cursor = databaseHelper.getReadableDatabase()
				.query("app_translations", new String[] { column }, "shared_id = ?", new String[] { sharedId }, null, null, null, "1");
		try {
			if (cursor.moveToFirst()) {
				return cursor.getString(0);
			}
			return null;
		} finally {
			cursor.close();
		}
	}
}
