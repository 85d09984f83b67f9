/*
 * Switches the login screen to Thai after the click debounce. If lagType is not already 1, it sets
 * it to 1, gives btn_fan the selected look, resets btn_jian and calls changeLanguage with the
 * THAILAND language.
 */
package com.cyveto.kotlin.samples.ui.Logpage

import android.view.View
import android.widget.Button
import android.widget.Checkable
import androidx.core.content.res.ResourcesCompat
import com.cyveto.kotlin.baselibs.config.LanguageType
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R
import org.jetbrains.anko.textColor

class InitLoginChangeThaiClick(private val target:View, private val time:Long, private val activity: AccountLoginActivity) : View.OnClickListener{
    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        if(currentTimeMillis - target.lastClickTime > time || target is Checkable){
            target.lastClickTime = currentTimeMillis
            // lagType 1 marks Thai here: from 0 the switch goes ahead, and from 1 the click has no
            // effect beyond updating lastClickTime.
            if(activity.lagType!=1){
                activity.lagType = 1
                // In this listener btn_fan is the button that gets selected, so btn_fan stands for
                // Thai and btn_jian for Chinese on this screen.
                activity.findViewById<Button>(R.id.btn_fan).textColor = ResourcesCompat.getColor(activity.resources, R.color.white,null)
                activity.findViewById<Button>(R.id.btn_fan).background = ResourcesCompat.getDrawable(activity.resources, R.drawable.bg_lanauage_type,null)
                activity.findViewById<Button>(R.id.btn_jian).textColor = ResourcesCompat.getColor(activity.resources, R.color.Color_0D8AFF,null)
                activity.findViewById<Button>(R.id.btn_jian).background = null
                activity.changeLanguage(LanguageType.THAILAND.language)
            }
        }
    }

}
