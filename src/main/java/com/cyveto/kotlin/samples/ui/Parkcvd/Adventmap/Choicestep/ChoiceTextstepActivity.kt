/*
 * Runs one drag-and-drop choice step. It fetches the step's data, downloads its audio clips as one
 * Aria group, then lays out the option cards and plays the step prompt. The player drags a
 * floating copy of an option onto the answer box, and on release the option's name is checked
 * against the step answer. A right drop plays an effect sound, then the "true" clip, then submits;
 * a wrong drop plays an effect, then the "false" clip, and flies the copy back to its card. Touch
 * handling, the fly-back animation and the audio completion chain share the boolean flags and
 * currentOptionPosition declared here, and the download callbacks reach the activity through the
 * two listener proxies.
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
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.airbnb.lottie.LottieAnimationView
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.task.DownloadGroupTask
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.Gson
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.AmpChoiceStepsBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.entity.AmpMapStepsEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.AmpBaseActivity
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.TextFormatUtils
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.AmpChoiceTextItem
import com.cyveto.kotlin.samples.widgets.RvdNetDisConnectView
import com.rongshine.yg.business.other.FileUtil
import java.io.File
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs

/**
 * 选项主界面
 */
class ChoiceTextstepActivity : AmpBaseActivity(),
    IView {


    /**
     * Filled by the step request in getMapsStepsMedias; downLoad, the card layout, grading and
     * every audio path read their data from its list.
     */
    private var choiceStepsBean: AmpChoiceStepsBean? = null
    override fun attachLayoutRes(): Int {
        return R.layout.activity_choicetextstep
    }

    /**
     * Start point of each option card, stored as "x-y" text. Entries are added in option order, so
     * the hit test and the fly-back find option i's start point at index i, which is also child i
     * of select_rl.
     */
    private var selectInitialLocationList: MutableList<String> = ArrayList()
    private val separateSymbol = "-"  //用来分隔字符串的
    /**
     * Pixel distance the finger must move on both axes from the press point before the floating
     * copy starts to follow it.
     */
    private val reputeMixMoveValue = 10 //判断除重复点击动作的误差值

    /**
     * While this is -1 no drag is under way: moveAnimator does nothing, and its end handler puts
     * the value back to -1.
     */
    private var currentOptionPosition = -1 //当前点击的答案item下标 初始为-1
    /**
     * Shared timer that delays the fly-back after a wrong drop; its task runs off the main thread.
     */
    var timer: Timer = Timer()
    private var mediaPlayer: MediaPlayerHelper? = null
    /**
     * True when the saved course_mold is "0" or unset; it picks the school set or the kid set of
     * option badge images.
     */
    private var isSchool = false

    override fun initView() {
        super.initView()
        // While isRight is set (a right drop is made but the "true" clip is not yet queued),
        // exiting submits the step straight away. Otherwise the step prompt plays again if the
        // step has one.
        exit {
            if (isRight) {
                ampSubmit()
            } else {
                if (!choiceStepsBean?.list?.steps_sound.isNullOrEmpty()) {
                    mediaPlayer?.setPath(
                        TextFormatUtils.getUrlToLocal(
                            this,
                            choiceStepsBean?.list?.steps_sound!!
                        )
                    )
                }
            }

        }
        connectView = findViewById(R.id.choicetext_step_disconnect)
        connectView?.setOnButtonClickListener(object :
            RvdNetDisConnectView.OnButtonClickListener {
            override fun onFreshClick() {

            }

            // Leaving from the disconnect view pauses any playing clip before the activity closes.
            override fun onBackClick() {
                if ((mediaPlayer != null) && (mediaPlayer!!.isPlaying())) {
                    mediaPlayer?.pause()
                }
                finish()
            }
        })
    }

    /**
     * course_mold defaults to "0", so a missing value counts as school.
     */
    override fun initData() {
        isSchool = AppConstant.SP.getString("course_mold", "0") == "0"
        mediaPlayer = MediaPlayerHelper.getInstance(this@ChoiceTextstepActivity)
        // This listener drives the whole feedback chain. onPrepared starts each clip, and
        // onCompletion decides from the isRight/isWrong flags what plays next.
        mediaPlayer?.setOnMeidaPlayerHelperListener(object :
            MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mp: MediaPlayer?) {
                // isHint marks the short right/wrong effect sounds. They play with the still
                // speaker icon instead of the animated one, and the flag is cleared so the next
                // clip animates again.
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

            // Right path: the effect ends with isRight set, the "true" clip is set and
            // isRightFinish is raised, then that clip ends and ampSubmit runs. Wrong path: the
            // effect ends with isWrong set, the "false" clip is set with isWrongFinish, then that
            // clip ends and isWrongFinish is cleared.
            override fun onCompletion(mp: MediaPlayer?) {
                findViewById<LottieAnimationView>(R.id.lottie_sound).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_sound).visibility = View.VISIBLE
                if (isRightFinish) {
                    isRightFinish = false
                    mediaPlayer?.pause()
                    ampSubmit()
                } else {
                    if (isRight) {
                        mediaPlayer?.setPath(
                            TextFormatUtils.getUrlToLocal(
                                this@ChoiceTextstepActivity,
                                choiceStepsBean?.list?.audio_true_url!!
                            )
                        )
                        isRightFinish = true
                        // isRight is dropped here, so from now on the exit action and the speaker
                        // taps no longer treat the step as waiting for the "true" clip.
                        isRight = false
                    } else if (isWrong) {
                        mediaPlayer?.setPath(
                            TextFormatUtils.getUrlToLocal(
                                this@ChoiceTextstepActivity,
                                choiceStepsBean?.list?.audio_false_url!!
                            )
                        )
                        isWrongFinish = true
                        isWrong = false
                    } else if (isWrongFinish) {
                        isWrongFinish = false
                    }
                }
            }
        })
        // Tapping the speaker replays the prompt, but not while isRight is set, so the
        // right-answer chain is not replaced.
        findViewById<ImageView>(R.id.iv_sound).setOnClickListener {
            if (isRight) return@setOnClickListener
            mediaPlayer?.setPath(
                TextFormatUtils.getUrlToLocal(
                    this,
                    choiceStepsBean?.list?.steps_sound!!
                )
            )
        }
        // Behaves the same as the still icon; the two views swap visibility while a clip plays, so
        // either one can be under the finger.
        findViewById<LottieAnimationView>(R.id.lottie_sound).setOnClickListener {
            if (isRight) return@setOnClickListener
            mediaPlayer?.setPath(
                TextFormatUtils.getUrlToLocal(
                    this,
                    choiceStepsBean?.list?.steps_sound!!
                )
            )
        }
    }

    /**
     * Starts the data request, which leads to the download and then to setData.
     */
    override fun start() {
        super.start()
        getMapsStepsMedias()
    }

    /**
     * canDown is cleared when a drag starts and set again only when the fly-back ends, so after a
     * right drop no new drag can begin.
     */
    private var canDown = true //能否拖动
    /**
     * Cleared during the wrong-answer delay, which blocks every touch until the fly-back ends.
     */
    private var canMove = true //随拖动而move
    /**
     * Press point and last move point; the drop test uses the last move point.
     */
    private var downX = 0F
    private var downY = 0F
    private var moveCurrentX = 0F
    private var moveCurrentY = 0F
    private var wrongNum = 0  //答案错误的次数
    /**
     * isRight and isWrong mark that the right or wrong effect sound is playing, and the two Finish
     * flags mark that the follow-up clip is playing. onCompletion moves from one stage to the
     * next.
     */
    private var isRight = false
    private var isRightFinish = false
    private var isWrong = false
    private var isWrongFinish = false
    private var isHint = false
    /**
     * Rebuilds the option cards in select_rl and records each card's start point. Positions are
     * fixed by the option count: 2 cards stand side by side near mid-screen, 3 cards put one on
     * top and two below, and 4 cards form a 2×2 grid. Any other count puts every card at (0,0) and
     * sets no badge.
     */
    private fun handleSelect() {
        findViewById<RelativeLayout>(R.id.select_rl).removeAllViews()
        for (i in 0 until choiceStepsBean?.list?.option!!.size) {
            var item =
                createSelectTv(choiceStepsBean?.list?.option!![i].medias_optionimg!!)
            // Cards are taken to be (W/2 − dp_30) wide and a quarter of that high, which matches
            // the hit box in onTouchEvent. For example, with W = 1080 and dp_30 = 60 px, the
            // height is (540 − 60) / 4 = 120, using integer division.
            var location = when (choiceStepsBean?.list?.option!!.size) {
                2 -> {
                    if (0 == i) {
                        if (isSchool) {
                            item.setIp(R.mipmap.amp_com_ui_choice_sch_ip1)
                        } else {
                            item.setIp(R.mipmap.amp_com_ui_choice_kid_ip1)
                        }
                        // With two options, the first card's top sits one card height plus dp_25
                        // above the vertical middle of the screen.
                        Pair(
                            resources.getDimensionPixelOffset(R.dimen.dp_15).toFloat(),
                            (ScreenUtils.getScreenHeight() / 2 - (ScreenUtils.getScreenWidth() / 2 - resources.getDimensionPixelOffset(
                                R.dimen.dp_30
                            )) / 4 - resources.getDimensionPixelOffset(
                                R.dimen.dp_25
                            )).toFloat()
                        )
                    } else {
                        if (isSchool) {
                            item.setIp(R.mipmap.amp_com_ui_choice_sch_ip2)
                        } else {
                            item.setIp(R.mipmap.amp_com_ui_choice_kid_ip2)
                        }
                        // The second card starts at mid-width and is raised a further dp_40, so
                        // the pair is staggered.
                        Pair(
                            (ScreenUtils.getScreenWidth() / 2).toFloat(),
                            (ScreenUtils.getScreenHeight() / 2 - resources.getDimensionPixelOffset(
                                R.dimen.dp_40
                            ) - (ScreenUtils.getScreenWidth() / 2 - resources.getDimensionPixelOffset(
                                R.dimen.dp_30
                            )) / 4 - resources.getDimensionPixelOffset(R.dimen.dp_25)).toFloat()
                        )
                    }
                }
                3 -> {
                    when (i) {
                        0 -> {
                            if (isSchool) {
                                item.setIp(R.mipmap.amp_com_ui_choice_sch_ip1)
                            } else {
                                item.setIp(R.mipmap.amp_com_ui_choice_kid_ip1)
                            }
                            // With three options, the top card is centred: its left edge is at W/4
                            // and its width is just under W/2.
                            Pair(
                                (ScreenUtils.getScreenWidth() / 4).toFloat(),
                                resources.getDimensionPixelOffset(R.dimen.dp_40).toFloat()
                            )
                        }
                        1 -> {
                            if (isSchool) {
                                item.setIp(R.mipmap.amp_com_ui_choice_sch_ip2)
                            } else {
                                item.setIp(R.mipmap.amp_com_ui_choice_kid_ip2)
                            }
                            // Second-row top is W/2/4 + dp_40 + dp_25, all in integer division, so
                            // W = 1080 gives 135 before the dp offsets are added.
                            Pair(
                                resources.getDimensionPixelOffset(R.dimen.dp_15).toFloat(),
                                (ScreenUtils.getScreenWidth() / 2 / 4 + resources.getDimensionPixelOffset(
                                    R.dimen.dp_40
                                ) + resources.getDimensionPixelOffset(R.dimen.dp_25)).toFloat()
                            )
                        }
                        else -> {
                            if (isSchool) {
                                item.setIp(R.mipmap.amp_com_ui_choice_sch_ip3)
                            } else {
                                item.setIp(R.mipmap.amp_com_ui_choice_kid_ip3)
                            }
                            Pair(
                                (ScreenUtils.getScreenWidth() / 2).toFloat(),
                                (ScreenUtils.getScreenWidth() / 2 / 4 + resources.getDimensionPixelOffset(
                                    R.dimen.dp_40
                                ) + resources.getDimensionPixelOffset(R.dimen.dp_25)).toFloat()
                            )
                        }
                    }
                }
                4 -> {
                    when (i) {
                        0 -> {
                            if (isSchool) {
                                item.setIp(R.mipmap.amp_com_ui_choice_sch_ip1)
                            } else {
                                item.setIp(R.mipmap.amp_com_ui_choice_kid_ip1)
                            }
                            // For the 2×2 grid, the left column is at dp_15 and the right column
                            // at W/2. The first row is at dp_40, and the second row uses the same
                            // offset as the three-option layout.
                            Pair(
                                resources.getDimensionPixelOffset(R.dimen.dp_15).toFloat(),
                                resources.getDimensionPixelOffset(R.dimen.dp_40).toFloat()
                            )
                        }
                        1 -> {
                            if (isSchool) {
                                item.setIp(R.mipmap.amp_com_ui_choice_sch_ip2)
                            } else {
                                item.setIp(R.mipmap.amp_com_ui_choice_kid_ip2)
                            }
                            Pair(
                                (ScreenUtils.getScreenWidth() / 2).toFloat(),
                                resources.getDimensionPixelOffset(R.dimen.dp_40).toFloat()
                            )
                        }
                        2 -> {
                            if (isSchool) {
                                item.setIp(R.mipmap.amp_com_ui_choice_sch_ip3)
                            } else {
                                item.setIp(R.mipmap.amp_com_ui_choice_kid_ip3)
                            }
                            Pair(
                                resources.getDimensionPixelOffset(R.dimen.dp_15).toFloat(),
                                (ScreenUtils.getScreenWidth() / 2 / 4 + resources.getDimensionPixelOffset(
                                    R.dimen.dp_40
                                ) + resources.getDimensionPixelOffset(R.dimen.dp_25)).toFloat()
                            )
                        }
                        else -> {
                            if (isSchool) {
                                item.setIp(R.mipmap.amp_com_ui_choice_sch_ip4)
                            } else {
                                item.setIp(R.mipmap.amp_com_ui_choice_kid_ip4)
                            }
                            Pair(
                                (ScreenUtils.getScreenWidth() / 2).toFloat(),
                                (ScreenUtils.getScreenWidth() / 2 / 4 + resources.getDimensionPixelOffset(
                                    R.dimen.dp_40
                                ) + resources.getDimensionPixelOffset(R.dimen.dp_25)).toFloat()
                            )

                        }
                    }
                }
                else -> {
                    // Counts other than 2, 3 and 4 get no position and no badge.
                    Pair(0F, 0F)
                }
            }
            item.x = location.first
            item.y = location.second
            // The float values are joined with separateSymbol; the readers split on it and parse
            // part 0 as x and part 1 as y.
            selectInitialLocationList.add(location.first.toString() + separateSymbol + location.second)

            //用来记录选项的初始位置，方便松手的时候自动回到原位置去
            findViewById<RelativeLayout>(R.id.select_rl).addView(item)
        }
    }

    /**
     * Builds one card that shows the text passed in, which is the option's medias_optionimg.
     */
    private fun createSelectTv(content: String): AmpChoiceTextItem {
        var textView = AmpChoiceTextItem(this)
        textView.setText(content)
        return textView
    }

    /**
     * Audio URLs to fetch, each one non-empty and unique. Its size also sets the progress total.
     */
    private var downList = mutableListOf<String>()
    /**
     * Drag logic on the activity's own touch events. DOWN picks a card and shows the rl_move copy,
     * MOVE drags the copy and highlights ll_answer, and UP/CANCEL either grades the drop or sends
     * the copy back. The event is consumed in every case except MOVE or UP with no copy showing.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                //判断是否在选项的范围里面

                if (!canDown || !canMove) return true
                // A visible rl_move means a drag, a drop result or a fly-back is still showing, so
                // a new press is ignored.
                if (findViewById<RelativeLayout>(R.id.rl_move).visibility == View.VISIBLE) return true
                // Reset first, so a press that misses every card leaves no option selected.
                currentOptionPosition = -1
                downX = event.x
                downY = event.y
                moveCurrentX = event.x
                moveCurrentY = event.y
                // Hit box for card i: x runs from its start x to start x + W/2 − dp_30, and y runs
                // from its start y to start y + (W/2 − dp_30)/4. For example, with start (30, 80),
                // W = 1080 and dp_30 = 60, x must lie in (30, 510) and y in (80, 200), bounds
                // excluded.
                for (i in 0 until selectInitialLocationList.size) {

                    val selectX =
                        selectInitialLocationList[i].split(separateSymbol)[0].toFloat()
                    val selectW =
                        ScreenUtils.getScreenWidth() / 2 + selectX - resources.getDimensionPixelOffset(
                            R.dimen.dp_30
                        )
                    val selectY =
                        selectInitialLocationList[i].split(separateSymbol)[1].toFloat()
                    val selectH =
                        (ScreenUtils.getScreenWidth() / 2 - resources.getDimensionPixelOffset(
                            R.dimen.dp_30
                        )) / 4 + selectY
                    val moveX = event.x
                    val moveY = event.y

                    //对四个选项的条件进行判断
                    if (moveX > selectX && moveX < selectW) {
                        // Only a card that exists and is visible can be picked up.
                        if (moveY > selectY && moveY < selectH
                            && findViewById<RelativeLayout>(R.id.select_rl).getChildAt(
                                i
                            ) != null
                            && findViewById<RelativeLayout>(R.id.select_rl).getChildAt(
                                i
                            ).visibility == View.VISIBLE
                        ) {
                            val view =
                                findViewById<RelativeLayout>(R.id.select_rl).getChildAt(
                                    i
                                )
                            val tv = (view as AmpChoiceTextItem)
                            // Centres the floating copy on the finger and puts the option's text
                            // on it, while the original card is dimmed to 0.15 during the drag.
                            findViewById<RelativeLayout>(R.id.rl_move).x =
                                downX - findViewById<RelativeLayout>(R.id.rl_move).width / 2
                            findViewById<RelativeLayout>(R.id.rl_move).y =
                                downY - findViewById<RelativeLayout>(R.id.rl_move).height / 2
                            findViewById<TextView>(R.id.tv_move).text =
                                choiceStepsBean?.list?.option?.get(i)?.medias_optionimg
                            canDown = false
                            findViewById<RelativeLayout>(R.id.rl_move).visibility =
                                View.VISIBLE
                            tv.setTransparency(0.15F)
                            currentOptionPosition = i
                            Log.e("按下", "" + currentOptionPosition)
                            // Stops at the first card hit, so overlapping boxes resolve to the
                            // lower index.
                            return true
                        }
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (!canMove) return true
                // With no copy showing there is no drag, so MOVE is not consumed.
                if (findViewById<RelativeLayout>(R.id.rl_move).visibility == View.GONE) return false
                moveCurrentX = event.x
                moveCurrentY = event.y

                //由于初始点击的时候会走move事件，所以加个条件
                if (abs(moveCurrentX - downX) > reputeMixMoveValue &&
                    abs(moveCurrentY - downY) > reputeMixMoveValue
                ) {
                    // Reached only when both axes are past the threshold. For example, a press at
                    // (100,100) followed by a move to (150,105) leaves the copy in place, because
                    // dy is only 5.
                    findViewById<RelativeLayout>(R.id.rl_move).x =
                        moveCurrentX - findViewById<RelativeLayout>(R.id.rl_move).width / 2
                    findViewById<RelativeLayout>(R.id.rl_move).y =
                        moveCurrentY - findViewById<RelativeLayout>(R.id.rl_move).height / 2
                    // 判断滑到你想要移动到的位置
                }
                // While the finger is inside ll_answer's bounds, the box shows box_1 and the
                // method returns; any other position falls through to the plain box_0.
                if (moveCurrentX >
                    findViewById<LinearLayout>(R.id.ll_answer).x
                    && moveCurrentX <
                    findViewById<LinearLayout>(R.id.ll_answer).x + findViewById<LinearLayout>(R.id.ll_answer).width
                ) {
                    if (moveCurrentY >
                        findViewById<LinearLayout>(R.id.ll_answer).y
                        && moveCurrentY <
                        findViewById<LinearLayout>(R.id.ll_answer).y + findViewById<LinearLayout>(
                            R.id.ll_answer
                        ).height
                    ) {
                        findViewById<LinearLayout>(R.id.ll_answer).background =
                            ResourcesCompat.getDrawable(
                                resources,
                                R.mipmap.amp_com_ui_css_box_1,
                                null
                            )
                        return true
                    }
                }
                findViewById<LinearLayout>(R.id.ll_answer).background =
                    ResourcesCompat.getDrawable(
                        resources,
                        R.mipmap.amp_com_ui_css_box_0,
                        null
                    )
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (!canMove) return true
                if (findViewById<RelativeLayout>(R.id.rl_move).visibility == View.GONE) return false
                // Drop uses the last MOVE position, not the UP position. A press and release with
                // no move uses the press position.
                if (moveCurrentX >
                    findViewById<LinearLayout>(R.id.ll_answer).x
                    && moveCurrentX <
                    findViewById<LinearLayout>(R.id.ll_answer).x + findViewById<LinearLayout>(R.id.ll_answer).width
                ) {
                    if (moveCurrentY >
                        findViewById<LinearLayout>(R.id.ll_answer).y
                        && moveCurrentY <
                        findViewById<LinearLayout>(R.id.ll_answer).y + findViewById<LinearLayout>(
                            R.id.ll_answer
                        ).height
                    ) {
                        // Dropped in the box: the answer card takes the place of the copy, and
                        // leftover wrong-feedback flags are cleared before grading.
                        findViewById<RelativeLayout>(R.id.rl_answer).visibility = View.VISIBLE
                        findViewById<RelativeLayout>(R.id.rl_move).visibility = View.GONE
                        isWrong = false
                        isWrongFinish = false
                        findViewById<TextView>(R.id.tv_answer).text =
                            choiceStepsBean?.list?.option?.get(currentOptionPosition)?.medias_optionimg
                        // Grading compares the option's medias_optionname with steps_answer, while
                        // the text shown comes from medias_optionimg.
                        if (choiceStepsBean?.list?.option?.get(currentOptionPosition)?.medias_optionname == choiceStepsBean?.list?.steps_answer) {
                            //正确
                            mediaPlayer?.setPath("https://oss.media.example/appdev/Common/com_com_se_right.mp3")
                            // isHint makes the effect sound play with the still icon, and isRight
                            // set below makes onCompletion queue the "true" clip after it.
                            isHint = true
                            findViewById<ImageView>(R.id.iv_status).visibility = View.VISIBLE
                            findViewById<ImageView>(R.id.iv_status).setImageDrawable(
                                ResourcesCompat.getDrawable(
                                    resources,
                                    R.mipmap.amp_com_icon_css_right,
                                    null
                                )
                            )
                            findViewById<RelativeLayout>(R.id.rl_answer).background =
                                ResourcesCompat.getDrawable(
                                    resources,
                                    R.drawable.bg_green46_corner_12, null
                                )
                            findViewById<LinearLayout>(R.id.ll_answer).background =
                                ResourcesCompat.getDrawable(
                                    resources,
                                    R.mipmap.amp_com_ui_css_box_2,
                                    null
                                )
                            findViewById<LottieAnimationView>(R.id.lottie_right).visibility =
                                View.VISIBLE
                            findViewById<LottieAnimationView>(R.id.lottie_right).playAnimation()
                            // canDown stays false after a right drop, so no further drag can start
                            // on this step.
                            isRight = true
                        } else {
                            mediaPlayer?.setPath("https://oss.media.example/appdev/Common/com_com_se_wrong.mp3")
                            // canMove = false blocks all touch until the delayed fly-back ends,
                            // and isWrong makes onCompletion queue the "false" clip.
                            isWrong = true
                            isHint = true
                            canMove = false
                            wrongAnimator()
                        }
                    } else {
                        // Any drop outside the box sends the copy back to its card without
                        // grading.
                        moveAnimator(0, 0F, 0F, 0F, 0F, -1)
                    }
                } else {
                    moveAnimator(0, 0F, 0F, 0F, 0F, -1)
                }
            }
        }
        return true
    }

    /**
     * Pauses a playing clip and swaps the animated speaker back to the still icon before the base
     * class handles the dialog.
     */
    override fun doWhenShowDialog() {
        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
            mediaPlayer?.pause()

            findViewById<LottieAnimationView>(R.id.lottie_sound).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_sound).visibility = View.VISIBLE
        }
        super.doWhenShowDialog()
    }

    private fun wrongAnimator() {
        // Each wrong drop raises the count, then marks the answer box with the wrong icon, box_3
        // and a red card.
        wrongNum++
        findViewById<ImageView>(R.id.iv_status).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_status).setImageDrawable(
            ResourcesCompat.getDrawable(resources, R.mipmap.amp_com_icon_css_wrong, null)
        )
        findViewById<LinearLayout>(R.id.ll_answer).background =
            ResourcesCompat.getDrawable(
                resources,
                R.mipmap.amp_com_ui_css_box_3,
                null
            )
        findViewById<RelativeLayout>(R.id.rl_answer).background =
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.bg_redff_corner_12, null
            )
        // TimerTask.run executes on the timer's background thread, so the view changes are posted
        // to the UI thread. rl_move was hidden on drop and is shown again, because moveAnimator
        // returns early while it is hidden.
        timer.schedule(object : TimerTask() {
            override fun run() {
                this@ChoiceTextstepActivity.runOnUiThread(java.lang.Runnable {
                    // 让错的选项自动飞回原来的地方
                    findViewById<RelativeLayout>(R.id.rl_move).visibility = View.VISIBLE
                    moveAnimator(0, 0F, 0F, 0F, 0F, -1)
                })
            }
        }, 1200)
    }


    /**
     * Flies the floating copy from its current x/y back to the dragged card's recorded start point
     * over 300 ms, then restores the card and clears the drag state. It reads
     * currentOptionPosition and rl_move to do this.
     */
    private fun moveAnimator(type: Int, sX: Float, sY: Float, eX: Float, eY: Float, position: Int) {
        Log.e("type is ", "" + type)
        Log.e("currentOptionPosition ", "" + currentOptionPosition)
        // With no selected card or no visible copy there is nothing to send back.
        if (currentOptionPosition == -1) return
        if (findViewById<RelativeLayout>(R.id.rl_move).visibility == View.GONE) return

        try {
            val animeSet = AnimatorSet()
            val selectThing = selectInitialLocationList[currentOptionPosition]
            val moveX = findViewById<RelativeLayout>(R.id.rl_move).x
            val moveY = findViewById<RelativeLayout>(R.id.rl_move).y
            val selectX = selectThing.split(separateSymbol)[0].toFloat()
            val selectY = selectThing.split(separateSymbol)[1].toFloat()

            // Both animators run together on the copy's translation properties, starting from its
            // current x/y and ending at the start x/y.
            val TranslateX = ObjectAnimator.ofFloat(
                (findViewById<RelativeLayout>(R.id.rl_move)),
                "translationX",
                moveX,
                selectX
            )
            val TranslateY = ObjectAnimator.ofFloat(
                findViewById<RelativeLayout>(R.id.rl_move),
                "translationY",
                moveY,
                selectY
            )
            animeSet.playTogether(TranslateX, TranslateY)
            animeSet.duration = 300
            animeSet.addListener(object : Animator.AnimatorListener {
                // This end handler is what re-enables dragging. It hides the status icon and the
                // copy, resets the box to box_0, restores the card to full opacity and clears
                // currentOptionPosition.
                override fun onAnimationEnd(animation: Animator) {
                    findViewById<ImageView>(R.id.iv_status).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_answer).background =
                        ResourcesCompat.getDrawable(
                            resources,
                            R.mipmap.amp_com_ui_css_box_0,
                            null
                        )
                    if (currentOptionPosition > -1) {
                        if (findViewById<RelativeLayout>(R.id.select_rl).getChildAt(
                                currentOptionPosition
                            ) != null
                        ) {
                            val view = findViewById<RelativeLayout>(R.id.select_rl).getChildAt(
                                currentOptionPosition
                            )
                            val tv = (view as AmpChoiceTextItem)
                            tv.setTransparency(1f)
                        }
                    }
                    findViewById<RelativeLayout>(R.id.rl_move).visibility = View.GONE
                    canDown = true
                    canMove = true
                    currentOptionPosition = -1
                    if (wrongNum > 2) for (i in 0 until findViewById<RelativeLayout>(R.id.select_rl).childCount) {
                    }
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                // The answer card is hidden as soon as the copy starts flying, which clears a
                // wrong answer from the box.
                override fun onAnimationStart(animation: Animator) {
                    findViewById<RelativeLayout>(R.id.rl_answer).visibility = View.GONE
                }
            })
            animeSet.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //请求接口
    private fun getMapsStepsMedias() {
        // Requests the step by the steps_id extra; a missing extra becomes the text "null" through
        // toString(). Only the success branch moves on to the download, and a failure is just
        // logged.
        showLoading()
        var entity = AmpMapStepsEntity()
        entity.steps_id = intent.getStringExtra("steps_id").toString()
        MainRetrofit.service.getMapsStepsMedias(entity.param).getData(
            null,
            this@ChoiceTextstepActivity,
            false,
            {
                // it.result is written back to JSON and parsed as AmpChoiceStepsBean, which turns
                // whatever object the response holds into the bean type.
                choiceStepsBean =
                    Gson().fromJson(Gson().toJson(it.result), AmpChoiceStepsBean::class.java)
                downLoad()
            },
            {
                Log.e("TAG", "获取信息:" + it.errortip)
            }
        )
    }

    /**
     * Makes sure the local download folder exists and collects the audio URLs. It then either
     * starts one Aria group download into that folder or, with nothing to fetch, shows the step at
     * once. When a download starts, setData runs later from taskComplete or onTaskStop.
     */
    fun downLoad() {
        val path = FileUtil.getLocalFileUrl(this@ChoiceTextstepActivity)
        val dirs = File(path)
        if (!dirs.exists()) {
            var result = dirs.mkdirs()
            // A failed mkdirs is only logged, and the download is still attempted.
            if (!result)
                Log.e("MyTag", "创建失败")
        }
        listAddData(choiceStepsBean?.list?.steps_sound!!)
        listAddData(choiceStepsBean?.list?.audio_false_url!!)
        listAddData(choiceStepsBean?.list?.audio_true_url!!)
        if (downList.size > 0) {
            //有需要下载的文件
            initProgress(downList.size)
            // downNum counts finished sub-tasks from zero. isDownFinishShowData is raised so that
            // only the first of taskComplete and onTaskStop calls setData.
            isDownLoading = true
            downNum = 0
            isDownFinishShowData = true
            Aria.download(this@ChoiceTextstepActivity)
                .loadGroup(downList)
                .setDirPath(path)
                .unknownSize()
                .ignoreCheckPermissions()
                .ignoreFilePathOccupy()
                .create()
        } else { //没有需要下载的文件
            setData()
        }
    }

    /**
     * Skips empty URLs and URLs already listed, so identical "true" and "false" clips, for
     * example, are fetched once.
     */
    fun listAddData(url: String) {
        if (TextUtils.isEmpty(url)) return
        if (downList.contains(url)) {
            return
        } else {
            downList.add(url)
        }
    }

    /**
     * Last step of loading: it closes the progress and loading views, builds the cards, then plays
     * the prompt. The start points are recorded here, so before this runs a press cannot hit any
     * card.
     */
    fun setData() {
        finishProgress()
        hideLoading()
        handleSelect()
        mediaPlayer?.setPath(
            TextFormatUtils.getUrlToLocal(
                this,
                choiceStepsBean?.list?.steps_sound!!
            )
        )
    }


    /**
     * When the whole group finishes, progress is forced to full whatever the sub-task count
     * reached, and setData runs unless onTaskStop already ran it.
     */
    protected fun taskComplete(task: DownloadGroupTask) {
        Log.e("MyTag", "完成了全部任务")
        downNum = downList.size
        setProgress(downNum, downList.size)
        if (isDownFinishShowData) {
            isDownFinishShowData = false
            setData()
        }
    }

    // 任务执行中回调方法
    protected fun running(task: DownloadGroupTask, subEntity: DownloadEntity?) {
        // Passes the sub-task's convertSpeed value to setDownSpeed on each running update.
        var speed = subEntity?.convertSpeed!!
        setDownSpeed(speed)
    }

    // 子任务完成后回调方法
    fun onSubTaskComplete(groupTask: DownloadGroupTask?, subEntity: DownloadEntity?) {
        // Counts each finished sub-task toward progress unless the group has been marked stopped.
        if (!isDownStop) {
            downNum++
            setProgress(downNum, downList.size)
        }
    }


    fun onTaskStop(groupTask: DownloadGroupTask?) {
        // Acts only while the network is connected: it marks the download stopped, shows an error
        // toast and still shows the step through setData if that has not run yet. With no
        // connection, nothing is done here.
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
