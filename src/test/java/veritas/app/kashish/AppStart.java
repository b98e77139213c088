package veritas.app.kashish;

import android.app.Activity;
import android.content.Intent;

import com.app.databse.database;
import com.special.ResideMenuDemo.MenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/** The start: runs the app from its launcher activity, as its host does, and prints its screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Screen.server();
        // the live streams come from the stub's channel data, never from the fixed address
        new database().channel(RuntimeEnvironment.getApplication());
        Activity screen = Robolectric.buildActivity(MenuActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        String tap = System.getProperty("tap");
        if (tap != null && Screen.tap(screen.getWindow().getDecorView(), tap)) {
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                System.out.println(Screen.shows(screen));
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
        }
        ShadowLooper.idleMainLooper();
        System.out.println(Screen.shows(screen));
    }
}
