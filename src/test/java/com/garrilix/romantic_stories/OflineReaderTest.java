/*
 * Tests the offline story reader, which is opened directly with an intent carrying a folder, page,
 * title, vule and savecheck. It checks the shown title and body, and the favourite toggle against
 * both DatabaseHandler and the button's drawable. It also covers the copy, share, com.whatsapp and
 * settings menu items, and the tick stored in the folder's own preferences file.
 */
package com.garrilix.romantic_stories;

import static com.garrilix.romantic_stories.Screens.app;
import static com.garrilix.romantic_stories.Screens.chosen;
import static com.garrilix.romantic_stories.Screens.click;
import static com.garrilix.romantic_stories.Screens.clipboard;
import static com.garrilix.romantic_stories.Screens.next;
import static com.garrilix.romantic_stories.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.garrilix.romantic_stories.favorite.DatabaseHandler;
import com.garrilix.romantic_stories.oflline.Ofline_store_Show;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OflineReaderTest {
    private static final String TITLE = "لو أننا لم نلتقي";

    /**
     * Builds the reader from an explicit intent instead of through the launcher. setup runs the
     * lifecycle up to resume, so the views are ready for assertions.
     */
    private static Ofline_store_Show open() {
        Intent intent = new Intent(app(), Ofline_store_Show.class).putExtra("TXT_FOLDER", "lovo").putExtra("page", 1)
                .putExtra("txttitle", TITLE).putExtra("vule", 1).putExtra("savecheck", false);
        return Robolectric.buildActivity(Ofline_store_Show.class, intent).setup().get();
    }

    /**
     * Tells the favourite state by the drawable resource the button background was created from,
     * read through Robolectric's shadow.
     */
    private static int background(Ofline_store_Show reader) {
        return shadowOf(reader.findViewById(R.id.btn_fav).getBackground()).getCreatedFromResId();
    }

    private static String text(Ofline_store_Show reader, int id) {
        return ((TextView) reader.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheTitleAndTheText() {
        Ofline_store_Show reader = open();
        assertEquals(TITLE, text(reader, R.id.titlwebtxt));
        assertTrue(text(reader, R.id.webView).startsWith("كانت تسأل نفسها"));
        // Splitting on newlines must give three parts, so the body is expected to hold exactly
        // three paragraphs.
        assertEquals(3, text(reader, R.id.webView).split("\n").length);
    }

    @Test
    public void favouriteIsAddedKeptAndRemoved() {
        Ofline_store_Show reader = open();
        assertEquals(R.drawable.fav_hover_wite, background(reader));
        click(reader, app().getString(R.string.favorite));
        assertEquals(app().getString(R.string.aded_tofav), toast());
        assertEquals(R.drawable.fav_hover, background(reader));
        // The stored row is looked up by the key 200002, and its title must equal the one passed
        // in the intent.
        assertEquals(TITLE, new DatabaseHandler(app()).getFavRow("200002").get(0).getSTitle());

        // A second reader must open with the filled icon, so the favourite state is read back from
        // the database and not kept in the first activity.
        reader = open();
        assertEquals(R.drawable.fav_hover, background(reader));
        click(reader, app().getString(R.string.favorite));
        assertEquals(app().getString(R.string.removed_from_fav), toast());
        assertEquals(R.drawable.fav_hover_wite, background(reader));
        assertEquals(0, new DatabaseHandler(app()).getFavRow("200002").size());
    }

    @Test
    public void menuCopiesSharesAndOpensSettings() {
        Ofline_store_Show reader = open();
        // The copied and shared text is the title, the body and the app's txtshareapptotl string
        // joined with no separator.
        String story = TITLE + text(reader, R.id.webView) + app().getString(R.string.txtshareapptotl);
        click(reader, app().getString(R.string.copy));
        assertEquals(story, clipboard());
        assertEquals(app().getString(R.string.copiad), toast());

        click(reader, app().getString(R.string.share));
        assertEquals(story, chosen(reader).getStringExtra(Intent.EXTRA_TEXT));

        // Before the package is registered the item only shows the whats toast. After
        // installWhatsApp the same click must produce a chooser whose inner intent targets
        // com.whatsapp.
        click(reader, app().getString(R.string.whatsapp));
        assertEquals(app().getString(R.string.whats), toast());
        Screens.installWhatsApp();
        click(reader, app().getString(R.string.whatsapp));
        Intent whatsApp = chosen(reader);
        assertEquals("com.whatsapp", whatsApp.getPackage());
        assertEquals(story, whatsApp.getStringExtra(Intent.EXTRA_TEXT));

        click(reader, app().getString(R.string.setting));
        // next asserts that SettingActivity was the activity started last.
        next(reader, SettingActivity.class);
    }

    @Test
    public void tickIsSavedInTheFolderPrefs() {
        Ofline_store_Show reader = open();
        reader.findViewById(R.id.checkBox2).performClick();
        assertEquals(app().getString(R.string.marked), toast());
        // The tick goes to a preferences file named after the folder extra, under check_lovo1,
        // which is check_ followed by the folder and 1.
        assertTrue(app().getSharedPreferences("lovo", Context.MODE_PRIVATE).getBoolean("check_lovo1", false));
    }
}
