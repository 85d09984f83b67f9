/*
 * A custom ConstraintLayout that shows four selectable rows, highlights the one whose index is
 * saved under "audio_time_type" in AppConstant.SP, and reports taps to a listener. The
 * two-argument constructor runs init, which inflates a pad or phone layout, sets the four labels
 * and colors the saved row. Each row's click handler recolors all four rows and passes that row's
 * index, 0 to 3, to setTypeClick. setTypeClick forwards the index to whatever listener
 * setOnItemClickListener last stored. Nothing in this view writes the chosen index back to the
 * preference.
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
import kotlinx.android.synthetic.main.view_audio_choose_time.view.*
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textResource

class BlhAudioChooseTimeView : ConstraintLayout {
    /**
     * Stays null until setOnItemClickListener is called; while it is null, taps still recolor the
     * rows but the index goes nowhere.
     */
    private var onItemClickListener: OnItemClickListener? = null
    private val TAG = "BlhAudioChooseTimeView"



    /**
     * Receives the 0-based index of the tapped row: 0 for the first row through 3 for the fourth.
     */
    interface OnItemClickListener{
        fun onClick(time: Int)
    }

    /**
     * Only the two-argument constructor, the one used when the view is inflated from XML, runs
     * init; this one inflates no layout and attaches no click handlers.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // Attaching to this with true makes the inflated rows children of this view, so the
        // tv_time_ and rl_time_ lookups resolve here. Both layouts must therefore define the same
        // ids.
        LayoutInflater.from(context).inflate(if (App.isPad()) R.layout.view_audio_choose_time else R.layout.view_choose_time_phone, this, true)
        // Defaults to 0 when nothing is saved. Any value other than 0, 1 or 2, for example 7 or
        // -1, reaches the else branch and highlights the fourth row.
        val audioSelectTime = AppConstant.SP.getInt("audio_time_type", 0)

        tv_time_1.textResource = R.string.not_open
        tv_time_2.textResource = R.string.finish_playing_current_sound
        tv_time_3.textResource = R.string.finish_playing_second_sound
        tv_time_4.textResource = R.string.finish_playing_third_sound

        // Only the saved row is recolored here; the other three keep the colors set in the layout.
        when(audioSelectTime){
            0 -> {
                rl_time_1.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.Blue3C, null))
                tv_time_1.textColor = ResourcesCompat.getColor(resources, R.color.Blue3C, null)
            }
            1 -> {
                rl_time_2.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.Blue3C, null))
                tv_time_2.textColor = ResourcesCompat.getColor(resources, R.color.Blue3C, null)
            }
            2 -> {
                rl_time_3.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.Blue3C, null))
                tv_time_3.textColor = ResourcesCompat.getColor(resources, R.color.Blue3C, null)
            }
            else -> {
                rl_time_4.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.Blue3C, null))
                tv_time_4.textColor = ResourcesCompat.getColor(resources, R.color.Blue3C, null)
            }
        }

        // Every handler sets Blue3C as the background and text color of its own row and
        // Color_C6E0FD for the other three, then reports its index. The four handlers differ only
        // in which row is highlighted and which index is passed.
        rl_time_1.setOnClickListener {
            rl_time_1.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.Blue3C, null))
            rl_time_2.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.Color_C6E0FD, null))
            rl_time_3.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.Color_C6E0FD, null))
            rl_time_4.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.Color_C6E0FD, null))
            tv_time_1.textColor = ResourcesCompat.getColor(resources, R.color.Blue3C, null)
            tv_time_2.textColor = ResourcesCompat.getColor(resources, R.color.Color_C6E0FD, null)
            tv_time_3.textColor = ResourcesCompat.getColor(resources, R.color.Color_C6E0FD, null)
            tv_time_4.textColor = ResourcesCompat.getColor(resources, R.color.Color_C6E0FD, null)
            setTypeClick(0)
        }

        rl_time_2.setOnClickListener {
            rl_time_1.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.Color_C6E0FD, null))
            rl_time_2.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.Blue3C, null))
            rl_time_3.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.Color_C6E0FD, null))
            rl_time_4.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.Color_C6E0FD, null))
            tv_time_1.textColor = ResourcesCompat.getColor(resources, R.color.Color_C6E0FD, null)
            tv_time_2.textColor = ResourcesCompat.getColor(resources, R.color.Blue3C, null)
            tv_time_3.textColor = ResourcesCompat.getColor(resources, R.color.Color_C6E0FD, null)
            tv_time_4.textColor = ResourcesCompat.getColor(resources, R.color.Color_C6E0FD, null)
            setTypeClick(1)
        }

        rl_time_3.setOnClickListener {
            rl_time_1.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.Color_C6E0FD, null))
            rl_time_2.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.Color_C6E0FD, null))
            rl_time_3.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.Blue3C, null))
            rl_time_4.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.Color_C6E0FD, null))
            tv_time_1.textColor = ResourcesCompat.getColor(resources, R.color.Color_C6E0FD, null)
            tv_time_2.textColor = ResourcesCompat.getColor(resources, R.color.Color_C6E0FD, null)
            tv_time_3.textColor = ResourcesCompat.getColor(resources, R.color.Blue3C, null)
            tv_time_4.textColor = ResourcesCompat.getColor(resources, R.color.Color_C6E0FD, null)
            setTypeClick(2)
        }

        rl_time_4.setOnClickListener {
            rl_time_1.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.Color_C6E0FD, null))
            rl_time_2.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.Color_C6E0FD, null))
            rl_time_3.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.Color_C6E0FD, null))
            rl_time_4.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.Blue3C, null))
            tv_time_1.textColor = ResourcesCompat.getColor(resources, R.color.Color_C6E0FD, null)
            tv_time_2.textColor = ResourcesCompat.getColor(resources, R.color.Color_C6E0FD, null)
            tv_time_3.textColor = ResourcesCompat.getColor(resources, R.color.Color_C6E0FD, null)
            tv_time_4.textColor = ResourcesCompat.getColor(resources, R.color.Blue3C, null)
            setTypeClick(3)
        }

    }


    /**
     * Reports an index without changing any row colors, so a direct call leaves the highlight as
     * it was. The safe call makes it a no-op when no listener is set.
     */
    fun setTypeClick(time: Int) {
        onItemClickListener?.onClick(time)
    }

    /**
     * Replaces any earlier listener; passing null detaches it.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?){
        this.onItemClickListener = onItemClickListener
    }


}
