package com.google.android.gms.ads;

/** Stand-in: Google Mobile Ads SDK (not served). */
public class LoadAdError {
    private final String message;

    LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
