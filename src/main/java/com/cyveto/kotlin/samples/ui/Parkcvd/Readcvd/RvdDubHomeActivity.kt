/*
 * Home screen offering two dubbing modes. Either button forwards this activity's own launch intent
 * to the multi or single dubbing activity, with its ids re-put, and then closes this screen.
 * start() runs three endlessly looping meteor animations whose durations all come from one base
 * time.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.content.Intent
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Checkable
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.BaseActivity
import kotlinx.android.synthetic.main.activity_rvd_dub_home.*

class RvdDubHomeActivity : BaseActivity()  {
    // Base period in milliseconds. The three meteor durations are this minus 3000, this, and this
    // minus 2000.
    private var animation_time: Long = 8000;
    override fun initView() {
        iv_dub_multi.setOnClickListener {
            with(iv_dub_multi){
                val currentTimeMillis = System.currentTimeMillis()
                // A click is ignored if under 1000 ms have passed since the time stored on this
                // view; for example, last 1000 and now 1500 gives 500, so nothing happens. A
                // Checkable view always passes.
                if(currentTimeMillis - getLastClickTime() > 1000 || this is Checkable) {
                    setLastClickTime(currentTimeMillis)
                    // Here intent is the activity's launch intent, so setClass retargets that same
                    // object. The extras are read from it and put back; the templates turn a
                    // missing picbooks_id or times_id into the text "null".
                    val intent: Intent = intent.setClass(this@RvdDubHomeActivity, RvdDubMultiActivity::class.java)
                            .putExtra("picbooks_id",    "${intent.getStringExtra("picbooks_id")}")
                            .putExtra("times_id",       "${intent.getStringExtra("times_id")}")
                            .putExtra("learnitems_id",  intent.getStringExtra("learnitems_id"))
                    startActivity(intent)
                    // Finishing removes this screen, so Back from the dubbing screen skips it.
                    finish()
                }
            }
        }

        iv_dub_single.setOnClickListener {
            with(iv_dub_single){
                val currentTimeMillis = System.currentTimeMillis()
                if(currentTimeMillis - getLastClickTime() > 1000 || this is Checkable) {
                    setLastClickTime(currentTimeMillis)
                    // Same flow as the multi button, targeting the single dubbing activity.
                    val intent: Intent = intent.setClass(this@RvdDubHomeActivity, RvdDubSingleActivity::class.java)
                            .putExtra("picbooks_id",    "${intent.getStringExtra("picbooks_id")}")
                            .putExtra("times_id",       "${intent.getStringExtra("times_id")}")
                            .putExtra("learnitems_id",  intent.getStringExtra("learnitems_id"))
                    startActivity(intent)
                    finish()
                }
            }
        }
    }

    override fun start() {
        setLiuxingAnimation()
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_rvd_dub_home
    }

    // Each meteor starts one own width right and one own height above its view and slides left by
    // whole own widths. It also moves down to a fraction of the parent's height, speeding up, and
    // jumps back to the start on each loop.
    fun setLiuxingAnimation() {
        // 横向流星
        TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                1.0f,
                Animation.RELATIVE_TO_SELF,
                -3.0f,
                Animation.RELATIVE_TO_SELF,
                -1.0f,
                Animation.RELATIVE_TO_PARENT,
                0.5f
        )
                .apply {
                    // 5000 ms to travel 4 widths, ending halfway down the parent.
                    duration = animation_time - 3000
                    repeatCount = Animation.INFINITE
                    repeatMode = Animation.RESTART
                    setInterpolator(this@RvdDubHomeActivity, android.R.anim.accelerate_interpolator)
                }
                .let {
                    imv_liuxing_1.startAnimation(it)
                }

        //斜向流星1
        TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                1.0f,
                Animation.RELATIVE_TO_SELF,
                -6.0f,
                Animation.RELATIVE_TO_SELF,
                -1.0f,
                Animation.RELATIVE_TO_PARENT,
                1.25f
        )
            .apply {


                // 8000 ms to travel 7 widths, ending below the parent's bottom edge at 1.25.
                duration = animation_time
                repeatCount = Animation.INFINITE
                repeatMode = Animation.RESTART
                setInterpolator(this@RvdDubHomeActivity, android.R.anim.accelerate_interpolator)
            }
            .let {
                imv_liuxing_2.startAnimation(it)
            }

        //斜向流星2
        TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                1.0f,
                Animation.RELATIVE_TO_SELF,
                -4.0f,
                Animation.RELATIVE_TO_SELF,
                -1.0f,
                Animation.RELATIVE_TO_PARENT,
                1.25f
        )
                .apply {


                    // 6000 ms to travel 5 widths, ending at the same depth as the second meteor.
                    duration = animation_time - 2000
                    repeatCount = Animation.INFINITE
                    repeatMode = Animation.RESTART
                    setInterpolator(this@RvdDubHomeActivity, android.R.anim.accelerate_interpolator)
                }
                .let {
                    imv_liuxing_3.startAnimation(it)
                }
    }
}
