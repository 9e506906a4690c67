package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK (not served): show() reports the ad opened, and closed
 * later on the main looper.
 */
public class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        MobileAds.load(adUnitId, adListener, adListener::onAdLoaded);
    }

    public void show() {
        adListener.onAdOpened();
        MobileAds.post(adListener::onAdClosed);
    }
}
