/*
 * Single-method callback that a caller invokes to signal an end.
 */
package com.cyveto.kotlin.samples.ui.Farmcvd.Medal.base

interface MadelHomeAnimalCallback {
    fun isEnd()
}
