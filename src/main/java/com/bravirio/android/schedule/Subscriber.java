package com.bravirio.android.schedule;

/**
 * Receives what a JObservable's task reports. The task itself reports through one too.
 */
public interface Subscriber<T> {
    void notifyData(T data);

    void error(Throwable e);
}
