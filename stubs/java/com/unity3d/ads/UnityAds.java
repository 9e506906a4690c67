/*
 * Nothing loads or plays here, unlike Unity Ads: show just posts start then finish callbacks.
 */
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** Stand-in: Unity Ads SDK (not served). */
public class UnityAds {

    public enum FinishState {ERROR, SKIPPED, COMPLETED}

    public enum UnityAdsError {}

    /** On a device the viewer decides. */
    public static FinishState finishState = FinishState.COMPLETED;

    private static IUnityAdsListener listener;
    private static boolean initialized;

    public static void setListener(IUnityAdsListener unityAdsListener) {
        listener = unityAdsListener;
    }

    public static void initialize(Activity activity, String gameId, IUnityAdsListener unityAdsListener) {
        initialize(activity, gameId, unityAdsListener, false);
    }

    public static void initialize(Activity activity, String gameId, IUnityAdsListener unityAdsListener, boolean testMode) {
        listener = unityAdsListener;
        initialized = true;
    }

    /**
     * Ready once initialized, without loading.
     */
    public static boolean isReady(String placementId) {
        return initialized && placementId != null;
    }

    public static void show(Activity activity, String placementId) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> listener.onUnityAdsStart(placementId));
        handler.post(() -> listener.onUnityAdsFinish(placementId, finishState));
    }
}
