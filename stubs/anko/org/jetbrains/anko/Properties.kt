// Stand-in for Anko Commons (org.jetbrains.anko), which Maven Central does not serve:
// the resource and layout extension properties that the app uses, written as plain
// Android calls.
package org.jetbrains.anko

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat

/** Layout size constant for `width = matchParent`. */
const val matchParent: Int = ViewGroup.LayoutParams.MATCH_PARENT

/** Write-only: sets the background from a drawable resource. */
var View.backgroundResource: Int
    get() = writeOnly("backgroundResource")
    set(value) = setBackgroundResource(value)

/** Write-only: sets the image from a drawable resource. */
var ImageView.imageResource: Int
    get() = writeOnly("imageResource")
    set(value) = setImageResource(value)

/** Write-only: sets the text from a string resource. */
var TextView.textResource: Int
    get() = writeOnly("textResource")
    set(value) = setText(value)

/** The text colour as a colour int. */
var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)

/** Write-only: sets the text colour from a colour resource. */
var TextView.textColorResource: Int
    get() = writeOnly("textColorResource")
    set(value) = setTextColor(ContextCompat.getColor(context, value))

/** Left and right padding together; reads the left one. */
var View.horizontalPadding: Int
    get() = paddingLeft
    set(value) = setPadding(value, paddingTop, value, paddingBottom)

/** Left and right margin together; reads the left one. */
var ViewGroup.MarginLayoutParams.horizontalMargin: Int
    get() = leftMargin
    set(value) {
        leftMargin = value
        rightMargin = value
    }

/** Top and bottom margin together; reads the top one. */
var ViewGroup.MarginLayoutParams.verticalMargin: Int
    get() = topMargin
    set(value) {
        topMargin = value
        bottomMargin = value
    }

private fun writeOnly(name: String): Nothing =
    throw UnsupportedOperationException("'$name' can only be set")
