/*
 * Shows a score from 0 to 100 as five star images in half-star steps. setScore caps the score at
 * 100 and converts it to a star count with getStar. It then walks the five ImageViews iv_star1 to
 * iv_star5, found by resource name, and gives each a full, half or empty picture.
 */
package com.cyveto.kotlin.samples.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import com.cyveto.kotlin.samples.R
import kotlin.math.ceil
import kotlin.math.floor

class ClgRecordStarView : RelativeLayout {
    private val TAG = "ClgRecordStarView"
    constructor(context: Context?) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private fun init(context: Context?, attrs: AttributeSet?){
        LayoutInflater.from(context).inflate(R.layout.view_clg_record_star, this, true)
    }

    /**
     * For example, a score of 75 gives 3.5 stars, so stars 1 to 3 are full, star 4 is half and
     * star 5 is empty. A score of 80 gives 4.0, so the first four stars are full and the last is
     * empty.
     */
    fun setScore(score: Int){
        // The cap is needed because getStar returns 5.0 only for exactly 100 and returns 0.0 for
        // anything above it.
        val s = if(score > 100) 100 else score
        val star = getStar(s)
        for (i in 0..4) {
            // Ids are looked up by name on each call, so the layout must keep views with the ids
            // iv_star1 through iv_star5.
            val starId=context.resources.getIdentifier("iv_star"+(i+1),"id",context.packageName)
            if (i < floor(star)) {
                findViewById<ImageView>(starId).setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.mipmap.clg_com_ui_xingxing, null))
            }else{
                // A whole star count has no half star, so every remaining position is drawn empty.
                if (floor(star)==ceil(star))
                    findViewById<ImageView>(starId).setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.mipmap.clg_com_ui_wuxing, null))
                else
                    if (i==floor(star).toInt()) findViewById<ImageView>(starId).setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.mipmap.clg_com_ui_banke, null))
                    else findViewById<ImageView>(starId).setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.mipmap.clg_com_ui_wuxing, null))
            }

        }
    }


    /**获取星星数  */
    fun getStar(score: Int): Double {
        // Each band of ten points adds half a star, from 0.5 for 10 to 19 up to 4.5 for 90 to 99.
        // For example, 65 falls in the 60 to 69 band and returns 3.0. Scores below 10, negative
        // scores and any score above 100 fall through to 0.0.
        if (score == 100) {
            return 5.0
        } else if (90 <= score && score < 100) {
            return 4.5
        } else if (80 <= score && score < 90) {
            return 4.0
        } else if (70 <= score && score < 80) {
            return 3.5
        } else if (60 <= score && score < 70) {
            return 3.0
        } else if (50 <= score && score < 60) {
            return 2.5
        } else if (40 <= score && score < 50) {
            return 2.0
        } else if (30 <= score && score < 40) {
            return 1.5
        } else if (20 <= score && score < 30) {
            return 1.0
        } else if (10 <= score && score < 20) {
            return 0.5
        }
        return 0.0
    }

}
