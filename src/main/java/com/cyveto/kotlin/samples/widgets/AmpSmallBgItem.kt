/*
 * A RelativeLayout item that inflates item_amp_small_bg into itself, carries a string stepId set
 * by the caller, exposes its iv_pic image and shows or hides the iv_done mark.
 */
package com.cyveto.kotlin.samples.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.cyveto.kotlin.samples.R

/**
 * The type Amp small bg view.
 */
class AmpSmallBgItem : RelativeLayout {

    private val TAG = AmpSmallBgItem::class.java.simpleName

    /**
     * Empty until setStepId is called; getStepId returns whatever was last set.
     */
    private var stepId: String = ""

    constructor(context: Context) : super(context) {
        init(context)
    }
    /**
     * These XML constructors only call the superclass and do not inflate item_amp_small_bg.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private fun init(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.item_amp_small_bg, this, true)
    }

    fun setStepId(stepId:String){
        this.stepId=stepId
    }

    fun getStepId():String{
        return stepId
    }

    /**
     * Looks the view up on every call, inside the layout inflated by init.
     */
    fun getImageView(): ImageView {
        return findViewById(R.id.iv_pic)
    }

    /**
     * GONE also takes the mark out of layout, while VISIBLE shows it.
     */
    fun setDoneVisible(isDone :Boolean){
        if (isDone)
            findViewById<ImageView>(R.id.iv_done).visibility=View.VISIBLE
        else
            findViewById<ImageView>(R.id.iv_done).visibility=View.GONE
    }
}
