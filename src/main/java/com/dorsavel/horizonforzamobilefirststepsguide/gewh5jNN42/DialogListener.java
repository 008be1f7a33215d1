package com.dorsavel.horizonforzamobilefirststepsguide.gewh5jNN42;

import android.app.Dialog;

/** Receives the exit dialog's two buttons, each with the dialog. */
public interface DialogListener {
    void onPositiveButton(Dialog dialog);

    void onNegativeButton(Dialog dialog);
}
