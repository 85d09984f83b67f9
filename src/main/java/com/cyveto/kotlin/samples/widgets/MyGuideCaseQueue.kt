/*
 * Shows guides one at a time: show removes the first guide, sets its dismiss listener to call show
 * again, and an empty list ends the chain by running the complete listener. Calling show on an
 * empty queue runs that listener at once.
 */
package com.cyveto.kotlin.samples.widgets

/**
 * Shows guides one after another: each starts when the one before is closed, and the complete
 * listener runs after the last.
 */
class MyGuideCaseQueue {

    private val queue = ArrayList<MyGuideCaseView>()
    private var completeListener: (() -> Unit)? = null

    fun add(view: MyGuideCaseView): MyGuideCaseQueue {
        queue.add(view)
        return this
    }

    fun setCompleteListener(listener: () -> Unit): MyGuideCaseQueue {
        completeListener = listener
        return this
    }

    fun show() {
        if (queue.isEmpty()) {
            completeListener?.invoke()
            return
        }
        val next = queue.removeAt(0)
        next.setDismissListener { show() }
        next.show()
    }
}
