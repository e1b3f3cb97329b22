/*
 * Reads and writes single string and int values in the app's private shared preferences file. Each
 * setter opens its own editor and commits synchronously, so the value is stored when the call
 * returns.
 */
package com.ixvavex.englishphrases.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefUtils {
    /**
     * All helpers share the private "PREF" file.
     */
    public static void putString(Context context, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("PREF", Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static void putInt(Context context, String key, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("PREF", Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * Returns defaultValue when the key has never been written; TranslationUtils reads the
     * language this way.
     */
    public static String getString(Context context, String key, String defaultValue) {
        SharedPreferences preferences = context.getSharedPreferences("PREF", Context.MODE_PRIVATE);
        return preferences.getString(key, defaultValue);
    }

    /**
     * As with strings, an absent key yields defaultValue.
     */
    public static int getInt(Context context, String key, int defaultValue) {
        SharedPreferences preferences = context.getSharedPreferences("PREF", Context.MODE_PRIVATE);
        return preferences.getInt(key, defaultValue);
    }
}
