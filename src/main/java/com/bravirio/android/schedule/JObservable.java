package com.bravirio.android.schedule;

import java.util.concurrent.Executor;

/**
 * A task that runs on one schedule and reports to its subscriber on another.
 */
public class JObservable<T> {

    public interface Task<T> {
        void run(Subscriber<T> manager);
    }

    private final Task<T> task;
    private Executor worker = Runnable::run;
    private Executor receiver = Runnable::run;

    private JObservable(Task<T> task) {
        this.task = task;
    }

    public static <T> JObservable<T> create(Task<T> task) {
        return new JObservable<>(task);
    }

    /** Where the task runs. */
    public JObservable<T> workedOn(Executor schedule) {
        worker = schedule;
        return this;
    }

    /** Where the subscriber is called. */
    public JObservable<T> subscribeOn(Executor schedule) {
        receiver = schedule;
        return this;
    }

    /** A chained create infers T as Object, hence the cast. */
    @SuppressWarnings("unchecked")
    public void subscribe(Subscriber<? extends T> subscriber) {
        Subscriber<T> target = (Subscriber<T>) subscriber;
        worker.execute(() -> task.run(new Subscriber<T>() {
            @Override
            public void notifyData(T data) {
                receiver.execute(() -> target.notifyData(data));
            }

            @Override
            public void error(Throwable e) {
                receiver.execute(() -> target.error(e));
            }
        }));
    }
}
