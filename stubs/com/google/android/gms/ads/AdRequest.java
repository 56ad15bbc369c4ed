// Stand-in for the Google Mobile Ads SDK (AdMob): never fills, so every flow goes on.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
