/*
 * Contract exposing one integer position property that implementers must allow to be both read and
 * written.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag

interface GameProgressCallBack {
    var position: Int
}
