package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK, which no registry here serves. Nothing is sent anywhere.
 */
public class AdSettings {
    public static void setTestMode(boolean testMode) {
    }
}
