/*
 * Initialization and loads make no network call; callbacks are just posted to the main looper.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Stand-in for the Google Mobile Ads SDK (not served): every answer comes later. */
public class MobileAds {

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        post(() -> listener.onInitializationComplete(new InitializationStatus() {
        }));
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static void load(String adUnitId, AdListener listener, Runnable loaded) {
        post(() -> {
            if (adUnitId == null || adUnitId.isEmpty())
                listener.onAdFailedToLoad(new LoadAdError("No ad unit id"));
            else
                loaded.run();
        });
    }
}
