/*
 * Runs the app by hand in Robolectric. It resolves the launcher activity from the manifest, takes
 * it through setup, and lets the main looper run for a second. It then draws the window with
 * native graphics into a PNG file and walks the view tree, printing what is visible.
 */
package com.dorsavel.horizonforzamobilefirststepsguide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as a device would: the manifest's launcher activity, in Robolectric. Saves the window
 * to target/screen.png and prints the texts on screen. Not part of the test run: mvn -B test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    /**
     * The only test in this class, so running it with -Dtest=Launch starts exactly this one
     * launch.
     */
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // This is null when the manifest declares no launcher activity, and the next line then
        // throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the launcher class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and becoming visible.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Idling for one second runs the posted work and first frames before the capture.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        View window = activity.getWindow().getDecorView();
        // The size comes from the layout pass that setup and idling ran. An unlaid window would
        // have zero size and createBitmap would throw.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        // Real pixels are drawn only under GraphicsMode NATIVE, set on the class.
        window.draw(new Canvas(picture));
        // The path is relative to the working directory; under Maven that is the project root,
        // whose target folder holds the build.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality argument of 100 is ignored.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        printTexts(window);
    }

    /**
     * Walks the tree depth-first, parent before children. A view that is not VISIBLE is skipped
     * with its whole subtree. A TextView with text prints that text, cut at 100 characters plus
     * "...", so a 250-character text prints 103 characters. Any other view, or an empty TextView,
     * prints its content description in brackets if it has one.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String text = ((TextView) view).getText().toString();
            System.out.println(text.length() > 100 ? text.substring(0, 100) + "..." : text);
        } else if (view.getContentDescription() != null) {
            System.out.println("[" + view.getContentDescription() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
