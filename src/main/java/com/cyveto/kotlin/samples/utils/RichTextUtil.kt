package com.cyveto.kotlin.samples.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * Builds a text of coloured parts, each with its own tap action; the TextView that shows it needs
 * LinkMovementMethod for the taps.
 */
class RichTextUtil {

    private val builder = SpannableStringBuilder()

    /** A plain part, in the TextView's own colour. */
    fun append(text: String): RichTextUtil {
        builder.append(text)
        return this
    }

    fun append(text: String, color: Int, click: (View) -> Unit): RichTextUtil {
        val start = builder.length
        builder.append(text)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                click(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                // the part keeps its own colour and is not underlined like a link
                ds.color = color
                ds.isUnderlineText = false
            }
        }, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    fun finish(): SpannableStringBuilder {
        return builder
    }
}
