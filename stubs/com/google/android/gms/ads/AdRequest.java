/* Stand-in for Google Mobile Ads (com.google.android.gms.ads): ad services are not rebuilt, and no ad is fetched or shown. */
package com.google.android.gms.ads;

/** A request for an ad; it carries nothing. */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
