/*
 * A debounced tap handler that takes focus away from the answer field, but only once the host
 * question is finished; before that, a tap only records its time.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Fillhiptwo

import android.view.View
import android.widget.Checkable
import android.widget.EditText

import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R

/**
 * Clears the focus of the answer field once the question is finished.
 */
class FillhiptwoClearFocusClickListener(
    private val clickedView: View, private val time: Long,
    private val host: FillhiptwoFragment?
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val lastClickTime = System.currentTimeMillis()
        // A tap counts when more than time ms have passed since the last tap recorded on the view,
        // or when the view is Checkable.
        if (lastClickTime - clickedView.getLastClickTime() > time || clickedView is Checkable) {
            clickedView.setLastClickTime(lastClickTime)
            //防抖动set
            if (host!!.isFinish) {
                host.view!!.findViewById<EditText>(R.id.et_answer).clearFocus()
            }
        }
    }
}
