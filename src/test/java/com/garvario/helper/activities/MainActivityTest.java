/*
 * Robolectric tests of the main screen, each started through Screens from a splash that the stub
 * file host serves. They cover the feed list with ad rows for both networks, an unreadable feed,
 * opening an item after an interstitial, the rewarded-video install flow, the privacy link and the
 * timing of the rate dialog. The tests idle the main looper or await, because ads and dialogs
 * answer through posted tasks.
 */
package com.garvario.helper.activities;

import static com.garvario.helper.activities.Screens.await;
import static com.garvario.helper.activities.Screens.main;
import static com.garvario.helper.activities.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.garvario.helper.R;
import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;

/**
 * A tall screen, so all seven rows are laid out as children of the list at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class MainActivityTest {

    /**
     * Idles after the click so the dialog's handler, and anything it posts, runs before the next
     * assertion.
     */
    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsFeedWithAdRowsForEachNetwork() throws Exception {
        for (String network : new String[]{"admob", "facebook"}) {
            MainActivity main = main(network);
            // The stub ads' headlines name their placement, so this expects the native placement
            // id that each network's served settings give.
            String ad = "Test ad for " + (network.equals("admob") ? "admob" : "fb") + "-native-1";
            // The expected rows put ads at positions 2 and 5, which is an interval of 2: 5 + 5/2 =
            // 7 rows.
            assertEquals(Arrays.asList("Getting started", "Finding a club", ad, "Hosting a room",
                    "Following people", ad, "Staying safe"), rows(main));
            assertEquals(View.VISIBLE, main.findViewById(R.id.boxInstaller).getVisibility());
            main.findViewById(R.id.back).performClick();
            assertTrue(main.isFinishing());
        }
    }

    @Test
    public void unparsableFeedLeavesListHidden() throws Exception {
        Intent intent = new Intent().putExtra("feed", "not json");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Waits for a log under the tag "TAG", which the test takes as the sign that the failed
        // parse has been handled.
        await(() -> ShadowLog.getLogsForTag("TAG").isEmpty() ? null : true);
        assertEquals(View.GONE, main.findViewById(R.id.feedRecyclerView).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.boxInstaller).getVisibility());
    }

    @Test
    public void tappedItemOpensContentAfterInterstitial() throws Exception {
        for (String network : new String[]{"admob", "facebook"}) {
            MainActivity main = main(network);
            rows(main);
            ((ViewGroup) main.findViewById(R.id.feedRecyclerView)).getChildAt(3).findViewById(R.id.learnMore).performClick();
            // A loading dialog shows while the interstitial loads, and it is gone by the time
            // Content is started.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());

            Intent intent = await(() -> shadowOf(main).getNextStartedActivity());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            Content content = Robolectric.buildActivity(Content.class, intent).setup().get();
            assertEquals("Hosting a room", ((TextView) content.findViewById(R.id.title)).getText().toString());
            assertTrue(((TextView) content.findViewById(R.id.text)).getText().toString().startsWith("Start a room"));
        }
    }

    @Test
    public void installNowPlaysRewardedVideoThenOpensStore() throws Exception {
        MainActivity main = main("admob");
        View installNow = main.findViewById(R.id.installNow);
        installNow.performClick();
        // Declining the prompt starts nothing.
        click((AlertDialog) ShadowDialog.getLatestDialog(), AlertDialog.BUTTON_NEGATIVE);
        assertNull(shadowOf(main).getNextStartedActivity());

        installNow.performClick();
        // A skipped video shows the prompt again instead of opening the store.
        UnityAds.finishState = UnityAds.FinishState.SKIPPED;
        click((AlertDialog) ShadowDialog.getLatestDialog(), AlertDialog.BUTTON_POSITIVE);
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(again.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());

        // Only a completed video opens the store page, and afterwards no dialog is left showing.
        UnityAds.finishState = UnityAds.FinishState.COMPLETED;
        click(again, AlertDialog.BUTTON_POSITIVE);
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().startsWith("https://play.google.com/store/apps/details?id="));
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(dialog -> dialog.isShowing()));

        // With no rewarded placement in the settings, accepting the prompt must still close it.
        Intent noPlacement = new Intent().putExtra("feed", "{\"data\":[],\"ads\":{\"adNetwork\":\"admob\"}}");
        Robolectric.buildActivity(MainActivity.class, noPlacement).setup().get().findViewById(R.id.installNow).performClick();
        click((AlertDialog) ShadowDialog.getLatestDialog(), AlertDialog.BUTTON_POSITIVE);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void privacyControlOpensPolicy() throws Exception {
        MainActivity main = main("admob");
        main.findViewById(R.id.pp).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://sites.example/view/privacy-policy/", intent.getDataString());
    }

    @Test
    public void rateDialogAfterOneMinuteUntilRated() throws Exception {
        // Backing out finishes the screen, so no rate dialog appears a minute later.
        main("admob").findViewById(R.id.back).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertNull(ShadowDialog.getLatestDialog());

        MainActivity main = main("admob");
        // A screen that is still open after 60 s shows the rate dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        AlertDialog rate = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        click(rate, AlertDialog.BUTTON_POSITIVE);
        assertEquals("https://play.google.com/store/apps/details?id=com.garvario.helper",
                shadowOf(main).getNextStartedActivity().getDataString());
        assertTrue(SPUtils.getInstance().getBoolean("rate_feedback"));

        main("admob");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        // Once the app is rated, a new screen shows no new dialog: the latest one is still the
        // dismissed rate dialog.
        assertSame(rate, ShadowDialog.getLatestDialog());
        assertFalse(rate.isShowing());
    }
}
