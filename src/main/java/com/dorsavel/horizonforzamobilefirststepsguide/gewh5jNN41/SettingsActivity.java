package com.dorsavel.horizonforzamobilefirststepsguide.gewh5jNN41;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.dorsavel.horizonforzamobilefirststepsguide.R;
import com.dorsavel.horizonforzamobilefirststepsguide.gewh5jNN42.PrefsHelper;

/** The dark mode switch. Turning it saves the flag and brings the main screen back in that theme. */
public class SettingsActivity extends AppCompatActivity {
    private PrefsHelper sharedpref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sharedpref = new PrefsHelper(this);
        setTheme(sharedpref.loadNightModeState() ? R.style.darktheme : R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        SwitchCompat switchDark = findViewById(R.id.switchDark);
        switchDark.setChecked(sharedpref.loadNightModeState());
        switchDark.setOnCheckedChangeListener((button, isChecked) -> {
            sharedpref.setNightModeState(isChecked);
            // The main screen below was themed when it was created: clear it and create it anew.
            Intent main = new Intent(this, MainActivity.class);
            main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(main);
            finish();
        });
    }
}
