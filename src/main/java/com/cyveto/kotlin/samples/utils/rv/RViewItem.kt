/*
 * Describes one row style: its layout, its matching rule, its binding and its click opt-in.
 */
package com.cyveto.kotlin.samples.utils.rv

interface RViewItem<T> {
    fun itemLayout():Int
    fun isItemView(entity: T, position: Int): Boolean
    fun convert(holder: RViewHolder?, entity: T, position: Int)
    fun openClick():Boolean //是否开启监听

}
