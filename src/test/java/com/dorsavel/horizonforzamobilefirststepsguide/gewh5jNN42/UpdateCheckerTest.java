/*
 * Runs UpdateChecker.check against Play Core's FakeAppUpdateManager, put into the checker's
 * package-visible field. The immediate update flow must show when an update is available and stay
 * hidden otherwise.
 */
package com.dorsavel.horizonforzamobilefirststepsguide.gewh5jNN42;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.dorsavel.horizonforzamobilefirststepsguide.gewh5jNN41.MainActivity;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import com.dorsavel.horizonforzamobilefirststepsguide.AppProcessTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckerTest extends AppProcessTest {
    @Test
    public void immediateFlowStartsOnlyWhenAnUpdateIsAvailable() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (boolean available : new boolean[] {true, false}) {
            // A new checker and fake on each pass keep the first pass's state out of the second.
            UpdateChecker checker = new UpdateChecker(activity);
            FakeAppUpdateManager play = new FakeAppUpdateManager(activity);
            if (available) {
                // Without this call the fake reports that no update is available.
                play.setUpdateAvailable(2);
            }
            // Replaces the factory-made manager after construction, so check() talks to the fake.
            checker.appUpdateManager = play;

            checker.check();
            // The success listener runs on the main looper, so it must run before the flow's state
            // is read.
            settle();

            assertEquals(available, play.isImmediateFlowVisible());
        }
    }
}
