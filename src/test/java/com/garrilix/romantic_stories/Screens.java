/*
 * Shared Robolectric helpers that let tests move through screens as a user would. launcher starts
 * the activity the manifest marks MAIN/LAUNCHER. click finds a view by its visible text and clicks
 * it, and next builds the activity that the previous one started. The other helpers read the
 * latest toast, the clipboard text and the intent wrapped in a chooser. installWhatsApp registers
 * a package so that lookups by that name succeed.
 */
package com.garrilix.romantic_stories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Test helper: walks the app's screens the way a user does, from the manifest's MAIN/LAUNCHER activity. */
final class Screens {
    private Screens() {
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static Activity launcher() throws Exception {
        // Resolves the launcher class at run time by querying the package manager and taking the
        // first match. The same MAIN intent is then passed to the new activity.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        String name = app().getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name;
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), main).setup().get();
    }

    /** Clicks the launcher's button labelled with the string {@code label} and opens the screen it starts. */
    static <T extends Activity> T fromLauncher(int label, Class<T> screen) throws Exception {
        // Every call builds a fresh launcher, so screens opened one after another share no
        // activity instance, only app-wide state such as preferences and databases.
        Activity launcher = launcher();
        click(launcher, app().getString(label));
        return next(launcher, screen);
    }

    /** Builds the screen that {@code from} started last, checking it is {@code screen}. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // activity can be taken only once. A later call returns the next one or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Passes the real intent on, so the new screen receives the extras its caller set.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void click(Activity activity, String text) {
        // Searches the whole window's view tree starting from the decor view.
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, view);
        view.performClick();
    }

    private static View find(View view, String text) {
        // Depth-first search where the first match wins: if two views show the same text, the one
        // earlier in child order is returned. The comparison is on the full text, so a label with
        // extra whitespace is not found.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static String toast() {
        // Returns the text of the most recent toast, or null if none was shown.
        return ShadowToast.getTextOfLatestToast();
    }

    static String clipboard() {
        // If nothing was copied, getText yields null and toString throws, which fails the calling
        // test.
        return ((ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString();
    }

    /** The intent inside the chooser that {@code from} started last. */
    static Intent chosen(Activity from) {
        // Takes the next started intent off the queue just as next does, so call it once per share
        // click.
        Intent chooser = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    static void installWhatsApp() {
        // A minimal package entry, with just the name on both the package and application info, is
        // enough for the shadow package manager to report the package as installed.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.whatsapp";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.whatsapp";
        shadowOf(app().getPackageManager()).installPackage(info);
    }
}
