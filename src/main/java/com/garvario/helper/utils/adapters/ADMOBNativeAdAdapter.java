/*
 * Fills native-ad rows from AdMob: NativeAdAdapter calls loadAd for each ad row it binds, and
 * loadAd requests one unified native ad for adUnitId, then passes its headline to show on success,
 * or null on failure so the row collapses to zero height.
 */
package com.garvario.helper.utils.adapters;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/**
 * Native-ad rows from AdMob.
 */
public class ADMOBNativeAdAdapter extends NativeAdAdapter {

    private ADMOBNativeAdAdapter(Builder builder) {
        super(builder);
    }

    @Override
    void loadAd(TextView row) {
        // Each bind starts a fresh request and nothing is cached, so a row that is bound again
        // loads again.
        new AdLoader.Builder(row.getContext(), adUnitId)
                .forUnifiedNativeAd(ad -> show(row, ad.getHeadline()))
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        show(row, null);
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    public static class Builder extends NativeAdAdapter.Builder<ADMOBNativeAdAdapter> {
        private Builder(String adUnitId, RecyclerView.Adapter<?> adapter) {
            super(adUnitId, adapter);
        }

        /**
         * The only way to get a Builder; build then gives the adapter, whose constructor is
         * private.
         */
        public static Builder with(String adUnitId, RecyclerView.Adapter<?> adapter) {
            return new Builder(adUnitId, adapter);
        }

        @Override
        public ADMOBNativeAdAdapter build() {
            return new ADMOBNativeAdAdapter(this);
        }
    }
}
