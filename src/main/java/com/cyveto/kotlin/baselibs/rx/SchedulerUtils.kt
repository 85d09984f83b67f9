/*
 * Holds the thread switch that request chains apply with compose; errors reach the subscriber on
 * the main thread just as results do.
 */
package com.cyveto.kotlin.baselibs.rx

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

object SchedulerUtils {

    /**
     * Work on the io pool, results on the main thread.
     */
    fun <T : Any> ioToMain(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
