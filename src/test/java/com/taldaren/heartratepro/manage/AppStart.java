/*
 * Acts as a launcher under Robolectric, with native graphics so that drawing the views renders
 * real pixels. It resolves the start intent, builds that activity through its full setup, and then
 * follows each activity it starts, for up to five hops. The walk stops when nothing more is
 * started or a build fails. The last screen reached is measured and laid out at 480×960, its
 * visible texts are printed depth-first, and its drawing is saved as a PNG.
 */
package com.taldaren.heartratepro.manage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as Android would: the manifest's Application class, then the launcher activity (or the activity named by
 * -Dactivity=CLASS), follows the activities it starts, prints the texts on the screen and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        // An empty -Dactivity value counts as not given, and the package's launch intent is used
        // instead.
        String name = System.getProperty("activity");
        Intent intent = name != null && !name.isEmpty()
                ? new Intent().setClassName(RuntimeEnvironment.getApplication(), name)
                : RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // getLaunchIntentForPackage returns null when the manifest declares no launcher activity,
        // so the test stops with a hint instead of failing on a null component.
        if (intent == null) throw new IllegalStateException("no launcher activity in the manifest: give -Dactivity=CLASS");
        // asSubclass throws ClassCastException when the named class is not an Activity. setup()
        // drives it through create, start and resume.
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        // The cap of five hops ends a chain of screens that keep starting one another.
        for (int i = 0; i < 5; i++) {
            // Runs up to ten seconds of main-looper time, so delayed work posted by the screen,
            // such as a timed move to the next activity, gets to run.
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
            Intent next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
            // An intent without a component (an implicit one) cannot be built here, so the walk
            // ends.
            if (next == null || next.getComponent() == null) break;
            System.out.println("Starts: " + next.getComponent().getClassName());
            try {
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            } catch (RuntimeException e) {
                // On failure the previous activity stays the one that is reported and drawn.
                System.out.println("Stopped there: " + e);
                break;
            }
        }
        // One more second lets the final screen finish its pending work before it is measured.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        System.out.println("Screen: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        // EXACTLY specs force the decor view to the same 480×960 size as the bitmap it is drawn
        // into.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 960);
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(480, 960, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory. FileOutputStream throws if the target
        // directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
    }

    private static void printTexts(View view) {
        // Checking each view as the recursion reaches it skips INVISIBLE and GONE views together
        // with all their children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
