package com.cyveto.kotlin.samples.utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Rx helpers shared by the screens.
 */
public class RxUtils {

    /**
     * Runs the upstream work on the io scheduler and delivers the results on the main thread.
     */
    public static <T> ObservableTransformer<T, T> rxSchedulerHelper2() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
