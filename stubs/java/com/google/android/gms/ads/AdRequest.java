// Stand-in for Google Mobile Ads' AdRequest (com.google.android.gms.ads), written for this app's
// callers. No request is ever sent.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
