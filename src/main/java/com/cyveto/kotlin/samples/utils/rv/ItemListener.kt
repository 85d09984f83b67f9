/*
 * Two callbacks, one for a plain tap and one for a long press on a row.
 */
package com.cyveto.kotlin.samples.utils.rv

import android.view.View

/**
 * Row taps of a BaseRvAdapter, with the row's item and position.
 */
interface ItemListener<T> {
    fun onItemClick(view: View, entity: T, position: Int)
    fun onItemLongClick(view: View, entity: T, position: Int)
}
