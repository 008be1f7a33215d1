/*
 * Posts a daily reminder notification through WorkManager. SchedulePeriodicJob queues one unique
 * periodic request, and WorkManager later builds this worker and calls doWork off the main thread.
 * doWork makes sure the notification channel exists, then posts the reminder. The no-argument
 * WorkManager.getInstance() works only once WorkManager is initialized, so this can be called only
 * after the Application has started.
 */
package com.dorsavel.horizonforzamobilefirststepsguide.gewh5jNN41;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.dorsavel.horizonforzamobilefirststepsguide.R;

import java.util.concurrent.TimeUnit;

/** The periodic reminder: a notification that opens the main screen. */
public class JobHelper extends Worker {
    /**
     * Package-visible so tests can look up the unique work by this name. WorkManager's unique work
     * names and notification channel ids are separate namespaces, so sharing this value with
     * CHANNEL_ID does not clash.
     */
    static final String JOB_NAME = "guide_reminder";
    /**
     * The same id goes to both createNotificationChannel and the builder. From Android 8 on, a
     * notification posted to a channel that was never created is not shown.
     */
    private static final String CHANNEL_ID = "guide_reminder";

    /**
     * WorkManager's default factory creates the worker by reflection with this exact signature, so
     * it must stay public with these two parameters.
     */
    public JobHelper(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    /** Schedules the reminder once a day, keeping the one already scheduled. */
    public static void SchedulePeriodicJob() {
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(JobHelper.class, 1, TimeUnit.DAYS).build();
        // KEEP drops the new request while one with this name is still queued. Each start can call
        // this without resetting the one-day timer, and repeated starts still leave a single
        // entry.
        WorkManager.getInstance().enqueueUniquePeriodicWork(JOB_NAME, ExistingPeriodicWorkPolicy.KEEP, request);
    }

    @NonNull
    @Override
    public Result doWork() {
        // The application context keeps the notification and PendingIntent free of any activity.
        Context context = getApplicationContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26. Creating an existing channel again with the same values
        // does nothing, so doing it on every run is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // NEW_TASK is needed because the notification starts the activity from outside any task.
        Intent open = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with the same intent reuses one PendingIntent across runs. FLAG_IMMUTABLE
        // supplies the mutability flag that newer target SDKs require.
        PendingIntent content = PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE);
        // The fixed id 1 replaces the previous reminder instead of stacking a new one. AutoCancel
        // removes it when it is tapped.
        manager.notify(1, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.a0)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.reminder))
                .setContentIntent(content)
                .setAutoCancel(true)
                .build());
        // Success keeps the periodic request on its normal schedule rather than retrying with
        // backoff.
        return Result.success();
    }
}
