package veritas.app.kashish;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import feedserver.FeedServer;

/** Test helpers: the feed stub server behind the JVM's http proxy, and reading what a screen shows. */
public final class Screen {
    private static FeedServer server;

    /** Starts the stub server once and sends the app's http requests to it. */
    public static synchronized FeedServer server() {
        if (server == null) {
            server = FeedServer.start(0);
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(server.port()));
        }
        return server;
    }

    /** The texts under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** Clicks the nearest clickable view holding the text, wherever it stands under root. */
    public static boolean tap(View root, String text) {
        View v = find(root, text);
        while (v != null && !v.isClickable()) v = (View) v.getParent();
        if (v == null) return false;
        v.performClick();
        ShadowLooper.idleMainLooper();
        return true;
    }

    public static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    /** What the activity's window and the dialogs shown on it say. */
    public static String shows(Activity a) {
        StringBuilder s = new StringBuilder("[" + a.getClass().getSimpleName() + "] " + texts(a.getWindow().getDecorView()));
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && ((android.content.ContextWrapper) d.getContext()).getBaseContext() == a) s.append("\n  [dialog] ").append(texts(d.getWindow().getDecorView()));
        return s.toString();
    }
}
