/*
 * Sends phrase text out of the app. One helper puts it on the clipboard and shows a short
 * confirmation toast, and the other opens the system chooser for an ACTION_SEND intent.
 */
package com.ixvavex.englishphrases.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.ixvavex.englishphrases.R;

public final class ShareUtils {
    public static void copyToClipboard(Context paramContext, String paramString) {
        ClipboardManager localClipboardManager = (ClipboardManager) paramContext.getSystemService(Context.CLIPBOARD_SERVICE);// get system clipboard
        // The "english" label only names the clip; the text is what gets pasted.
        ClipData clipData = ClipData.newPlainText("english", paramString);//create clip data
        localClipboardManager.setPrimaryClip(clipData);
        Toast.makeText(paramContext, R.string.copy_mess, Toast.LENGTH_SHORT).show();
    }

    public static void shareText(Context paramContext, String paramString) {
        try {
            Intent localIntent = new Intent();
            localIntent.setAction(Intent.ACTION_SEND);
            localIntent.putExtra(Intent.EXTRA_TEXT, paramString);
            localIntent.setType("text/html");
            // The chooser asks for a receiving app each time; any exception raised while building
            // or starting the intent is caught and ignored, so the user sees nothing when it
            // fails.
            paramContext.startActivity(Intent.createChooser(localIntent, "Share using"));
        } catch (Exception localException) {
        }
    }
}
