/*
 * Fills native-ad rows from Audience Network: for each ad row it binds, NativeAdAdapter calls
 * loadAd, which builds a NativeAd for adUnitId and loads it with a listener; the listener passes
 * the ad's headline to show on success, or null on error so the row collapses.
 */
package com.garvario.helper.utils.adapters;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

/**
 * Native-ad rows from Facebook Audience Network.
 */
public class FANNativeAdAdapter extends NativeAdAdapter {

    private FANNativeAdAdapter(Builder builder) {
        super(builder);
    }

    @Override
    void loadAd(TextView row) {
        // The listener reads the headline from this same nativeAd object, not from the Ad argument
        // it receives.
        NativeAd nativeAd = new NativeAd(row.getContext(), adUnitId);
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                show(row, nativeAd.getAdHeadline());
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                show(row, null);
            }

            // Clicks and impressions need no handling here, but the listener interface requires
            // both methods.
            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        }).build());
    }

    public static class Builder extends NativeAdAdapter.Builder<FANNativeAdAdapter> {
        private Builder(String adUnitId, RecyclerView.Adapter<?> adapter) {
            super(adUnitId, adapter);
        }

        public static Builder with(String adUnitId, RecyclerView.Adapter<?> adapter) {
            return new Builder(adUnitId, adapter);
        }

        @Override
        public FANNativeAdAdapter build() {
            return new FANNativeAdAdapter(this);
        }
    }
}
