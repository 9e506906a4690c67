package com.google.android.gms.ads;

/** Stand-in: Google Mobile Ads SDK (not served). */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
