// Stand-in for Google Analytics' HitBuilders (com.google.android.gms.analytics): builds the field
// map of a hit for Tracker.send().
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    /** Key of the hit type in a built hit. */
    public static final String KEY_HIT_TYPE = "hitType";

    public static class AppViewBuilder {

        public Map<String, String> build() {
            Map<String, String> hit = new HashMap<String, String>();
            hit.put(KEY_HIT_TYPE, "appview");
            return hit;
        }
    }
}
