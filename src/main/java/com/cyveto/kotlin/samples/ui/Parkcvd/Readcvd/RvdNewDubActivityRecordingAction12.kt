/*
 * Relaunches RvdNewDubActivity for the next section by reusing the current intent and its extras.
 * It adds the book identifiers and step index, and the book info and task list serialized as Gson
 * JSON.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import com.google.gson.Gson

internal class RvdNewDubActivityRecordingAction12 constructor(private val activity: RvdNewDubActivity): () -> Unit {
    override fun invoke() {
        activity.intent = activity.intent.setClass(activity, RvdNewDubActivity::class.java)
        // picbooks_section is a numeric string: "3" becomes "4", and a non-numeric value throws
        // NumberFormatException.
        activity.intent.putExtra("picbooks_section", (activity.picbooks_section.toInt() + 1).toString())
        activity.intent.putExtra("is_last", true)
        activity.intent.putExtra("picbooks_id", activity.picbooks_id)
        activity.intent.putExtra("times_id", activity.times_id)
        activity.intent.putExtra("plate_id", activity.plate_id)
        activity.intent.putExtra("plate_type", activity.plate_type)
        activity.intent.putExtra("is_pic_book", true)
        activity.intent.putExtra("stepIndex", activity.stepIndex)
        activity.intent.putExtra("book_info", Gson().toJson(activity.bean))
        activity.intent.putExtra("taskList", Gson().toJson(activity.taskList))
        activity.startActivity(activity.intent)
    }
}
