/*
 * Timing listener: timeNext receives a Long count of milliseconds, and timeEnd receives an integer
 * type.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag

interface TimeSubCallBack {
    fun timeNext(mMillisUntilFinished: Long)
    fun timeEnd(type: Int)
}
