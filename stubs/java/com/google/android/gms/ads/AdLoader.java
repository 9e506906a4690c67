/*
 * Unlike the real SDK, loads fail only on an empty unit id, else deliver a headline-only ad.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** Stand-in for the Google Mobile Ads SDK (not served): loads plain native ads. */
public class AdLoader {
    String adUnitId;
    UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener;
    AdListener adListener;

    public void loadAd(AdRequest adRequest) {
        MobileAds.load(adUnitId, adListener,
                () -> nativeAdListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd("Test ad for " + adUnitId)));
    }

    public static class Builder extends AdLoader {
        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return this;
        }
    }
}
