/*
 * Shows the feed handed over by the splash screen as JSON, with ads mixed in. onCreate binds the
 * views and registers the Unity Ads listener. load then parses the JSON on a background scheduler
 * into allData. On the main thread it fills arrayList, builds a FeedAdapter and calls
 * getCompleteAdapter, which wraps the adapter for the ad network named in allData. Tapping a feed
 * item runs showInterstitialAd, which loads an AdMob or Facebook interstitial and then opens
 * Content with the same JSON and the item's position. The install button leads through showAlert
 * and showVideoAd to a Unity rewarded video, and the video's finish state decides what happens
 * next.
 */
package com.garvario.helper.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAdListener;
import com.garvario.helper.R;
import com.garvario.helper.utils.FontUtils;
import com.garvario.helper.utils.ProgressDialogUtils;
import com.garvario.helper.utils.RateDialog;
import com.garvario.helper.utils.adapters.ADMOBNativeAdAdapter;
import com.garvario.helper.utils.adapters.FANNativeAdAdapter;
import com.garvario.helper.utils.adapters.FeedAdapter;
import com.garvario.helper.utils.models.AllData;
import com.garvario.helper.utils.models.feedmodels.Data;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.bravirio.android.schedule.JObservable;
import com.bravirio.android.schedule.Subscriber;
import com.bravirio.android.schedule.schedule.Schedules;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;

import ru.katso.livebutton.LiveButton;

public class MainActivity extends AppCompatActivity {

    /**
     * AdMob interstitial. showAdmobInterstitial replaces it with a new instance on each call, and
     * the listener's show() acts on that latest instance.
     */
    private InterstitialAd interstitialAd;
    /**
     * Backing list handed to FeedAdapter. load appends to it with addAll, so items from an earlier
     * load would stay in it.
     */
    private ArrayList<Data> arrayList = new ArrayList<>();
    /**
     * Parsed feed items plus ad settings. It stays null until the background parse in load
     * succeeds. showInterstitialAd and getCompleteAdapter read it without a null check, so they
     * only work after notifyData has run.
     */
    private AllData allData;

    private RecyclerView feedRecyclerView;
    private SpinKitView spinKitView;
    private FeedAdapter feedAdapter;
    private ImageView back;
    private LiveButton installNow;
    private ImageView pp;
    private RateDialog rateDialog;
    private CardView boxInstaller;

    //Unity
    private String placementId;
    /**
     * Game ID passed to both UnityAds.initialize calls. placementId, by contrast, comes from the
     * feed JSON in load.
     */
    private String unityID = "YOUR_UNITY_GAME_ID";

    //FB interstitial ad
    private com.facebook.ads.InterstitialAd facebookInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //Load Admob
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Views must be bound before load and before the click listeners below, which all use
        // these fields.
        initializeViews();

        // The feed extra is the JSON that SplashScreen builds from its two network responses.
        load(getIntent().getStringExtra("feed"));

        back.setOnClickListener(view -> finish());
        installNow.setOnClickListener(view -> showAlert());

        //Unity
        IUnityAdsListener unityAdsListener = new UnityAdsListener();
        // The same listener is registered through setListener and also passed to initialize. Its
        // onUnityAdsFinish decides what follows the rewarded video.
        UnityAds.setListener(unityAdsListener);
        // The last argument enables Unity test mode.
        UnityAds.initialize(this, unityID, unityAdsListener, true);

        // Opens the privacy policy page in whatever app handles ACTION_VIEW.
        pp.setOnClickListener(view -> openUrl("https://sites.example/view/privacy-policy/", this));

        //For rate Dialog
        if (!SPUtils.getInstance().getBoolean("rate_feedback", false))
            new Handler().postDelayed(() -> {
                // The delay is 60000 ms, one minute after start. The checks keep showRateDialog
                // from being called on a dialog that is already open or a finished screen.
                if (rateDialog != null && !rateDialog.isShowing() && !isFinishing())
                    rateDialog.showRateDialog();
            }, DateUtils.MINUTE_IN_MILLIS);
    }

    /**
     * Parses the feed JSON off the main thread and delivers the result on the main thread. Any
     * exception during parsing, including a missing ads object, goes to error. error only logs, so
     * the list stays empty and the install box stays hidden.
     */
    public void load(String feed) {
        JObservable.create(manager -> {
            try {
                allData = GsonUtils.fromJson(feed, AllData.class);
                // placementId is set here, on the background thread, before notifyData runs.
                // displayRewardedAd reads it later.
                placementId = allData.getAds().getRewordedAdUnity();
                manager.notifyData(allData);
            } catch (Exception e) {
                manager.error(e);
            }
        }).workedOn(Schedules.background())
                .subscribeOn(Schedules.mainThread())
                .subscribe(new Subscriber<AllData>() {
                    @Override
                    public void notifyData(AllData allData) {


                        // Items are appended first, then the adapter is built over the same list
                        // object.
                        arrayList.addAll(allData.getData());
                        // Each item click passes its position to showInterstitialAd, which later
                        // forwards it to Content.
                        feedAdapter = new FeedAdapter(arrayList,
                                position -> showInterstitialAd(position),
                                getApplicationContext());
                        // getCompleteAdapter reads feedAdapter, so the adapter must be built
                        // before this call.
                        getCompleteAdapter();
                        // The install box stays hidden until the feed has loaded.
                        boxInstaller.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void error(Throwable e) {
                        Log.e("TAG", "load throw error : ", e);
                    }
                });
    }

    /**
     * Shows the Unity video only when the placement from the feed is ready. Otherwise nothing is
     * shown and no finish callback follows.
     */
    public void displayRewardedAd() {
        if (UnityAds.isReady(placementId))
            UnityAds.show(this, placementId);
    }

    /**
     * Only onUnityAdsFinish acts; the other callbacks are empty.
     */
    private class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String placementId) {
        }

        @Override
        public void onUnityAdsStart(String placementId) {
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            // COMPLETED and ERROR both open the store listing. SKIPPED brings the watch-ad prompt
            // back, so skipping loops back to showAlert.
            if (finishState.equals(UnityAds.FinishState.COMPLETED))
                openUrl("https://play.google.com/store/apps/details?id=com.GUIDE.CLUBHOUSENUMBER", MainActivity.this);
            else if (finishState.equals(UnityAds.FinishState.SKIPPED))
                showAlert();
            else if (finishState.equals(UnityAds.FinishState.ERROR))
                openUrl("https://play.google.com/store/apps/details?id=com.GUIDE.CLUBHOUSENUMBER", MainActivity.this);
            // Closes the loading dialog that showVideoAd opened when the placement was ready.
            ProgressDialogUtils.dismissDialog();
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        }

    }

    /**
     * The loading dialog opens only if the placement is ready, which is the case where
     * displayRewardedAd shows the video and onUnityAdsFinish later dismisses the dialog.
     */
    private void showVideoAd() {
        UnityAds.initialize(this, unityID, new UnityAdsListener());
        displayRewardedAd();
        if (UnityAds.isReady(placementId))
            ProgressDialogUtils.showLoadingDialog(this);
    }


    /**
     * The positive button leads to showVideoAd. The negative button has no listener and just
     * closes the dialog.
     */
    public void showAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.ic_loading);
        builder.setTitle(StringUtils.getString(R.string.alert_title));
        builder.setMessage(StringUtils.getString(R.string.alert_msg));
        builder.setPositiveButton(StringUtils.getString(R.string.watch_ad), (dialog, which) -> showVideoAd());
        builder.setNegativeButton(StringUtils.getString(R.string.not_now), null);
        builder.show();
    }


    /**
     * Static so that onCreate and the inner listener can share it. startActivity throws
     * ActivityNotFoundException if no app handles the URI.
     */
    public static void openUrl(String url, Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Binds the view fields and sets the title font. The one-column GridLayoutManager set here is
     * later replaced by a LinearLayoutManager in getCompleteAdapter.
     */
    private void initializeViews() {
        TextView title = findViewById(R.id.title);
        Typeface typeface = FontUtils.setCustomFont("fonts/Hunger Games.ttf");
        title.setTypeface(typeface, Typeface.BOLD);
        feedRecyclerView = findViewById(R.id.feedRecyclerView);
        feedRecyclerView.setHasFixedSize(true);
        feedRecyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));

        back = findViewById(R.id.back);
        spinKitView = findViewById(R.id.spinKitView);

        ImageView bg = findViewById(R.id.bg);
        Glide.with(getApplicationContext())
                .load(R.drawable.pattern)
                .into(bg);

        installNow = findViewById(R.id.installNow);
        pp = findViewById(R.id.pp);
        boxInstaller = findViewById(R.id.boxInstaller);

        // The dialog is created now but only shown by the one-minute delayed task in onCreate.
        rateDialog = new RateDialog(this);
    }

    /**
     * Chooses the interstitial by the network string from the feed. A value other than admob or
     * facebook matches no case, so no ad is shown and Content is not opened for that tap.
     */
    public void showInterstitialAd(int pos) {
        switch (allData.getAds().getAdNetwork()) {
            case "admob":
                showAdmobInterstitial(pos);
                break;
            case "facebook":
                showFacebookInterstitial(pos);
                break;
        }
    }

    /**
     * Opens the loading dialog, then loads a new Facebook interstitial and shows it as soon as it
     * loads. Content opens after the ad is dismissed or on an error, each time with the feed extra
     * and the tapped position.
     */
    void showFacebookInterstitial(int pos) {
        this.facebookInterstitialAd = new com.facebook.ads.InterstitialAd(this, allData.getAds().getInterstitialFacebook());
        ProgressDialogUtils.showLoadingDialog(MainActivity.this);
        this.facebookInterstitialAd.loadAd(
                facebookInterstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        ProgressDialogUtils.dismissDialog();
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        ProgressDialogUtils.dismissDialog();
                        // Content receives the unparsed feed JSON from this activity's own intent,
                        // not the parsed allData.
                        Intent intent = new Intent(MainActivity.this, Content.class);
                        intent.putExtra("feed", getIntent().getStringExtra("feed"));
                        intent.putExtra("position", pos);
                        startActivity(intent);
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        ProgressDialogUtils.dismissDialog();
                        Intent intent = new Intent(MainActivity.this, Content.class);
                        intent.putExtra("feed", getIntent().getStringExtra("feed"));
                        intent.putExtra("position", pos);
                        startActivity(intent);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // The ad is shown right after it loads, and the loading dialog stays up
                        // until onInterstitialDisplayed.
                        facebookInterstitialAd.show();
                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                }).withCacheFlags(CacheFlag.ALL).build());
    }

    /**
     * Follows the same flow as showFacebookInterstitial. It builds a new ad on each call, keeps
     * the loading dialog up until the ad opens, shows the ad once it loads, and opens Content with
     * the feed JSON and position when the ad closes or fails to load.
     */
    void showAdmobInterstitial(int pos) {
        interstitialAd = new InterstitialAd(this);

        ProgressDialogUtils.showLoadingDialog(MainActivity.this);
        interstitialAd.setAdUnitId(allData.getAds().getInterstitialAdmob());
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {
                // Code to be executed when the interstitial ad is displayed.
                ProgressDialogUtils.dismissDialog();
            }

            @Override
            public void onAdLoaded() {
                Log.e("FBAudienceNetwork", "onAdLoaded");
                interstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
                Log.e("Ads", "Interstitial ad failed to load: " + adError.getMessage());

                // Without this branch the user would stay on the loading dialog whenever no ad
                // fills.
                ProgressDialogUtils.dismissDialog();
                Intent intent = new Intent(MainActivity.this, Content.class);
                intent.putExtra("feed", getIntent().getStringExtra("feed"));
                intent.putExtra("position", pos);
                startActivity(intent);
            }

            @Override
            public void onAdClosed() {
                Log.e("FBAudienceNetwork", "onAdClosed");
                ProgressDialogUtils.dismissDialog();

                Intent intent = new Intent(MainActivity.this, Content.class);
                intent.putExtra("feed", getIntent().getStringExtra("feed"));
                intent.putExtra("position", pos);
                startActivity(intent);

            }
        });

        // Loading starts only after the listener is attached, so the load callbacks reach it.
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Wraps feedAdapter in the native-ad adapter for the configured network, using an ad interval
     * of 2. For an unknown network name no adapter is set, so the list stays empty.
     */
    public void getCompleteAdapter() {
        spinKitView.setVisibility(View.VISIBLE);
        spinKitView.setVisibility(View.GONE);

        switch (allData.getAds().getAdNetwork()) {
            case "admob":
                ADMOBNativeAdAdapter admobNativeAdAdapter = ADMOBNativeAdAdapter.Builder.with(allData.getAds().getNativeAdmob(), feedAdapter)
                        .adItemInterval(2)
                        .build();
                feedRecyclerView.setAdapter(admobNativeAdAdapter);
                break;
            case "facebook":
                FANNativeAdAdapter fanNativeAdAdapter = FANNativeAdAdapter.Builder.with(allData.getAds().getNativeFacebook(), feedAdapter)
                        .adItemInterval(2)
                        .build();
                feedRecyclerView.setAdapter(fanNativeAdAdapter);
                break;
        }
        // Replaces the one-column grid set in initializeViews.
        feedRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        feedRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // ViewPump wraps the base context so its inflation interceptors apply to this activity's
        // views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
