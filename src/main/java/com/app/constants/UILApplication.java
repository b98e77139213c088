package com.app.constants;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

/**
 * The app's Application: hands out one analytics tracker per tracker name, made on first use.
 */
public class UILApplication extends Application {

    /** Placeholder analytics property id; the app has no real property of its own. */
    private static final String PROPERTY_ID = "UA-00000000-1";

    public enum TrackerName {
        APP_TRACKER
    }

    private final HashMap<TrackerName, Tracker> trackers = new HashMap<TrackerName, Tracker>();

    public synchronized Tracker getTracker(TrackerName trackerId) {
        Tracker tracker = trackers.get(trackerId);
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(this).newTracker(PROPERTY_ID);
            trackers.put(trackerId, tracker);
        }
        return tracker;
    }
}
