/*
 * Tests the stories list and its reader. On the list it checks the item count, the first and last
 * titles, and per-row ticks stored in boxchss. On the reader it checks the title and body opened
 * at the saved text size, the tick shared with the list, the copy, share, com.whatsapp and
 * settings menu items, and the floating menu toggle. reader opens the list from the launcher,
 * clicks a row's title and builds the started activity, so every reader test passes through the
 * list.
 */
package com.garrilix.romantic_stories;

import static com.garrilix.romantic_stories.Screens.app;
import static com.garrilix.romantic_stories.Screens.chosen;
import static com.garrilix.romantic_stories.Screens.click;
import static com.garrilix.romantic_stories.Screens.clipboard;
import static com.garrilix.romantic_stories.Screens.fromLauncher;
import static com.garrilix.romantic_stories.Screens.next;
import static com.garrilix.romantic_stories.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoriesTest {
    private static View row(LoveList_3 list, int position) {
        ListView listView = list.findViewById(R.id.shortelist);
        // Passes no recycled view, so the adapter builds a new row that tests can click without
        // laying out the list.
        return listView.getAdapter().getView(position, null, listView);
    }

    private static ShowList_3 reader(int position) throws Exception {
        LoveList_3 list = fromLauncher(R.string.stories, LoveList_3.class);
        // The click goes to the row's textView, not to the row itself. next then asserts that
        // ShowList_3 was started.
        row(list, position).findViewById(R.id.textView).performClick();
        return next(list, ShowList_3.class);
    }

    @Test
    public void listShowsEveryTitle() throws Exception {
        LoveList_3 list = fromLauncher(R.string.stories, LoveList_3.class);
        ListAdapter adapter = ((ListView) list.findViewById(R.id.shortelist)).getAdapter();
        // The count is fixed at 74, so adding or removing a story changes this test. Index 73 is
        // therefore the last item.
        assertEquals(74, adapter.getCount());
        // Titles are trimmed before comparing, so leading or trailing whitespace in the data does
        // not matter.
        assertEquals("قصة القهوة المالحة", ((TextView) row(list, 0).findViewById(R.id.textView)).getText().toString().trim());
        // The last title is read through getItem, not a row view, so this check needs the item's
        // toString to return its text.
        assertEquals("تضحية حب رائعة جدا درس لكل الأزواج", adapter.getItem(73).toString().trim());
    }

    @Test
    public void tickIsSavedAndShownOnReopening() throws Exception {
        LoveList_3 list = fromLauncher(R.string.stories, LoveList_3.class);
        row(list, 5).findViewById(R.id.checkBox1).performClick();
        assertEquals(app().getString(R.string.marked), toast());
        // The key is checknoxss followed by the position, here checknoxss5.
        assertTrue(app().getSharedPreferences("boxchss", Context.MODE_PRIVATE).getBoolean("checknoxss5", false));

        list = fromLauncher(R.string.stories, LoveList_3.class);
        CheckBox tick = row(list, 5).findViewById(R.id.checkBox1);
        assertTrue(tick.isChecked());
        // Row 4 must stay unticked, so the saved tick belongs to its own position and is not
        // applied to every row.
        assertFalse(((CheckBox) row(list, 4).findViewById(R.id.checkBox1)).isChecked());
        tick.performClick();
        assertEquals(app().getString(R.string.unmarked), toast());
        // Reading with a default of true fails both when the key is removed and when it stays
        // true, so the click must store false.
        assertFalse(app().getSharedPreferences("boxchss", Context.MODE_PRIVATE).getBoolean("checknoxss5", true));
    }

    @Test
    public void titleOpensItsTextInTheSavedSize() throws Exception {
        // Seeds size 30 before the list and reader are opened, so the reader reads it on creation.
        app().getSharedPreferences("savecont", Context.MODE_PRIVATE).edit().putInt("cont_value", 30).commit();
        ShowList_3 reader = reader(2);
        assertEquals("لم أكن أعمى يوما", ((TextView) reader.findViewById(R.id.titlwebtxt)).getText().toString().trim());
        TextView text = reader.findViewById(R.id.webView);
        String[] paragraphs = text.getText().toString().split("\n");
        assertEquals(3, paragraphs.length);
        assertTrue(paragraphs[0].startsWith("كان يظن الناس"));
        assertTrue(paragraphs[2].startsWith("وحين سألته"));
        // Converts 30 sp to pixels with the test display's metrics. The text size must match
        // within 0.01 px, so the stored number is applied as sp.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30, reader.getResources().getDisplayMetrics());
        assertEquals(px, text.getTextSize(), 0.01);
    }

    @Test
    public void readerTickIsTheListTick() throws Exception {
        ShowList_3 reader = reader(1);
        // Ticking in the reader for story 1 must show both on the list's row 1 and in a newly
        // opened reader for that story, so all three read the same stored state.
        reader.findViewById(R.id.checkBox2).performClick();
        assertEquals(app().getString(R.string.marked), toast());
        LoveList_3 list = fromLauncher(R.string.stories, LoveList_3.class);
        assertTrue(((CheckBox) row(list, 1).findViewById(R.id.checkBox1)).isChecked());
        assertTrue(((CheckBox) reader(1).findViewById(R.id.checkBox2)).isChecked());
    }

    @Test
    public void menuCopiesSharesAndOpensSettings() throws Exception {
        ShowList_3 reader = reader(0);
        String text = ((TextView) reader.findViewById(R.id.webView)).getText().toString();
        click(reader, app().getString(R.string.copy));
        // Here the copied text is the body alone, and the toast is text_copy. The offline reader
        // adds the title and a trailer instead and shows copiad.
        assertEquals(text, clipboard());
        assertEquals(app().getString(R.string.text_copy), toast());

        click(reader, app().getString(R.string.share));
        Intent share = chosen(reader);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(text, share.getStringExtra(Intent.EXTRA_TEXT));

        click(reader, app().getString(R.string.setting));
        next(reader, SettingActivity.class);
    }

    @Test
    public void whatsAppSharesOnlyWhenInstalled() throws Exception {
        ShowList_3 reader = reader(0);
        click(reader, app().getString(R.string.whatsapp));
        assertEquals(app().getString(R.string.whats), toast());
        // Without the package, only the toast appears and no activity at all is started.
        assertNull(shadowOf(reader).getNextStartedActivity());

        Screens.installWhatsApp();
        click(reader, app().getString(R.string.whatsapp));
        Intent share = chosen(reader);
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals(((TextView) reader.findViewById(R.id.webView)).getText().toString(), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void menuButtonOpensAndClosesTheMenu() throws Exception {
        ShowList_3 reader = reader(0);
        int[] items = {R.id.l1, R.id.l2, R.id.l3, R.id.l4, R.id.l5};
        // The toggle is found by its "+" label. The first click makes the five items clickable,
        // and the second makes them unclickable again.
        click(reader, "+");
        for (int id : items) assertTrue(reader.findViewById(id).isClickable());
        click(reader, "+");
        for (int id : items) assertFalse(reader.findViewById(id).isClickable());
    }
}
