// Stand-in for the Google Mobile Ads (AdMob) ad request: it carries nothing, as no server reads it.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
