/*
 * Listener with a single method that receives an integer level when invoked.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag

interface DialogAnimalEndCallBack {
    fun scoreAnimalEnd(level: Int)
}
