package com.dorsavel.horizonforzamobilefirststepsguide.gewh5jNN42;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file: the unlocked guide count, the hint flag and the night mode flag.
 */
public class PrefsHelper {
    private static final String NIGHT_MODE = "NightMode";
    private final SharedPreferences mySharedPref;

    public PrefsHelper(Context context) {
        mySharedPref = context.getSharedPreferences("filename", Context.MODE_PRIVATE);
    }

    /** Gives -1 for a key that was never saved. */
    public int LoadInt(String key) {
        return mySharedPref.getInt(key, -1);
    }

    public void SaveInt(String key, int value) {
        mySharedPref.edit().putInt(key, value).apply();
    }

    public void setNightModeState(boolean state) {
        mySharedPref.edit().putBoolean(NIGHT_MODE, state).apply();
    }

    public boolean loadNightModeState() {
        return mySharedPref.getBoolean(NIGHT_MODE, false);
    }
}
