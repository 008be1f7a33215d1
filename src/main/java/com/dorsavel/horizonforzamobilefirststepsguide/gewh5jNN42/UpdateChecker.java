package com.dorsavel.horizonforzamobilefirststepsguide.gewh5jNN42;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

/** Asks Google Play for an update of the app and starts the immediate update flow when one is allowed. */
public class UpdateChecker {
    private static final int REQUEST_UPDATE = 530;
    private final Activity activity;
    AppUpdateManager appUpdateManager;

    public UpdateChecker(Activity activity) {
        this.activity = activity;
        appUpdateManager = AppUpdateManagerFactory.create(activity);
    }

    /** A failed request, as without the Play Store, leaves the app as it is. */
    public void check() {
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(info -> {
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                try {
                    appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, activity, REQUEST_UPDATE);
                } catch (IntentSender.SendIntentException ignored) {
                    // The update is offered again on the next start.
                }
            }
        });
    }
}
