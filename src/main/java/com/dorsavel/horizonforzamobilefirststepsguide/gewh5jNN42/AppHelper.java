package com.dorsavel.horizonforzamobilefirststepsguide.gewh5jNN42;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.dorsavel.horizonforzamobilefirststepsguide.R;

/** Connectivity, rating and sharing for the screens that hold a Context. */
public class AppHelper {
    private final Context context;

    public AppHelper(Context context) {
        this.context = context;
    }

    /** True when the active network is connected. */
    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Opens this app's page in the store app, or on the store's web site when no store app takes it. */
    public void Rate() {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink())));
        }
    }

    /** Shares the app's name with its store link as plain text, through a chooser. */
    public void Share() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        share.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name) + "\n" + storeLink());
        context.startActivity(Intent.createChooser(share, context.getString(R.string.share_via)));
    }

    private String storeLink() {
        return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
    }
}
