/*
 * Shows a home screen of up to five module cards, each a tappable card with a Lottie animation,
 * and plays those animations one at a time in a loop. initView reads the course_mold preference to
 * choose school or kid mode and the matching animation files. setLottie then parses the power_tree
 * preference through addPower, which shows or hides cards and collects the enabled animation views
 * in order. When an animation ends, animationListener starts a one-second Timer whose ticks go
 * through handle, which waits five ticks and then plays the next view, so lottie_type, sleep_time
 * and timeLottie are shared by these three. The guide is built from whichever card container is
 * showing, and start runs three endlessly repeating shooting-star translations.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.media.MediaPlayer
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.RenderMode
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.GudieItemBean
import com.cyveto.kotlin.samples.bean.StudentItemInfoBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.AmpHomeActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ChallengeActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.DubShowActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.DubShowPreHomeActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.EbookKidLauncherActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.EbookSchLauncherActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.ReadcvdActivity
import com.cyveto.kotlin.samples.utils.GuideUtils
import com.cyveto.kotlin.samples.utils.LanImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.PermissionHelper
import com.cyveto.kotlin.samples.widgets.TitleBar
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

/**
 * The layout holds two sets of the same cards: ids without a suffix inside ll_content and ids
 * ending in _2 inside ll_content_2. setLottie shows at most one of the two containers, and the
 * click handlers are wired the same way on both sets.
 */
class PkcHomeActivity : BaseActivity() {
    private var isDevStudent = false
    private var mediaPlayer: MediaPlayerHelper? = null
    /**
     * Starts true and is recomputed in initView from course_mold, where only "0" counts as school
     * mode. addPower and guide read it, so it must be set before setLottie runs.
     */
    private var isSchool = true

    /**
     * Animation views of the enabled cards in the ll_content set, in the order their entries
     * appear in power_tree. The rotation plays them by index, and the list's size decides which
     * container is shown.
     */
    private val lottieList: MutableList<LottieAnimationView> = ArrayList()
    /**
     * Matching views from the _2 set. Every school-mode branch of addPower adds here together with
     * a lottieList add, so in school mode equal indexes mean the same module. The kid-mode e-book
     * branch adds to lottieList only.
     */
    private val lottie2List: MutableList<LottieAnimationView> = ArrayList()
    /**
     * Base duration in milliseconds for the shooting stars; the three animations run 5000, 8000
     * and 6000 ms.
     */
    private val animation_time: Long = 8000

    /**
     * Tablets get activity_pkc_home and every other device gets activity_pkc_home_phone. Both
     * layouts need every view id looked up below, because the findViewById results are
     * dereferenced without null checks.
     */
    override fun attachLayoutRes(): Int {
        return if (App.isPad()) R.layout.activity_pkc_home else R.layout.activity_pkc_home_phone
    }
    override fun useAdapterScreen(): Boolean {
        return true
    }

    override fun initView() {
        // The preference defaults to "0", so a missing value means school mode, and any other
        // string selects kid mode.
        val course_mold = AppConstant.SP.getString("course_mold", "0")

        isSchool = course_mold == "0"

        val imv_title =findViewById<ImageView>(R.id.iv_title)
        LanImageUtil.setLanImg(imv_title,this, LanImageUtil.pkc_com_title_pkc)

        isDevStudent = if("1" == AppConstant.SP.getString("is_devstudent")) true else false

        val title_bar = findViewById<TitleBar>(R.id.title_bar)
        title_bar.setStartTitle("")
        title_bar.setTitleColor(R.color.Color_0E80EA)
        title_bar.showPrompt()
        title_bar.setOnItemClickListener(object: TitleBar.OnItemClickListener{
            override fun onBack() {
                finish()
            }

            // Tapping the prompt rebuilds and replays the guide with isAlways set to true, whereas
            // the automatic call at the end of initView passes false.
            override fun onPrompt() {
                guide(true)
            }
        })
        // All ten card animations are switched to software rendering before any file is loaded,
        // including the _2 views whose container may stay hidden.
        findViewById<LottieAnimationView>(R.id.lottie_to_map).setRenderMode(RenderMode.SOFTWARE)
        findViewById<LottieAnimationView>(R.id.lottie_challenge).setRenderMode(RenderMode.SOFTWARE)
        findViewById<LottieAnimationView>(R.id.lottie_to_dub_show).setRenderMode(RenderMode.SOFTWARE)
        findViewById<LottieAnimationView>(R.id.lottie_to_rvd).setRenderMode(RenderMode.SOFTWARE)
        findViewById<LottieAnimationView>(R.id.lottie_to_ebook).setRenderMode(RenderMode.SOFTWARE)
        findViewById<LottieAnimationView>(R.id.lottie_to_map_2).setRenderMode(RenderMode.SOFTWARE)
        findViewById<LottieAnimationView>(R.id.lottie_challenge_2).setRenderMode(RenderMode.SOFTWARE)
        findViewById<LottieAnimationView>(R.id.lottie_to_dub_show_2).setRenderMode(RenderMode.SOFTWARE)
        findViewById<LottieAnimationView>(R.id.lottie_to_rvd_2).setRenderMode(RenderMode.SOFTWARE)
        findViewById<LottieAnimationView>(R.id.lottie_to_ebook_2).setRenderMode(RenderMode.SOFTWARE)


        // School mode loads five animations into both card sets. Kid mode loads only four, into
        // the first set: the reading card gets the kid e-book animation, while lottie_to_ebook and
        // every _2 view get no animation file.
        if (isSchool) {
            findViewById<LottieAnimationView>(R.id.lottie_to_map).setAnimation(getLottieString("pkc_com_ani_sch_adventmap"))
            findViewById<LottieAnimationView>(R.id.lottie_challenge).setAnimation(getLottieString("pkc_com_ani_sch_challenge"))
            findViewById<LottieAnimationView>(R.id.lottie_to_dub_show).setAnimation(getLottieString("pkc_com_ani_sch_dubshow"))
            findViewById<LottieAnimationView>(R.id.lottie_to_rvd).setAnimation(getLottieString("pkc_com_ani_sch_readcvd"))
            findViewById<LottieAnimationView>(R.id.lottie_to_ebook).setAnimation(getLottieString("pkc_com_ani_sch_ebookkid"))

            findViewById<LottieAnimationView>(R.id.lottie_to_map_2).setAnimation(getLottieString("pkc_com_ani_sch_adventmap"))
            findViewById<LottieAnimationView>(R.id.lottie_challenge_2).setAnimation(getLottieString("pkc_com_ani_sch_challenge"))
            findViewById<LottieAnimationView>(R.id.lottie_to_dub_show_2).setAnimation(getLottieString("pkc_com_ani_sch_dubshow"))
            findViewById<LottieAnimationView>(R.id.lottie_to_rvd_2).setAnimation(getLottieString("pkc_com_ani_sch_readcvd"))
            findViewById<LottieAnimationView>(R.id.lottie_to_ebook_2).setAnimation(getLottieString("pkc_com_ani_sch_ebookkid"))
        } else {
            findViewById<LottieAnimationView>(R.id.lottie_to_map).setAnimation(getLottieString("pkc_com_ani_kid_adventmap"))
            findViewById<LottieAnimationView>(R.id.lottie_challenge).setAnimation(getLottieString("pkc_com_ani_kid_challenge"))
            findViewById<LottieAnimationView>(R.id.lottie_to_dub_show).setAnimation(getLottieString("pkc_com_ani_kid_dubshow"))
            findViewById<LottieAnimationView>(R.id.lottie_to_rvd).setAnimation(getLottieString("pkc_com_ani_kid_ebookkid"))
        }

        // Must run after the animation files are assigned, because it may start the first enabled
        // view. It must also run before guide, which reads the visibilities it sets.
        setLottie()

        // Each click handler first passes a module tag to recordPointAction, then reuses the
        // activity's own intent and changes only its target class. Any extras that intent carries
        // are therefore forwarded to the next screen.
        findViewById<RelativeLayout>(R.id.rl_to_map).setSingleClickListener {
            recordPointAction("App-Adventmap")
            intent.setClass(this@PkcHomeActivity, AmpHomeActivity::class.java)
            startActivity(intent)
        }
        findViewById<RelativeLayout>(R.id.rl_to_map_2).setSingleClickListener {
            recordPointAction("App-Adventmap")
            intent.setClass(this@PkcHomeActivity, AmpHomeActivity::class.java)
            startActivity(intent)
        }
        findViewById<RelativeLayout>(R.id.rl_to_dub_show).setSingleClickListener {
            recordPointAction("App-Dubshow")
            // The mode is read again from preferences at click time rather than taken from
            // isSchool. "0" opens DubShowActivity and anything else opens DubShowPreHomeActivity;
            // either way, startActivity runs only inside the callback given to
            // PermissionHelper.requestRecordPermission.
            if (AppConstant.SP.getString("course_mold", "0") == "0") {
                intent.setClass(this@PkcHomeActivity, DubShowActivity::class.java)
                PermissionHelper.requestRecordPermission(this@PkcHomeActivity) {
                    startActivity(intent)
                }
            } else {
                intent.setClass(this@PkcHomeActivity, DubShowPreHomeActivity::class.java)
                PermissionHelper.requestRecordPermission(this@PkcHomeActivity) {
                    startActivity(intent)
                }
            }
        }
        // Same routing as the first dub show card, for its twin in ll_content_2.
        findViewById<RelativeLayout>(R.id.rl_to_dub_show_2).setSingleClickListener {
            recordPointAction("App-Dubshow")
            if (AppConstant.SP.getString("course_mold", "0") == "0") {
                intent.setClass(this@PkcHomeActivity, DubShowActivity::class.java)
                PermissionHelper.requestRecordPermission(this@PkcHomeActivity) {
                    startActivity(intent)
                }
            } else {
                intent.setClass(this@PkcHomeActivity, DubShowPreHomeActivity::class.java)
                PermissionHelper.requestRecordPermission(this@PkcHomeActivity) {
                    startActivity(intent)
                }
            }
        }

        findViewById<RelativeLayout>(R.id.rl_to_rvd).setSingleClickListener {
            recordPointAction("App-Readcvd")
            // Outside mode "0" this card is the e-book slot filled by addPower, so it launches
            // EbookKidLauncherActivity instead of the reading screen.
            if (AppConstant.SP.getString("course_mold", "0") == "0") {
                intent.setClass(this@PkcHomeActivity, ReadcvdActivity::class.java)
                PermissionHelper.requestRecordPermission(this@PkcHomeActivity) {
                    startActivity(intent)
                }
            } else {
                intent.setClass(this@PkcHomeActivity, EbookKidLauncherActivity::class.java)
                PermissionHelper.requestRecordPermission(this@PkcHomeActivity) {
                    startActivity(intent)
                }
            }
        }
        findViewById<RelativeLayout>(R.id.rl_to_rvd_2).setSingleClickListener {
            recordPointAction("App-Readcvd")
            if (AppConstant.SP.getString("course_mold", "0") == "0") {
                intent.setClass(this@PkcHomeActivity, ReadcvdActivity::class.java)
                PermissionHelper.requestRecordPermission(this@PkcHomeActivity) {
                    startActivity(intent)
                }
            } else {
                // Assigning intent calls setIntent with a fresh Intent. From then on, every
                // handler that calls intent.setClass starts from this one, and the launching
                // intent's extras are no longer carried.
                intent = Intent(this@PkcHomeActivity, EbookKidLauncherActivity::class.java)
                PermissionHelper.requestRecordPermission(this@PkcHomeActivity) {
                    startActivity(intent)
                }

            }
        }

        findViewById<RelativeLayout>(R.id.rl_challenge).setSingleClickListener {
            recordPointAction("App-Challenge")
            // setClass returns the same Intent, so this assignment changes nothing but the target
            // class.
            intent= intent.setClass(this@PkcHomeActivity, ChallengeActivity::class.java)
            startActivity(intent)
        }
        findViewById<RelativeLayout>(R.id.rl_challenge_2).setSingleClickListener {
            recordPointAction("App-Challenge")
            intent= intent.setClass(this@PkcHomeActivity, ChallengeActivity::class.java)
            startActivity(intent)
        }

        findViewById<RelativeLayout>(R.id.rl_to_ebook).setSingleClickListener {
            recordPointAction("App-Ebookkid")
            // The dedicated e-book card acts only in mode "0"; in kid mode a click records the tag
            // and starts nothing. Like the reading card, it replaces the activity intent.
            if (AppConstant.SP.getString("course_mold", "0") == "0") {
                intent= Intent(this@PkcHomeActivity, EbookSchLauncherActivity::class.java)
                PermissionHelper.requestRecordPermission(this@PkcHomeActivity) {
                    startActivity(intent)
                }
            }
        }
        findViewById<RelativeLayout>(R.id.rl_to_ebook_2).setSingleClickListener {
            recordPointAction("App-Ebookkid")
            if (AppConstant.SP.getString("course_mold", "0") == "0") {
                intent= Intent(this@PkcHomeActivity, EbookSchLauncherActivity::class.java)
                PermissionHelper.requestRecordPermission(this@PkcHomeActivity) {
                    startActivity(intent)
                }
            }
        }
        // Stored in mediaPlayer because guide hands it to GuideUtils with !!, so this assignment
        // has to come before the guide(false) call below.
        mediaPlayer = MediaPlayerHelper.getInstance(this)
        mediaPlayer?.setOnMeidaPlayerHelperListener(object: MediaPlayerHelper.OnMeidaPlayerHelperListener {
            // Whatever the helper prepares starts playing as soon as it is ready, and completion
            // needs no action here.
            override fun onPrepared(mp: MediaPlayer?) {
                mediaPlayer?.start()
            }

            override fun onCompletion(mp: MediaPlayer?) {
            }
        })
        // Runs last, after setLottie has settled which container and cards are visible, because
        // guide builds its steps from those visibilities.
        guide(false)
    }



    /**
     * Only launches the shooting-star animations.
     */
    override fun start() {
        setLiuxingAnimation()
    }

    /**
     * Stops the rotation timer so no more ticks are posted after the screen closes. The field is
     * never null, so the safe call always reaches cancel.
     */
    override fun onDestroy() {
        super.onDestroy()
        timeLottie?.cancel()
    }

    /**
     * Maps an asset base name to the file for the current language: "pkc_com_ani_sch_dubshow"
     * becomes "pkc_com_ani_sch_dubshow.json" when App.LAN_IS_DL is true, and
     * "pkc_com_ani_sch_dubshow_tw.json" otherwise.
     */
    private fun getLottieString(dlString: String) : String {
        return if (App.LAN_IS_DL) "$dlString.json" else "${dlString}_tw.json"
    }

    /**
     * The TranslateAnimation arguments are fromX, toX, fromY, toY. X is measured in the star's own
     * widths, the start Y in its own height, and the end Y as a fraction of the parent's height.
     * For example, a 40 px square first star starts 40 px right of and 40 px above its laid-out
     * spot, and ends 120 px left of it and half the parent's height below it.
     */
    fun setLiuxingAnimation() {
        // 流星
        var liuxing_anim_1 =
            TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, -3f,
                Animation.RELATIVE_TO_SELF, -1f,
                Animation.RELATIVE_TO_PARENT, .5f
            )
        liuxing_anim_1.setDuration(animation_time-3000)
        // ValueAnimator.INFINITE and RESTART hold the same values as Animation.INFINITE (-1) and
        // Animation.RESTART (1). Each star therefore loops forever, jumping back to its start each
        // cycle, and speeds up along its path because of the accelerate interpolator.
        liuxing_anim_1.setRepeatCount(ValueAnimator.INFINITE)
        liuxing_anim_1.setRepeatMode(ValueAnimator.RESTART)
        liuxing_anim_1.setInterpolator(this, android.R.anim.accelerate_interpolator)
        findViewById<ImageView>(R.id.imv_liuxing_1).startAnimation(liuxing_anim_1)

        var liuxing_anim_2 =
            TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, -6f,
                Animation.RELATIVE_TO_SELF, -1f,
                Animation.RELATIVE_TO_PARENT, 1.25f
            )
        // The second star travels farthest, six widths left and 1.25 parent heights down, over the
        // full 8000 ms.
        liuxing_anim_2.setDuration(animation_time)
        liuxing_anim_2.setRepeatCount(ValueAnimator.INFINITE)
        liuxing_anim_2.setRepeatMode(ValueAnimator.RESTART)
        liuxing_anim_2.setInterpolator(this, android.R.anim.accelerate_interpolator)
        findViewById<ImageView>(R.id.imv_liuxing_2).startAnimation(liuxing_anim_2)

        // 流星
        var liuxing_anim_3 = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, -4f,
            Animation.RELATIVE_TO_SELF, -1f,
            Animation.RELATIVE_TO_PARENT, 1.25f
        )
        // The third star drops as far as the second but moves only four widths left in 6000 ms, so
        // the three stars drift out of step with each other.
        liuxing_anim_3.setDuration(animation_time-2000)
        liuxing_anim_3.setRepeatCount(ValueAnimator.INFINITE)
        liuxing_anim_3.setRepeatMode(ValueAnimator.RESTART)
        liuxing_anim_3.setInterpolator(this, android.R.anim.accelerate_interpolator)
        findViewById<ImageView>(R.id.imv_liuxing_3).startAnimation(liuxing_anim_3)
    }

    /**
     * Index of the view that is playing or last played. It indexes lottie2List when exactly five
     * entries are enabled and lottieList otherwise.
     */
    var lottie_type = 0
    fun setLottie() {
        // power_tree holds a JSON array of PowerTreeBean objects, and an empty value skips parsing
        // and leads to the no-data text. Entries are applied in array order, and that order
        // becomes the play order.
        val power = AppConstant.SP.getString("power_tree")
        if (power.length > 0) {
            val listType = object : TypeToken<MutableList<StudentItemInfoBean.ListBean.PowerTreeBean?>?>() {}.type
            val list: MutableList<StudentItemInfoBean.ListBean.PowerTreeBean> = Gson().fromJson(power, listType)
            for (item in list) {
                addPower(item)
            }
        }
        if (lottieList.size > 0) {
            // Exactly five enabled views switch to the ll_content_2 set and rotate lottie2List;
            // any other non-zero count uses ll_content and lottieList. Kid mode ignores Readcvd
            // and adds at most four views unless power_tree repeats a branch, so five is normally
            // reached only in school mode, where both lists match.
            if (lottieList.size == 5) {
                //多个轮播
                findViewById<LinearLayout>(R.id.ll_content_2).setVisibility(View.VISIBLE)
                findViewById<ConstraintLayout>(R.id.ll_content).setVisibility(View.GONE)
                findViewById<TextView>(R.id.tv_no_data).setVisibility(View.GONE)
                for (lottie2 in lottie2List) {
                    // The same animationListener goes on every view, so whichever view finishes
                    // starts the wait for the next one. Only index 0 is started here.
                    lottie2.addAnimatorListener(animationListener)
                }
                lottie_type = 0
                lottie2List[0].playAnimation()
            } else {
                findViewById<LinearLayout>(R.id.ll_content_2).setVisibility(View.GONE)
                findViewById<ConstraintLayout>(R.id.ll_content).setVisibility(View.VISIBLE)
                findViewById<TextView>(R.id.tv_no_data).setVisibility(View.GONE)
                for (lottie in lottieList) {
                    lottie.addAnimatorListener(animationListener)
                }
                lottie_type = 0
                lottieList[0].playAnimation()
            }
        } else {
            // With no enabled view, both containers are hidden and nothing plays, so the rotation
            // timer is never scheduled.
            findViewById<LinearLayout>(R.id.ll_content_2).setVisibility(View.GONE)
            findViewById<ConstraintLayout>(R.id.ll_content).setVisibility(View.GONE)
            findViewById<TextView>(R.id.tv_no_data).setVisibility(View.VISIBLE)
        }
    }
    /**
     * Branch names not listed are ignored. A status of 0 hides the ll_content card; any other
     * status shows it and appends its views to the rotation lists. The _2 cards keep their layout
     * visibility either way.
     */
    private fun addPower(bean: StudentItemInfoBean.ListBean.PowerTreeBean) {
        when (bean.fucmodule_branch) {
            "Adventmap" -> {
                if (bean.status == 0) {
                    findViewById<RelativeLayout>(R.id.rl_to_map).setVisibility(View.GONE)
                } else {
                    findViewById<RelativeLayout>(R.id.rl_to_map).setVisibility(View.VISIBLE)
                    lottieList.add(findViewById<LottieAnimationView>(R.id.lottie_to_map))

                    lottie2List.add(findViewById<LottieAnimationView>(R.id.lottie_to_map_2))
                }
            }
            "Dubshow" -> {
                if (bean.status == 0) {
                    findViewById<RelativeLayout>(R.id.rl_to_dub_show).setVisibility(View.GONE)
                } else {
                    findViewById<RelativeLayout>(R.id.rl_to_dub_show).setVisibility(View.VISIBLE)
                    lottieList.add(findViewById<LottieAnimationView>(R.id.lottie_to_dub_show))

                    lottie2List.add(findViewById<LottieAnimationView>(R.id.lottie_to_dub_show_2))
                }
            }
            "Readcvd" -> {
                if (isSchool) {
                    if (bean.status == 0) {
                        findViewById<RelativeLayout>(R.id.rl_to_rvd).setVisibility(View.GONE)
                    } else {
                        findViewById<RelativeLayout>(R.id.rl_to_rvd).setVisibility(View.VISIBLE)
                        lottieList.add(findViewById<LottieAnimationView>(R.id.lottie_to_rvd))

                        lottie2List.add(findViewById<LottieAnimationView>(R.id.lottie_to_rvd_2))
                    }
                }
            }
            "Ebookkid" -> {
                // outside school mode the e-book entry uses the reading slot
                if (!isSchool) {
                    // Adds to lottieList only, so in kid mode lottie2List holds at most the map,
                    // dub show and challenge views.
                    if (bean.status == 0) {
                        findViewById<RelativeLayout>(R.id.rl_to_rvd).setVisibility(View.GONE)
                    } else {
                        findViewById<RelativeLayout>(R.id.rl_to_rvd).setVisibility(View.VISIBLE)
                        lottieList.add(findViewById<LottieAnimationView>(R.id.lottie_to_rvd))
                    }
                } else {
                    if (bean.status == 0) {
                        findViewById<RelativeLayout>(R.id.rl_to_ebook).setVisibility(View.GONE)
                    } else {
                        findViewById<RelativeLayout>(R.id.rl_to_ebook).setVisibility(View.VISIBLE)
                        lottieList.add(findViewById<LottieAnimationView>(R.id.lottie_to_ebook))

                        lottie2List.add(findViewById<LottieAnimationView>(R.id.lottie_to_ebook_2))
                    }
                }
            }
            "Challenge" -> {
                if (bean.status == 0) {
                    findViewById<RelativeLayout>(R.id.rl_challenge).setVisibility(View.GONE)
                } else {
                    findViewById<RelativeLayout>(R.id.rl_challenge).setVisibility(View.VISIBLE)
                    lottieList.add(findViewById<LottieAnimationView>(R.id.lottie_challenge))

                    lottie2List.add(findViewById<LottieAnimationView>(R.id.lottie_challenge_2))
                }
            }
        }
    }

    /**
     * Shared by every rotation view. When any view finishes, a fresh Timer fires at once and then
     * once per second, each tick posting message 0 to handle; repeat, cancel and start events need
     * no action.
     */
    val animationListener = object : Animator.AnimatorListener{
        override fun onAnimationRepeat(animation: Animator) {
            //重复的时候调用
        }

        override fun onAnimationEnd(animation: Animator) {
            //动画结束的时候调用
            timeLottie = Timer()
            timeLottie.schedule(object : TimerTask() {
                override fun run() {
                    // TimerTask runs on the Timer's own thread. Posting to handle moves the
                    // countdown and playAnimation onto the main thread, where the activity, and so
                    // this handler, is created.
                    handle.sendEmptyMessage(0)
                }
            }, 0, 1000)
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
            //动画开始的时候调用
        }
    }
    /**
     * Ticks still to wait before the next animation; reset to 5 after each switch.
     */
    var sleep_time = 5
    /**
     * With sleep_time at 5, the ticks at 0 to 4 s count it down to 0. The tick at 5 s cancels the
     * timer and plays the next view, so each gap lasts about five seconds after an animation ends.
     */
    val handle: Handler = object : Handler(){
        override fun handleMessage(msg: Message) {
            if (msg.what == 0) {
                // count down sleep_time ticks, then play the next animation in turn
                if (sleep_time > 0) {
                    sleep_time--
                } else {
                    timeLottie?.cancel()
                    sleep_time = 5
                    // Wraps past the last view back to 0; with three entries the index runs 0, 1,
                    // 2, 0. With a single entry it stays 0, and that view replays after every
                    // wait.
                    if (lottie_type < lottieList.size - 1) {
                        lottie_type++
                    } else {
                        lottie_type = 0
                    }
                    // Repeats setLottie's test so the rotation keeps playing from the list it
                    // started with.
                    if (lottieList.size == 5) {
                        // 多个轮播
                        lottie2List[lottie_type].playAnimation()
                    } else {
                        lottieList[lottie_type].playAnimation()
                    }
                }
            }
        }
    }
    /**
     * Starts as an unscheduled Timer so that onDestroy can cancel it even if no animation has
     * finished. animationListener replaces it at each animation end.
     */
    private var timeLottie = Timer()


    var guide_num: Int = 0
    /**
     * Rebuilt on every guide call. Steps follow the card order map, challenge, dub show, e-book,
     * reading, and each is added only if its card is visible.
     */
    var guideList: MutableList<GudieItemBean> = ArrayList()
    /**
     * Checks ll_content first and falls back to ll_content_2, so the steps point at the set on
     * screen. With neither visible, the list stays empty but is still handed to GuideUtils. Each
     * step highlights the card's animation view with a dp_24 corner radius, uses the same guide
     * layout with use_click set, and pairs a text with raw audio chosen by LAN_IS_DL.
     */
    private fun guide(isAlways: Boolean) {
        guideList.clear()
        if (findViewById<ConstraintLayout>(R.id.ll_content).getVisibility() == View.VISIBLE) {
            if (findViewById<RelativeLayout>(R.id.rl_to_map).getVisibility() == View.VISIBLE) {
                var bean = GudieItemBean()
                bean.need_guide_view = findViewById<LottieAnimationView>(R.id.lottie_to_map)
                bean.round = resources.getDimensionPixelOffset(R.dimen.dp_24)
                bean.use_click = true
                bean.view = R.layout.view_guide_pkc_home_map
                bean.meida_raw = if (App.LAN_IS_DL) R.raw.help_com_dub_pkc_01 else R.raw.help_com_dub_pkc_01_tw
                bean.text = getString(R.string.guide_com_dub_pkc_01)
                guideList.add(bean)
            }
            if (findViewById<RelativeLayout>(R.id.rl_challenge).getVisibility() == View.VISIBLE) {
                var bean = GudieItemBean()
                bean.need_guide_view = findViewById<LottieAnimationView>(R.id.lottie_challenge)
                bean.round = resources.getDimensionPixelOffset(R.dimen.dp_24)
                bean.use_click = true
                bean.view = R.layout.view_guide_pkc_home_map
                // Challenge and reading steps have separate school and kid texts and audio, while
                // map, dub show and the e-book card use a single variant.
                if (isSchool) {
                    bean.meida_raw = if (App.LAN_IS_DL) R.raw.help_com_dub_pkc_02_sch else R.raw.help_com_dub_pkc_02_sch_tw
                    bean.text = getString(R.string.guide_com_dub_pkc_02_sch)
                } else {
                    bean.meida_raw = if (App.LAN_IS_DL) R.raw.help_com_dub_pkc_02_kid else R.raw.help_com_dub_pkc_02_kid_tw
                    bean.text = getString(R.string.guide_com_dub_pkc_02_kid)
                }
                guideList.add(bean)
            }
            if (findViewById<RelativeLayout>(R.id.rl_to_dub_show).getVisibility() == View.VISIBLE) {
                var bean = GudieItemBean()
                bean.need_guide_view = findViewById<LottieAnimationView>(R.id.lottie_to_dub_show)
                bean.round = resources.getDimensionPixelOffset(R.dimen.dp_24)
                bean.use_click = true
                bean.view = R.layout.view_guide_pkc_home_map
                bean.meida_raw = if (App.LAN_IS_DL) R.raw.help_com_dub_pkc_03 else R.raw.help_com_dub_pkc_03_tw
                bean.text = getString(R.string.guide_com_dub_pkc_03)
                guideList.add(bean)
            }
            if (findViewById<RelativeLayout>(R.id.rl_to_ebook).getVisibility() == View.VISIBLE) {
                var bean = GudieItemBean()
                bean.need_guide_view = findViewById<LottieAnimationView>(R.id.lottie_to_ebook)
                bean.round = resources.getDimensionPixelOffset(R.dimen.dp_24)
                bean.use_click = true
                bean.view = R.layout.view_guide_pkc_home_map
                bean.meida_raw = if (App.LAN_IS_DL) R.raw.help_com_dub_pkc_04_kid else R.raw.help_com_dub_pkc_04_kid_tw
                bean.text = getString(R.string.guide_com_dub_pkc_04_kid)
                guideList.add(bean)
            }
            if (findViewById<RelativeLayout>(R.id.rl_to_rvd).getVisibility() == View.VISIBLE) {
                var bean = GudieItemBean()
                bean.need_guide_view = findViewById<LottieAnimationView>(R.id.lottie_to_rvd)
                bean.round = resources.getDimensionPixelOffset(R.dimen.dp_24)
                bean.use_click = true
                bean.view = R.layout.view_guide_pkc_home_map
                if (isSchool) {
                    bean.meida_raw = if (App.LAN_IS_DL) R.raw.help_com_dub_pkc_04_sch else R.raw.help_com_dub_pkc_04_sch_tw
                    bean.text = getString(R.string.guide_com_dub_pkc_04_sch)
                } else {
                    bean.meida_raw = if (App.LAN_IS_DL) R.raw.help_com_dub_pkc_04_kid else R.raw.help_com_dub_pkc_04_kid_tw
                    bean.text = getString(R.string.guide_com_dub_pkc_04_kid)
                }
                guideList.add(bean)
            }
        } else if (findViewById<LinearLayout>(R.id.ll_content_2).getVisibility() == View.VISIBLE) {
            if (findViewById<RelativeLayout>(R.id.rl_to_map_2).getVisibility() == View.VISIBLE) {
                var bean = GudieItemBean()
                bean.need_guide_view = findViewById<LottieAnimationView>(R.id.lottie_to_map_2)
                bean.round = resources.getDimensionPixelOffset(R.dimen.dp_24)
                bean.use_click = true
                bean.view = R.layout.view_guide_pkc_home_map
                bean.meida_raw = if (App.LAN_IS_DL) R.raw.help_com_dub_pkc_01 else R.raw.help_com_dub_pkc_01_tw
                bean.text = getString(R.string.guide_com_dub_pkc_01)
                guideList.add(bean)
            }
            if (findViewById<RelativeLayout>(R.id.rl_challenge_2).getVisibility() == View.VISIBLE) {
                var bean = GudieItemBean()
                bean.need_guide_view = findViewById<LottieAnimationView>(R.id.lottie_challenge_2)
                bean.round = resources.getDimensionPixelOffset(R.dimen.dp_24)
                bean.use_click = true
                bean.view = R.layout.view_guide_pkc_home_map
                if (isSchool) {
                    bean.meida_raw = if (App.LAN_IS_DL) R.raw.help_com_dub_pkc_02_sch else R.raw.help_com_dub_pkc_02_sch_tw
                    bean.text = getString(R.string.guide_com_dub_pkc_02_sch)
                } else {
                    bean.meida_raw = if (App.LAN_IS_DL) R.raw.help_com_dub_pkc_02_kid else R.raw.help_com_dub_pkc_02_kid_tw
                    bean.text = getString(R.string.guide_com_dub_pkc_02_kid)
                }
                guideList.add(bean)
            }
            if (findViewById<RelativeLayout>(R.id.rl_to_dub_show_2).getVisibility() == View.VISIBLE) {
                var bean = GudieItemBean()
                bean.need_guide_view = findViewById<LottieAnimationView>(R.id.lottie_to_dub_show_2)
                bean.round = resources.getDimensionPixelOffset(R.dimen.dp_24)
                bean.use_click = true
                bean.view = R.layout.view_guide_pkc_home_map
                bean.meida_raw = if (App.LAN_IS_DL) R.raw.help_com_dub_pkc_03 else R.raw.help_com_dub_pkc_03_tw
                bean.text = getString(R.string.guide_com_dub_pkc_03)
                guideList.add(bean)
            }
            if (findViewById<RelativeLayout>(R.id.rl_to_ebook_2).getVisibility() == View.VISIBLE) {
                var bean = GudieItemBean()
                bean.need_guide_view = findViewById<LottieAnimationView>(R.id.lottie_to_ebook_2)
                bean.round = resources.getDimensionPixelOffset(R.dimen.dp_24)
                bean.use_click = true
                bean.view = R.layout.view_guide_pkc_home_map
                bean.meida_raw = if (App.LAN_IS_DL) R.raw.help_com_dub_pkc_04_kid else R.raw.help_com_dub_pkc_04_kid_tw
                bean.text = getString(R.string.guide_com_dub_pkc_04_kid)
                guideList.add(bean)
            }
            if (findViewById<RelativeLayout>(R.id.rl_to_rvd_2).getVisibility() == View.VISIBLE) {
                var bean = GudieItemBean()
                bean.need_guide_view = findViewById<LottieAnimationView>(R.id.lottie_to_rvd_2)
                bean.round = resources.getDimensionPixelOffset(R.dimen.dp_24)
                bean.use_click = true
                bean.view = R.layout.view_guide_pkc_home_map
                if (isSchool) {
                    bean.meida_raw = if (App.LAN_IS_DL) R.raw.help_com_dub_pkc_04_sch else R.raw.help_com_dub_pkc_04_sch_tw
                    bean.text = getString(R.string.guide_com_dub_pkc_04_sch)
                } else {
                    bean.meida_raw = if (App.LAN_IS_DL) R.raw.help_com_dub_pkc_04_kid else R.raw.help_com_dub_pkc_04_sch_tw
                    bean.text = getString(R.string.guide_com_dub_pkc_04_kid)
                }
                guideList.add(bean)
            }
        }
        // mediaPlayer is non-null here because initView assigns it before its own guide(false)
        // call, and the prompt listener exists only after initView. isAlways is passed through
        // unchanged together with the "park" key.
        GuideUtils.setGuideList(this, mediaPlayer!!, isAlways, "park", guideList)
    }
}
