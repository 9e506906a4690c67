package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the Audience Network SDK (not served): a load answers later. */
public class Ad {
    final String placementId;
    AdListener listener;

    Ad(String placementId) {
        this.placementId = placementId;
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    /**
     * Loads without any request: any non-empty placement id succeeds, unlike the Audience Network
     * SDK, which fetches ads over the network.
     */
    public void loadAd(LoadAdConfig config) {
        listener = config.listener;
        post(() -> {
            if (placementId == null || placementId.isEmpty())
                listener.onError(this, new AdError());
            else
                listener.onAdLoaded(this);
        });
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static class LoadAdConfig {
        private AdListener listener;

        public LoadAdConfig withAdListener(AdListener adListener) {
            listener = adListener;
            return this;
        }

        public LoadAdConfig withCacheFlags(CacheFlag flags) {
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
