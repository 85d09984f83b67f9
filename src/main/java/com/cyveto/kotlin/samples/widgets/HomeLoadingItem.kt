/*
 * A LinearLayout item that inflates item_home_loading into itself when built with a context. The
 * caller then drives it through setters that toggle the iv_type and iv_status icons, load a type
 * image and set a name. Null or empty strings leave the current image or text untouched.
 */
package com.cyveto.kotlin.samples.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.utils.ImageUtil

class HomeLoadingItem : LinearLayout {
    private val TAG = "HomeLoadingItem"

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

    }

    private fun init(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.item_home_loading, this, true)
    }

    /**
     * Only shows iv_type, and leaves iv_status as it is.
     */
    public fun setTypeView() {
        findViewById<ImageView>(R.id.iv_type).visibility = View.VISIBLE
    }

    /**
     * The finished state replaces the type icon with the status icon.
     */
    public fun setFinishStatus() {
        findViewById<ImageView>(R.id.iv_type).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_status).visibility = View.VISIBLE
    }

    /**
     * The image is loaded through ImageUtil.loadNotPlace only when a non-empty string is given.
     */
    public fun setTypeImg(img: String?) {
        if (img != null && img.length > 0) {
            ImageUtil.loadNotPlace(context, findViewById<ImageView>(R.id.iv_type), img)
        }
    }

    public fun setName(name: String?) {
        // A null or empty name keeps the text already shown.
        if (name != null && name.length > 0) {
            findViewById<TextView>(R.id.tv_name).text = name
        }
    }
}
