/*
 * Retry policy for Rx request chains: each error from the retryWhen stream becomes either a
 * one-shot timer, whose tick resubscribes the request, or an error, which ends it.
 */
package com.cyveto.kotlin.baselibs.http.function

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * For retryWhen: a request that failed on its connection (refused, timed out) is tried again after
 * [retryDelayMillis], at most [maxRetryCount] times; any other error is passed on at once.
 */
class RetryWithDelay(
    private val maxRetryCount: Int = 2,
    private val retryDelayMillis: Long = 1000
) : Function<Observable<Throwable>, ObservableSource<*>> {

    private var retryCount = 0

    override fun apply(errors: Observable<Throwable>): ObservableSource<*> {
        return errors.flatMap { e ->
            val retryable = e is ConnectException || e is SocketTimeoutException || e is TimeoutException
            // The count lives on the instance and is never reset; with the defaults the third
            // connection error ends the chain after two retries a second apart. Other errors skip
            // the increment.
            if (retryable && ++retryCount <= maxRetryCount) {
                Observable.timer(retryDelayMillis, TimeUnit.MILLISECONDS)
            } else {
                Observable.error<Any>(e)
            }
        }
    }
}
