/*
 * Holds app-wide display state and two plain-text sharing helpers. The static color and theme
 * start as white and the app's default style. LoveList_3 overwrites color from stored preferences
 * and reads theme as its fallback style. Both helpers build an ACTION_SEND intent and open it
 * through a chooser.
 */
package com.garrilix.romantic_stories;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.widget.Toast;

import java.io.Serializable;

public class Constant implements Serializable {
    /**
     * Static, so a value written by one activity is seen by every later reader in the same
     * process.
     */
    public static int color;
    public static int theme;
    static {
        color = Color.WHITE;
        theme = R.style.AppTheme;
    }

    public static void shareStore(Context context, String text) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "\n" + context.getString(R.string.shere_story));
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.share)));
    }

    // share to what's app, or the whats toast when it is not installed
    public static void shareQuoteWApp(Context context, String text) {
        try {
            // Throws NameNotFoundException when the package is not installed, which jumps to the
            // toast before any intent is built or started.
            context.getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
            Intent waIntent = new Intent(Intent.ACTION_SEND);
            waIntent.setType("text/plain");
            // Restricting the intent to one package limits the chooser to that app's share
            // targets.
            waIntent.setPackage("com.whatsapp");
            waIntent.putExtra(Intent.EXTRA_TEXT, text);
            context.startActivity(Intent.createChooser(waIntent, context.getString(R.string.shere_with)));
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(context, context.getString(R.string.whats), Toast.LENGTH_SHORT).show();
        }
    }
}
