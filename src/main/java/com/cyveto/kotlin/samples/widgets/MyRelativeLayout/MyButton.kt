package com.cyveto.kotlin.samples.widgets.MyRelativeLayout

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * An AppCompatButton whose background is drawn from the mButton_* shape attributes (see BaseViewHelper).
 */
open class MyButton : AppCompatButton {
    var viewHelper: BaseViewHelper? = null

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        viewHelper = BaseViewHelper {
            complete()
        }
        // an android:background given in the layout wins over the shape attributes
        val hasBackground = attrs?.getAttributeValue(ANDROID_NS, "background") != null
        if (viewHelper!!.readAttrs(context, attrs, hasBackground)) {
            complete()
        }
    }

    /**
     * Applies the collected style to this view again.
     */
    fun complete() {
        viewHelper!!.viewComplete(this)
    }

    companion object {
        private const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
    }
}
