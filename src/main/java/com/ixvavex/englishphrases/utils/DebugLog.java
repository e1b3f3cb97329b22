/*
 * Writes a debug log line only while LogConfig.enabled is true.
 */
package com.ixvavex.englishphrases.utils;

import android.util.Log;

public final class DebugLog {
    public static void debug(String scope, String text) {
        if (LogConfig.enabled) {
            Log.d(scope, text);
        }
    }
}
