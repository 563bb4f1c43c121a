/* Stand-in for Google Mobile Ads (com.google.android.gms.ads): ad services are not rebuilt, and no ad is fetched or shown. */
package com.google.android.gms.ads;

/** What an ad reports; each callback does nothing unless overridden. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
