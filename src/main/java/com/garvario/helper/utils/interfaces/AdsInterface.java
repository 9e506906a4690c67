/*
 * Retrofit service with one GET call whose path, resolved against the Retrofit base URL, returns
 * JSON converted into AdsRoot.
 */
package com.garvario.helper.utils.interfaces;

import com.garvario.helper.utils.models.adsmodels.AdsRoot;

import retrofit2.Call;
import retrofit2.http.GET;

public interface AdsInterface {

    @GET("smxm3at2r00gkyw/FitPix%20top%20guide%202021-sample1-Ads.json?dl=1")
    Call<AdsRoot> getAds();

}
