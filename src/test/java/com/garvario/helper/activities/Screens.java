/*
 * Shared helpers for the activity tests. splash starts one MockWebServer file host for the whole
 * run and points base_url at it; main takes the intent the splash starts and launches MainActivity
 * with the ad network swapped; rows reads the list once every ad row has answered. Every wait goes
 * through await, which alternates idling the main looper with short sleeps.
 */
package com.garvario.helper.activities;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.garvario.helper.R;

import org.robolectric.Robolectric;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import filehost.FileHost;
import okhttp3.mockwebserver.MockWebServer;

/** Starts the screens as a user reaches them, with the file host serving stubs/files. */
class Screens {
    private static MockWebServer host;

    /** Idles the main looper until value gives non-null, for at most 10 s. */
    static <T> T await(Supplier<T> value) throws InterruptedException {
        // 200 rounds of 50 ms make the 10 s limit, and the sleeps let other threads, such as the
        // network ones, make progress.
        for (int i = 0; i < 200; i++, Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.get();
            if (result != null)
                return result;
        }
        throw new AssertionError("timed out");
    }

    static SplashScreen splash() throws Exception {
        // The server is started once and kept in a static field, so later tests reuse it.
        if (host == null)
            host = FileHost.start(new File("stubs/files"));
        SPUtils.getInstance().put("base_url", host.url("/").toString());
        return Robolectric.setupActivity(SplashScreen.class);
    }

    static MainActivity main(String network) throws Exception {
        return main(splash(), network);
    }

    /** The main screen that splash opens, its ad settings switched to network. */
    static MainActivity main(SplashScreen splash, String network) throws Exception {
        Intent intent = await(() -> shadowOf(splash).getNextStartedActivity());
        // Switches the network by replacing every quoted "admob" in the feed JSON.
        intent.putExtra("feed", intent.getStringExtra("feed").replace("\"admob\"", "\"" + network + "\""));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        View list = main.findViewById(R.id.feedRecyclerView);
        return await(() -> list.getVisibility() == View.VISIBLE ? main : null);
    }

    /** The rows' texts, once every ad row has answered. */
    static List<String> rows(MainActivity main) throws InterruptedException {
        ViewGroup list = main.findViewById(R.id.feedRecyclerView);
        return await(() -> {
            List<String> rows = new ArrayList<>();
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                rows.add(((TextView) (row instanceof TextView ? row : row.findViewById(R.id.title))).getText().toString());
            }
            // An empty string marks an ad row that is still loading, because the adapter blanks it
            // before loading, so the list is read only once every row has text.
            return rows.isEmpty() || rows.contains("") ? null : rows;
        });
    }
}
