package com.garrilix.romantic_stories;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric (README: mvn -q test -Dtest=StartApp): launches the activity that the manifest
 * declares MAIN/LAUNCHER and prints the texts its screen shows. Not a test; surefire's default run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Uses the same launcher lookup as the tests and asserts nothing. It fails only if
        // launching throws.
        Activity activity = Screens.launcher();
        System.out.println("Started " + activity.getClass().getName() + ": " + activity.getTitle());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // isShown also skips texts inside a hidden parent.
        if (view instanceof TextView && view.isShown()) System.out.println("  " + ((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
