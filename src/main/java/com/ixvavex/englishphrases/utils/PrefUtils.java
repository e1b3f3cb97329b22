package com.ixvavex.englishphrases.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefUtils {
    /**
     * All helpers share the "PREF" file in mode 0 (private).
     */
    public static void putString(Context paramContext, String paramString1, String paramString2) {
        SharedPreferences localSharedPreferences = paramContext.getSharedPreferences("PREF",0);
        SharedPreferences.Editor localEditor = localSharedPreferences.edit();
        localEditor.putString(paramString1, paramString2);
        // commit() writes synchronously, so the calling thread blocks until the write is done.
        localEditor.commit();
    }

    public static void putInt(Context paramContext, String paramString, int paramInt) {
        SharedPreferences localSharedPreferences = paramContext.getSharedPreferences("PREF",0);
        SharedPreferences.Editor localEditor = localSharedPreferences.edit();
        localEditor.putInt(paramString, paramInt);
        localEditor.commit();
    }

    public static String getString2(Context paramContext, String paramString1, String paramString2) {
        SharedPreferences localSharedPreferences = paramContext.getSharedPreferences("PREF",0);
        // Returns the default when the key is absent.
        return localSharedPreferences.getString(paramString1, paramString2);
    }

    public static int getInt2(Context paramContext, String paramString, int paramInt) {
        SharedPreferences localSharedPreferences = paramContext.getSharedPreferences("PREF",0);
        // Throws ClassCastException if the key holds a non-int value.
        return localSharedPreferences.getInt(paramString, paramInt);
    }
}
