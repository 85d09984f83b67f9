/*
 * Closes the login activity when the back view is clicked, dropping repeat clicks that come within
 * time milliseconds of the last accepted one, unless the view is Checkable.
 */
package com.cyveto.kotlin.samples.ui.Logpage

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.cyveto.kotlin.baselibs.ext.lastClickTime

class InitDataBackClick(private val target:View, private val time:Long, private val activity:AccountLoginActivity) : View.OnClickListener{
    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        if(currentTimeMillis - target.lastClickTime > time || target is Checkable){
            target.lastClickTime = currentTimeMillis
            (target as ImageView)
            activity.finish()
        }
    }

}
