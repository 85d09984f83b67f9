/*
 * Two no-argument callbacks, one to pause audio and one to restart it.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag

interface IAudioCallBack {
    fun audioPause()
    fun audioRestart()
}
