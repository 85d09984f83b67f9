/*
 * Pairs a boolean query for a tag with a command that takes a lock flag.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag

interface IAutoPageCallBack {
    fun findAutoPageTag(): Boolean
    fun autoPage(lock: Boolean)
}
