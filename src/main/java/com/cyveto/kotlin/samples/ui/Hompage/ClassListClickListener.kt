/*
 * Debounced click handler that asks the activity to reload its class list, passing false to
 * getClassList.
 */
package com.cyveto.kotlin.samples.ui.Hompage

import android.view.View
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime

class ClassListClickListener( private val target:View, private val time:Long, private val activity: HompageActivity):View.OnClickListener {
    override fun onClick(view: View) {
        val current = System.currentTimeMillis()
        // Rejects a click that comes within time ms of the last accepted one, unless the target is
        // Checkable. The timestamp is updated only when a click is accepted.
        if (current - target.getLastClickTime() > time || target is Checkable) {
            target.setLastClickTime(current)
            (target as ConstraintLayout).apply {
               activity.getClassList(false)
            }
        }
    }
}
