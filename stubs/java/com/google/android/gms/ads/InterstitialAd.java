/*
 * Unlike the SDK, show displays nothing, just opened then closed.
 */
package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in: Google Mobile Ads SDK (not served). */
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
