package com.google.android.gms.ads.initialization;

/** Stand-in: Google Mobile Ads SDK (not served). */
public interface InitializationStatus {
}
