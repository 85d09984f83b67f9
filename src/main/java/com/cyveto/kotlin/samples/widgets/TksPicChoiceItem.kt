/*
 * Wraps an inflated picture tile whose inner rl_item can be rotated, scaled, given a background,
 * faded and filled with an image. The layout is inflated in the two-argument constructor, the one
 * Android calls for a view declared in XML, which picks the pad or phone layout from App.isPad().
 * Every setter then looks up rl_item or iv_item by id inside that inflated layout.
 */
package com.cyveto.kotlin.samples.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.verticalMargin

/**
 * @describe 图片选择的item
 */
class TksPicChoiceItem : LinearLayout {

    private val TAG = "TksPicChoiceItem"

    constructor(context: Context) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        init(context!!)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private fun init(context: Context) {
        LayoutInflater.from(context).inflate(
            if (App.isPad())
                R.layout.item_tks_pic_choice
            else
                R.layout.item_tks_pic_choice_phone
            , this, true
        )
    }

    /**
     * Sizes rl_item so that it still looks dp_140 by dp_160 once scaled. For example, if dp_140 is
     * 280 px and scaleX is 2, the width becomes 140 px and the scale draws it at 280 px. Each
     * margin is dp_66 or dp_115 times (1 − 1/scale), halved, so it is zero at scale 1. With dp_66
     * at 132 px and scaleX 2 that is 33 px per side. Both scales must be non-zero.
     */
    fun setAngle(angle: Float, scaleX: Float, scaleY: Float) {
        // The cast only succeeds if rl_item's parent hands out LinearLayout params; any other
        // parent makes it throw ClassCastException.
        val layoutParam = findViewById<RelativeLayout>(R.id.rl_item).layoutParams as LayoutParams
        layoutParam.width = (resources.getDimensionPixelSize(R.dimen.dp_140) / scaleX).toInt()
        layoutParam.height = (resources.getDimensionPixelSize(R.dimen.dp_160) / scaleY).toInt()
        layoutParam.horizontalMargin =
            (resources.getDimensionPixelSize(R.dimen.dp_66) * (1f - 1f / scaleX) / 2).toInt()
        layoutParam.verticalMargin =
            (resources.getDimensionPixelSize(R.dimen.dp_115) * (1f - 1f / scaleY) / 2).toInt()

        // Reassigning the params makes the new size and margins take effect on the next layout
        // pass.
        findViewById<RelativeLayout>(R.id.rl_item).layoutParams = layoutParam
        findViewById<RelativeLayout>(R.id.rl_item).rotation = angle
        findViewById<RelativeLayout>(R.id.rl_item).scaleX = scaleX
        findViewById<RelativeLayout>(R.id.rl_item).scaleY = scaleY
    }

    fun setBackground(id: Int) {
        findViewById<RelativeLayout>(R.id.rl_item).backgroundResource = id
    }

    fun setImg(url: String) {
        ImageUtil.loadNotPlace(context, findViewById<QMUIRadiusImageView>(R.id.iv_item), url)
    }

    fun setTransparency(trans: Float) {
        findViewById<RelativeLayout>(R.id.rl_item).alpha = trans
    }
}
