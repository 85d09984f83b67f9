/*
 * Shows an answer image over a body layout and remembers which media entry that image came from.
 */
package com.cyveto.kotlin.samples.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.AmpPointpicStepsBean
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout

/**
 * @describe 训练的身体
 */
class TrainBodyView : RelativeLayout {
    private val TAG = "TrainBodyView"

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        init(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private fun init(context: Context, attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(
            R.layout.view_train_body, this, true
        )
    }

    /**
     * Holds the last media entry whose big image was loaded. Only setImg changes it, and it keeps
     * its old value when setImg has nothing to load.
     */
    var bean: AmpPointpicStepsBean.ListBean.MediasBean? = null
        private set

    /**
     * Does nothing if bean or its medias_bigimg is null, so rl_answer keeps its old visibility and
     * image. Otherwise rl_answer is made visible before the image load starts.
     */
    fun setImg(bean: AmpPointpicStepsBean.ListBean.MediasBean?) {

        bean?.medias_bigimg?.let {
            findViewById<MyRelativeLayout>(R.id.rl_answer).visibility = View.VISIBLE
            ImageUtil.loadNotPlace(
                context, findViewById<ImageView>(R.id.iv_answer),
                bean.medias_bigimg
            )
            this.bean = bean
        }

    }
}
