/*
 * Shows one card's detail screen. It reads the card id and an ownership flag from the launching
 * intent, fetches the card detail over the network, fills the views, and plays a light animation
 * and sound chosen by the card's type. initView wires every listener, reads the screen size and
 * builds the slide and bob animators. start builds the flip animators and sends the request, whose
 * success path runs setData. Tapping imv_start reveals cl_content and slides the card left and the
 * panel in; the panel's end schedules a walk through soundList that the media player's completion
 * callback continues. The flags isPlay, isShowInfo and isExit and the index voiceNum are shared by
 * these callbacks, and exit tears them all down.
 */
package com.cyveto.kotlin.samples.ui.Farmcvd.Medal

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ScreenUtils
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.MedalCardDetailBean
import com.cyveto.kotlin.samples.bean.MedalCardListBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.entity.FlashCardDetailEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.widgets.FadeImageView
import com.cyveto.kotlin.samples.widgets.TitleBar

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textColorResource

/**
 * Serves as the IView for the detail request: showLoading and hideLoading drive mDialog, while the
 * three message callbacks do nothing. Views are looked up with findViewById at each use, so every
 * handler reads the current visibility and content rather than a cached copy.
 */
class MedalCardInfoActivity : BaseActivity(), IView {

    /**
     * Filled only by the success callback in getDetails. setData dereferences it with !!, so
     * setData must not run before a response arrives.
     */
    private var detailBean: MedalCardDetailBean? = null

    /**
     * Taken from the "card_id" intent extra. getDetails applies !! to it, so launching without
     * that extra throws as soon as start runs.
     */
    var card_id: String? = ""
    /**
     * Raw "ishave" extra. setData treats every value except "0" as owned, including a missing
     * extra (null).
     */
    var ishave: String? = ""
    /**
     * The card part of detailBean, assigned at the top of setData. Until then, click handlers see
     * null, and their safe calls yield null paths and texts.
     */
    var cardBean: MedalCardListBean.ListBean? = null
    /**
     * Playback queue built by setData in the order cn name audio, en name audio, cnaudio, enaudio,
     * skipping empty fields. The delayed runnable and onCompletion index it with voiceNum.
     */
    var soundList: MutableList<String> = mutableListOf()
    /**
     * Collects only the cn name and en name audio paths, in the same order as soundList.
     */
    var nameList: MutableList<String> = mutableListOf()
    /**
     * Set by setData from ishave. It keeps the default true until the detail arrives, so a tap
     * before then takes the owned branch.
     */
    var isHave: Boolean = true
    /**
     * Guards imv_start against re-entry. It is set on tap and cleared when downTextAnimatior or
     * rightInfoAnimator ends.
     */
    var isPlay: Boolean = false
    /**
     * Cleared by exit.
     */
    var isCanPlay: Boolean = true

    // 卡片翻转次数
    var playNum: Int = 4
    /**
     * Indexed 0, 1 and 2 for a flashcard_type other than "SR"/"SSR", for "SR" and for "SSR".
     * lightEndList uses the same indexes, so the two lists must stay parallel.
     */
    var rawList = mutableListOf(R.raw.mgb_com_se_light_r, R.raw.mgb_com_se_light_sr,
            R.raw.mgb_com_se_light_ssr)
    /**
     * Lottie file that lottie_bg's end listener plays in lottie_ssr. setData picks it from
     * lightEndList.
     */
    var lightEnd: String = ""
    var lightEndList = mutableListOf("mgb_com_ani_card_light_r_end.json",
            "mgb_com_ani_card_light_sr_end.json", "mgb_com_ani_card_light_ssr_end.json")

    // 是否为 kid 模式
    var isKid = false

    // 是否为答题弹出
    var isResult = false

    // 音频播放
    @JvmField
    var mediaPlayer: MediaPlayerHelper? = null

    // 光效音效的 raw 资源
    var lightUrl: Int = 0
    /**
     * Selects which branch of onCompletion continues playback. It is false for the light-sound
     * chain right after loading and true once imv_start has revealed the panel. Nothing in this
     * class sets it back to false.
     */
    var isShowInfo = false

    // 是否已退出
    var isExit = false

    /**
     * Built on first use, so the wait dialog is created only when showLoading or hideLoading is
     * first called.
     */
    val mDialog: Dialog by lazy {
        DialogUtil.getWaitDialog(this, getString(R.string.loading))
    }

    var leftCardAnimator: ObjectAnimator? = null // 左边的卡片出现动画
    var rotateAnimator: ObjectAnimator? = null // 左边的旋转动画
    var leftSet: AnimatorSet? = null // 左边动画集合

    var leftInfoAnimator: Animation? = null // 左边的详细信息出现动画
    var rightInfoAnimator: Animation? = null // 右边获得后详细信息出现动画

    var rightCardAnimator: ObjectAnimator? = null// 右边卡片动画
    var rightRoate: ObjectAnimator? = null // 右边旋转动画
    var rightSet: AnimatorSet? = null // 右边动画集合

    var downTextAnimatior: Animation? = null // 左边文字向下移动动画

    /**
     * Screen size in pixels from ScreenUtils, set in initWidth. Width is the slide distance for
     * cl_content; height is the drop distance for view_text.
     */
    var mWidth: Float = 0f
    var mHeight: Float = 0f
    /**
     * Horizontal margin that initWidth sets only when width divided by coe exceeds 1024; otherwise
     * it stays 0. view_blank is shown or hidden only when it is positive.
     */
    var blankWidth: Float = 0f

    //屏幕系数
    var coe: Float = 1f
    /**
     * Pixel offsets derived from coe and blankWidth in initWidth; see the worked numbers there.
     */
    var contentLeft: Float = 0f
    var cardLeft: Float = 0f
    var viewLeft: Float = 0f

    //语音
    private var handler: Handler? = Handler(Looper.getMainLooper()) //获得主线程的Handler
    /**
     * Index into soundList of the clip playing or about to play. cancelDelayedOperation sets it to
     * -1, which both the runnable and onCompletion read as stop walking the list.
     */
    var voiceNum = 0 // 当前播放音频
    var moveTime = 500

    /**
     * Shared by both halves of the imv_start bob and by downTextAnimatior.
     */
    private val MOVE_UP_DOWN_DURATION: Long = 1300
    private val MOVE_DISTANCE: Float = 100f
    /**
     * Assigned in imvAnimation, which runs from initView through initWidth. exit uses it without a
     * check, so exit must not run before initView.
     */
    private lateinit var animatorSet: AnimatorSet
    /**
     * First of the three flip stages built in initAnimation. The last stage restarts it through
     * this field while playNum stays positive.
     */
    var rotationYAnimator: ObjectAnimator? = null
    override fun attachLayoutRes(): Int = R.layout.activity_medal_card_info

    override fun useAdapterScreen(): Boolean = true

    /**
     * super.onBackPressed runs first; exit then stops audio, the pending runnable and the
     * animators before calling finish again.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        exit()
    }

    /**
     * Order matters. isExit is set before anything is cancelled, because AnimatorSet reports an
     * end to its listeners on cancel and end; the bob loop's listener would otherwise restart it.
     * A clip finishing afterwards also returns early in onCompletion. runnable and animatorSet are
     * dereferenced without checks, so this requires initView to have run.
     */
    fun exit() {
        isExit = true
        cancelDelayedOperation()
        // Stops any fade still running on imv_pic.
        findViewById<FadeImageView>(R.id.imv_pic).clearAnimation()
        mediaPlayer?.pause()
        isCanPlay = false
        leftSet?.cancel()
        leftSet?.end()
        animatorSet.cancel()
        animatorSet.end()
        finish()
    }

    override fun initView() {
        // isKid is true only when the stored "course_mold" preference equals "1"; a missing value
        // defaults to "0".
        isKid = AppConstant.SP.getString("course_mold", "0") == "1"
        card_id = intent.getStringExtra("card_id")
        ishave = intent.getStringExtra("ishave")
        // "is_result" defaults to false when the extra is absent.
        isResult = intent.getBooleanExtra("is_result", false)

        // The listener below starts each prepared clip and picks the next one when a clip
        // completes. Elsewhere the class only assigns path or a raw path to choose what plays.
        mediaPlayer = MediaPlayerHelper.getInstance(this)
        mediaPlayer?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mp: MediaPlayer?) {
                mp?.start()
            }

            override fun onCompletion(mp: MediaPlayer?) {
                // After exit, a clip that finishes must not queue another.
                if (isExit) {
                    return
                }

                // 中文英文切换播放
                if (isShowInfo) {
                    // Panel chain: it advances only while the current path is in soundList and
                    // voiceNum is between 0 and size − 2. With four entries and voiceNum 0, it
                    // plays entries 1, 2 and 3, then stops because 3 < 3 fails. With voiceNum −1
                    // it stops at once. Otherwise, a finished cn name clip is followed by the en
                    // name clip when that field is non-empty.
                    if (soundList.contains(mediaPlayer?.path) && voiceNum < soundList.size - 1 && voiceNum > -1) {
                        voiceNum ++
                        mediaPlayer?.path = soundList[voiceNum]

                    } else if (mediaPlayer?.path == cardBean?.flashcard_cnnameaudio && !TextUtils.isEmpty(cardBean?.flashcard_ennameaudio)) {

                        mediaPlayer?.path = cardBean?.flashcard_ennameaudio ?: null
                    }
                } else {
                    // Before the panel shows, the light sound is recognised by comparing path with
                    // lightUrl's text form and is followed by the cn name audio. That clip is
                    // followed by the special audio only while lottie_cn is hidden, which is read
                    // before the reset below hides it.
                    if (mediaPlayer?.path == lightUrl.toString()) {
                        mediaPlayer?.path = cardBean?.flashcard_cnnameaudio?:null

                    } else if (mediaPlayer?.path == cardBean?.flashcard_cnnameaudio && findViewById<LottieAnimationView>(R.id.lottie_cn).getVisibility() == View.GONE&& !TextUtils.isEmpty(cardBean?.flashcard_specialaudio)){
                        mediaPlayer?.path = cardBean?.flashcard_specialaudio?:null
                    }
                }

                // lottie动画停止
                if (findViewById<LottieAnimationView>(R.id.lottie_cn).getVisibility() == View.VISIBLE) {

                    findViewById<LottieAnimationView>(R.id.lottie_cn).setVisibility(View.GONE);
                    findViewById<LottieAnimationView>(R.id.lottie_cn).clearAnimation();
                    findViewById<ImageView>(R.id.imv_sound_cn).setVisibility(View.VISIBLE);
                }
                if (findViewById<LottieAnimationView>(R.id.lottie_en).getVisibility() == View.VISIBLE) {

                    findViewById<LottieAnimationView>(R.id.lottie_en).setVisibility(View.GONE);
                    findViewById<LottieAnimationView>(R.id.lottie_en).clearAnimation();
                    findViewById<ImageView>(R.id.imv_sound_en).setVisibility(View.VISIBLE);
                }
            }
        })

        // Chains the two light animations: when the type-specific light on lottie_bg ends, it is
        // hidden and lottie_ssr plays the end file that setData stored in lightEnd.
        findViewById<LottieAnimationView>(R.id.lottie_bg).addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                findViewById<LottieAnimationView>(R.id.lottie_bg).setVisibility(View.GONE)
                findViewById<LottieAnimationView>(R.id.lottie_bg).clearAnimation()
                findViewById<LottieAnimationView>(R.id.lottie_ssr).playAnimation()
                findViewById<LottieAnimationView>(R.id.lottie_ssr).setVisibility(View.VISIBLE)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }
        })
        // Ignored while isPlay is true. Both branches reveal cl_content and set isShowInfo. The
        // owned branch also replays the light animation and sound for the card's type; the other
        // branch shows the flashcard_unname text and flashcard_unfrontimg image.
        findViewById<ImageView>(R.id.imv_start).setSingleClickListener {
            if (!isPlay) {
                if (isHave) {
                    // Only an entry ending in ".mp3" is assigned here; an empty list or another
                    // extension leaves the current path unchanged.
                    if (soundList.size > 0 && soundList[0].endsWith(".mp3")) {
                        mediaPlayer?.path = soundList[0]
                    }
                    isPlay = true
                    // lottie_bg is stopped and hidden here, then given the type animation again
                    // and replayed further down, so its end listener fires again and lottie_ssr
                    // follows.
                    findViewById<LottieAnimationView>(R.id.lottie_bg).clearAnimation()
                    findViewById<LottieAnimationView>(R.id.lottie_bg).setVisibility(View.GONE)
                    findViewById<RelativeLayout>(R.id.rl_start).setVisibility(View.GONE)
                    findViewById<View>(R.id.view_blank).setVisibility(View.GONE)
                    findViewById<ConstraintLayout>(R.id.cl_content).setVisibility(View.VISIBLE)
                    isShowInfo = true
                    findViewById<LottieAnimationView>(R.id.lottie_cn).setAnimation("mgb_com_ani_card_yx.json")
                    findViewById<LottieAnimationView>(R.id.lottie_cn).playAnimation()
                    findViewById<LottieAnimationView>(R.id.lottie_cn).setVisibility(View.VISIBLE)

                    findViewById<LottieAnimationView>(R.id.lottie_en).clearAnimation()
                    findViewById<LottieAnimationView>(R.id.lottie_en).setAnimation("mgb_com_ani_card_yx.json")
                    findViewById<LottieAnimationView>(R.id.lottie_en).playAnimation()
                    findViewById<LottieAnimationView>(R.id.lottie_en).setVisibility(View.VISIBLE)
                    // imv_qrz gets the _tw image whenever App.LAN_IS_DL is false.
                    if (!App.LAN_IS_DL) {
                        findViewById<ImageView>(R.id.imv_qrz).imageResource = R.mipmap.medal_com_card_tiitle_qrz_tw
                    } else {
                        findViewById<ImageView>(R.id.imv_qrz).imageResource = R.mipmap.medal_com_card_tiitle_qrz
                    }
                    findViewById<TextView>(R.id.tv_title).text = cardBean?.flashcard_cnname ?: null
                    findViewById<TextView>(R.id.tv_title).setVisibility(View.VISIBLE)
                    findViewById<TextView>(R.id.tv_sign).text = cardBean?.flashcard_enname ?: null
                    findViewById<TextView>(R.id.tv_sign).setVisibility(View.VISIBLE)
                    // Same mapping as in setData: "SSR", "SR", and anything else, including null.
                    if (cardBean?.flashcard_type == "SSR") {
                        findViewById<LottieAnimationView>(R.id.lottie_bg).setAnimation("mgb_com_ani_card_light_ssr.json")

                    } else if (cardBean?.flashcard_type == "SR") {
                        findViewById<LottieAnimationView>(R.id.lottie_bg).setAnimation("mgb_com_ani_card_light_sr.json")

                    } else {
                        findViewById<LottieAnimationView>(R.id.lottie_bg).setAnimation("mgb_com_ani_card_light_r.json")
                    }
                    findViewById<LottieAnimationView>(R.id.lottie_bg).setVisibility(View.VISIBLE)
                    findViewById<LottieAnimationView>(R.id.lottie_bg).playAnimation()
                    // Light sound for the type, chosen in setData. While isShowInfo is true, its
                    // completion matches neither panel case, so the delayed runnable starts the
                    // name audio.
                    mediaPlayer?.setRawPath(lightUrl)

                } else {
                    isPlay = true
                    findViewById<View>(R.id.view_blank).setVisibility(View.GONE)
                    findViewById<ConstraintLayout>(R.id.cl_content).setVisibility(View.VISIBLE)
                    isShowInfo = true
                    if (!App.LAN_IS_DL) {
                        findViewById<ImageView>(R.id.imv_qrz).imageResource = R.mipmap.medal_com_card_tiitle_qrz_tw
                    } else {
                        findViewById<ImageView>(R.id.imv_qrz).imageResource = R.mipmap.medal_com_card_tiitle_qrz
                    }
                    findViewById<TextView>(R.id.tv_title).text = cardBean?.flashcard_unname ?: null
                    findViewById<TextView>(R.id.tv_title).setVisibility(View.VISIBLE)
                    findViewById<TextView>(R.id.tv_sign).setVisibility(View.GONE)
                    // Not-owned branch. The card shows flashcard_unfrontimg while imv_pic fades in
                    // the front image.
                    ImageUtil.loadNotPlace(this, findViewById<ImageView>(R.id.imv_card), cardBean?.flashcard_unfrontimg ?: null)
                    findViewById<FadeImageView>(R.id.imv_pic).loadImageWithFade(cardBean?.flashcard_frontimg!!)
                    // A null or empty cn name audio clears the path instead of assigning an empty
                    // string.
                    if (cardBean?.flashcard_cnnameaudio.isNullOrEmpty()) {
                        mediaPlayer?.path = null
                    } else mediaPlayer?.path = cardBean?.flashcard_cnnameaudio ?: null

                }

                // setData sets tv_buy to GONE in both of its branches, so once the detail has
                // loaded this check falls through to the slide sequence. Before that, the result
                // depends on the layout's initial visibility, and isPlay stays true.
                if (findViewById<TextView>(R.id.tv_buy).visibility == View.VISIBLE) {
                    return@setSingleClickListener
                } else {

                    findViewById<TitleBar>(R.id.title_bar).visibility = View.VISIBLE
                    findViewById<TitleBar>(R.id.title_bar).setForbidden(1, false)

                    // The card slides left and straightens from its 5° tilt. Meanwhile,
                    // leftInfoAnimator slides the info in from the right edge; its end starts the
                    // delayed voice playback.
                    leftSet?.start()
                    findViewById<ConstraintLayout>(R.id.cl_content).startAnimation(leftInfoAnimator)

                }

            }
        }
        // The title bar's back item exits the same way as the back key, but without calling
        // super.onBackPressed.
        findViewById<TitleBar>(R.id.title_bar).setOnItemClickListener(object : TitleBar.OnItemClickListener {
            override fun onBack() {
                exit()
            }

            override fun onPrompt() {

            }
        })
        // Cycles the cn speaker between two clips. It goes from cnaudio to specialaudio when
        // specialaudio is non-empty, from specialaudio back to cnaudio, and to cnaudio from any
        // other path. Example: the first tap plays cnaudio, the second specialaudio, the third
        // cnaudio again. lottie_cn replaces the icon until onCompletion swaps them back.
        findViewById<ImageView>(R.id.imv_sound_cn).setSingleClickListener {
            findViewById<LottieAnimationView>(R.id.lottie_cn).setAnimation("mgb_com_ani_card_yx.json")
            findViewById<LottieAnimationView>(R.id.lottie_cn).playAnimation()
            findViewById<LottieAnimationView>(R.id.lottie_cn).setVisibility(View.VISIBLE)
            findViewById<ImageView>(R.id.imv_sound_cn).setVisibility(View.GONE)

            if (mediaPlayer?.path == cardBean?.flashcard_cnaudio && !TextUtils.isEmpty(cardBean?.flashcard_specialaudio)) {
                mediaPlayer?.path = cardBean?.flashcard_specialaudio ?: null
            } else if (mediaPlayer?.path == cardBean?.flashcard_specialaudio) {
                mediaPlayer?.path = cardBean?.flashcard_cnaudio ?: null

            } else {
                mediaPlayer?.path = cardBean?.flashcard_cnaudio ?: null
            }

        }
        // Always plays enaudio; onCompletion undoes the icon swap.
        findViewById<ImageView>(R.id.imv_sound_en).setSingleClickListener {
            findViewById<LottieAnimationView>(R.id.lottie_en).setAnimation("mgb_com_ani_card_yx.json")
            findViewById<LottieAnimationView>(R.id.lottie_en).playAnimation()
            findViewById<LottieAnimationView>(R.id.lottie_en).setVisibility(View.VISIBLE)
            findViewById<ImageView>(R.id.imv_sound_en).setVisibility(View.GONE)
            mediaPlayer?.path = cardBean?.flashcard_enaudio ?: null
        }
        // Owned cards only. It toggles between the cn name audio and the flashcard_specialname
        // path; the latter is chosen only when the cn name audio is current and specialname is
        // non-empty.
        findViewById<TextView>(R.id.tv_title).setSingleClickListener {
            if (isHave) {
                findViewById<LottieAnimationView>(R.id.lottie_cn).setAnimation("mgb_com_ani_card_yx.json")
                findViewById<LottieAnimationView>(R.id.lottie_cn).playAnimation()
                findViewById<LottieAnimationView>(R.id.lottie_cn).setVisibility(View.VISIBLE)
                findViewById<ImageView>(R.id.imv_sound_cn).setVisibility(View.GONE)
                if (mediaPlayer?.path == cardBean?.flashcard_cnnameaudio && !TextUtils.isEmpty(cardBean?.flashcard_specialname)) {
                    mediaPlayer?.path = cardBean?.flashcard_specialname ?: null
                } else mediaPlayer?.path = cardBean?.flashcard_cnnameaudio ?: null
            }
        }
        // Owned cards only; always plays the en name audio.
        findViewById<TextView>(R.id.tv_sign).setSingleClickListener {
            if (isHave) {
                findViewById<LottieAnimationView>(R.id.lottie_en).setAnimation("mgb_com_ani_card_yx.json")
                findViewById<LottieAnimationView>(R.id.lottie_en).playAnimation()
                findViewById<LottieAnimationView>(R.id.lottie_en).setVisibility(View.VISIBLE)
                findViewById<ImageView>(R.id.imv_sound_en).setVisibility(View.GONE)

                mediaPlayer?.path = cardBean?.flashcard_ennameaudio ?: null
            }
        }
        // Same audio choice as tapping tv_title, but it animates both speaker slots.
        findViewById<ImageView>(R.id.imv_title).setSingleClickListener {
            if (isHave) {

                findViewById<LottieAnimationView>(R.id.lottie_cn).setAnimation("mgb_com_ani_card_yx.json")
                findViewById<LottieAnimationView>(R.id.lottie_cn).playAnimation()
                findViewById<LottieAnimationView>(R.id.lottie_cn).setVisibility(View.VISIBLE)
                findViewById<ImageView>(R.id.imv_sound_cn).setVisibility(View.GONE)

                findViewById<LottieAnimationView>(R.id.lottie_en).clearAnimation()
                findViewById<LottieAnimationView>(R.id.lottie_en).setAnimation("mgb_com_ani_card_yx.json")
                findViewById<LottieAnimationView>(R.id.lottie_en).playAnimation()
                findViewById<LottieAnimationView>(R.id.lottie_en).setVisibility(View.VISIBLE)
                findViewById<ImageView>(R.id.imv_sound_en).setVisibility(View.GONE)
                if (mediaPlayer?.path == cardBean?.flashcard_cnnameaudio && !TextUtils.isEmpty(cardBean?.flashcard_specialname)) {
                    mediaPlayer?.path = cardBean?.flashcard_specialname ?: null;
                } else mediaPlayer?.path = cardBean?.flashcard_cnnameaudio ?: null
            }
        }
        // Builds the slide and bob animators from the screen size. It must run before imv_start
        // can be tapped, because that handler starts leftSet and leftInfoAnimator.
        initWidth()

        // Picks one of four backgrounds: the _tw variants when App.LAN_IS_DL is false, and mp or
        // pad by App.isPad.
        if (!App.LAN_IS_DL) {
            if (!App.isPad()) {
                findViewById<ImageView>(R.id.iv_bg).imageResource = R.mipmap.medal_bg_mp_card_select_gray_tw
            } else {
                findViewById<ImageView>(R.id.iv_bg).imageResource = R.mipmap.medal_bg_pad_card_select_gray_tw
            }
        } else if (!App.isPad()) {
            findViewById<ImageView>(R.id.iv_bg).imageResource = R.mipmap.medal_bg_mp_card_select_gray
        } else {
            findViewById<ImageView>(R.id.iv_bg).imageResource = R.mipmap.medal_bg_pad_card_select_gray
        }
        findViewById<ImageView>(R.id.iv_bg).setSingleClickListener {
        }
        findViewById<RelativeLayout>(R.id.rl_card).setSingleClickListener {
        }
        // Runs 3 s after leftInfoAnimator ends. startDelayedOperation has just set voiceNum to 0,
        // so it plays soundList[0] and onCompletion walks the rest. An empty list or voiceNum −1
        // plays nothing.
        runnable = Runnable {
            if (voiceNum > -1 && soundList.size > 0) {

                mediaPlayer?.path = soundList[voiceNum]
            }

        }

    }

    /**
     * Assigned in initView. Both delayed-operation methods use !!, so they throw if called
     * earlier.
     */
    private var runnable: Runnable? = null

    /**
     * Each call posts another 3000 ms callback without removing an earlier one.
     */
    fun startDelayedOperation() {
        voiceNum = 0
        handler?.postDelayed(runnable!!, 3000)
    }

    /**
     * Removes the pending callback and sets voiceNum to −1, so onCompletion's soundList walk stops
     * as well.
     */
    fun cancelDelayedOperation() {
        voiceNum = -1
        handler?.removeCallbacks(runnable!!)
    }

    /**
     * Flip animators are built first, then the request goes out; setData runs later from the
     * network callback.
     */
    override fun start() {
        initAnimation()
        getDetails()
    }

    /**
     * Flips rl_card in three 100 ms stages: 0→90°, after which the back image replaces the front;
     * 90→270°, after which the front returns; then 270→360°. Each stage end decrements playNum,
     * and the third stage restarts the first while playNum > 0. Starting from 4, playNum goes 3,
     * 2, 1, restart, 0, −1, −2, stop: two full turns in 600 ms. playNum is never restored, so a
     * later start gives a single turn.
     */
    fun initAnimation() {

        rotationYAnimator = ObjectAnimator.ofFloat(findViewById<RelativeLayout>(R.id.rl_card), "rotationY", 0f, 90f).apply {
            duration = 100
        }

        var rotationYAnimator2: ObjectAnimator = ObjectAnimator.ofFloat(findViewById<RelativeLayout>(R.id.rl_card), "rotationY", 90f, 270f).apply {
            duration = 100
        }

        var rotationYAnimator3: ObjectAnimator = ObjectAnimator.ofFloat(findViewById<RelativeLayout>(R.id.rl_card), "rotationY", 270f, 360f).apply {
            duration = 100
        }


        rotationYAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                findViewById<ImageView>(R.id.imv_card).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.imv_card_back).visibility = View.VISIBLE
                playNum--

                rotationYAnimator2.start()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })

        rotationYAnimator2.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                findViewById<ImageView>(R.id.imv_card).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.imv_card_back).visibility = View.INVISIBLE
                playNum--

                rotationYAnimator3.start()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })

        rotationYAnimator3.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                playNum--
                if (playNum > 0) {
                    rotationYAnimator?.start()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
    }

    /**
     * coe is the screen height divided by 768. Example at 2400×1080: coe = 1.40625, and 2400/coe ≈
     * 1706.7 > 1024, so blankWidth = (1706.7 − 1024)/2 × 1.40625 = 480. Then contentLeft = 662 ×
     * 1.40625 + 480 ≈ 1410.9, viewLeft = 2400 − (985 × 1.40625 + 480) ≈ 534.8, and cardLeft = 1200
     * − 212 × 1.40625 ≈ 901.9. leftSet therefore moves the card by about −367 px.
     */
    fun initWidth() {
        mWidth = ScreenUtils.getScreenWidth().toFloat()
        mHeight = ScreenUtils.getScreenHeight().toFloat()
        coe = mHeight / 768f
        if ((mWidth / coe) > 1024) {
            blankWidth = ((mWidth / coe) - 1024) / 2 * coe
        }
        contentLeft = 662 * coe + blankWidth
        viewLeft = mWidth - (985 * coe + blankWidth)
        cardLeft = mWidth / 2 - 212 * coe
        infoLeft()
        imvAnimation()
    }

    /**
     * Builds reusable animations. leftSet moves rl_card by viewLeft − cardLeft and untilts it;
     * rightSet reverses both and then replays lottie_bg. leftInfoAnimator slides cl_content in
     * from mWidth, and rightInfoAnimator slides it out to contentLeft; both keep their end state
     * through fillAfter. downTextAnimatior drops view_text by mHeight.
     */
    fun infoLeft() {
        leftCardAnimator = ObjectAnimator.ofFloat(findViewById<RelativeLayout>(R.id.rl_card), "translationX", 0f,
                viewLeft - cardLeft).apply {
            duration = 500
        }
        leftCardAnimator?.repeatCount = 0

        rotateAnimator = ObjectAnimator.ofFloat(findViewById<RelativeLayout>(R.id.rl_card), "rotation", 5f, 0.0f).apply {
            duration = 500
        }

        leftSet = AnimatorSet()
        leftSet?.playTogether(leftCardAnimator, rotateAnimator)

        leftInfoAnimator = TranslateAnimation(mWidth, 0f, 0f, 0f).apply { duration = 500 }
        leftInfoAnimator?.repeatCount = 0
        leftInfoAnimator?.fillAfter = true
        leftInfoAnimator?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            // view_blank appears only when initWidth found a side margin. This end also starts the
            // 3 s voice timer and sends view_text down; that animation's own end clears isPlay.
            override fun onAnimationEnd(animation: Animation?) {
                if (blankWidth > 0) {
                    findViewById<View>(R.id.view_blank).setVisibility(View.VISIBLE)
                }
                startDelayedOperation()
                findViewById<View>(R.id.view_text).setVisibility(View.VISIBLE)
                findViewById<View>(R.id.view_text).startAnimation(downTextAnimatior)
            }

            override fun onAnimationStart(animation: Animation?) {
            }
        });

        rightCardAnimator = ObjectAnimator.ofFloat(findViewById<RelativeLayout>(R.id.rl_card), "translationX", viewLeft - cardLeft
                , 0.0f).apply {
            duration = 500
        }
        rightCardAnimator?.repeatCount = 0

        rightRoate = ObjectAnimator.ofFloat(findViewById<RelativeLayout>(R.id.rl_card), "rotation", 0f, 5f).apply {
            duration = 500
        }

        rightSet = AnimatorSet()
        rightSet?.playTogether(rightCardAnimator, rightRoate)
        rightSet?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                findViewById<LottieAnimationView>(R.id.lottie_bg).setVisibility(View.VISIBLE)
                findViewById<LottieAnimationView>(R.id.lottie_bg).playAnimation()
            }
        })

        rightInfoAnimator = TranslateAnimation(0f, contentLeft, 0f, 0f).apply { duration = 500 }
        rightInfoAnimator?.repeatCount = 0
        rightInfoAnimator?.fillAfter = true
        rightInfoAnimator?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {

            }

            // Returns the screen to its state before the tap: hides the panel, shows rl_start,
            // replays the light animation and sound, and lets imv_start be tapped again.
            override fun onAnimationEnd(animation: Animation?) {
                findViewById<ConstraintLayout>(R.id.cl_content).setVisibility(View.GONE)
                findViewById<View>(R.id.view_text).setVisibility(View.VISIBLE)
                findViewById<RelativeLayout>(R.id.rl_start).setVisibility(View.VISIBLE)
                findViewById<LottieAnimationView>(R.id.lottie_bg).playAnimation()
                mediaPlayer?.setRawPath(lightUrl)
                isPlay = false
            }

            override fun onAnimationStart(animation: Animation?) {
                // view_blank is hidden before the slide starts, mirroring leftInfoAnimator's end.
                if (blankWidth > 0) {
                    findViewById<View>(R.id.view_blank).setVisibility(View.GONE)
                }
            }
        })

        downTextAnimatior = TranslateAnimation(0f, 0f, 0f, mHeight).apply { duration = MOVE_UP_DOWN_DURATION }
        downTextAnimatior?.repeatCount = 0
        downTextAnimatior?.fillAfter = true
        downTextAnimatior?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {

            }

            // Runs after 1300 ms; hiding view_text here and clearing isPlay re-enables imv_start.
            override fun onAnimationEnd(animation: Animation?) {

                findViewById<View>(R.id.view_text).setVisibility(View.GONE)
                isPlay = false
            }

            override fun onAnimationStart(animation: Animation?) {
            }
        })
    }

    /**
     * Bobs imv_start 100 px up and back, 1300 ms each way.
     */
    fun imvAnimation() {
        var animator1: ObjectAnimator = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.imv_start), "translationY", 0.0f, -MOVE_DISTANCE).apply {
            duration = MOVE_UP_DOWN_DURATION
        }
        var animator2: ObjectAnimator = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.imv_start), "translationY", -MOVE_DISTANCE, 0.0f).apply {
            duration = MOVE_UP_DOWN_DURATION
        }
        animatorSet = AnimatorSet()
        animatorSet.playSequentially(animator1, animator2)
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (!isExit) {
                    // Restarting from the end listener makes the bob loop every 2.6 s until exit
                    // sets isExit.
                    animatorSet.start()
                }
            }
        })
        animatorSet.start()
    }

    fun getDetails() {
        var entity = FlashCardDetailEntity();
        // card_id must be non-null here, or !! throws before any request is made.
        entity.flashcard_id = card_id!!
        MainRetrofit.service.getFlashCardDetail(entity.param)
                .getData(null, this, true, {
                    detailBean = it.result
                    setData()
                }, {
                })
    }

    /**
     * Builds the playback lists, then fills views by ownership. Example: cn name "a.mp3", en name
     * empty, cnaudio "c.mp3", enaudio "d.mp3" gives soundList [a, c, d] and nameList [a]. Both
     * lists are only appended to, never cleared.
     */
    fun setData() {
        cardBean = detailBean!!.card
        if (!TextUtils.isEmpty(cardBean?.flashcard_cnnameaudio)) {
            soundList.add(cardBean?.flashcard_cnnameaudio!!)
            nameList.add(cardBean?.flashcard_cnnameaudio!!)
        }
        if (!TextUtils.isEmpty(cardBean?.flashcard_ennameaudio)) {
            soundList.add(cardBean?.flashcard_ennameaudio!!)
            nameList.add(cardBean?.flashcard_ennameaudio!!)
        }
        if (!TextUtils.isEmpty(cardBean?.flashcard_cnaudio)) {
            soundList.add(cardBean?.flashcard_cnaudio!!)
        }
        if (!TextUtils.isEmpty(cardBean?.flashcard_enaudio)) {
            soundList.add(cardBean?.flashcard_enaudio!!)
        }

        // Owned: shows the count, hides missing speakers, loads pad or phone images, and keeps the
        // name texts invisible until imv_start. It then starts the type's light animation and
        // sound at once; their completion leads to the cn name audio.
        if (ishave != "0") {
            isHave = true
            findViewById<TextView>(R.id.tv_num).backgroundResource = R.drawable.bg_medal_card_have
            findViewById<TextView>(R.id.tv_num).text = "x " + detailBean?.num
            findViewById<TextView>(R.id.tv_num).textColorResource = R.color.Color_FF563829
            findViewById<ImageView>(R.id.imv_nohave).setVisibility(View.GONE)
            findViewById<TextView>(R.id.tv_buy).setVisibility(View.GONE)

            // Speaker icons are hidden when their clip field is empty. The view_line checks below
            // read that visibility, so these steps must come first.
            if (TextUtils.isEmpty(cardBean?.flashcard_cnaudio)) {
                findViewById<ImageView>(R.id.imv_sound_cn).setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(cardBean?.flashcard_enaudio)) {
                findViewById<ImageView>(R.id.imv_sound_en).setVisibility(View.GONE);
            }

            ImageUtil.loadNotPlace(this, findViewById<ImageView>(R.id.imv_card_back), cardBean?.flashcard_backimg ?: null);
            ImageUtil.loadNotPlace(this, findViewById<ImageView>(R.id.imv_card), cardBean?.flashcard_frontimg ?: null)
            if (App.isPad()) {
                ImageUtil.loadNotPlace(this, findViewById<ImageView>(R.id.imv_explain_cn), cardBean?.flashcard_padcnintro ?: null)
                ImageUtil.loadNotPlace(this, findViewById<ImageView>(R.id.imv_explain_en), cardBean?.flashcard_padenintro ?: null)
                ImageUtil.loadNotPlace(this, findViewById<ImageView>(R.id.imv_title), cardBean?.flashcard_padimg ?: null)
                if (TextUtils.isEmpty(cardBean?.flashcard_padcnintro ?: null)) {
                    findViewById<ImageView>(R.id.imv_explain_cn).setVisibility(View.GONE)
                }
                if (TextUtils.isEmpty(cardBean?.flashcard_padenintro ?: null)) {
                    findViewById<ImageView>(R.id.imv_explain_en).setVisibility(View.GONE)
                }
                // view_line is hidden when either side has neither an intro image nor a speaker
                // icon.
                if (TextUtils.isEmpty(cardBean?.flashcard_padcnintro ?: null) && findViewById<ImageView>(R.id.imv_sound_cn).getVisibility() == View.GONE) {
                    findViewById<View>(R.id.view_line).setVisibility(View.GONE)
                }
                if (TextUtils.isEmpty(cardBean?.flashcard_padenintro ?: null) && findViewById<ImageView>(R.id.imv_sound_en).getVisibility() == View.GONE) {
                    findViewById<View>(R.id.view_line).setVisibility(View.GONE)
                }
            } else {
                ImageUtil.loadNotPlace(this, findViewById<ImageView>(R.id.imv_explain_cn), cardBean?.flashcard_phonecnintro ?: null)
                ImageUtil.loadNotPlace(this, findViewById<ImageView>(R.id.imv_explain_en), cardBean?.flashcard_phoneenintro ?: null)
                ImageUtil.loadNotPlace(this, findViewById<ImageView>(R.id.imv_title), cardBean?.flashcard_phoneimg ?: null)
                if (TextUtils.isEmpty(cardBean?.flashcard_phonecnintro ?: null)) {
                    findViewById<ImageView>(R.id.imv_explain_cn).setVisibility(View.GONE)
                }
                if (TextUtils.isEmpty(cardBean?.flashcard_phoneenintro ?: null)) {
                    findViewById<ImageView>(R.id.imv_explain_en).setVisibility(View.GONE)
                }
                if (TextUtils.isEmpty(cardBean?.flashcard_phonecnintro ?: null) && findViewById<ImageView>(R.id.imv_sound_cn).getVisibility() == View.GONE) {
                    findViewById<View>(R.id.view_line).setVisibility(View.GONE)
                }
                if (TextUtils.isEmpty(cardBean?.flashcard_phoneenintro ?: null) && findViewById<ImageView>(R.id.imv_sound_en).getVisibility() == View.GONE) {
                    findViewById<View>(R.id.view_line).setVisibility(View.GONE)
                }
            }

            if (!App.LAN_IS_DL) {
                findViewById<ImageView>(R.id.imv_qrz).imageResource = R.mipmap.medal_com_card_tiitle_qrz_tw
            }
            findViewById<TextView>(R.id.tv_title).text = cardBean?.flashcard_cnname ?: null
            findViewById<TextView>(R.id.tv_sign).text = cardBean?.flashcard_enname ?: null
            findViewById<TextView>(R.id.tv_title).setVisibility(View.INVISIBLE);
            findViewById<TextView>(R.id.tv_sign).setVisibility(View.INVISIBLE);
            // One type decides three linked values: the lottie_bg animation, the raw sound in
            // lightUrl, and the lottie_ssr end file.
            if (cardBean?.flashcard_type == "SSR") {
                findViewById<LottieAnimationView>(R.id.lottie_bg).setAnimation("mgb_com_ani_card_light_ssr.json")
                lightUrl = rawList[2]
                lightEnd = lightEndList[2]

            } else if (cardBean?.flashcard_type == "SR") {
                findViewById<LottieAnimationView>(R.id.lottie_bg).setAnimation("mgb_com_ani_card_light_sr.json")
                lightUrl = rawList[1]
                lightEnd =lightEndList[1]
            } else {
                findViewById<LottieAnimationView>(R.id.lottie_bg).setAnimation("mgb_com_ani_card_light_r.json")
                lightUrl = rawList[0]
                lightEnd =lightEndList[0]
            }
            findViewById<LottieAnimationView>(R.id.lottie_ssr).setAnimation(lightEnd)
            findViewById<LottieAnimationView>(R.id.lottie_bg).setVisibility(View.VISIBLE)
            findViewById<LottieAnimationView>(R.id.lottie_bg).playAnimation()
            mediaPlayer?.setRawPath(lightUrl)

        } else {
            // Not owned: grey count label, the flashcard_unname text and the flashcard_unfrontimg
            // image.
            isHave = false

            findViewById<TextView>(R.id.tv_num).backgroundResource = R.drawable.bg_medal_card_have_no
            findViewById<TextView>(R.id.tv_num).text = getString(R.string.medal_no_have)
            findViewById<TextView>(R.id.tv_num).textColorResource = R.color.Color_B5B5B5

            findViewById<ImageView>(R.id.imv_nohave).setVisibility(View.VISIBLE)
            // Returning true consumes every touch on the imv_nohave overlay.
            findViewById<ImageView>(R.id.imv_nohave).setOnTouchListener { v, event -> true }
            findViewById<TextView>(R.id.tv_buy).setVisibility(View.GONE);
            findViewById<TextView>(R.id.tv_title).setText(cardBean?.flashcard_unname ?: null)

            findViewById<TextView>(R.id.tv_sign).setVisibility(View.INVISIBLE);

            ImageUtil.loadNotPlace(this, findViewById<ImageView>(R.id.imv_card), cardBean?.flashcard_unfrontimg ?: null)
            findViewById<FadeImageView>(R.id.imv_pic).loadImageWithFade(cardBean?.flashcard_frontimg!!)
            // Assigns the cn name audio directly, with no light sound before it.
            mediaPlayer?.setPath(cardBean?.flashcard_cnnameaudio ?: null)
        }

        // Start button image by type; a non-empty flashcard_specialname replaces it through
        // ImageUtil.
        if (cardBean?.flashcard_type == "SSR") {
            findViewById<ImageView>(R.id.imv_start).imageResource = R.mipmap.medal_com_start_draw_card_cvd_ssr
        } else if (cardBean?.flashcard_type == "SR") {
            findViewById<ImageView>(R.id.imv_start).imageResource = R.mipmap.medal_com_start_draw_card_cvd_sr
        } else {
            findViewById<ImageView>(R.id.imv_start).imageResource = R.mipmap.medal_com_start_draw_card_cvd
        }
        if (!TextUtils.isEmpty(cardBean?.flashcard_specialname)) {
            ImageUtil.loadNotPlace(this, findViewById<ImageView>(R.id.imv_start), cardBean?.flashcard_specialname ?: null)
        }
        // Intro texts are filled but kept GONE by this class.
        findViewById<TextView>(R.id.tv_explain_cn).text = cardBean?.flashcard_cnintroduce ?: null
        findViewById<TextView>(R.id.tv_explain_en).text = cardBean?.flashcard_enintroduce ?: null
        findViewById<TextView>(R.id.tv_explain_cn).visibility = View.GONE
        findViewById<TextView>(R.id.tv_explain_en).visibility = View.GONE

    }

    /**
     * Shows the lazily created wait dialog.
     */
    override fun showLoading() {
        mDialog.show()
    }

    /**
     * Messages and errors from the request layer are ignored here.
     */
    override fun showMsg(msg: String) {
    }

    override fun showError(errorMsg: String) {
    }

    override fun hideLoading() {
        mDialog.dismiss()
    }

    override fun showDefaultMsg(msg: String) {
    }

}
