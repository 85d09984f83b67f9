/*
 * Inflates the btn_medal layout into this RelativeLayout and offers setChoose to set the
 * background colour of its rl_btn view.
 */
package com.cyveto.kotlin.samples.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.cyveto.kotlin.samples.R

class MedalBtn : RelativeLayout {
    private val TAG = "MedalBtn"

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)
    constructor(context: Context?):super(context)
    /**
     * Only this constructor inflates btn_medal, so setChoose finds rl_btn only on instances
     * created through it.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        LayoutInflater.from(context)
            .inflate(R.layout.btn_medal, this, true)
    }
    fun setChoose(isSelected : Boolean){
        if (isSelected){
            findViewById<com.github.fastshape.MyRelativeLayout>(R.id.rl_btn).setBackgroundColor(context.getColor(R.color.Color_E4833C))
        }else{
            findViewById<com.github.fastshape.MyRelativeLayout>(R.id.rl_btn).setBackgroundColor(context.getColor(R.color.Color_E4833C))
        }
    }

}
