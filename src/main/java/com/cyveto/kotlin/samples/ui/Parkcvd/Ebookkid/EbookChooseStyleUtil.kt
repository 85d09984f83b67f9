/*
 * Helpers in a companion object, each of which builds an explicit Intent for an e-book exercise or
 * work screen, copies the caller's ids into string extras and starts it from the given context.
 * startActivity and startSchActivity send function ids "10", "11" and "13" to a style-ID10 screen
 * and every other id to a happy-game screen. The Sch methods target the Sch variants of those
 * screens. The startActivity2 and startSchActivity2 methods skip routing by function id and pass
 * work_id and work_type instead of learnitems_id.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid

import android.content.Context
import android.content.Intent
import android.text.TextUtils

import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.dub.EbookStyleID10Activity
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.dub.EbookStyleID10SchActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Work.EBookSchWorkVoiceActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Work.EBookSingleWorkActivity

class EbookChooseStyleUtil {
    companion object {
        fun startActivity(
            context: Context,
            function_id: String?,
            steps_id: String?,
            openType: Int,
            learnitems_id: String? = ""
        ) {
            // The `when` runs on a nullable String, so a null function_id matches no literal and
            // falls into the happy-game branch.
            when (function_id) {
                "10", "11", "13" -> {
                    val intent = Intent(context, EbookStyleID10Activity::class.java)
                    intent.putExtra("functionId", function_id)
                    intent.putExtra("stepsId", steps_id)
                    intent.putExtra("openType", openType)
                    // TextUtils.isEmpty is true for both null and "", so a learnitems_id extra is
                    // written only when the caller passes a real task id; the default "" leaves it
                    // out.
                    if (!TextUtils.isEmpty(learnitems_id)) {//任务
                        intent.putExtra("learnitems_id", learnitems_id)
                    }
                    // RECORD_TYPE maps function id to record type as follows: "10" gives "2", "11"
                    // gives "3", and the only other id reaching this branch, "13", gives "1".
                    intent.putExtra(
                        "RECORD_TYPE",
                        if (function_id == "10") "2" else if (function_id == "11") "3" else "1"
                    )
                    context.startActivity(intent)
                }
                else -> {
                    val intent = Intent(context, EbookHappyGameActivity::class.java)
                    intent.putExtra("functionId", function_id)
                    intent.putExtra("stepsId", steps_id)
                    intent.putExtra("openType", openType)
                    // Unlike the style-ID10 branch, this branch always writes learnitems_id, so
                    // the receiver sees "" (or null) rather than a missing extra.
                    intent.putExtra("learnitems_id", learnitems_id)
                    context.startActivity(intent)
                }

            }
        }

        fun startSchActivity(
            context: Context,
            function_id: String?,
            steps_id: String?,
            openType: Int,
            learnitems_id: String? = ""
        ) {
            when (function_id) {
                "10", "11", "13" -> {
                    val intent = Intent(context, EbookStyleID10SchActivity::class.java)
                    intent.putExtra("functionId", function_id)
                    intent.putExtra("stepsId", steps_id)
                    intent.putExtra("openType", openType)
                    // Same RECORD_TYPE mapping as in startActivity, so the plain and Sch screens
                    // receive identical values for a given id.
                    intent.putExtra(
                        "RECORD_TYPE",
                        if (function_id == "10") "2" else if (function_id == "11") "3" else "1"
                    )
                    // In the Sch path learnitems_id is written with no emptiness check, so the Sch
                    // screen always finds the key present.
                    intent.putExtra("learnitems_id", learnitems_id)
                    context.startActivity(intent)
                }
                else -> {
                    val intent = Intent(context, EbookHappyGameSchActivity::class.java)
                    intent.putExtra("functionId", function_id)
                    intent.putExtra("stepsId", steps_id)
                    intent.putExtra("openType", openType)
                    intent.putExtra("learnitems_id", learnitems_id)
                    context.startActivity(intent)
                }

            }
        }

        /**
         * It always opens the happy-game screen whatever the function id, and it carries work_id
         * and work_type in place of learnitems_id.
         */
        fun startActivity2(
            context: Context, function_id: String?, work_id: String?,
            work_type: String?,
            steps_id: String?,
            openType: Int
        ) {
            val intent = Intent(context, EbookHappyGameActivity::class.java)
            intent.putExtra("functionId", function_id)
            intent.putExtra("work_id", work_id)
            intent.putExtra("work_type", work_type)
            intent.putExtra("openType", openType)
            intent.putExtra("stepsId", steps_id)
            context.startActivity(intent)
        }

        fun startSchActivity2(
            context: Context, function_id: String?, work_id: String?,
            work_type: String?,
            steps_id: String?,
            openType: Int
        ) {
            val intent = Intent(context, EbookHappyGameSchActivity::class.java)
            intent.putExtra("functionId", function_id)
            intent.putExtra("work_id", work_id)
            intent.putExtra("work_type", work_type)
            intent.putExtra("openType", openType)
            intent.putExtra("stepsId", steps_id)
            context.startActivity(intent)
        }

        /**
         * This overload chooses its target from work_type: "1" opens the single-work screen, and
         * any other value, including null, opens the voice work screen. The extra keys differ from
         * the parameter names: book_name is stored as "picbooks_name" and creat_time as
         * "picbooks_time".
         */
        fun startSchActivity2(
            context: Context, function_id: String?, work_id: String?,
            work_type: String?,
            steps_id: String?,
            times_name: String?,
            picbooks_imgurl: String?,
            book_name: String?,
            creat_time: String?,
            openType: Int
        ) {
            val intent = if (work_type == "1") {
                Intent(context, EBookSingleWorkActivity::class.java)
            } else {
                Intent(context, EBookSchWorkVoiceActivity::class.java)
            }
            intent.putExtra("functionId", function_id)
            intent.putExtra("work_id", work_id)
            intent.putExtra("work_type", work_type)
            intent.putExtra("openType", openType)
            intent.putExtra("stepsId", steps_id)
            intent.putExtra("times_name", times_name)
            intent.putExtra("picbooks_imgurl", picbooks_imgurl)
            intent.putExtra("picbooks_name", book_name)
            intent.putExtra("picbooks_time", creat_time)
            context.startActivity(intent)
        }


    }
}
