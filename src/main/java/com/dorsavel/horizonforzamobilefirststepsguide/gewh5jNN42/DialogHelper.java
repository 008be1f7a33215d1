package com.dorsavel.horizonforzamobilefirststepsguide.gewh5jNN42;

import android.app.Activity;
import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import com.dorsavel.horizonforzamobilefirststepsguide.R;

public class DialogHelper {
    /** The dialog asking whether to leave the app, not yet shown: "Rate" is positive, "Exit" negative. */
    public static Dialog getDialog(Activity activity, DialogListener listener) {
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.exit_title)
                .setMessage(R.string.exit_message)
                .setPositiveButton(R.string.rate, (dialog, which) -> listener.onPositiveButton((Dialog) dialog))
                .setNegativeButton(R.string.exit, (dialog, which) -> listener.onNegativeButton((Dialog) dialog))
                .create();
    }
}
