/*
 * A duration picker with four tappable rows. It inflates a tablet or phone layout and fills three
 * rows with minute labels taken from one of three second-based lists. It highlights the row
 * matching the stored "protect_eyes_time" preference and reports taps to an optional listener.
 * Both constructors run init, which sets up the labels, the initial highlight and the click
 * handlers in that order. The view only reads preferences; storing the chosen value is left to
 * whoever receives the callback.
 */
package com.cyveto.kotlin.samples.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.constant.AppConstant
import kotlinx.android.synthetic.main.view_choose_time.view.*
import org.jetbrains.anko.textColor

class ChooseTimeView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    private val TAG = "ChooseTimeView"
    /**
     * Durations are in seconds, for example 5*60 = 300, which is shown as "5min"; this set is used
     * only when App.LAN_IS_DL is true.
     */
    private val listTime: MutableList<Int> = arrayListOf(5*60, 15*60, 45*60)
    /**
     * The school and kid sets are used when App.LAN_IS_DL is false; isSchool chooses between them.
     */
    private val schTwTime: MutableList<Int> = arrayListOf(15*60, 30*60, 60*60)
    private val kidTwTime: MutableList<Int> = arrayListOf(10*60, 20*60, 30*60)
    /**
     * The active set of durations; entries 0..2 feed rows 1..3. It needs at least three entries,
     * or the label and click code throws an index error.
     */
    private val time: MutableList<Int> = arrayListOf()
    private var isSchool = true
    /**
     * The fallback used when the preference is missing. Under LAN_IS_DL it is 0, which matches no
     * entry, so row 4 lights. Otherwise it is 1800, which matches schTwTime[1] (row 2) in school
     * mode and kidTwTime[2] (row 3) in kid mode.
     */
    private var defaultTime =  0
    private var onItemClickListener: OnItemClickListener? = null

    private fun init(context: Context, attrs: AttributeSet?) {
        // Both layouts must define rl_time_1..4 and tv_time_1..4, because the synthetic accessors
        // below look them up in whichever layout was inflated into this view.
        LayoutInflater.from(context).inflate(
            if (App.isPad()) R.layout.view_choose_time else R.layout.view_choose_time_phone, this, true
        )
        // A missing "course_mold" defaults to "0", so school mode is the default; any other stored
        // string selects the kid durations.
        isSchool = AppConstant.SP.getString("course_mold","0") == "0"
        // Clearing first ensures time holds only the one set added below.
        time.clear()
        if (App.LAN_IS_DL) {
            time.addAll(listTime)
            defaultTime = 0
        } else {
            defaultTime = 30*60
            if (isSchool) {
                time.addAll(schTwTime)
            } else {
                time.addAll(kidTwTime)
            }
        }
        // The stored value is in seconds and is compared directly against the entries of time.
        val protectEyesTime = AppConstant.SP.getInt("protect_eyes_time", defaultTime)

        // Integer division turns seconds into whole minutes, for example 900 / 60 = 15, giving
        // "15min".
        tv_time_1.text = "${time[0] / 60}min"
        tv_time_2.text = "${time[1] / 60}min"
        tv_time_3.text = "${time[2] / 60}min"

        // The first matching branch wins, and the "* 1" leaves each value unchanged. Any stored
        // value not in time, including 0, highlights row 4. Only the chosen row is recoloured
        // here, so the other rows keep the colours from the layout.
        when (protectEyesTime) {
            time[0] * 1 -> {
                rl_time_1.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.Blue3C, null))
                tv_time_1.textColor = ResourcesCompat.getColor(resources, R.color.Blue3C, null)
            }
            time[1] * 1 -> {
                rl_time_2.setBackgroundColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.Blue3C,
                        null
                    )
                )
                tv_time_2.textColor = ResourcesCompat.getColor(resources, R.color.Blue3C, null)
            }
            time[2] * 1 -> {
                rl_time_3.setBackgroundColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.Blue3C,
                        null
                    )
                )
                tv_time_3.textColor = ResourcesCompat.getColor(resources, R.color.Blue3C, null)
            }
            else -> {
                rl_time_4.setBackgroundColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.Blue3C,
                        null
                    )
                )
                tv_time_4.textColor = ResourcesCompat.getColor(resources, R.color.Blue3C, null)
            }
        }
        // Each handler repaints all four rows, so exactly one shows Blue3C whatever was
        // highlighted before. It then reports the row's duration in seconds.
        rl_time_1.setOnClickListener {
            rl_time_1.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.Blue3C, null))
            rl_time_2.setBackgroundColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.Color_C6E0FD,
                    null
                )
            )
            rl_time_3.setBackgroundColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.Color_C6E0FD,
                    null
                )
            )
            rl_time_4.setBackgroundColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.Color_C6E0FD,
                    null
                )
            )

            tv_time_1.textColor = ResourcesCompat.getColor(resources, R.color.Blue3C, null)
            tv_time_2.textColor = ResourcesCompat.getColor(resources, R.color.Color_C6E0FD, null)
            tv_time_3.textColor = ResourcesCompat.getColor(resources, R.color.Color_C6E0FD, null)
            tv_time_4.textColor = ResourcesCompat.getColor(resources, R.color.Color_C6E0FD, null)
            // Under LAN_IS_DL this reports 300; in school mode it reports 900.
            onItemClickListener?.onClick(time[0])
        }
        rl_time_2.setOnClickListener {
            rl_time_1.setBackgroundColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.Color_C6E0FD,
                    null
                )
            )
            rl_time_2.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.Blue3C, null))
            rl_time_3.setBackgroundColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.Color_C6E0FD,
                    null
                )
            )
            rl_time_4.setBackgroundColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.Color_C6E0FD,
                    null
                )
            )

            tv_time_1.textColor = ResourcesCompat.getColor(resources, R.color.Color_C6E0FD, null)
            tv_time_2.textColor = ResourcesCompat.getColor(resources, R.color.Blue3C, null)
            tv_time_3.textColor = ResourcesCompat.getColor(resources, R.color.Color_C6E0FD, null)
            tv_time_4.textColor = ResourcesCompat.getColor(resources, R.color.Color_C6E0FD, null)
            onItemClickListener?.onClick(time[1])
        }
        rl_time_3.setOnClickListener {
            rl_time_1.setBackgroundColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.Color_C6E0FD,
                    null
                )
            )
            rl_time_2.setBackgroundColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.Color_C6E0FD,
                    null
                )
            )
            rl_time_3.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.Blue3C, null))
            rl_time_4.setBackgroundColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.Color_C6E0FD,
                    null
                )
            )

            tv_time_1.textColor = ResourcesCompat.getColor(resources, R.color.Color_C6E0FD, null)
            tv_time_2.textColor = ResourcesCompat.getColor(resources, R.color.Color_C6E0FD, null)
            tv_time_3.textColor = ResourcesCompat.getColor(resources, R.color.Blue3C, null)
            tv_time_4.textColor = ResourcesCompat.getColor(resources, R.color.Color_C6E0FD, null)
            onItemClickListener?.onClick(time[2])
        }
        // Row 4 has no entry in time, so its label comes from the layout and not from this code.
        rl_time_4.setOnClickListener {
            rl_time_1.setBackgroundColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.Color_C6E0FD,
                    null
                )
            )
            rl_time_2.setBackgroundColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.Color_C6E0FD,
                    null
                )
            )
            rl_time_3.setBackgroundColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.Color_C6E0FD,
                    null
                )
            )
            rl_time_4.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.Blue3C, null))

            tv_time_1.textColor = ResourcesCompat.getColor(resources, R.color.Color_C6E0FD, null)
            tv_time_2.textColor = ResourcesCompat.getColor(resources, R.color.Color_C6E0FD, null)
            tv_time_3.textColor = ResourcesCompat.getColor(resources, R.color.Color_C6E0FD, null)
            tv_time_4.textColor = ResourcesCompat.getColor(resources, R.color.Blue3C, null)
            // Row 4 reports 0. If that value is stored as the preference, it again falls to the
            // else branch above, so row 4 is highlighted on the next inflation.
            onItemClickListener?.onClick(0)
        }
    }

    /**
     * This replaces any earlier listener. Passing null stops callbacks, but taps still change the
     * highlight.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * onClick receives a duration in seconds, or 0 for the fourth row.
     */
    interface OnItemClickListener {
        fun onClick(time: Int)
    }
}
