/*
 * Debounced click handler that opens MedalLaunchActivity. It passes the diamond and coin totals
 * currently displayed on the home screen.
 */
package com.cyveto.kotlin.samples.ui.Hompage

import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.ui.Farmcvd.Medal.MedalLaunchActivity

/**
 *点击查看勋章墙
 */
class MedalClickListener( private val target:View,private val time:Long,private val activity: HompageActivity):View.OnClickListener {


    override fun onClick(view: View) {
        val current = System.currentTimeMillis()
        // A click passes when more than time ms have elapsed since the last accepted click, or
        // when the target is Checkable. Only then is the new time stored.
        if (current - target.getLastClickTime() > time || target is Checkable) {
            target.setLastClickTime(current)
            val intent = Intent(activity,MedalLaunchActivity::class.java)
            // The totals are sent as the visible TextView text, so the medal screen receives
            // whatever the home screen last rendered, as strings.
            intent.putExtra("allDrill", activity.findViewById<TextView>(R.id.tv_diamond).text.toString())
            intent.putExtra("allCoin",activity.findViewById<TextView>(R.id.tv_coin).text.toString())
            activity.startActivity(intent)
        }
    }
}
