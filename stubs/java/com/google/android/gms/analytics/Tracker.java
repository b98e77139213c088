// Stand-in for Google Analytics' Tracker (com.google.android.gms.analytics): each send() is kept
// in memory, together with the screen name current at that moment, instead of being sent.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {

    /** Key under which each recorded hit holds the screen name set when it was sent. */
    public static final String KEY_SCREEN_NAME = "screenName";

    private final String trackingId;
    private final List<Map<String, String>> hits = new ArrayList<Map<String, String>>();
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public synchronized void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    /** Records a copy of the hit's fields plus {@link #KEY_SCREEN_NAME}. */
    public synchronized void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<String, String>();
        if (params != null) {
            hit.putAll(params);
        }
        hit.put(KEY_SCREEN_NAME, screenName);
        hits.add(Collections.unmodifiableMap(hit));
    }

    /** Every hit sent so far, oldest first. */
    public synchronized List<Map<String, String>> getHits() {
        return Collections.unmodifiableList(new ArrayList<Map<String, String>>(hits));
    }
}
