/*
 * Checks that the launcher is WelcomPage, that each of its four buttons starts its own screen, and
 * that a colour and theme saved in the default preferences are applied when it opens.
 */
package com.garrilix.romantic_stories;

import static com.garrilix.romantic_stories.Screens.app;
import static com.garrilix.romantic_stories.Screens.click;
import static com.garrilix.romantic_stories.Screens.launcher;
import static com.garrilix.romantic_stories.Screens.next;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.util.TypedValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelcomPageTest {
    @Test
    public void eachButtonOpensItsScreen() throws Exception {
        Activity welcome = launcher();
        assertEquals(WelcomPage.class, welcome.getClass());
        // All four clicks happen on the same welcome instance. Each is followed by next, which
        // takes the started intent off the queue, so every check sees only the latest start.
        click(welcome, app().getString(R.string.stories));
        next(welcome, LoveList_3.class);
        click(welcome, app().getString(R.string.messages));
        next(welcome, Love_msage.class);
        click(welcome, app().getString(R.string.love_test));
        next(welcome, Love_Test.class);
        click(welcome, app().getString(R.string.setting));
        next(welcome, SettingActivity.class);
    }

    @Test
    public void opensInTheSavedTheme() throws Exception {
        // Seeds color and the matching red theme under the same keys that the settings screen
        // writes.
        PreferenceManager.getDefaultSharedPreferences(app()).edit()
                .putInt("color", 0xFFF44336).putInt("theme", R.style.AppTheme_red).commit();
        TypedValue primary = new TypedValue();
        // Resolves colorPrimary through the launched activity's theme. Its data must equal the
        // saved colour, which shows the saved theme was applied.
        launcher().getTheme().resolveAttribute(R.attr.colorPrimary, primary, true);
        assertEquals(0xFFF44336, primary.data);
    }
}
