package com.ixvavex.englishphrases.utils;

import android.content.Context;
import android.database.Cursor;

import com.ixvavex.englishphrases.database.DatabaseHelper;

public final class TranslationUtils {
	private static String cachedLanguage = null;

	public static String getLanguage(Context paramContext) {
		// Read once per process; later preference changes are seen only through setLanguage.
		if (cachedLanguage == null) {
			cachedLanguage = PrefUtils.getString(paramContext, "PREF_LANG", "en");
		}
		return cachedLanguage;
	}
	public static void setLanguage(String lang) {
		cachedLanguage = lang;
	}

	public static String getTranslation(Context paramContext, String paramString) {
		return queryTranslation(paramContext, paramString, getLanguage(paramContext));
	}

	public static String queryTranslation(Context paramContext, String paramString1, String paramString2) {
		DatabaseHelper localDatabaseHelper = DatabaseHelper.getInstance(paramContext);
		// Column name comes from the language code: "en" gives "en_translation".
		String str = paramString2 + "_translation";
		Cursor localCursor = localDatabaseHelper.getReadableDatabase()
				.query("app_translations", new String[] { str }, "shared_id = ?", new String[] { paramString1 }, null, null, null, "1");
		// At most one row is read; null when shared_id has no match.
		try {
			if (localCursor.moveToFirst()) {
				return localCursor.getString(0);
			}
			return null;
		} finally {
			localCursor.close();
		}
	}
}
