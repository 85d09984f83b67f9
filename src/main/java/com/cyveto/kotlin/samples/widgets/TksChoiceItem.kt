/*
 * Provides a card-style item that inflates item_tks_choice into itself and lets callers size,
 * rotate, scale and fade its rl_item container, and load an image into iv_item. init runs from the
 * one-argument constructor, which is the path that creates these child views.
 */
package com.cyveto.kotlin.samples.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.blankj.utilcode.util.ScreenUtils
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.utils.ImageUtil
import kotlinx.android.synthetic.main.item_tks_choice.view.*

class TksChoiceItem : LinearLayout {
    private val TAG: String = "TksChoiceItem"

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    private fun init(context: Context) {
        val inflater = LayoutInflater.from(context)
        val layoutId = R.layout.item_tks_choice
        inflater.inflate(layoutId, this, true)
    }

    // Size comes from the screen width, not the parent: half on tablets, a third on phones, with
    // height = width / 2.5. Integer division happens first; for example, a 1000 px phone gives 333
    // wide and 133 high. Rotation and scale are applied on top of that size.
    fun setAngle(angle: Float, scaleX: Float, scaleY: Float) {
        val params = rl_item.layoutParams
        if (App.isPad()) {
            params.width = ScreenUtils.getScreenWidth() / 2
            params.height = (ScreenUtils.getScreenWidth() / 2 / 2.5).toInt()
        } else {
            params.width = ScreenUtils.getScreenWidth() / 3
            params.height = (ScreenUtils.getScreenWidth() / 3 / 2.5).toInt()
        }
        rl_item.layoutParams = params
        rl_item.rotation = angle
        rl_item.scaleX = scaleX
        rl_item.scaleY = scaleY
    }

    fun setImg(url: String) {
        ImageUtil.loadNotPlace(context, iv_item, url)
    }

    // trans is the view alpha, from 0 (transparent) to 1 (opaque), and it also applies to
    // rl_item's children.
    fun setTransparency(trans: Float) {
        rl_item.alpha = trans
    }


}
