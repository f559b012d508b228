/*
 * Tests the settings screen. It covers the text-size buttons and their limits at 10 and 50, and
 * the size kept in savecont under cont_value. It also checks that the colour picker writes color
 * and theme to the default preferences and restarts the launcher with CLEAR_TOP. withSize seeds
 * the stored size and then opens the screen from the launcher, so the screen starts from that
 * value.
 */
package com.garrilix.romantic_stories;

import static com.garrilix.romantic_stories.Screens.app;
import static com.garrilix.romantic_stories.Screens.fromLauncher;
import static com.garrilix.romantic_stories.Screens.next;
import static com.garrilix.romantic_stories.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private static SettingActivity withSize(int size) throws Exception {
        // commit writes synchronously, so the value is in place before the activity is created.
        app().getSharedPreferences("savecont", Context.MODE_PRIVATE).edit().putInt("cont_value", size).commit();
        return fromLauncher(R.string.setting, SettingActivity.class);
    }

    private static String size(SettingActivity screen) {
        return ((TextView) screen.findViewById(R.id.txtsizi)).getText().toString();
    }

    @Test
    public void sizeChangesAndIsKept() throws Exception {
        // Built directly rather than through the launcher, so the test keeps the controller and
        // can drive pause later.
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity screen = controller.get();
        // With nothing stored, the shown size must be 18.
        assertEquals("18", size(screen));
        screen.findViewById(R.id.botntextsize).performClick();
        screen.findViewById(R.id.botntextsize).performClick();
        screen.findViewById(R.id.botntextsizem).performClick();
        // Two increases and one decrease starting from 18: 18 → 19 → 20 → 19.
        assertEquals("19", size(screen));
        // The test expects the size to be saved once the screen is paused, so the read must come
        // after pause.
        controller.pause();
        assertEquals(19, app().getSharedPreferences("savecont", Context.MODE_PRIVATE).getInt("cont_value", 0));
    }

    @Test
    public void sizeStopsAtFiftyAndTen() throws Exception {
        // Starts one step below the upper bound. 49 + 1 = 50 must show the limit toast and disable
        // the plus button. The second half does the same at the lower end, 11 - 1 = 10, with the
        // minus button.
        SettingActivity screen = withSize(49);
        screen.findViewById(R.id.botntextsize).performClick();
        assertEquals("50", size(screen));
        assertEquals("Can't zoom in more", toast());
        assertFalse(screen.findViewById(R.id.botntextsize).isEnabled());

        screen = withSize(11);
        screen.findViewById(R.id.botntextsizem).performClick();
        assertEquals("10", size(screen));
        assertEquals("Cannot zoom out further", toast());
        assertFalse(screen.findViewById(R.id.botntextsizem).isEnabled());
    }

    private static View swatch(View view, int color) {
        // Finds a swatch by the colour of its ColorDrawable, depth-first, because the picker's
        // swatches carry no text or id to click by.
        if (view.getBackground() instanceof ColorDrawable && ((ColorDrawable) view.getBackground()).getColor() == color) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = swatch(((ViewGroup) view).getChildAt(i), color);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void pickedColourIsSavedAndTheLauncherReopens() throws Exception {
        SettingActivity screen = withSize(18);
        screen.findViewById(R.id.button_color).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Clicking the swatch must close the dialog.
        swatch(dialog.getWindow().getDecorView(), 0xFF4CAF50).performClick();
        assertFalse(dialog.isShowing());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app());
        assertEquals(0xFF4CAF50, prefs.getInt("color", 0));
        // The colour saved under color must be paired with the AppTheme_green style saved under
        // theme.
        assertEquals(R.style.AppTheme_green, prefs.getInt("theme", 0));
        // peek leaves the intent in the queue, so next can still take it and check its target
        // below.
        Intent launcher = shadowOf(screen).peekNextStartedActivity();
        // Masking keeps only the CLEAR_TOP bit, so the check passes whatever other flags are set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, launcher.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        next(screen, WelcomPage.class);
    }

    @Test
    public void unknownColourFallsBackToTheDefaultTheme() {
        // Sets a colour that the mapping does not know, straight into the static Constant field,
        // then checks that the theme falls back to AppTheme.
        Constant.color = 0xFF123456;
        new Methods().setColorTheme();
        assertEquals(R.style.AppTheme, Constant.theme);
    }
}
