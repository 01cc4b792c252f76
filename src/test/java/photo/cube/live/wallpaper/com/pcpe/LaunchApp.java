/*
 * Starts SplashActivity as the launcher would and pumps the main looper until the splash starts
 * another activity. It then builds that activity from the captured intent and renders its window
 * into target/start.png. NATIVE graphics mode makes the drawing produce real pixels.
 */
package photo.cube.live.wallpaper.com.pcpe;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start here: Robolectric is its host. Launches SplashActivity as the launcher would, lets
 * it run until it hands on to the next screen, opens that screen and saves a picture of it as
 * target/start.png. Run with: mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        // Up to 100 rounds of 50 ms, about 5 s. If nothing starts in that time, next stays null
        // and the lookup below fails.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        // The captured intent is passed on, so the screen sees the same extras the splash gave it.
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // Runs the work the screen posted during start-up before its view is drawn.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View root = screen.getWindow().getDecorView();
        // The size comes from the decor view's layout; createBitmap throws if either side is 0.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File file = new File("target/start.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Reached " + next.getComponent().getShortClassName() + "; picture: " + file.getAbsolutePath());
    }
}
