/*
 * Tests that the splash screen downloads the feed and ad settings from the stub file host and
 * opens MainActivity with them as AllData JSON, and that an unreachable host or missing files end
 * in an error toast and open nothing.
 */
package com.garvario.helper.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.garvario.helper.utils.models.AllData;

import java.io.File;

import filehost.FileHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void opensMainWithFeedAndAdSettings() throws Exception {
        SplashScreen splash = Screens.splash();
        // Off Dalvik, Retrofit calls back on its own thread: wait until the splash has finished too.
        Intent intent = Screens.await(() -> splash.isFinishing() ? shadowOf(splash).getNextStartedActivity() : null);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        AllData allData = GsonUtils.fromJson(intent.getStringExtra("feed"), AllData.class);
        // Index 4 is the fifth and last served item.
        assertEquals("Staying safe", allData.getData().get(4).getTitle());
        // The chosen ad-settings entry is checked through its AdMob native placement and its Unity
        // rewarded placement.
        assertEquals("admob-native-1", allData.getAds().getNativeAdmob());
        assertEquals("rewardedVideo", allData.getAds().getRewordedAdUnity());
    }

    @Test
    public void showsErrorWhenHostFails() throws Exception {
        // Nothing listens on port 1, so the connection fails; a host serving a missing folder
        // answers 404 to every request.
        for (String url : new String[]{"http://127.0.0.1:1/", FileHost.start(new File("none")).url("/").toString()}) {
            // Reset so the await sees only this round's toast.
            ShadowToast.reset();
            SPUtils.getInstance().put("base_url", url);
            SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
            TextView toast = Screens.await(() -> ShadowToast.getLatestToast() == null ? null
                    : ShadowToast.getLatestToast().getView().findViewById(android.R.id.message));
            assertTrue(toast.getText().toString().startsWith("ERROR : "));
            // After the error, nothing is started.
            assertNull(shadowOf(splash).getNextStartedActivity());
        }
    }
}
