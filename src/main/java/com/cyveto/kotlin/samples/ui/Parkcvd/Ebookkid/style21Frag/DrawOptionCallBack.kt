/*
 * Listener with a single method taking two integers, an option and a type.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag

interface DrawOptionCallBack {
    fun optionData(option: Int, type: Int)
}
