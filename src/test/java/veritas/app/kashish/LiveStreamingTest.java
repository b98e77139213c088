/*
 * Starts each live screen the way the app does, from MenuActivity's right menu, after pointing the
 * stream addresses at the local stub. Both tests then check the same sequence: the first source,
 * the loading dialog, buffering text, the dialog's dismissal by the screen's timer once video
 * plays, and the error path. A final check confirms the timer stops when the screen is destroyed.
 * The video and media-player listeners are called directly through Robolectric shadows, and
 * MediaPlayer's buffering listener is reached by reflection.
 */
package veritas.app.kashish;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.TextView;
import android.widget.VideoView;

import com.app.constants.Constants;
import com.app.databse.database;
import com.app.livestreaming.LiveAudioStreamingActivity;
import com.app.livestreaming.LiveStreamingActivity;
import com.special.ResideMenuDemo.MenuActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The live screens, started from the right menu as the app starts them. */
@RunWith(RobolectricTestRunner.class)
public class LiveStreamingTest {

    /** The stream addresses come from the stub's channel data, never the fixed ones in Constants. */
    @Before
    public void channels() {
        Screen.server();
        new database().channel(RuntimeEnvironment.getApplication());
        // The address is passed as the message, so a failure prints the value actually stored.
        assertTrue(Constants.rtmp, Constants.rtmp.contains("127.0.0.1"));
        assertTrue(Constants.rtsp, Constants.rtsp.contains("127.0.0.1"));
    }

    @Test
    public void watchLive() throws Exception {
        ActivityController<? extends Activity> c = open("Watch Live", LiveStreamingActivity.class);
        Activity a = c.get();
        VideoView v = a.findViewById(R.id.surface);
        ShadowVideoView sv = shadowOf(v);
        // Watch Live plays a fixed intro clip first; its completion switches the view to
        // Constants.rtmp.
        assertEquals("http://video.example/video/intro.mp4", sv.getVideoPath());
        Dialog d = dialogOf(a);
        assertNotNull(d.findViewById(R.id.middle)); // layout middleads

        MediaPlayer p = new MediaPlayer();
        sv.getOnCompletionListener().onCompletion(p);
        assertEquals(Constants.rtmp, sv.getVideoPath());
        assertTrue(d.isShowing());
        // The same dialog has been shown twice, once at start and again when the stream replaces
        // the intro.
        assertEquals(2, Collections.frequency(ShadowDialog.getShownDialogs(), d));

        sv.getOnPreparedListener().onPrepared(p);
        buffer(p, 37);
        assertEquals("Buffering 37", loading(d));

        // Tapping the dialog's middle ad opens a store page.
        d.findViewById(R.id.middle).performClick();
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=veritas.app.ktnnews"), store.getData());

        v.start();
        // The timer checks every 5 s, so 7 s allows one full check plus slack.
        awaitDismissed(d, 7000); // the timer checks every 5 s
        error(a, sv, p);
        timerEndsWithScreen(c, d, v, 5500);
    }

    @Test
    public void listenLive() throws Exception {
        ActivityController<? extends Activity> c = open("Listen Live", LiveAudioStreamingActivity.class);
        Activity a = c.get();
        VideoView v = a.findViewById(R.id.surface_view);
        ShadowVideoView sv = shadowOf(v);
        assertEquals(Constants.rtsp, sv.getVideoPath());
        Dialog d = dialogOf(a);
        assertNull(d.findViewById(R.id.middle)); // layout ads: the loading text only
        assertEquals("Loading...", loading(d));

        MediaPlayer p = new MediaPlayer();
        sv.getOnPreparedListener().onPrepared(p);
        buffer(p, 37);
        assertEquals("Buffering 37", loading(d));
        buffer(p, 100);
        assertEquals("Buffering 100", loading(d));
        // A value above 100 is ignored, so the text stays at 100.
        buffer(p, 101);
        assertEquals("Buffering 100", loading(d));

        v.start();
        awaitDismissed(d, 3000); // the timer checks every second
        error(a, sv, p);
        timerEndsWithScreen(c, d, v, 1500);
    }

    /** From MenuActivity: the title bar's right menu button, then the item; builds what it starts. */
    private static ActivityController<? extends Activity> open(String item, Class<? extends Activity> cls) {
        // A fresh MenuActivity is built each time, so no earlier menu state carries over.
        Activity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        menu.findViewById(R.id.title_bar_right_menu).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(Screen.tap(menu.getWindow().getDecorView(), item));
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup();
    }

    /** The screen's dialog, as shown; not isShowing(): the timer may already have dismissed it,
     *  since ShadowVideoView counts onResume's start() as playing. */
    private static Dialog dialogOf(Activity a) {
        Dialog d = ShadowDialog.getLatestDialog();
        // The dialog's context wraps the activity, so unwrapping it confirms the dialog belongs to
        // this screen.
        assertSame(a, ((ContextWrapper) d.getContext()).getBaseContext());
        return d;
    }

    private static String loading(Dialog d) {
        return ((TextView) d.findViewById(R.id.loadingdata)).getText().toString();
    }

    private static void buffer(MediaPlayer p, int percent) {
        ((MediaPlayer.OnBufferingUpdateListener) ReflectionHelpers.getField(p, "mOnBufferingUpdateListener"))
                .onBufferingUpdate(p, percent);
    }

    /** The timer dismisses off the main thread (a post to it), so the main looper is idled too. */
    private static void awaitDismissed(Dialog d, long ms) throws InterruptedException {
        // Polls every 50 ms until the dialog closes or the time runs out. Each pass idles the main
        // looper so the timer's posted dismissal can run.
        for (long end = System.currentTimeMillis() + ms; d.isShowing() && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertFalse(d.isShowing());
    }

    /** Once the screen is destroyed, its timer no longer dismisses the dialog while video plays. */
    private static void timerEndsWithScreen(ActivityController<?> c, Dialog d, VideoView v, long ms) throws InterruptedException {
        c.pause().stop().destroy();
        Thread.sleep(100);
        ShadowLooper.idleMainLooper();
        // The dialog is shown again and video started, so a still-running timer would dismiss it.
        d.show();
        v.start();
        // The wait exceeds one timer period: 5500 ms against the 5 s check, and 1500 ms against
        // the 1 s check.
        Thread.sleep(ms);
        ShadowLooper.idleMainLooper();
        assertTrue(d.isShowing());
    }

    private static void error(Activity a, ShadowVideoView sv, MediaPlayer p) {
        // An unknown media error must show the toast and finish the screen.
        sv.getOnErrorListener().onError(p, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        assertEquals("Server Not Responding", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }
}
