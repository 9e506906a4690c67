package com.facebook.ads;

/** Stand-in: Audience Network SDK (not served). */
public class AdSettings {
    public static void setTestMode(boolean testMode) {
    }
}
