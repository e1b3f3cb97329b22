/*
 * Global switch read by DebugLog; setting enabled to false silences its output.
 */
package com.ixvavex.englishphrases.utils;

public final class LogConfig {
    public static boolean enabled = true;
}
