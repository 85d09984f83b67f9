/*
 * Helpers for closing the soft keyboard when a touch falls outside the focused text field.
 */
package com.cyveto.kotlin.baselibs.utils

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object KeyBoardUtil {

    /**
     * True when the focus is in a text field and the touch lands outside that field.
     */
    fun isHideKeyboard(view: View?, event: MotionEvent): Boolean {
        if (view !is EditText) return false
        val location = IntArray(2)
        // The field's position and the touch are both in screen coordinates, so nesting does not
        // matter; touches on the edges count as inside.
        view.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val inside = event.rawX >= left && event.rawX <= left + view.width &&
                event.rawY >= top && event.rawY <= top + view.height
        return !inside
    }

    fun hideKeyBoard(context: Context, view: View?) {
        if (view == null) return
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // Without an input method manager nothing is done.
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
