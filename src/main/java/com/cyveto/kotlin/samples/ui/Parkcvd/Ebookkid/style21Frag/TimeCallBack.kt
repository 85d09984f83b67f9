/*
 * One no-argument timeEnd callback, unlike TimeSubCallBack, whose timeEnd takes an integer type.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag

interface TimeCallBack {
    fun timeEnd()
}
