/*
 * Contract for tab views: getCustomView creates a view of type T, and onTabInit sets up that view
 * for one tab position.
 */
package com.cyveto.kotlin.samples.ext

import android.content.Context
import android.view.View

interface CustomTabViewConfig<T : View> {
    fun getCustomView(context: Context): T
    fun onTabInit(tabView: T, position: Int)
}
