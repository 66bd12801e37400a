// Stand-in for the gznb common library (com.gznb.common): keeps a screen's RxJava subscriptions.
package com.gznb.common.baserx;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class RxManager {
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    /** Runs the call on the io scheduler and delivers its result on the main thread. */
    public <T> void addSubscription(Observable<T> observable, Subscriber<T> subscriber) {
        mCompositeSubscription.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    /** Unsubscribes every call still running. */
    public void clear() {
        mCompositeSubscription.clear();
    }
}
