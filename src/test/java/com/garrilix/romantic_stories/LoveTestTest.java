/*
 * Drives the love-test screen in Robolectric and checks its result text, ring view, share text,
 * field errors, share guard and restart. The screen is always reached from the launcher by its
 * button label. calculate fills both name fields and clicks the button that runs the calculation.
 * Assertions then read views by id through text, so each test works on the activity it last
 * obtained.
 */
package com.garrilix.romantic_stories;

import static com.garrilix.romantic_stories.Screens.app;
import static com.garrilix.romantic_stories.Screens.chosen;
import static com.garrilix.romantic_stories.Screens.click;
import static com.garrilix.romantic_stories.Screens.fromLauncher;
import static com.garrilix.romantic_stories.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.timqi.sectorprogressview.ColorfulRingProgressView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoveTestTest {
    /**
     * Each call builds a new launcher and a new screen, so two calls give two independent
     * activities. The button that runs the calculation is found by the same love_test label that
     * opened the screen.
     */
    private static Love_Test calculate(String name, String lover) throws Exception {
        Love_Test screen = fromLauncher(R.string.love_test, Love_Test.class);
        ((EditText) screen.findViewById(R.id.edit_text_name)).setText(name);
        ((EditText) screen.findViewById(R.id.edit_text_lover_name)).setText(lover);
        click(screen, app().getString(R.string.love_test));
        return screen;
    }

    /**
     * Reads a view's current text as a plain String. An id that names a view other than a TextView
     * makes the cast throw.
     */
    private static String text(Love_Test screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void twoNamesGiveTheSamePercentEachTime() throws Exception {
        Love_Test screen = calculate("Ahmed", "Sara");
        String result = text(screen, R.id.txt_rezolt);
        // Strips the percent sign before parsing, so "73%" becomes 73. Text with no number in it
        // makes parseInt throw, which fails the test.
        int percent = Integer.parseInt(result.replace("%", ""));
        assertTrue(result.endsWith("%") && percent >= 1 && percent <= 100);
        // The ring must hold the same value as the text. The zero delta makes this float
        // comparison exact.
        assertEquals(percent, ((ColorfulRingProgressView) screen.findViewById(R.id.crpv)).getPercent(), 0);
        String share = text(screen, R.id.text_shere);
        assertTrue(share.contains("Ahmed") && share.contains("Sara") && share.contains(percent + "%"));
        // A second, separate screen given the same names must print the same text, so the result
        // may not vary between runs.
        assertEquals(result, text(calculate("Ahmed", "Sara"), R.id.txt_rezolt));
    }

    @Test
    public void anEmptyNameShowsErrors() throws Exception {
        // Only the lover field is empty here, yet the test expects both fields to carry an error
        // and the result to stay at its initial 0.
        Love_Test screen = calculate("Ahmed", "");
        assertNotNull(((EditText) screen.findViewById(R.id.edit_text_name)).getError());
        assertNotNull(((EditText) screen.findViewById(R.id.edit_text_lover_name)).getError());
        assertEquals("0", text(screen, R.id.txt_rezolt));
    }

    @Test
    public void shareNeedsAResultThenClears() throws Exception {
        Love_Test screen = fromLauncher(R.string.love_test, Love_Test.class);
        click(screen, app().getString(R.string.share));
        // Share before any calculation must only show this toast. The message is compared
        // literally, so changing its wording in the app breaks this check.
        assertEquals("ابدا الحساب اولا", toast());

        screen = calculate("Ahmed", "Sara");
        String share = text(screen, R.id.text_shere);
        click(screen, app().getString(R.string.share));
        // The intent wrapped in the chooser must carry exactly the text shown in text_shere before
        // the click.
        assertEquals(share, chosen(screen).getStringExtra(Intent.EXTRA_TEXT));
        // Joining both fields checks in one assertion that both were emptied after sharing.
        assertEquals("", text(screen, R.id.edit_text_name) + text(screen, R.id.edit_text_lover_name));
        assertEquals("0", text(screen, R.id.txt_rezolt));
    }

    @Test
    public void restartClearsTheNamesAndTheResult() throws Exception {
        Love_Test screen = calculate("Ahmed", "Sara");
        click(screen, app().getString(R.string.restart));
        assertEquals("", text(screen, R.id.edit_text_name) + text(screen, R.id.edit_text_lover_name));
        assertEquals("0", text(screen, R.id.txt_rezolt));
        // After restart the ring goes back to 0, and the start button must be enabled so that a
        // new calculation can follow.
        assertEquals(0, ((ColorfulRingProgressView) screen.findViewById(R.id.crpv)).getPercent(), 0);
        assertTrue(screen.findViewById(R.id.btn_start).isEnabled());
    }
}
