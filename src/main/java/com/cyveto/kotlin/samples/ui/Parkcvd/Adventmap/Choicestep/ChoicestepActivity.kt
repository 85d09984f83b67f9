/*
 * Runs one drag-and-drop choice step: it fetches the step's data by id, downloads its audio and
 * option images, lays the options out as tiles and plays the prompt. The user drags a tile into
 * the answer slot, and a case-insensitive match of the option name with steps_answer decides right
 * or wrong. Shared flags tie the touch code, the media listener and the return animation together.
 * canDown and canMove gate touches, currentOptionPosition links a tile to its stored origin, and
 * isRight, isWrong and their Finish twins step from effect to narration, ending in ampSubmit after
 * a correct answer. Aria group callbacks report progress and call setData once, either on
 * completion or on a stop while online.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.Choicestep

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.media.MediaPlayer
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.res.ResourcesCompat

import com.airbnb.lottie.LottieAnimationView
import com.arialyy.annotations.DownloadGroup
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.task.DownloadGroupTask
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.Gson
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.AmpChoiceStepsBean
import com.cyveto.kotlin.samples.entity.AmpMapStepsEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainApi
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.AmpBaseActivity
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.TextFormatUtils
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.RvdNetDisConnectView
import com.cyveto.kotlin.samples.widgets.TksChoiceItem
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.rongshine.yg.business.other.FileUtil

import java.io.File
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

/**
 * Description：选择步骤答题
 */
class ChoicestepActivity : AmpBaseActivity(), IView {
    private var choiceStepsBean: AmpChoiceStepsBean? = null//接口返回的bean类
    private var mediaPlayer: MediaPlayerHelper? = null//声音播放
    private var isRight = false//是否选择正确
    private var isRightFinish = false//是否播放完正确音频
    private var isWrong = false//是否选择错误
    private var isWrongFinish = false//是否播放完错误音频
    /**
     * When set, the next clip to be prepared is the right or wrong sound effect, so onPrepared
     * shows the static speaker icon instead of the Lottie animation.
     */
    private var isHint = false//是否为对错提示音
    private var wrongNum = 0//错误的次数
    /**
     * Each entry is "x-y" for the option tile at the same index in the option list and in
     * select_rl. Touch and return code split it on "-", which works only while both coordinates
     * are non-negative.
     */
    private var selectInitialLocationList: MutableList<String> = ArrayList()//初始位置
    private val separateSymbol = "-"//位置字符串的分隔符
    /**
     * Pixel distance each axis must exceed before the floating copy follows the finger. A move of
     * 15 px across and 5 px down leaves it where the press placed it.
     */
    private val reputeMixMoveValue = 10//重复点击最小移动值

    override fun attachLayoutRes(): Int {
        return R.layout.activity_choicestep
    }

    override fun initView() {
        super.initView()
        // The lambda given to exit submits while a correct drop is still flagged; otherwise it
        // replays the step's prompt audio if the bean has one.
        this.exit {
            if (isRight) {
                ampSubmit()
            } else {
                if (!choiceStepsBean?.list?.steps_sound.isNullOrEmpty()) {
                    mediaPlayer?.setPath(TextFormatUtils.getUrlToLocal(this, choiceStepsBean?.list?.steps_sound!!))
                }
            }
        }
        connectView = findViewById<RvdNetDisConnectView>(R.id.choice_step_disconnect)
        connectView?.setOnButtonClickListener(object :
            RvdNetDisConnectView.OnButtonClickListener {
            override fun onFreshClick() {

            }

            // Pauses playback first so audio stops before the screen closes.
            override fun onBackClick() {
                if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                    mediaPlayer!!.pause()
                }
                finish()
            }
        })
    }

    override fun initData() {
        mediaPlayer = MediaPlayerHelper.getInstance(this)
        // Drives the audio sequence from prompt to feedback effect to right or wrong narration;
        // the flags record which stage has just ended.
        mediaPlayer?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mp: MediaPlayer?) {
                // The hint flag is cleared here, so the narration that follows shows the animated
                // icon again.
                if (isHint) {
                    findViewById<LottieAnimationView>(R.id.lottie_sound).visibility = View.GONE
                    findViewById<ImageView>(R.id.iv_sound).visibility = View.VISIBLE
                    isHint = false
                } else {
                    findViewById<LottieAnimationView>(R.id.lottie_sound).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.iv_sound).visibility = View.GONE
                }
                mediaPlayer?.start()
            }

            // For a correct drop the effect ends with isRight set, so audio_true_url is queued and
            // isRightFinish set; when that clip ends, ampSubmit runs. A wrong drop queues
            // audio_false_url once, and isWrongFinish is cleared when that clip ends.
            override fun onCompletion(mp: MediaPlayer?) {
                findViewById<LottieAnimationView>(R.id.lottie_sound).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_sound).visibility = View.VISIBLE
                if (isRightFinish) {
                    isRightFinish = false
                    mediaPlayer?.pause()
                    ampSubmit()
                } else if (isRight) {
                    mediaPlayer?.setPath(TextFormatUtils.getUrlToLocal(this@ChoicestepActivity, choiceStepsBean?.list?.audio_true_url!!))
                    isRightFinish = true
                    isRight = false
                } else if (isWrong) {
                    mediaPlayer?.setPath(TextFormatUtils.getUrlToLocal(this@ChoicestepActivity, choiceStepsBean?.list?.audio_false_url!!))
                    isWrongFinish = true
                    isWrong = false
                } else if (isWrongFinish) {
                    isWrongFinish = false
                }
            }
        })
        // Tapping either the static icon or its animated twin replays the prompt, except while
        // isRight holds.
        findViewById<ImageView>(R.id.iv_sound).setOnClickListener {
            if (isRight) {
                return@setOnClickListener
            }
            mediaPlayer?.setPath(TextFormatUtils.getUrlToLocal(this@ChoicestepActivity, choiceStepsBean?.list?.steps_sound!!))
        }
        findViewById<LottieAnimationView>(R.id.lottie_sound).setOnClickListener {
            if (isRight) {
                return@setOnClickListener
            }
            mediaPlayer?.setPath(TextFormatUtils.getUrlToLocal(this@ChoicestepActivity, choiceStepsBean?.list?.steps_sound!!))
        }
    }

    override fun start() {
        super.start()
        getMapsStepsMedias()
    }

    /**
     * Pauses before the base class shows its dialog so audio does not keep running behind it.
     */
    override fun doWhenShowDialog() {
        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
            mediaPlayer!!.pause()
        }
        super.doWhenShowDialog()
    }

    private var moveCurrentX: Float = 0f
    private var moveCurrentY: Float = 0f
    private var downX: Float = 0f
    private var downY: Float = 0f
    /**
     * One index shared by the option list, the select_rl children and selectInitialLocationList.
     * It is set on press and cleared when a tile returns home.
     */
    private var currentOptionPosition: Int = -1//当前选项的下标，-1 表示未选中
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Press picks up a tile as a floating copy (rl_move), move drags it and highlights
        // ll_answer, and release either checks the answer or sends the copy back.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Presses are ignored while a tile is held or while the feedback for a wrong drop
                // is running.
                if (!canDown || !canMove) {
                    return true
                }
                if (findViewById<RelativeLayout>(R.id.rl_move).visibility == View.VISIBLE) {//已经按下某个选项
                    return true
                }
                // Reset before hit testing. If no tile is hit it stays -1 and rl_move stays
                // hidden, so move and up for this gesture return false.
                currentOptionPosition = -1
                downX = event.x
                downY = event.y
                moveCurrentX = downX
                moveCurrentY = downY
                // Hit box per tile: width is screen width / scale with integer division, and
                // height is that divided by 2.5. On a 1080 px phone, scale 3 gives 360 by 144.0,
                // so a tile stored at "100.0-144.0" catches presses with x in (100, 460) and y in
                // (144, 288).
                val scale = if (App.isPad()) 2 else 3
                for (i in 0 until selectInitialLocationList.size) {
                    val start = selectInitialLocationList[i].split(separateSymbol)[0].toFloat()
                    val end = start + ScreenUtils.getScreenWidth() / scale
                    val top = selectInitialLocationList[i].split(separateSymbol)[1].toFloat()
                    val bottom = top + ScreenUtils.getScreenWidth() / scale / 2.5
                    if (downX > start && downX < end) {
                        if (downY > top && downY < bottom) {
                            // A hit counts only if the matching child exists and is visible. The
                            // first match centres rl_move on the finger with that option's image,
                            // and the original fades to 0.15.
                            if (findViewById<RelativeLayout>(R.id.select_rl).getChildAt(i) != null && findViewById<RelativeLayout>(R.id.select_rl).getChildAt(i).visibility == View.VISIBLE) {
                                val view = findViewById<RelativeLayout>(R.id.select_rl).getChildAt(i) as TksChoiceItem
                                findViewById<RelativeLayout>(R.id.rl_move).x = downX - findViewById<RelativeLayout>(R.id.rl_move).width / 2
                                findViewById<RelativeLayout>(R.id.rl_move).y = downY - findViewById<RelativeLayout>(R.id.rl_move).height / 2

                                ImageUtil.loadNotPlace(
                                    this@ChoicestepActivity,
                                    findViewById<QMUIRadiusImageView>(R.id.iv_move),
                                    TextFormatUtils.getUrlToLocal(this@ChoicestepActivity, choiceStepsBean?.list?.option?.get(i)?.medias_optionimg!!)
                                )
                                // Stays false until moveAnimator finishes, so after a correct drop
                                // no tile can be picked up again.
                                canDown = false
                                findViewById<RelativeLayout>(R.id.rl_move).visibility = View.VISIBLE
                                view.setTransparency(0.15f)
                                currentOptionPosition = i
                                Log.e("按下", "" + currentOptionPosition)
                                return true
                            }
                        }
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (!canMove) {
                    return true
                }
                if (findViewById<RelativeLayout>(R.id.rl_move).visibility == View.GONE) {
                    return false
                }
                moveCurrentX = event.x
                moveCurrentY = event.y
                if (Math.abs(moveCurrentX - downX) > reputeMixMoveValue && (Math.abs(moveCurrentY - downY) > reputeMixMoveValue)) {
                    findViewById<RelativeLayout>(R.id.rl_move).x = moveCurrentX - findViewById<RelativeLayout>(R.id.rl_move).width / 2
                    findViewById<RelativeLayout>(R.id.rl_move).y = moveCurrentY - findViewById<RelativeLayout>(R.id.rl_move).height / 2
                }
                val answerView = findViewById<LinearLayout>(R.id.ll_answer)
                // While the finger is inside ll_answer, the slot shows box_1 and the branch
                // returns early; leaving the area restores box_0.
                if (moveCurrentX > answerView.x && moveCurrentX < answerView.x + answerView.width && moveCurrentY > answerView.y && moveCurrentY < answerView.y + answerView.height) {
                    answerView.background = ResourcesCompat.getDrawable(resources, R.mipmap.amp_com_ui_css_box_1, null)
                    return true
                }
                answerView.background = ResourcesCompat.getDrawable(resources, R.mipmap.amp_com_ui_css_box_0, null)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (!canMove) {
                    return true
                }
                if (findViewById<RelativeLayout>(R.id.rl_move).visibility == View.GONE) {
                    return false
                }
                val answerView = findViewById<LinearLayout>(R.id.ll_answer)
                // A drop counts only if the last recorded move point lies inside ll_answer. A tap
                // with no move uses the down point of this gesture.
                if (moveCurrentX > answerView.x && moveCurrentX < answerView.x + answerView.width && moveCurrentY > answerView.y && moveCurrentY < answerView.y + answerView.height) {
                    findViewById<RelativeLayout>(R.id.rl_answer).visibility = View.VISIBLE
                    findViewById<RelativeLayout>(R.id.rl_move).visibility = View.GONE
                    isWrong = false//重置为播放状态
                    isWrongFinish = false//重置为播放状态

                    ImageUtil.loadNotPlace(
                        this@ChoicestepActivity,
                        findViewById<QMUIRadiusImageView>(R.id.iv_answer),
                        TextFormatUtils.getUrlToLocal(this@ChoicestepActivity, choiceStepsBean?.list?.option?.get(currentOptionPosition)?.medias_optionimg!!)
                    )

                    // Kotlin's nullable equals with ignoreCase also treats two nulls as a match.
                    if (choiceStepsBean?.list?.option?.get(currentOptionPosition)?.medias_optionname.equals(choiceStepsBean?.list?.steps_answer, true)) {//正确
                        // Correct drop: plays the right effect with isHint set, marks the slot
                        // green, plays lottie_right and sets isRight, which starts the narration
                        // chain in onCompletion.
                        mediaPlayer?.setPath("https://media.example/appdev/Common/com_com_se_right.mp3")
                        isHint = true
                        findViewById<ImageView>(R.id.iv_status).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.iv_status).setImageDrawable(ResourcesCompat.getDrawable(resources, R.mipmap.amp_com_icon_css_right, null))
                        findViewById<RelativeLayout>(R.id.rl_answer).background = ResourcesCompat.getDrawable(resources, R.drawable.bg_green46_corner_12, null)
                        answerView.background = ResourcesCompat.getDrawable(resources, R.mipmap.amp_com_ui_css_box_2, null)
                        findViewById<LottieAnimationView>(R.id.lottie_right).visibility = View.VISIBLE
                        findViewById<LottieAnimationView>(R.id.lottie_right).playAnimation()
                        isRight = true
                    } else {//错误
                        // Wrong drop: plays the wrong effect, sets isWrong for the narration
                        // chain, and blocks all touches through canMove until wrongAnimator's
                        // delayed return finishes.
                        mediaPlayer?.setPath("https://media.example/appdev/Common/com_com_se_wrong.mp3")
                        isWrong = true
                        isHint = true
                        canMove = false
                        wrongAnimator()
                    }
                } else {
                    // Released outside the answer area: the copy is still visible, so moveAnimator
                    // slides it back at once.
                    moveAnimator()
                }
            }
        }
        return true
    }

    /**
     * 处理多选
     */
    private fun handleSelect() {
        // Places one TksChoiceItem per option in select_rl, sized from the screen width. Phones
        // indent the left column by dp_100; tablets start it at 0.
        val scale = if (App.isPad()) 2 else 3
        val leftX = if (App.isPad()) 0f else resources.getDimensionPixelOffset(R.dimen.dp_100).toFloat()
        val dy = resources.getDimensionPixelOffset(R.dimen.dp_30).toFloat()
        findViewById<RelativeLayout>(R.id.select_rl).removeAllViews()
        for (i in 0 until choiceStepsBean?.list?.option!!.size) {
            val tv = createSelectTv(TextFormatUtils.getUrlToLocal(this, choiceStepsBean?.list?.option?.get(i)?.medias_optionimg!!))
            val offsetX: Float
            val offsetY: Float
            // Two tiles sit side by side with the right one raised by dp_30. Three tiles put one
            // centred on top and two below. Any other count uses a 2x2 grid, where index 3 and
            // every later index share the bottom-right slot. On a 1080 px phone, the centred top
            // tile of three sits at x = 540 - 180 = 360.
            when (choiceStepsBean?.list?.option!!.size) {
                2 -> {
                    if (i == 0) {//左边的
                        offsetX = leftX
                        offsetY = (ScreenUtils.getScreenWidth() / scale / 2.5).toFloat()
                        tv.setAngle(5f, 0.8f, 0.8f)
                    } else {//右边的
                        offsetX = (ScreenUtils.getScreenWidth() / 2).toFloat()
                        offsetY = (ScreenUtils.getScreenWidth() / scale / 2.5 - resources.getDimensionPixelOffset(R.dimen.dp_30)).toFloat()
                        tv.setAngle(355f, 0.8f, 0.8f)
                    }
                }
                3 -> {
                    if (i == 0) {//中间的置顶
                        offsetX = (ScreenUtils.getScreenWidth() / 2).toFloat() - ScreenUtils.getScreenWidth() / scale / 2
                        offsetY = dy
                        tv.setAngle(5f, 0.8f, 0.8f)
                    } else if (i == 1) {//左边的底部
                        offsetX = leftX
                        offsetY = (ScreenUtils.getScreenWidth() / scale / 2.5 + resources.getDimensionPixelOffset(R.dimen.dp_30)).toFloat()
                        tv.setAngle(355f, 0.8f, 0.8f)
                    } else {//右边的底部
                        offsetX = (ScreenUtils.getScreenWidth() / 2).toFloat()
                        offsetY = (ScreenUtils.getScreenWidth() / scale / 2.5 + resources.getDimensionPixelOffset(R.dimen.dp_35)).toFloat()
                        tv.setAngle(5f, 0.8f, 0.8f)
                    }
                }
                else -> {
                    if (i == 0) {//左边的置顶
                        offsetX = leftX
                        offsetY = dy
                        tv.setAngle(355f, 0.8f, 0.8f)
                    } else if (i == 1) {//右边的置顶
                        offsetX = (ScreenUtils.getScreenWidth() / 2).toFloat()
                        offsetY = dy
                        tv.setAngle(5f, 0.8f, 0.8f)
                    } else if (i == 2) {//左边的底部
                        offsetX = leftX
                        offsetY = (ScreenUtils.getScreenWidth() / scale / 2.5 + resources.getDimensionPixelOffset(R.dimen.dp_30)).toFloat()
                        tv.setAngle(355f, 0.8f, 0.8f)
                    } else {//右边的底部
                        offsetX = (ScreenUtils.getScreenWidth() / 2).toFloat()
                        offsetY = (ScreenUtils.getScreenWidth() / scale / 2.5 + resources.getDimensionPixelOffset(R.dimen.dp_30)).toFloat()
                        tv.setAngle(5f, 0.8f, 0.8f)
                    }
                }
            }
            tv.x = offsetX
            tv.y = offsetY
            // Read back by onTouchEvent for hit testing and by moveAnimator as the return target.
            selectInitialLocationList.add("${offsetX}$separateSymbol$offsetY")
            findViewById<RelativeLayout>(R.id.select_rl).addView(tv)
        }
    }

    /**
     * 创建选择的view
     */
    private fun createSelectTv(path: String): TksChoiceItem {
        var tv = TksChoiceItem(this)
        tv.setImg(path)
        return tv
    }

    private var canMove: Boolean = true//是否可以移动
    private var canDown: Boolean = true//是否可以按下，当前是否已经按下某个选项
    /**
     * One Timer serves every delayed return after a wrong drop.
     */
    var timer: Timer = Timer()

    /**
     * 错误动画
     */
    private fun wrongAnimator() {
        wrongNum++
        AnimationUtils.loadAnimation(this@ChoicestepActivity, R.anim.shake)
        findViewById<ImageView>(R.id.iv_status).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_status).setImageDrawable(ResourcesCompat.getDrawable(resources, R.mipmap.amp_com_icon_css_wrong, null))
        findViewById<LinearLayout>(R.id.ll_answer).background = ResourcesCompat.getDrawable(resources, R.mipmap.amp_com_ui_css_box_3, null)
        findViewById<RelativeLayout>(R.id.rl_answer).background = ResourcesCompat.getDrawable(resources, R.drawable.bg_redff_corner_12, null)
        // Waits 1200 ms so the red slot and wrong icon stay visible. The task runs on the timer's
        // thread, so view changes go through runOnUiThread.
        timer.schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    findViewById<RelativeLayout>(R.id.rl_move).visibility = View.VISIBLE//恢复显示，便于自动移动到初始位置
                    moveAnimator()
                }
            }
        }, 1200)
    }

    /**
     * 移动到初始位置
     */
    private fun moveAnimator() {
        Log.e("currentOptionPosition ", "" + currentOptionPosition)
        // Because of this guard, wrongAnimator must make rl_move visible before calling here.
        if (currentOptionPosition == -1 || findViewById<RelativeLayout>(R.id.rl_move).visibility == View.GONE) {//滑块不显示才不予移动
            return
        }
        try {
            val animatorSet = AnimatorSet()
            val target = selectInitialLocationList[currentOptionPosition]//目标位置

            val currentX: Float = findViewById<RelativeLayout>(R.id.rl_move).x
            val currentY: Float = findViewById<RelativeLayout>(R.id.rl_move).y

            val targetX: Float = target.split(separateSymbol)[0].toFloat()
            val targetY: Float = target.split(separateSymbol)[1].toFloat()
            // Animates translationX and translationY together from the copy's current x/y to the
            // stored origin over 300 ms.
            val animatorX =
                ObjectAnimator.ofFloat(findViewById<RelativeLayout>(R.id.rl_move), "translationX", *floatArrayOf(currentX, targetX))
            val animatorY =
                ObjectAnimator.ofFloat(findViewById<RelativeLayout>(R.id.rl_move), "translationY", *floatArrayOf(currentY, targetY))
            animatorSet.apply {
                playTogether(animatorX, animatorY)
                duration = 300
            }
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                // On arrival the slot and status icon are reset, the original tile regains full
                // opacity, the copy hides and both touch flags reopen for a new drag.
                override fun onAnimationEnd(animator: Animator) {
                    findViewById<ImageView>(R.id.iv_status).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_answer).background = ResourcesCompat.getDrawable(resources, R.mipmap.amp_com_ui_css_box_0, null)
                    if (currentOptionPosition > -1 && findViewById<RelativeLayout>(R.id.select_rl).getChildAt(currentOptionPosition) != null) {
                        val view = findViewById<RelativeLayout>(R.id.select_rl).getChildAt(currentOptionPosition) as TksChoiceItem
                        view.setTransparency(1f)
                    }
                    findViewById<RelativeLayout>(R.id.rl_move).visibility = View.GONE
                    canDown = true
                    canMove = true
                    currentOptionPosition = -1
                    if (wrongNum > 2) {
                        for (i in 0 until findViewById<RelativeLayout>(R.id.select_rl).childCount) {

                        }
                    }
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                // Hides the answer slot preview as soon as the return begins.
                override fun onAnimationStart(animator: Animator) {
                    findViewById<RelativeLayout>(R.id.rl_answer).visibility = View.GONE
                }

            })
            animatorSet.start()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    private fun getMapsStepsMedias() {
        showLoading()
        val mapStepsEntity = AmpMapStepsEntity()
        // A missing extra becomes the text "null" through toString.
        mapStepsEntity.steps_id = intent.getStringExtra("steps_id").toString()
        // getData is told not to show its own loader because one is already up. The result is
        // re-serialized with Gson and parsed into AmpChoiceStepsBean, then downLoad fetches its
        // files. Errors are only logged.
        MainRetrofit.getService<MainApi>().getMapsStepsMedias(mapStepsEntity.param).getData(null, this, isShowLoading = false, onSuccess = {
            choiceStepsBean = Gson().fromJson(Gson().toJson(it.result), AmpChoiceStepsBean::class.java)
            downLoad()
        }, onError = {
            Log.e("TAG", "获取信息:" + it.errortip)
        })
    }

    private var downList: MutableList<String> = ArrayList()// 待下载的数据源
    /**
     * Queues the prompt audio, both narration clips and every option image as one Aria group in
     * the local file directory; with nothing to fetch, it shows the data directly. Each of these
     * fields must be non-null, since !! throws otherwise.
     */
    fun downLoad() {
        val dirPath = FileUtil.getLocalFileUrl(this)
        val file = File(dirPath)
        if (!file.exists()) {//路径不存在
            if (!file.mkdirs()) {
                Log.e("MyTag", "创建失败")
            }
        }
        listAddData(choiceStepsBean?.list?.steps_sound!!)
        listAddData(choiceStepsBean?.list?.audio_false_url!!)
        listAddData(choiceStepsBean?.list?.audio_true_url!!)
        for (str in choiceStepsBean?.list?.option!!) {
            listAddData(str.medias_optionimg!!)
        }
        if (downList.size > 0) {
            initProgress(downList.size)
            isDownLoading = true
            downNum = 0
            // Makes setData run only once, whether the group completes or stops.
            isDownFinishShowData = true
            Aria.download(this).loadGroup(downList)
                .setDirPath(dirPath)
                .unknownSize()
                .ignoreCheckPermissions()
                .ignoreFilePathOccupy()
                .create() //启动下载
        } else {
            setData()
        }
    }

    /* 去重加入列表的声音图片视频地址 **/
    fun listAddData(url: String) {
        // Empty URLs and repeats are dropped, so if audio_true_url equals steps_sound the group
        // holds one entry for both.
        if (!TextUtils.isEmpty(url) && !downList.contains(url)) {
            downList.add(url)
        }
    }

    /**
     * 显示数据
     */
    fun setData() {
        // Hides progress and the loader, builds the tiles, then starts the prompt audio, which
        // onPrepared shows with the animated icon.
        finishProgress()
        hideLoading()
        handleSelect()
        mediaPlayer?.setPath(TextFormatUtils.getUrlToLocal(this, choiceStepsBean?.list?.steps_sound!!))

    }


    //Aria下载
    @DownloadGroup.onTaskComplete
    protected fun taskComplete(task: DownloadGroupTask) {
        Log.e("MyTag", "完成了全部任务")
        // Sets the counter to the total so progress reads complete even if onSubTaskComplete did
        // not count every file.
        downNum = downList.size
        setProgress(downNum, downList.size)
        if (isDownFinishShowData) {
            isDownFinishShowData = false
            setData()
        }
    }

    @DownloadGroup.onSubTaskRunning
    protected fun running(task: DownloadGroupTask, subEntity: DownloadEntity?) {
        // Reports the running sub-task's speed text; subEntity must be non-null here.
        setDownSpeed(subEntity?.convertSpeed!!)
    }

    @DownloadGroup.onSubTaskComplete
    fun onSubTaskComplete(groupTask: DownloadGroupTask?, subEntity: DownloadEntity?) {
        // Sub-tasks that finish after a stop are not counted.
        if (!isDownStop) {// 不是停止进度的
            downNum++
            setProgress(downNum, downList.size)
        }
    }

    /**
     * 下载任务停止，显示接口数据
     */
    @DownloadGroup.onTaskStop
    fun onTaskStop(groupTask: DownloadGroupTask?) {
        // A stop is handled only while connected: downloads are marked stopped, a toast appears
        // and the screen falls back to setData. Without a connection nothing happens here.
        if (NetworkUtils.isConnected()) {
            isDownStop = true
            ToastUtil.show(getString(R.string.down_file_error))
            if (isDownFinishShowData) {
                isDownFinishShowData = false
                setData()
            }
        }
    }
}
