package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the Audience Network SDK (not served): show() reports the ad displayed, and
 * dismissed later on the main looper.
 */
public class InterstitialAd extends Ad {

    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    public void show() {
        InterstitialAdListener interstitialListener = (InterstitialAdListener) listener;
        interstitialListener.onInterstitialDisplayed(this);
        post(() -> interstitialListener.onInterstitialDismissed(this));
    }
}
