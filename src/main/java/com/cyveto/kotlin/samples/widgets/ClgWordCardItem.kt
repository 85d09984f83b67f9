/*
 * A word card that shows a background picture, an image loaded from a URL and a caption. The
 * Context-only constructor inflates either the pad or the phone layout, chosen by App.isPad().
 * setData then fills all three views, so both layouts must contain imv_bg, imv_pic and tv_name.
 */
package com.cyveto.kotlin.samples.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.utils.ImageUtil

class ClgWordCardItem(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) :
        RelativeLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null,0) {
        init(context)
    }
    /**
     * Neither this constructor nor the primary one inflates a layout.
     */
    constructor(context: Context?,attrs: AttributeSet?) : this(context, attrs,0)

    private fun init(context: Context){
        LayoutInflater.from(context).inflate(if (App.isPad()) R.layout.item_clg_word_card else R.layout.item_clg_word_card_phone, this, true)
    }

    fun setData(bg: Int, picUrl: String , txt: String){
        findViewById<ImageView>(R.id.imv_bg).setImageResource(bg)
        ImageUtil.loadNotPlace(context,findViewById(R.id.imv_pic),picUrl)
        findViewById<TextView>(R.id.tv_name).text = txt
    }

}
