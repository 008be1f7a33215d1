/*
 * Checks Rate's fallback when no store app exists. checkActivities(true) makes startActivity throw
 * ActivityNotFoundException for any intent no registered activity matches. Only the web page's
 * intent is registered, so the market intent fails, and Rate catches that and opens the page.
 */
package com.dorsavel.horizonforzamobilefirststepsguide.gewh5jNN42;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.dorsavel.horizonforzamobilefirststepsguide.AppProcessTest;
import com.dorsavel.horizonforzamobilefirststepsguide.gewh5jNN41.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppHelperTest extends AppProcessTest {
    @Test
    public void rateFallsBackToTheWebPageWithoutAStoreApp() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String page = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        // A minimal activity entry registered below for exactly the web page's VIEW intent.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
        // From here on, starting an unmatched intent throws instead of being recorded.
        shadowOf(activity.getApplication()).checkActivities(true);

        new AppHelper(activity).Rate();

        // The thrown market intent was never recorded, so the next started intent is the web page.
        assertEquals(page, shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
