/*
 * Pairs a paint-end callback with a read-only integer paint index.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag

interface IPaintCallBack {
    fun paintEnd()
    val paintIndex: Int
}
