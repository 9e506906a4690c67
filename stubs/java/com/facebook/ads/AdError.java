package com.facebook.ads;

/** Stand-in for the Audience Network SDK (not served): a failed load. */
public class AdError {
}
