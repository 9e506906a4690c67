package com.facebook.ads;

/** Stand-in: Audience Network SDK (not served). */
public interface NativeAdListener extends AdListener {
}
