/*
 * Tests the reminder's scheduling and its worker. Two starts of MainActivity must leave one
 * periodic unique work tagged with JobHelper's class name. Running doWork directly must post one
 * notification titled with the app name, whose tap opens MainActivity. Extending AppProcessTest
 * gives each test a fresh WorkManager instance.
 */
package com.dorsavel.horizonforzamobilefirststepsguide.gewh5jNN41;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;

import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.TestListenableWorkerBuilder;

import com.dorsavel.horizonforzamobilefirststepsguide.AppProcessTest;
import com.dorsavel.horizonforzamobilefirststepsguide.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JobHelperTest extends AppProcessTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void everyStartLeavesOnePeriodicReminder() throws Exception {
        // Each setup schedules the reminder. KEEP makes the second call a no-op, so one entry
        // remains.
        Robolectric.buildActivity(MainActivity.class).setup();
        Robolectric.buildActivity(MainActivity.class).setup();

        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(JobHelper.JOB_NAME).get();
        assertEquals(1, work.size());
        // WorkManager tags every request with its worker's class name.
        assertTrue(work.get(0).getTags().contains(JobHelper.class.getName()));
        // Only periodic work has PeriodicityInfo; one-time work would give null.
        assertNotNull(work.get(0).getPeriodicityInfo());
    }

    @Test
    public void reminderOpensTheMainScreen() {
        // The builder creates the worker without queuing it, so doWork runs right away on the test
        // thread.
        JobHelper job = TestListenableWorkerBuilder.from(app, JobHelper.class).build();

        assertEquals(ListenableWorker.Result.success(), job.doWork());

        // Robolectric's NotificationManager shadow records each notify call.
        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals(app.getString(R.string.app_name), posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        // getSavedIntent gives the intent wrapped in the PendingIntent, whose component names the
        // screen a tap opens.
        assertEquals(MainActivity.class.getName(),
                shadowOf(posted.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
