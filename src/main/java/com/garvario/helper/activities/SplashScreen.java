/*
 * Fetches the feed and the ad settings through two Retrofit calls to the same base URL, then
 * passes both to MainActivity as one JSON string. The feed call runs first, and its response,
 * successful or not, goes to saveData, which starts the ads call. Only when both bodies are
 * present does saveData copy the first ADS entry, combine it with the feed data in AllData,
 * serialize the result and start MainActivity. Any failure shows a toast and leaves the splash
 * screen open.
 */
package com.garvario.helper.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.facebook.ads.AdSettings;
import com.garvario.helper.R;
import com.garvario.helper.utils.FontUtils;
import com.garvario.helper.utils.interfaces.AdsInterface;
import com.garvario.helper.utils.interfaces.FeedInterface;
import com.garvario.helper.utils.models.AllData;
import com.garvario.helper.utils.models.adsmodels.ADS;
import com.garvario.helper.utils.models.adsmodels.AdsRoot;
import com.garvario.helper.utils.models.feedmodels.FeedRoot;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SplashScreen extends AppCompatActivity {

    private ArrayList<String> ads = new ArrayList<>();

    private Retrofit adsRetrofit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        // Turns off test mode for Facebook Audience Network, so real ads are requested.
        AdSettings.setTestMode(false);

        TextView loading = findViewById(R.id.loading);
        ImageView bg = findViewById(R.id.bg);

        Typeface typeface = FontUtils.setCustomFont("fonts/GAMERIA.ttf");
        loading.setTypeface(typeface, Typeface.BOLD);

        Glide.with(getApplicationContext())
                .load(R.drawable.pattern)
                .into(bg);

        // The base URL comes from the SharedPreferences key base_url, with a built-in default when
        // that key is unset.
        Retrofit feedRetrofit = getRetrofitClient(SPUtils.getInstance().getString("base_url", "https://www.dropbox.com/s/"));
        FeedInterface feedInterface = feedRetrofit.create(FeedInterface.class);
        Call<FeedRoot> feedCall = feedInterface.getFeeds();
        feedCall.enqueue(new Callback<FeedRoot>() {
            @Override
            public void onResponse(Call<FeedRoot> call, Response<FeedRoot> response) {
                // onResponse also runs for HTTP error codes, where body() is null. saveData still
                // requests the ads, then shows the error.
                saveData(response);
            }

            @Override
            public void onFailure(Call<FeedRoot> call, Throwable t) {
                ToastUtils.showLong("ERROR : " + t.getMessage());
                Log.d("MainActivity", "ERROR : " + t.getMessage());
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Builds a new Retrofit client with a Gson converter on each call. Retrofit's baseUrl throws
     * if the URL does not end in a slash.
     */
    public Retrofit getRetrofitClient(String baseUrl) {
        return new Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    private void saveData(Response<FeedRoot> feedResponse) {
        // Builds a second client for the ads request, using the same base URL lookup as the feed
        // request.
        adsRetrofit = getRetrofitClient(SPUtils.getInstance().getString("base_url", "https://www.dropbox.com/s/"));
        AdsInterface adsInterface = adsRetrofit.create(AdsInterface.class);
        Call<AdsRoot> call = adsInterface.getAds();

        call.enqueue(new Callback<AdsRoot>() {
            @Override
            public void onResponse(Call<AdsRoot> call, Response<AdsRoot> response) {

                    // Both bodies must be non-null to continue. Otherwise the splash stays open
                    // with the failed response's code.
                    if (feedResponse.body() != null && response.body() != null) {
                        ADS ads = new ADS();
                        // Only the first element of the ADS array is read. If the array is empty,
                        // this line throws inside the callback and nothing further happens.
                        ads.setAdNetwork(response.body().getADS()[0].getAdNetwork());
                        ads.setNativeBannerAdmob(response.body().getADS()[0].getNativeBannerAdmob());
                        ads.setInterstitialAdmob(response.body().getADS()[0].getInterstitialAdmob());
                        ads.setBannerAdmob(response.body().getADS()[0].getBannerAdmob());
                        ads.setNativeAdmob(response.body().getADS()[0].getNativeAdmob());
                        ads.setBannerFacebook(response.body().getADS()[0].getBannerFacebook());
                        ads.setInterstitialFacebook(response.body().getADS()[0].getInterstitialFacebook());
                        ads.setNativeBannerFacebook(response.body().getADS()[0].getNativeBannerFacebook());
                        ads.setRewordedAdUnity(response.body().getADS()[0].getRewordedAdUnity());
                        ads.setNativeFacebook(response.body().getADS()[0].getNativeFacebook());
                        // Joins the feed items and the copied ad settings, so MainActivity
                        // receives both in the single feed extra.
                        AllData allData = new AllData(feedResponse.body().getData(), ads);
                        String json = GsonUtils.toJson(allData);
                        Intent intent = new Intent(SplashScreen.this, MainActivity.class);
                        intent.putExtra("feed", json);
                        startActivity(intent);
                        // finish removes the splash from the back stack, so pressing back in
                        // MainActivity does not return here.
                        finish();
                    } else
                        ToastUtils.showLong("ERROR : " + (feedResponse.body() == null ? feedResponse : response).code());
            }

            @Override
            public void onFailure(Call<AdsRoot> call, Throwable t) {
                ToastUtils.showLong("ERROR : " + t.getMessage());
                Log.d("MainActivity", "ERROR : " + t.getMessage());
            }
        });
    }
}
