// Stand-in for Google Mobile Ads' AdListener (com.google.android.gms.ads). The stand-in ads never
// fill, so neither callback is ever made by them.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
