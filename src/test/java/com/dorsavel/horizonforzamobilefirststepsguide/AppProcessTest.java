package com.dorsavel.horizonforzamobilefirststepsguide;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.testing.WorkManagerTestInitHelper;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowChoreographer;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * Robolectric creates the app anew for each test but keeps static state, so each test ends WorkManager's
 * process-wide instance as the end of a process would; the next app's Application initializes its own.
 */
public abstract class AppProcessTest {
    /**
     * Robolectric keeps running the view animations that each started main screen, finished ones too (it
     * stops none), replays every 200 ms, and each frame moves its clock: frames wait for the test to move
     * the clock instead.
     */
    @Before
    public void framesFollowTheClock() {
        ShadowChoreographer.setPaused(true);
    }

    /** Runs what the main thread has to do in the next frames, layout and drawing among them. */
    protected static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    @After
    public void endProcess() throws Exception {
        WorkManagerTestInitHelper.closeWorkDatabase();
        for (String instance : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
            Field field = WorkManagerImpl.class.getDeclaredField(instance);
            field.setAccessible(true);
            field.set(null, null);
        }
    }
}
