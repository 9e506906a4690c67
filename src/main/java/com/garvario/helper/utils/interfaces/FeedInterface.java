/*
 * Retrofit service with one GET call whose path, resolved against the Retrofit base URL, returns
 * JSON converted into FeedRoot.
 */
package com.garvario.helper.utils.interfaces;

import com.garvario.helper.utils.models.feedmodels.FeedRoot;

import retrofit2.Call;
import retrofit2.http.GET;

public interface FeedInterface {

    @GET("6ksnytgpk7yjuf5/FitPix%20top%20guide%202021-sample1-content.json?dl=1")
    Call<FeedRoot> getFeeds();

}
