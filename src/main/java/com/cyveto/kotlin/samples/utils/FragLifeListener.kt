/*
 * Lifecycle observer that forwards each ON_RESUME event of the lifecycle it is added to into the
 * listener's fragmentShow callback. With a null listener, events do nothing.
 */
package com.cyveto.kotlin.samples.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 *    Notifies the listener when the observed lifecycle reaches ON_RESUME.
 */
class FragLifeListener(private val lifeListener: ICustomLifeListener?) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun fragmentShow() {
        lifeListener?.fragmentShow()
    }

    interface ICustomLifeListener {
        fun fragmentShow()
    }
}
