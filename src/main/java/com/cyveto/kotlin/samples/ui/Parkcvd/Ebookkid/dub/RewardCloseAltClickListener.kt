/*
 * Handles the close button. After a debounced click it destroys the activity's audio, if any, and
 * then finishes the activity.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.dub

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.cyveto.kotlin.baselibs.ext.lastClickTime

class RewardCloseAltClickListener(val target: View, val time: Long, val activity: EbookStyleID10Activity): View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - target.lastClickTime > time || target is Checkable) {
            target.lastClickTime = currentTimeMillis
            (target as ImageView).apply {
                // The safe call skips destroy when audio is null; finish runs either way.
                activity.audio?.destroy()

                activity.finish()
            }
        }
    }
}
