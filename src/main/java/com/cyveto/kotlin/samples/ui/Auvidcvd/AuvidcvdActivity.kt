/*
 * Shows the video home screen: section tiles, looping shooting-star animations and a Lottie
 * carousel that plays one section's animation at a time. initView picks assets from the
 * course_mold preference and App.LAN_IS_DL and wires the clicks. setLottie then reads the stored
 * power tree and shows or hides each section, collecting the shown sections' animations in
 * lottieList. When an animation ends, animationListener starts a one-second Timer that posts to
 * handle. handle counts down sleep_time, cancels the timer and plays the next animation in
 * lottieList, so the carousel loops with a pause between items.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd

import android.animation.Animator
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.media.MediaPlayer
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.GudieItemBean
import com.cyveto.kotlin.samples.bean.StudentItemInfoBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.entity.BaseEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui.BlhAudioActivity
import com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui.BlhMoreActivity
import com.cyveto.kotlin.samples.ui.Auvidcvd.Focusclass.FocusclassActivity
import com.cyveto.kotlin.samples.ui.Auvidcvd.Lanclass.LanclassActivity
import com.cyveto.kotlin.samples.utils.AndroidUtils
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.utils.GuideUtils
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.LanImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.widgets.TitleBar
import kotlinx.android.synthetic.main.activity_auvidcvd.*
import java.util.Timer
import java.util.TimerTask

/***
 *    整个视频播放的首页
 *    千万不要动总的一些变量，会影响动画的轮播
 *
 * */
class AuvidcvdActivity : BaseActivity(), IView {
    /**
     * True when the stored course_mold is "0"; chooses the school or kid set of Lottie files, and
     * the guide narration for the focus-class step.
     */
    private var isSchool: Boolean = true
    private var mediaPlayer: MediaPlayerHelper? = null
    private var ivMapBg: ImageView? = null
    private var rlMapBg: RelativeLayout? = null
    private var llNoData: LinearLayout? = null

    /**
     * Created on first use, so the wait dialog is built only if showLoading or hideLoading is ever
     * called.
     */
    private val mDialog: Dialog by lazy { DialogUtil.getWaitDialog(this, getString(R.string.loading)) }

    /**
     * setLottie reads section views and mediaPlayer, so it relies on initView having already run.
     */
    override fun start() {
        setLiuxingAnimation()
        setLottie()
    }

    /**
     * Guide steps in display order, rebuilt by setGuideData and handed to GuideUtils by guide.
     */
    var guideList: MutableList<GudieItemBean> = ArrayList()
    /**
     * Maps a base asset name to a Lottie file, e.g. "avc_com_ani_sch_jujiao" becomes
     * "avc_com_ani_sch_jujiao.json" when App.LAN_IS_DL is true and
     * "avc_com_ani_sch_jujiao_tw.json" otherwise.
     */
    private fun getLottieString(dlString: String):String{
        if (App.LAN_IS_DL) return "$dlString.json" else return "${dlString}_tw.json"
    }
    override fun initView() {
        LanImageUtil.setLanImg(iv_title, this, LanImageUtil.epc_com_title_epc)
        // Any value other than "0", including a missing key (which defaults to "0" and so counts
        // as school), selects the kid assets below.
        isSchool = AppConstant.SP.getString("course_mold", "0") == "0"
        ivMapBg = findViewById(R.id.iv_map_bg)
        // AndroidUtils.isPad decides the map background; the activity's own isPad method is not
        // used here.
        if (!AndroidUtils.isPad(this))
            ivMapBg?.setImageResource(R.mipmap.avc_mp_bg_sch_bl)
        else ivMapBg?.setImageResource(R.mipmap.avc_pad_bg_blue)
        if (isSchool) {
            lottie_blh.setAnimation(getLottieString("avc_com_ani_sch_bailehui"))
            lottie_lan_class.setAnimation(getLottieString("avc_com_ani_sch_hudong"))
            lottie_focus_class.setAnimation(getLottieString("avc_com_ani_sch_jujiao"))
        } else {
            lottie_blh.setAnimation(getLottieString("avc_com_ani_kid_bailehui"))
            lottie_lan_class.setAnimation(getLottieString("avc_com_ani_kid_hudong"))
            lottie_focus_class.setAnimation(getLottieString("avc_com_ani_kid_jujiao"))
        }
        llNoData = findViewById(com.kidcastle.kidapp.plus.R.id.ll_no_data)

        llNoData?.setSingleClickListener {
            intent = Intent(this@AuvidcvdActivity, LanclassActivity::class.java)
            startActivity(intent)
        }


        // Reads the same preference as isSchool, so the tile images and preview animation follow
        // the same course_mold choice.
        if (AppConstant.SP.getString("course_mold", "0") == "0") {
            //幼小
            ImageUtil.loadNotPlace(this, iv_blh, "https://assets.example/appdev/Auvidcvd/Index/avc_com_ui_bailehui_1.png")
            ImageUtil.loadNotPlace(this, iv_lan_class, "https://assets.example/appdev/Auvidcvd/Index/avc_com_ui_hudong_1.png")
            ImageUtil.loadNotPlace(this, iv_focus_class, "https://assets.example/appdev/Auvidcvd/Index/avc_com_ui_jujiao_1.png")
            if (App.LAN_IS_DL)
                lottie_yuxi.setAnimation("com_com_ani_perview_sch.json")
            else
                lottie_yuxi.setAnimation("com_com_ani_perview_sch_tw.json")
        } else {
            if (App.LAN_IS_DL)
                lottie_yuxi.setAnimation("com_com_ani_perview_kid.json")
            else
                lottie_yuxi.setAnimation("com_com_ani_perview_kid_tw.json")
            ImageUtil.loadNotPlace(this, iv_blh, "https://assets.example/appdev/Auvidcvd/Index/avc_com_ui_xueqianbailehui_1.png")
            ImageUtil.loadNotPlace(this, iv_lan_class, "https://assets.example/appdev/Auvidcvd/Index/avc_com_ui_xueqianhudong_1.png")
            ImageUtil.loadNotPlace(this, iv_focus_class, "https://assets.example/appdev/Auvidcvd/Index/avc_com_ui_xueqianjujiao_1.png")
        }
        ll_blh.setSingleClickListener {
            recordPointAction("App-Bailehui")
            // A course_mold of "1" opens BlhMoreActivity directly; any other value first asks the
            // server through getIsOpen which screen to open.
            if (AppConstant.SP.getString("course_mold", "0") == "1") {
                intent = Intent(this@AuvidcvdActivity, BlhMoreActivity::class.java)
                intent.putExtra("is_play", false)
                intent.putExtra("is_open", true)
                intent.putExtra("is_pre_school", true)
                startActivity(intent)
            } else {
                getIsOpen()
            }


        }
        /**
         * 预习片
         */
        lottie_yuxi.setSingleClickListener {
            recordPointAction("App-Previewcvd")
            intent = Intent(this@AuvidcvdActivity, AuvidKctvActivity::class.java)
            startActivity(intent)
        }

        ll_lan_class.setSingleClickListener {
            recordPointAction("App-Focusclass")
            intent = Intent(this@AuvidcvdActivity, LanclassActivity::class.java)
            intent.putExtra("media_type", "0")
            startActivity(intent)
        }
        ll_focus_class.setSingleClickListener {
            recordPointAction("App-Lanclass")
            intent = Intent(this@AuvidcvdActivity, FocusclassActivity::class.java)
            startActivity(intent)
        }
        title_bar.showPrompt()

        title_bar.setOnItemClickListener(object : TitleBar.OnItemClickListener {
            override fun onBack() {
                finish()
            }

            override fun onPrompt() {
                guide(true)
            }
        })
        // The helper is shared with the guide, so it must be set here before guide can dereference
        // it with !!.
        mediaPlayer = MediaPlayerHelper.getInstance(this)
        mediaPlayer?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
            // Starts playback as soon as the helper reports the media is prepared; completion
            // needs no action.
            override fun onPrepared(mp: MediaPlayer) {
                mediaPlayer?.start()
            }

            override fun onCompletion(mp: MediaPlayer) {

            }
        })
    }

    /**
     * Builds the guide steps from current visibility, so it must run after addPower has shown or
     * hidden the sections. The title-bar prompt step is always first; each visible section adds
     * one step, giving one to four steps in total.
     */
    fun setGuideData() {
        guideList.clear()
        var bean = GudieItemBean()
        bean.need_guide_view = title_bar.getPrompt()
        bean.round = resources.getDimensionPixelOffset(R.dimen.dp_24)
        bean.use_click = true
        bean.view = R.layout.view_guide_com_top
        bean.meida_raw = if (App.LAN_IS_DL) R.raw.help_com_dub_avc_01 else R.raw.help_com_dub_avc_01_tw
        bean.text = getString(R.string.guide_com_dub_avc_01)
        guideList.add(bean)
        // A section hidden by addPower gets no step, so the guide never points at a view that is
        // GONE.
        if (ll_blh.visibility == View.VISIBLE) {
            bean = GudieItemBean()
            bean.need_guide_view = lottie_blh
            bean.round = resources.getDimensionPixelOffset(R.dimen.dp_24)
            bean.use_click = true
            bean.view = R.layout.view_guide_pkc_home_map
            bean.meida_raw = if (App.LAN_IS_DL) R.raw.help_com_dub_avc_02 else R.raw.help_com_dub_avc_02_tw
            bean.text = getString(R.string.guide_com_dub_avc_02)
            guideList.add(bean)
        }
        if (ll_lan_class.visibility == View.VISIBLE) {
            bean = GudieItemBean()
            bean.need_guide_view = lottie_lan_class
            bean.round = resources.getDimensionPixelOffset(R.dimen.dp_24)
            bean.use_click = true
            bean.view = R.layout.view_guide_pkc_home_map
            bean.meida_raw = if (App.LAN_IS_DL) R.raw.help_com_dub_avc_03 else R.raw.help_com_dub_avc_03b_tw

            bean.text = getString(R.string.guide_com_dub_avc_03)
            guideList.add(bean)
        }
        if (ll_focus_class.visibility == View.VISIBLE) {
            bean = GudieItemBean()
            bean.need_guide_view = lottie_focus_class
            bean.round = resources.getDimensionPixelOffset(R.dimen.dp_24)
            bean.use_click = true
            bean.view = R.layout.view_guide_pkc_home_map
            // Only this step varies by course type; the other section steps change only with
            // language.
            if (isSchool) {
                bean.meida_raw = if (App.LAN_IS_DL) R.raw.help_com_dub_avc_04_sch else R.raw.help_com_dub_avc_04_sch_tw
                bean.text = getString(R.string.guide_com_dub_avc_04_sch)
            } else {
                bean.meida_raw = if (App.LAN_IS_DL) R.raw.help_com_dub_avc_04_kid else R.raw.help_com_dub_avc_04_kid_tw
                bean.text = getString(R.string.guide_com_dub_avc_04_kid)
            }
            guideList.add(bean)
        }

    }

    /**
     * guide(false) runs once after setLottie builds the list, and guide(true) runs when the
     * title-bar prompt is tapped; GuideUtils receives the flag along with the shared mediaPlayer
     * and the step list.
     */
    private fun guide(isAlways: Boolean) {
        GuideUtils.setGuideList(this, mediaPlayer!!, isAlways, "小奇乐园", guideList)
    }

    //流星动画
    fun setLiuxingAnimation() {
        // Moves the star from 1 to -3 of its own width horizontally, and from -1 of its own height
        // to half the parent's height vertically. With animation_time at 8000 the three stars loop
        // every 5000, 8000 and 6000 ms, so they stay out of step.
        val animation_1 = TranslateAnimation(Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, -3f, Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_PARENT, 0.5f)
        animation_1.duration = animation_time - 3000
        // A repeat count of -1 is Animation.INFINITE; together with RESTART, each star jumps back
        // to its start after every pass.
        animation_1.repeatCount = -1
        animation_1.repeatMode = Animation.RESTART
        animation_1.setInterpolator(this, android.R.anim.accelerate_interpolator)
        imv_liuxing_1.startAnimation(animation_1)
        val animation_2 = TranslateAnimation(Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, -6f, Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_PARENT, 1.25f)
        animation_2.duration = animation_time
        animation_2.repeatCount = -1
        animation_2.repeatMode = Animation.RESTART
        animation_2.setInterpolator(this, android.R.anim.accelerate_interpolator)
        imv_liuxing_2.startAnimation(animation_2)

        val animation_3 = TranslateAnimation(Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, -4f, Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_PARENT, 1.25f)
        animation_3.duration = animation_time - 2000
        animation_3.repeatCount = -1
        animation_3.repeatMode = Animation.RESTART
        animation_3.setInterpolator(this, android.R.anim.accelerate_interpolator)
        imv_liuxing_3.startAnimation(animation_3)
    }

    /**
     * Asks the server whether this course is open and opens one of two Bailehui screens from the
     * reply. The failure callback is empty, so a failed request opens nothing.
     */
    fun getIsOpen() {
        val entity = BaseEntity()
        MainRetrofit.service.courseTimesisopen(entity.param)
                  .getData(null, null, false, {
                      val list = it.result?.list!!
                      // An isopen value of "0" opens BlhMoreActivity with the same extras as the
                      // course_mold "1" path; any other value opens BlhAudioActivity.
                      if (list.isopen == "0") {
                          intent = Intent(this@AuvidcvdActivity, BlhMoreActivity::class.java)
                          intent.putExtra("is_play", false)
                          intent.putExtra("is_open", true)
                          intent.putExtra("is_pre_school", true)
                          startActivity(intent)
                      } else {
                          intent = Intent(this@AuvidcvdActivity, BlhAudioActivity::class.java)
                          startActivity(intent)
                      }
                  }, {

                  })

    }

    override fun showError(errorMsg: String) {

    }

    override fun showMsg(msg: String) {

    }

    /**
     * Shows the lazily created wait dialog; hideLoading dismisses that same instance.
     */
    override fun showLoading() {
        mDialog.show()
    }

    override fun showDefaultMsg(msg: String) {

    }

    override fun hideLoading() {
        mDialog.dismiss()
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_auvidcvd
    }

    override fun useAdapterScreen(): Boolean {
        return true
    }

    /**
     * Holds only the most recent countdown timer; onAnimationEnd replaces it and handle cancels it
     * before the next animation starts.
     */
    private var timeLottie: Timer? = Timer()
    override fun onDestroy() {
        super.onDestroy()
        // Stops the pending countdown so no more messages are posted to handle after the activity
        // is destroyed.
        timeLottie?.cancel()
    }

    /**
     * 判断是手机还是平板
     *
     * @param context
     * @return 是否是平板
     */
    fun isPad(context: Context): Boolean {
        return (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }


    /**
     * Base duration in ms for the star animations; the three stars use it minus 3000, itself, and
     * minus 2000.
     */
    private var animation_time: Long = 8000
    /**
     * Number of one-second ticks to wait between carousel items. With 5, ticks at 0 s through 4 s
     * count it down to 0, and the tick at 5 s advances the carousel.
     */
    var sleep_time = 5
    var lottie_type: Int = 0//当前lottie index
    /**
     * Carousel order follows the addPower calls in setLottie, limited to sections whose status is
     * not 0. For example, if only Previewcvd and Bailehui are nonzero, the list is [lottie_yuxi,
     * lottie_blh].
     */
    private var lottieList: MutableList<LottieAnimationView> = ArrayList()//和当前课程所学科目有关
    /**
     * Turns the stored power_tree JSON into section visibility and the carousel list, starts the
     * first animation, then builds and shows the guide.
     */
    fun setLottie() {

        var powerBeanList = AppConstant.SP.getString("power_tree")
        // An empty stored string skips parsing, so lottieList stays empty and the no-data view is
        // shown.
        if (powerBeanList.isNotEmpty()) {
            val gson = Gson()
            val powerBeans = gson.fromJson<List<StudentItemInfoBean.ListBean.PowerTreeBean>>(
                    powerBeanList,
                    object : TypeToken<List<StudentItemInfoBean.ListBean.PowerTreeBean>>() {}.type
            )
            // Each of the four branch names must be present in the stored list; find returns null
            // for a missing one, and !! then throws.
            addPower(powerBeans.find { it.fucmodule_branch == "Previewcvd" }!!)
            addPower(powerBeans.find { it.fucmodule_branch == "Bailehui" }!!)
            addPower(powerBeans.find { it.fucmodule_branch == "Lanclass" }!!)
            addPower(powerBeans.find { it.fucmodule_branch == "Focusclass" }!!)
        }
        // Listeners are attached before the first playAnimation, so the first animation's end
        // already starts the countdown to the next item.
        if (lottieList.size > 0) {
            ll_content.visibility = View.VISIBLE
            tv_no_data.visibility = View.GONE
            for (item: LottieAnimationView in lottieList) {
                item.addAnimatorListener(animationListener)
            }
            lottie_type = 0
            lottieList.get(lottie_type).playAnimation()
        } else {
            ll_content.visibility = View.GONE
            tv_no_data.visibility = View.VISIBLE
        }
        // Runs after the visibility changes above, so the guide covers only the sections left
        // visible.
        setGuideData()
        guide(false)
    }

    /**
     * Status 0 hides the section's container and leaves its animation out of lottieList. Any other
     * status shows the container and appends the animation, so the call order sets the carousel
     * order. Unknown branch names are ignored.
     */
    private fun addPower(bean: StudentItemInfoBean.ListBean.PowerTreeBean) {
        when (bean.fucmodule_branch) {
            "Bailehui" -> {
                if (bean.status == 0) ll_blh.visibility = View.GONE
                else {
                    ll_blh.visibility = View.VISIBLE
                    lottieList.add(lottie_blh)
                }
            }
            "Lanclass" -> {
                if (bean.status == 0) ll_focus_class.visibility = View.GONE
                else {
                    ll_focus_class.visibility = View.VISIBLE
                    lottieList.add(lottie_focus_class)
                }
            }
            "Focusclass" -> {
                if (bean.status == 0) ll_lan_class.visibility = View.GONE
                else {
                    ll_lan_class.visibility = View.VISIBLE
                    lottieList.add(lottie_lan_class)
                }
            }
            "Previewcvd" -> {
                if (bean.status == 0) ll_yuxi.visibility = View.GONE
                else {
                    ll_yuxi.visibility = View.VISIBLE

                    lottieList.add(lottie_yuxi)
                }
            }
        }
    }


    /*** 定时任务轮播动画*/
    val handle: Handler = object : Handler() {
        // Runs on the thread whose Looper the Handler took at construction (the activity's
        // thread), so playAnimation is not called from the Timer's background thread.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    // Each tick counts sleep_time down by one until it reaches 0, so the next
                    // animation starts on the sixth tick after the timer begins.
                    if (sleep_time > 0) {
                        sleep_time--
                    } else {
                        // Cancelling before playing means the next onAnimationEnd starts a fresh
                        // timer while this one stops sending ticks.
                        timeLottie?.cancel()
                        sleep_time = 5

                        // Wraps to the start. With three animations, the index goes 0, 1, 2, 0,
                        // and with one animation it stays at 0 and replays the same view.
                        if (lottie_type < lottieList.size - 1) {
                            lottie_type++
                        } else {
                            lottie_type = 0
                        }
                        lottieList.get(lottie_type).playAnimation()
                    }
                }
                else -> {
                }
            }
        }
    }

    //监听动画是否播放结束
    val animationListener = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        // Each finished animation starts a new Timer whose first tick fires at once and then every
        // 1000 ms, which drives the countdown in handle.
        override fun onAnimationEnd(animation: Animator) {
            timeLottie = Timer()
            timeLottie?.schedule(object : TimerTask() {
                override fun run() {
                    handle.sendEmptyMessage(0)
                }
            }, 0, 1000)
        }

        override fun onAnimationStart(animation: Animator) {
        }
    }
}
