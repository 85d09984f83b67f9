/*
 * Keeps the row styles in adding order and asks them in that order, so the first style that
 * accepts a row decides both its view type and its binding.
 */
package com.cyveto.kotlin.samples.utils.rv

import androidx.collection.SparseArrayCompat

/**
 * The row styles of a BaseRvAdapter: the view type of a row is the index of the first style whose
 * isItemView accepts it.
 */
class RViewItemManager<T> {

    private val styles = SparseArrayCompat<RViewItem<T>>()

    fun addStyles(item: RViewItem<T>) {
        // The key is the current size, so keys run 0, 1, 2 and a view type is the style's index.
        styles.put(styles.size(), item)
    }

    fun getItemViewStylesCount(): Int = styles.size()

    fun getItemViewType(entity: T, position: Int): Int {
        for (i in 0 until styles.size()) {
            if (styles.valueAt(i).isItemView(entity, position)) {
                return styles.keyAt(i)
            }
        }
        throw IllegalArgumentException("No row style accepts the item at position $position")
    }

    fun getRViewItem(viewType: Int): RViewItem<T> {
        return styles.get(viewType)
            ?: throw IllegalArgumentException("No row style for view type $viewType")
    }

    fun convert(holder: RViewHolder, entity: T, position: Int) {
        // When no style accepts the row, the holder is left unbound here, where getItemViewType
        // throws instead.
        for (i in 0 until styles.size()) {
            val item = styles.valueAt(i)
            if (item.isItemView(entity, position)) {
                item.convert(holder, entity, position)
                return
            }
        }
    }
}
