/*
 * Shows the user's collected audio and video in two swipeable tabs, with a floating audio player
 * and routing for the back button. initView reads the intent extras into isPlay, isShow, imageUrl
 * and playType, which decide whether the player is visible. Player clicks update those fields and
 * post the shared BlhAudioControlEvent. Incoming ImgUrlEvent posts either close the screen or show
 * the player with a new image. The back handlers pass the same fields on to BlhMoreActivity or
 * finish. On resume, if this activity is on top and the eye timer is spent, it resets the timer
 * and opens BlhSleepActivity; an OverTimeEvent does the same without checking the timer.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.google.android.material.tabs.TabLayout
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.BlhDownloadVPAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.event.BlhAudioControlEvent
import com.cyveto.kotlin.samples.event.ImgUrlEvent
import com.cyveto.kotlin.samples.event.OverTimeEvent
import com.cyveto.kotlin.samples.ext.TextScaleConfig
import com.cyveto.kotlin.samples.ext.FixedWidthTextTabViewConfig
import com.cyveto.kotlin.samples.ext.createTextScaleMediatorByTextView
import com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui.fragment.BlhCollectAudioFragment
import com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui.fragment.BlhCollectVideoFragment
import com.cyveto.kotlin.samples.ui.activity.BlhSleepActivity
import com.cyveto.kotlin.samples.widgets.FloatAudioView
import com.cyveto.kotlin.samples.widgets.TitleBar
import androidx.core.content.res.ResourcesCompat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BlhCollectActivity : BaseActivity() {
    /**
     * Image shown on the floating player and passed on to the next screen by the back handlers;
     * replaced by the url of every ImgUrlEvent received.
     */
    private var imageUrl: String? = null
    /**
     * Player state mirrored from the extras and from player clicks, so that the back navigation
     * can hand it to BlhMoreActivity.
     */
    private var isPlay: Boolean = false
    private var isShow: Boolean = false
    private var playType: Int = 0
    private var event: BlhAudioControlEvent = BlhAudioControlEvent()

    /**
     * Back-route flags read once from the intent: is_open is checked first and wins over
     * is_pre_school when both are true.
     */
    var is_open: Boolean = false
    var is_pre_school: Boolean = false
    override fun initView() {
        findViewById<TitleBar>(R.id.title_bar).setStartTitle(resources.getString(R.string.my_collect))
        findViewById<TitleBar>(R.id.title_bar).setTitleColor(R.color.Color_0E80EA)
        findViewById<TitleBar>(R.id.title_bar).hidePrompt()

        is_open = intent.getBooleanExtra("is_open", false)
        is_pre_school = intent.getBooleanExtra("is_pre_school", false)

        // Any?.toString() turns a missing extra into the text "null", so after this line imageUrl
        // is a non-null String until an ImgUrlEvent replaces it.
        imageUrl = (intent.getStringExtra("image_url") as String?).toString()
        isPlay = intent.getBooleanExtra("is_play", false)
        isShow = intent.getBooleanExtra("is_show", false)
        playType = intent.getIntExtra("play_type", 0)
        // The buttons are set whether or not the player shows now: an image event may show it
        // later. Each button reuses one BlhAudioControlEvent and mutates it before posting.
        // Subscribers receive the same object each time, so its fields change under any
        // subscriber that keeps it.
        findViewById<FloatAudioView>(R.id.floating).setOnFloatClickListener(object :
            FloatAudioView.OnFloatClickListener {
            override fun onPlay() {
                // Floating player: play clicked
                event.status = true
                event.isShow = true
                isShow = true
                isPlay = true
                EventBus.getDefault().post(event)
            }

            override fun onPause() {
                // Floating player: pause clicked
                event.status = false
                event.isShow = true
                isShow = true
                isPlay = false
                EventBus.getDefault().post(event)
            }

            override fun onClose() {
                // Floating player: closed
                event.status = false
                event.isShow = false
                isShow = false
                isPlay = false
                EventBus.getDefault().post(event)
                findViewById<FloatAudioView>(R.id.floating).pauseRotateAnim()
                findViewById<FloatAudioView>(R.id.floating).visibility = View.GONE
            }
        })
        // The player shows if either flag is set. For example, is_play=true with is_show=false
        // still shows it, and isShow is then forced to true so later navigation reports it as
        // shown.
        if (!isPlay && !isShow) {
            findViewById<FloatAudioView>(R.id.floating).visibility = View.GONE
        } else {
            findViewById<FloatAudioView>(R.id.floating).visibility = View.VISIBLE
            isShow = true
            findViewById<FloatAudioView>(R.id.floating).setImage(imageUrl!!)
            // Reads play_type from the intent again, which gives the same value already stored in
            // playType.
            findViewById<FloatAudioView>(R.id.floating).setPageType(
                intent.getIntExtra(
                    "play_type",
                    0
                )
            )
            // Shown but not playing: the player stays visible with its rotation animation stopped.
            if (!isPlay) findViewById<FloatAudioView>(R.id.floating).pauseRotateAnim()
        }

        findViewById<TitleBar>(R.id.title_bar).setOnItemClickListener(object :
            TitleBar.OnItemClickListener {
            // Title-bar back, with three routes. With is_open, it opens BlhMoreActivity with the
            // full player state and finishes. With is_pre_school, it opens BlhMoreActivity with
            // that state but leaves this activity on the stack. Otherwise it looks at the stored
            // course_mold.
            override fun onBack() {
                if (is_open) {
                    val intent = Intent(this@BlhCollectActivity, BlhMoreActivity::class.java)
                    intent.putExtra("is_pre_school", is_pre_school)
                    intent.putExtra("is_open", is_open)
                    intent.putExtra("image_url", imageUrl)
                    intent.putExtra("is_play", isPlay)
                    intent.putExtra("is_show", isShow)
                    intent.putExtra("play_type", playType)
                    startActivity(intent)
                    finish()
                } else if (is_pre_school) {
                    val intent = Intent(this@BlhCollectActivity, BlhMoreActivity::class.java)
                    intent.putExtra("is_play", isPlay)
                    intent.putExtra("is_show", isShow)
                    intent.putExtra("image_url", imageUrl)
                    intent.putExtra("is_pre_school", is_pre_school)
                    intent.putExtra("play_type", playType)
                    startActivity(intent)
                } else {
                    // course_mold "1" just closes this screen. Any other value, or the default
                    // "0", tells listeners to close via a type 3 ImgUrlEvent and then unwinds to
                    // BlhAudioActivity, keeping that activity because the second argument is
                    // false.
                    if (AppConstant.SP.getString("course_mold", "0") == "1") {
                        finish()
                    } else {
                        EventBus.getDefault().post(ImgUrlEvent(3, imageUrl))
                        ActivityUtils.finishToActivity(BlhAudioActivity::class.java, false)
                    }
                }
            }

            override fun onPrompt() {

            }
        })
        // The tab labels and the fragments are paired by index, and getText reads tabs[position],
        // so both lists must keep the same order and length (audio at 0, video at 1).
        val tabs = arrayOf(
            resources.getString(R.string.audio), resources.getString(R.string.video)
        )
        val fragments = arrayListOf<Fragment>(
            BlhCollectAudioFragment(), BlhCollectVideoFragment()
        )
        val pagerAdapter = BlhDownloadVPAdapter(this, fragments)
        findViewById<ViewPager2>(R.id.vp_download).adapter = pagerAdapter
        // The tab text sizes differ between pad and phone: sp_12 and sp_9 on a pad, sp_20 and
        // sp_15 otherwise.
        val config = TextScaleConfig(
            visibleStartSize = resources.getDimensionPixelSize(if (App.isPad()) R.dimen.sp_12 else R.dimen.sp_20),
            visibleEndSize = resources.getDimensionPixelSize(if (App.isPad()) R.dimen.sp_9 else R.dimen.sp_15),
            padding = true
        )

        findViewById<TabLayout>(R.id.tab_download).createTextScaleMediatorByTextView(
            findViewById<ViewPager2>(R.id.vp_download),
            object : FixedWidthTextTabViewConfig(config) {
                override fun getText(position: Int): String {
                    return tabs[position]
                }

                override fun onVisibleTextViewInit(tv: TextView) {
                    tv.setTextColor(
                        ResourcesCompat.getColor(
                            this@BlhCollectActivity.resources,
                            R.color.text666,
                            null
                        )
                    )
                }
            }).attach()
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_blh_collect
    }

    override fun start() {
    }

    override fun useAdapterScreen(): Boolean {
        return true
    }

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ImgUrlEvent) {
        imageUrl = event.url
        if (event.type == 3) {
            finish()
        } else {
            if (findViewById<FloatAudioView>(R.id.floating).visibility == View.GONE) {
                findViewById<FloatAudioView>(R.id.floating).visibility = View.VISIBLE
                isShow = true
            }
            findViewById<FloatAudioView>(R.id.floating).setImage(imageUrl!!)
            findViewById<FloatAudioView>(R.id.floating).setPageType(event.type)
        }
    }

    /**
     * Acts only when this class's simple name matches the top activity's. It refills
     * protect_eyes_remain_time from protect_eyes_time, stores false in open_protect_eyes, and
     * opens BlhSleepActivity tagged with is_blh_collect.
     */
    override fun onMessageEvent(event: OverTimeEvent) {
        val topActivityName = ActivityUtils.getTopActivity().javaClass.simpleName
        val currentActivityName = javaClass.simpleName
        if (topActivityName == currentActivityName) {
            Log.i("TAG", currentActivityName)
            AppConstant.SP.put(
                "protect_eyes_remain_time",
                AppConstant.SP.getInt("protect_eyes_time")
            )
            AppConstant.SP.put("open_protect_eyes", false)
            val intent = Intent(
                this,
                BlhSleepActivity::class.java
            )
            intent.putExtra("is_blh_collect", true)
            startActivity(intent)
        }
    }

    /**
     * The back key runs super.onBackPressed() first, then routes the same way as the title-bar
     * back but without the player extras. In the is_open and is_pre_school routes it also posts a
     * type 3 ImgUrlEvent before opening BlhMoreActivity. When course_mold is not "1" it posts that
     * event and finishes, without unwinding to BlhAudioActivity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (is_open) {
            EventBus.getDefault().post(ImgUrlEvent(3, imageUrl))
            val intent = Intent(this, BlhMoreActivity::class.java)
            intent.putExtra("is_pre_school", is_pre_school)
            intent.putExtra("is_open", is_open)
            startActivity(intent)
            finish()
        } else if (is_pre_school) {
            EventBus.getDefault().post(ImgUrlEvent(3, imageUrl))
            val intent = Intent(this, BlhMoreActivity::class.java)
            intent.putExtra("is_pre_school", is_pre_school)
            startActivity(intent)
        } else {
            if (AppConstant.SP.getString("course_mold", "0") == "1") {
                finish()
            } else {
                EventBus.getDefault().post(ImgUrlEvent(3, imageUrl))
                finish()
            }
        }
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onResume() {
        super.onResume()
        // The eye-protection check runs each time this screen comes back to the foreground.
        onShowProtectEyes()
    }

    /**
     * The check is the same as the OverTimeEvent handler, but only fires when the stored remaining
     * time is 0 and a default exists. For example, remain 0 and default 30 stores 30 and opens the
     * sleep page, while a default of 0 does nothing.
     */
    override fun onShowProtectEyes() {
        val topActivityName = ActivityUtils.getTopActivity().javaClass.simpleName
        val currentActivityName = javaClass.simpleName
        if (topActivityName == currentActivityName) {
            val remainTime = AppConstant.SP.getInt("protect_eyes_remain_time")
            val defaultTime = AppConstant.SP.getInt("protect_eyes_time")
            if (remainTime == 0 && defaultTime > 0) {  // Eye protection timer has run out: reset it and show the eye protection page
                Log.i("TAG", "特殊页面调用触发护眼，重启定时器:$currentActivityName")
                AppConstant.SP.put(
                    "protect_eyes_remain_time",
                    AppConstant.SP.getInt("protect_eyes_time")
                )
                AppConstant.SP.put("open_protect_eyes", false)
                val intent = Intent(
                    this,
                    BlhSleepActivity::class.java
                )
                intent.putExtra("is_blh_collect", true)
                startActivity(intent)
            }
        }
    }
}
