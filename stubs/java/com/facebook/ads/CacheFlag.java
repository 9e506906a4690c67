package com.facebook.ads;

/** Stand-in: Audience Network SDK (not served). */
public enum CacheFlag {
    ALL
}
