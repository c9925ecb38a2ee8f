// Stand-in for Google Mobile Ads, an ad service: it serves and shows no ad.
// No ad ever loads, so no callback is made.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
