/*
 * Supplies the executors a JObservable is given: one cached thread pool, shared by every caller,
 * for background work, and the main looper for delivering results.
 */
package com.bravirio.android.schedule.schedule;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The schedules a JObservable runs on.
 */
public final class Schedules {
    private static final Executor BACKGROUND = Executors.newCachedThreadPool();

    private Schedules() {
    }

    public static Executor background() {
        return BACKGROUND;
    }

    public static Executor mainThread() {
        return new Handler(Looper.getMainLooper())::post;
    }
}
