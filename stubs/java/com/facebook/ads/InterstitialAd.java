package com.facebook.ads;

import android.content.Context;

/** Stand-in: Audience Network SDK (not served). */
public class InterstitialAd extends Ad {

    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    /**
     * Dismisses itself unprompted, unlike the SDK, whose ad waits for the user to close it.
     */
    public void show() {
        InterstitialAdListener interstitialListener = (InterstitialAdListener) listener;
        interstitialListener.onInterstitialDisplayed(this);
        post(() -> interstitialListener.onInterstitialDismissed(this));
    }
}
