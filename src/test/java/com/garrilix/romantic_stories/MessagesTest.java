/*
 * Checks the messages list screen. Its adapter must show every entry of the message array in
 * order. The copy and share icons on a row act on that row's message. A row's tick is stored in
 * SharedPreferences and read back by a newly opened screen. row builds row views straight from the
 * adapter, so tests click inner views without the list being laid out.
 */
package com.garrilix.romantic_stories;

import static com.garrilix.romantic_stories.Screens.app;
import static com.garrilix.romantic_stories.Screens.chosen;
import static com.garrilix.romantic_stories.Screens.clipboard;
import static com.garrilix.romantic_stories.Screens.fromLauncher;
import static com.garrilix.romantic_stories.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    /**
     * Expected texts come from Love_msage.arraylistms rather than literals, so the tests follow
     * any edit to that array.
     */
    private static final String[] MESSAGES = new Love_msage.arraylistms().listarrayms;

    private static View row(Love_msage screen, int position) {
        ListView listView = screen.findViewById(R.id.shortelist);
        // Passes null as the recycled view, so the adapter builds a new row for the given position
        // on each call.
        return listView.getAdapter().getView(position, null, listView);
    }

    @Test
    public void listShowsEveryMessage() throws Exception {
        Love_msage screen = fromLauncher(R.string.messages, Love_msage.class);
        ListView listView = screen.findViewById(R.id.shortelist);
        assertEquals(MESSAGES.length, listView.getAdapter().getCount());
        for (int i = 0; i < MESSAGES.length; i++) {
            assertEquals(MESSAGES[i], ((TextView) row(screen, i).findViewById(R.id.textView)).getText().toString());
        }
    }

    @Test
    public void copyAndShareTheMessage() throws Exception {
        Love_msage screen = fromLauncher(R.string.messages, Love_msage.class);
        // Row 2 is copied and row 3 is shared, so each check is tied to a distinct message index
        // and a mix-up between rows shows.
        row(screen, 2).findViewById(R.id.image_copy).performClick();
        assertEquals(MESSAGES[2], clipboard());
        assertEquals(app().getString(R.string.text_copy), toast());

        row(screen, 3).findViewById(R.id.image_shere).performClick();
        Intent share = chosen(screen);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(MESSAGES[3], share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void tickIsSavedAndShownOnReopening() throws Exception {
        Love_msage screen = fromLauncher(R.string.messages, Love_msage.class);
        row(screen, 1).findViewById(R.id.checkBox1).performClick();
        assertEquals(app().getString(R.string.marked), toast());
        // The key joins a fixed prefix with the row position, here 1, giving checknoxms1 in the
        // boxchms file.
        assertTrue(app().getSharedPreferences("boxchms", Context.MODE_PRIVATE).getBoolean("checknoxms1", false));

        // A new screen instance must show the tick, so the state has to come from the preferences
        // and not from the first activity.
        screen = fromLauncher(R.string.messages, Love_msage.class);
        CheckBox tick = row(screen, 1).findViewById(R.id.checkBox1);
        assertTrue(tick.isChecked());
        tick.performClick();
        assertEquals(app().getString(R.string.unmarked), toast());
        // The read defaults to true, so this assertion fails both when the key is removed and when
        // it stays true. The click must store false.
        assertFalse(app().getSharedPreferences("boxchms", Context.MODE_PRIVATE).getBoolean("checknoxms1", true));
    }
}
