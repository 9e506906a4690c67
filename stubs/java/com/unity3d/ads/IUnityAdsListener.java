/*
 * This stub's UnityAds never calls onUnityAdsReady or onUnityAdsError.
 */
package com.unity3d.ads;

/** Stand-in: Unity Ads SDK (not served). */
public interface IUnityAdsListener {
    void onUnityAdsReady(String placementId);

    void onUnityAdsStart(String placementId);

    void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState);

    void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message);
}
