/*
 * Drives the same start path as StartTest but keeps going until the home list has items, then
 * idles one more second and renders the window into a PNG. Native graphics mode and the fixed
 * screen qualifiers give the drawing real pixels at a set size.
 */
package com.telletro.ttyx;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.telletro.ttyx.ui.activity.MainActivity;
import com.telletro.ttyx.ui.activity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;
import java.io.FileOutputStream;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** The start: welcome, main, privacy popup agreed, home loaded; prints its texts and saves target/start.png. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        idleUntil(welcome::isFinishing);
        Intent next = shadowOf(welcome).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        View window = main.getWindow().getDecorView();
        idleUntil(() -> window.findViewById(R.id.btn_confirm) != null);
        window.findViewById(R.id.btn_confirm).performClick();
        // HomeTest.runUntil is used here instead of idleUntil; the wait ends only when the home
        // fragment's list has an adapter with at least one item.
        HomeTest.runUntil(() -> main.homeFragment != null && main.homeFragment.rv.getAdapter() != null
                && main.homeFragment.rv.getAdapter().getItemCount() > 0);
        // One more second of main-looper time lets delayed tasks run before the window is drawn.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));

        System.out.println("Texts on screen: " + texts(window));
        // The bitmap takes the decor view's laid-out size, so the picture matches the configured
        // screen.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory; FileOutputStream fails if
        // target does not exist there.
        File file = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + file.getAbsolutePath());
    }
}
