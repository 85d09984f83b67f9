/*
 * Runs a reward screen. A random praise clip plays, and after 3 seconds the first animation gives
 * way to a tappable second one. Tapping it reveals the info panel and starts timed steps of 2, 2.5
 * and 5 seconds. These hide the diamond, play two sounds and clear a preference flag. They then
 * post ShowHomeMedalEvent and return to HompageActivity. Meanwhile start() fetches diamond, coin
 * and medal data to fill the panel. The back key is ignored, so the timed run is the only way out.
 */
package com.cyveto.kotlin.samples.ui.Hompage.HighFive

import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ActivityUtils
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.entity.BaseEntity
import com.cyveto.kotlin.samples.event.ShowHomeMedalEvent
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Hompage.HompageActivity
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.ToastUtil

import org.greenrobot.eventbus.EventBus

import kotlin.random.Random

class HighFiveActivity : BaseActivity(){

    /**
     * Six clips; Random.nextInt(size) picks an index from 0 to 5.
     */
    private val musicList = mutableListOf(R.raw.tks_com_dub_awesome, R.raw.tks_com_dub_fantastic, R.raw.tks_com_dub_genius,
        R.raw.tks_com_dub_magnificent, R.raw.tks_com_dub_marvelous, R.raw.tks_com_dub_splendid)

    override fun attachLayoutRes(): Int {
        return R.layout.activity_high_five
    }

    override fun initView() {
        val index = Random.nextInt(musicList.size)
        MediaPlayerHelper.getInstance(this).playRaw(musicList[index])
        // The tap target lottie_2 only becomes visible when this delay fires.
        Handler().postDelayed({
            findViewById<LottieAnimationView>(R.id.lottie_1).visibility = View.GONE
            findViewById<LottieAnimationView>(R.id.lottie_2).visibility = View.VISIBLE
        }, 3000L)
        findViewById<LottieAnimationView>(R.id.lottie_2).setSingleClickListener {
            findViewById<LottieAnimationView>(R.id.lottie_2).visibility = View.GONE
            findViewById<LottieAnimationView>(R.id.lottie_3).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_info).visibility = View.VISIBLE
            MediaPlayerHelper.getInstance(this).playRaw(R.raw.com_com_se_gem)

            // The nested delays add up to 9.5 seconds from the tap to leaving the screen.
            Handler().postDelayed({
                findViewById<LottieAnimationView>(R.id.lottie_diamond).visibility = View.GONE
                MediaPlayerHelper.getInstance(this).playRaw(R.raw.tks_com_dub_soproudofyou)
                Handler().postDelayed({
                    MediaPlayerHelper.getInstance(this).playRaw(R.raw.com_com_se_win)
                    // The preference flag is cleared before the final delay starts.
                    AppConstant.SP.put("open_protect_eyes", false);
                    Handler().postDelayed({
                        // Posted before finishing. If the "times_id" extra is absent, toString on
                        // null yields the text "null", and "is_all" defaults to false.
                        EventBus.getDefault()
                            .post(
                                ShowHomeMedalEvent(
                                    intent.getStringExtra("times_id").toString(),
                                    intent.getBooleanExtra("is_all", false)
                                )
                            )
                        Log.i("TAG", "回到首页")
                        // Stops the shared player so sound does not carry over to the home screen.
                        MediaPlayerHelper.getInstance(this).pause()
                        // Finishes activities above HompageActivity, keeping it, because the
                        // include-self flag is false.
                        ActivityUtils.finishToActivity(HompageActivity::class.java, false)
                    }, 5000L)

                }, 2500L)


            }, 2000L)


        }
    }

    override fun start() {
        getStudentMedalCoin()
    }

    /**
     * Sends the parameters of an empty BaseEntity with a loading indicator shown. Null fields in
     * the result appear as "null" in the text templates, and errors are shown as a toast.
     */
    private fun getStudentMedalCoin() {
        val param = BaseEntity()
        MainRetrofit.service.getStudentMedalCoin(
            param.getParam()
        ).getData(null, null, isShowLoading = true, onSuccess = {
            val list = it.result.list
            findViewById<TextView>(R.id.tv_diamond).text = "${list?.allDrill}"
            findViewById<TextView>(R.id.tv_coin).text = "${list?.allCoin}"
            ImageUtil.loadNotPlace(this, findViewById<ImageView>(R.id.iv_medal), list?.medal_mainimg)
        }, onError = {
            ToastUtil.show(it.errortip)
        })
    }

    /**
     * Not calling super makes back do nothing.
     */
    override fun onBackPressed() {
        // 屏蔽返回键
    }
}
