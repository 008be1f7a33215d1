/*
 * Drives the main and settings screens end to end in Robolectric. The tests cover six guides on
 * first launch and rewards that unlock two more each, up to twelve, stored under "index". They
 * also cover the offline message, the rate, share and settings menu items, dark mode retheming,
 * and the back dialog. The helpers start an activity and let its frames run, read the adapter
 * count and snackbar text, press the latest dialog's button, and pop the next started intent.
 */
package com.dorsavel.horizonforzamobilefirststepsguide.gewh5jNN41;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavel.horizonforzamobilefirststepsguide.AppProcessTest;
import com.dorsavel.horizonforzamobilefirststepsguide.R;
import com.dorsavel.horizonforzamobilefirststepsguide.gewh5jNN42.PrefsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppProcessTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Rate tries this URI first. By default Robolectric records started intents without resolving
     * them, so this one does not throw and is what the tests see.
     */
    private final String market = "market://details?id=" + app.getPackageName();

    /**
     * A null intent is allowed and gives the default launch. settle() after setup lets layout and
     * the snackbar show.
     */
    private static MainActivity start(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * Counts the adapter's items rather than the rows on screen, which depend on the window size.
     */
    private static int guides(MainActivity activity) {
        return ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    private static String snack(MainActivity activity) {
        // snackbar_text is the Material library's id for the snackbar message view.
        TextView text = activity.snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text.getText().toString();
    }

    /** Clicks the latest dialog's button, as the viewer does. */
    private static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Lets the dismissal and any work the click posted run before the test checks.
        settle();
    }

    /**
     * Each call removes the intent it returns, so calls must follow the order of the starts; it
     * gives null when none are left.
     */
    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void firstLaunchShowsSixGuidesWithoutPlay() {
        MainActivity activity = start(null);

        assertEquals(6, guides(activity));
        // LoadInt gives -1 for a key never saved, so 6 shows that the first start stored the
        // count.
        assertEquals(6, new PrefsHelper(app).LoadInt("index"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ShowMore).getVisibility());
        assertNotNull(activity.getSupportActionBar());
        FrameLayout ad = activity.findViewById(R.id.layout_ad);
        assertEquals("Ad", ((TextView) ad.getChildAt(0)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        TextView title = list.getChildAt(0).findViewById(R.id.textName);
        assertEquals(app.getResources().getStringArray(R.array.Name_item)[0], title.getText().toString());
        // The night mode flag defaults to false, so the light theme applies.
        assertEquals(R.style.AppTheme, activity.getThemeResId());
    }

    @Test
    public void moreButtonAnimatesOnlyWhileStarted() {
        // No settle() here, so the button's current Animation object can be compared directly.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View more = controller.get().findViewById(R.id.btnShowMore);

        controller.pause().stop();
        Object stopped = more.getAnimation();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The same object after 500 ms of clock means no new animation was set while the activity
        // was stopped.
        assertSame(stopped, more.getAnimation());

        controller.start();
        // Starting the activity again sets a fresh animation on the button.
        assertNotSame(stopped, more.getAnimation());
    }

    @Test
    public void eachRewardUnlocksTwoMoreUpToTwelve() {
        MainActivity activity = start(null);
        // Three rounds, 6 to 8, 8 to 10 and 10 to 12. Each round clicks More, presses the dialog's
        // positive button, then starts the next activity from the intent the finished one
        // launched.
        for (int count = 8; count <= 12; count += 2) {
            activity.findViewById(R.id.btnShowMore).performClick();
            press(DialogInterface.BUTTON_POSITIVE);
            assertTrue(activity.isFinishing());
            activity = start(nextStarted());
            assertEquals(count, guides(activity));
            assertEquals("Swip up to show More", snack(activity));
        }
        // At twelve guides the ShowMore container is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.ShowMore).getVisibility());

        // performClick ignores visibility, so the hidden button can still be clicked to reach the
        // at-limit branch.
        activity.findViewById(R.id.btnShowMore).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Hello ! That's enough", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // At the limit, a reward leaves the stored count at 12 and the activity stays open.
        assertEquals(12, new PrefsHelper(app).LoadInt("index"));
    }

    @Test
    public void offlineMoreOnlyTellsSo() {
        // With no active network, isConnectingToInternet is false.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        MainActivity activity = start(null);

        activity.findViewById(R.id.btnShowMore).performClick();

        assertEquals("No Internet ,Enable wifi or connection network", snack(activity));
        // No dialog at all means the reward flow never began.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(6, new PrefsHelper(app).LoadInt("index"));
    }

    @Test
    public void menuRatesSharesAndOpensSettings() {
        MainActivity activity = start(null);

        // clickMenuItem sends the item through onOptionsItemSelected as a tap would.
        shadowOf(activity).clickMenuItem(R.id.action_rate);
        assertEquals(market, nextStarted().getDataString());

        shadowOf(activity).clickMenuItem(R.id.action_share);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=" + app.getPackageName()));

        shadowOf(activity).clickMenuItem(R.id.settings);
        assertEquals(SettingsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void darkModeSwitchRethemesTheMainScreen() {
        // On the first pass the switch starts unchecked and turns dark mode on. On the second it
        // starts checked, read back from the saved flag, and turns it off.
        for (boolean dark : new boolean[] {true, false}) {
            SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
            SwitchCompat switchDark = settings.findViewById(R.id.switchDark);
            assertEquals(!dark, switchDark.isChecked());

            // performClick toggles the switch, which fires its change listener.
            switchDark.performClick();

            assertTrue(settings.isFinishing());
            // The started intent is the main screen with CLEAR_TOP. Starting it anew shows which
            // theme it picks up.
            MainActivity main = start(nextStarted());
            assertEquals(dark ? R.style.darktheme : R.style.AppTheme, main.getThemeResId());
        }
    }

    @Test
    public void backAsksThenRatesOrExits() {
        MainActivity activity = start(null);

        // Back opens the exit dialog instead of finishing.
        activity.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The positive button rates: the dialog closes, the market intent starts, and the screen
        // stays open.
        press(DialogInterface.BUTTON_POSITIVE);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(market, nextStarted().getDataString());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // The negative button exits and finishes the activity.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(activity.isFinishing());
    }
}
