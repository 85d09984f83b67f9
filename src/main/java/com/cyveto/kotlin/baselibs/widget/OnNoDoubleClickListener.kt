/*
 * Click listener base that drops clicks arriving within a throttle window after the last accepted
 * click. Subclasses implement onNoDoubleClick, which receives only the accepted clicks.
 */
package com.cyveto.kotlin.baselibs.widget

import android.view.View

abstract class OnNoDoubleClickListener @JvmOverloads constructor(throttleFirstTime: Long = 1000) :
    View.OnClickListener {

    //最后一次点击的时间
    private var mLastClickTime: Long = 0

    //多长时间内不可以重复点击 ,默认为 1秒
    private var mThrottleFirstTime: Long = 1000

    init {
        mThrottleFirstTime = throttleFirstTime
    }

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // The check is strictly greater, so with 1000 ms a click exactly 1000 ms after the last
        // one is dropped and one at 1001 ms passes.
        val flag: Boolean = (currentTime - mLastClickTime) > mThrottleFirstTime
        if (flag) {
            mLastClickTime = currentTime
            onNoDoubleClick(v)
        }

    }

    abstract fun onNoDoubleClick(v: View?)
}
