package com.dorsavel.horizonforzamobilefirststepsguide.gewh5jNN41;

import android.app.Application;

import androidx.work.Configuration;
import androidx.work.WorkManager;

/** Initializes WorkManager before MainActivity schedules its job: no library manifest is merged. */
public class GuideApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        WorkManager.initialize(this, new Configuration.Builder().build());
    }
}
