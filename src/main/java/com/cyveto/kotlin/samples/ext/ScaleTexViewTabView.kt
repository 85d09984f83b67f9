/*
 * A text view that drops requestLayout calls while skipRequestLayout is true, so changes made in
 * that time trigger no relayout pass.
 */
package com.cyveto.kotlin.samples.ext

import android.content.Context

import androidx.appcompat.widget.AppCompatTextView

class ScaleTexViewTabView(context: Context) : AppCompatTextView(context) {

    var skipRequestLayout: Boolean = false

    override fun requestLayout() {
        if (!skipRequestLayout) super.requestLayout()
    }
}
