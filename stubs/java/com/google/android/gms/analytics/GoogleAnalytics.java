// Stand-in for Google Analytics' GoogleAnalytics (com.google.android.gms.analytics): one instance
// per process that hands out in-memory trackers. Nothing is sent anywhere.
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;

public class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    /** Accepted and ignored: screen views are recorded by the trackers' send(). */
    public void reportActivityStart(Activity activity) {
    }

    /** Accepted and ignored: screen views are recorded by the trackers' send(). */
    public void reportActivityStop(Activity activity) {
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
