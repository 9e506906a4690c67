package com.facebook.ads;

import android.content.Context;

/** Stand-in for the Audience Network SDK (not served): a plain ad naming its placement. */
public class NativeAd extends Ad {

    public NativeAd(Context context, String placementId) {
        super(placementId);
    }

    public String getAdHeadline() {
        return "Test ad for " + placementId;
    }
}
