/*
 * Callback interface that reports when a steps animation has ended.
 */
package com.cyveto.kotlin.samples.dialog

interface StepsEndAnimalEndCallBack {
    fun onAnimationEnd()

}
