/*
 * Loads a unit's word list from the network and shows it as cards, in a four-column grid on a pad
 * or a horizontal list on a phone, revealing one card every 400 ms. Tapping a card enlarges it in
 * the centre, plays a sound effect and then the word's audio, and shows the word in an animated
 * bubble before the card shrinks back toward the tapped item. start() calls getData(), whose
 * success callback calls setData(); setData builds the adapter, the fly-out card views (addImv),
 * the scale-down animation (suo) and the fly-out translation, then starts the reveal. Back and
 * skip go through startFinish, then skip(), then a Timer that drives handle, which flies each card
 * out and finishes the activity. isCanClick allows one open card at a time, and isDL with playUrl
 * chains the two audio clips.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.media.MediaPlayer
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ScreenUtils
import com.github.fastshape.MyImageView
import com.github.mmin18.widget.RealtimeBlurView
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ClgRyderWordCardItemAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.ClgRyderWordCardBean
import com.cyveto.kotlin.samples.entity.ClgRyderWordCardEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.RxUtils
import com.cyveto.kotlin.samples.utils.SoundPoolUtil
import com.cyveto.kotlin.samples.widgets.AmpAnimationWhiteView
import com.cyveto.kotlin.samples.widgets.ClgWordCardItem
import com.cyveto.kotlin.samples.widgets.TitleBar

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

class ClgRyderWordCardActivity : BaseActivity(), IView {
    /**
     * Word count, set in setData; it sizes listStatus, the phone list's prefetch count and the
     * number of reveal ticks in startTime.
     */
    var allNum = 0
    /**
     * Stays null until setData calls suo(); startFinish treats null as "no data shown yet" and
     * finishes at once.
     */
    var smallAnimation: ScaleAnimation? = null
    /**
     * Tick counter for handle: each timer tick adds one, and values below imvList.size pick the
     * card to fly out.
     */
    var num = 0
    /**
     * getData appends the response to this list with addAll rather than replacing it.
     */
    var listData: MutableList<ClgRyderWordCardBean.ListBean> = ArrayList()
    var adapter: ClgRyderWordCardItemAdapter? = null
    var textbook_id: String? = null
    var unit_id: String? = null

    /**动画 */
    private var animation: Animation? = null
    /**
     * Screen position of the tapped item as "x-y", written on tap and split on separateSymbol in
     * moveAnimator; a location of (340, 512) is stored as "340-512".
     */
    private var selectInitialLocation = ""
    private val separateSymbol = "-"

    /**
     * Set false on tap and back to true only in the bubble's animationFinish, so taps are ignored
     * while a card is open.
     */
    private var isCanClick = true
    /**
     * Replaced in skip() by a new Timer, because a cancelled java.util.Timer cannot schedule
     * again.
     */
    var timer: Timer = Timer()
    /**
     * Index into cardBgList; stays 0 unless player_name is "2" or "3".
     */
    var cardBg = 0
    private var mediaPlayer: MediaPlayerHelper ?=null

    /**是否点击跳过  */
    var isSkip = false
    /**
     * Overwritten in initView by the intent extra; it picks the theme there and is passed to the
     * adapter as playNum in setData.
     */
    var player_name: String? = "0"


    /** 主角 0=cvd 1=ginny  2=rader  */
    var cardBgList: MutableList<Int> = mutableListOf(
        R.mipmap.clg_com_ui_cvd_dipian,
        R.mipmap.clg_com_ui_ginny_dipian,
        R.mipmap.clg_com_ui_rader_dipian
    )

    override fun attachLayoutRes(): Int {
        return R.layout.activity_clg_ryder_word_card
    }

    override fun showDefaultMsg(msg: String) {
    }

    override fun showLoading() {
        // mDialog is lazy, so the first showLoading creates the dialog.
        mDialog.show()
    }

    override fun hideLoading() {
        mDialog.dismiss()
    }

    override fun showError(errorMsg: String) {
    }

    override fun showMsg(msg: String) {
    }

    override fun useAdapterScreen(): Boolean {
        return true
    }

    override fun initView() {
        textbook_id = intent.getStringExtra("textbook_id")
        unit_id = intent.getStringExtra("unit_id")
        player_name = intent.getStringExtra("player_name")
        // Each device type has its own pair of views (imv_ryder and rv_list on a pad, imv_ryder2
        // and rv_list_phone on a phone); startFinish, skip, setData and addImv make the same
        // App.isPad() choice, so they act on the visible pair.
        if (App.isPad()) {
            findViewById<ImageView>(R.id.imv_ryder).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.imv_ryder2).visibility = View.GONE
            findViewById<RecyclerView>(R.id.rv_list).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rv_list_phone).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.imv_ryder).visibility = View.GONE
            findViewById<ImageView>(R.id.imv_ryder2).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rv_list).visibility = View.GONE
            findViewById<RecyclerView>(R.id.rv_list_phone).visibility = View.VISIBLE

        }
        /** 设置背景主题   0 -- cvd **/
        when (player_name) {
            "1" -> {
                // Player values "1", "2" and "3" map to cardBg 0, 1 and 2; any other value, the
                // default "0" included, keeps the layout's images and leaves cardBg at 0.
                findViewById<ImageView>(R.id.iv_bg).setImageResource(
                    if (App.isPad()) R.mipmap.clg_pad_bg_lsindx1 else R.mipmap.clg_com_bg_lsindx1
                )
                findViewById<ImageView>(R.id.imv_ryder).setImageResource(R.mipmap.amp_com_ui_cvdip)
                findViewById<ImageView>(R.id.imv_ryder2).setImageResource(R.mipmap.amp_com_ui_cvdip)
                cardBg = 0
            }
            "2" -> {//1 ginny
                findViewById<ImageView>(R.id.iv_bg).setImageResource(
                    if (App.isPad()) R.mipmap.clg_pad_bg_kid_bj else R.mipmap.clg_mp_bg_kid_bj
                )
                findViewById<ImageView>(R.id.imv_ryder).setImageResource(R.mipmap.amp_com_ui_ginny_ip)
                findViewById<ImageView>(R.id.imv_ryder2).setImageResource(R.mipmap.amp_com_ui_ginny_ip)

                cardBg = 1
            }
            "3" -> {//rader
                findViewById<ImageView>(R.id.iv_bg).setImageResource(R.mipmap.clg_com_bg_rader)
                findViewById<ImageView>(R.id.imv_ryder).setImageResource(R.mipmap.clg_com_ui_ryder_happy)
                findViewById<ImageView>(R.id.imv_ryder2).setImageResource(R.mipmap.clg_com_ui_ryder_happy)
                cardBg = 2
            }
        }
        // Runs after the when, so an unmatched player_name still gets cardBgList[0].
        findViewById<RelativeLayout>(R.id.rl_answer).setBackgroundResource(cardBgList[cardBg])

        // The title bar's back item and the skip button both call startFinish, so once data is
        // shown, leaving goes through the skip animation.
        findViewById<TitleBar>(R.id.titleBar).setOnItemClickListener(object : TitleBar.OnItemClickListener {
            override fun onPrompt() {
            }
            override fun onBack() {
                startFinish()
            }
        })
        findViewById<ImageView>(R.id.imv_skip).setSingleClickListener {
            startFinish()
        }

        mediaPlayer = MediaPlayerHelper.getInstance(this)
        // onPrepared starts playback, so calling setPath is enough to play a clip.
        mediaPlayer?.setOnMeidaPlayerHelperListener(
            object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
                override fun onCompletion(mp: MediaPlayer) {
                    // isDL is true while the tap sound effect plays; when it completes, the word
                    // audio in playUrl is loaded next and isDL is cleared. When the word audio
                    // completes, the bubble is dismissed.
                    if (isDL) {
                        isDL = false
                        mediaPlayer?.setPath(playUrl)
                    } else findViewById<AmpAnimationWhiteView>(R.id.ani_content).dismiss()
                }

                override fun onPrepared(mp: MediaPlayer) {
                    mediaPlayer?.start()
                }
            })
        // When the bubble finishes, the blur and text are hidden, taps are allowed again and
        // moveAnimator shrinks the enlarged card back.
        findViewById<AmpAnimationWhiteView>(R.id.ani_content).setAnimationButtonListener(
            object : AmpAnimationWhiteView.AnimationButtonListener {
                override fun showText() {
                    findViewById<TextView>(R.id.tv_ani_content).visibility = View.VISIBLE
                }

                override fun dismissText() {
                    findViewById<TextView>(R.id.tv_ani_content).visibility = View.INVISIBLE
                }

                override fun animationFinish() {
                    findViewById<RealtimeBlurView>(R.id.blur).visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.rl_text_content).visibility = View.GONE
                    isCanClick = true
                    moveAnimator()
                }
            })
    }

    /**
     * A first call after setData scales the visible list down; the end of that animation calls
     * skip(). Later calls do nothing because isSkip is set.
     */
    fun startFinish() {
        if (smallAnimation == null) {
            finish()
            return
        }
        if (!isSkip) {
            isSkip = true
            if (App.isPad()) {
                findViewById<RecyclerView>(R.id.rv_list).startAnimation(smallAnimation)
            } else {
                findViewById<RecyclerView>(R.id.rv_list_phone).startAnimation(smallAnimation)
            }
        }
    }


    /**
     * 缩小加跳过动画
     */
    fun suo() {
        // Shrinks from full size to 40% around the view's centre in 300 ms; with fillAfter false
        // the list would snap back, but skip() hides it on end.
        smallAnimation = ScaleAnimation(
            1f,
            0.4f,
            1f,
            0.4f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        smallAnimation!!.setDuration(300)
        smallAnimation!!.setFillAfter(false)
        smallAnimation!!.setRepeatCount(0)
        smallAnimation!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                skip()
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }

    /** 跳转动画 **/
    fun skip() {
        // Hides whichever list is shown and clears its animation, then shows rl_content, which
        // holds the card views that addImv added.
        if (App.isPad()) {
            findViewById<RecyclerView>(R.id.rv_list).visibility = View.GONE
            findViewById<RecyclerView>(R.id.rv_list).clearAnimation()
        } else {
            findViewById<RecyclerView>(R.id.rv_list_phone).visibility = View.GONE
            findViewById<RecyclerView>(R.id.rv_list_phone).clearAnimation()
        }
        findViewById<RelativeLayout>(R.id.rl_content).visibility = View.VISIBLE
        timer = Timer()
        // First tick at once, then every 200 ms; the TimerTask runs on the timer's thread, so it
        // only sends a message and handle touches the views.
        timer.schedule(object : TimerTask() {
            override fun run() {
                handle.sendEmptyMessage(0)
            }
        }, 0, 200)
    }

    override fun start() {
        // Starts the load; the rest of the screen setup follows from getData's success callback.
        getData()
    }

    /**
     * Created with no Looper argument during construction, so it handles messages on the thread
     * that created the activity. Ticks below imvList.size fly card num out, even ticks playing the
     * effect through SoundPoolUtil and odd ticks through mediaPlayer. With 10 cards, ticks 0 to 9
     * animate, ticks 10 to 14 do nothing, and tick 15 cancels the timer and finishes, about a
     * second after the last card starts.
     */
    val handle: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 0) {
                if (num < imvList.size) {
                    imvList[num].startAnimation(animation)
                    if (num % 2 == 0) {
                        SoundPoolUtil.getInstance(this@ClgRyderWordCardActivity)
                            ?.playSoundWithRedId(R.raw.clg_com_se_card)
                    } else {
                        mediaPlayer?.playRaw(R.raw.clg_com_se_card)
                    }
                } else if (num == imvList.size + 5) {
                    timer.cancel()
                    finish()
                }
                num++
            }
        }
    }

    fun getData() {
        // Sends textbook_id and unit_id from the intent. On success the list is appended and
        // setData runs; the failure callback does nothing. A missing result or list throws through
        // the !! operators.
        val body = ClgRyderWordCardEntity()
        body.textbook_id = textbook_id
        body.unit_id = unit_id
        MainRetrofit.service.getUnitWords(body.param)
            .getData(null, this, true, {
                listData.addAll(it.result!!.list!!)
                setData()
            }, {
            })

    }

    /**
     * One 0 per word, added in setData and shared with the adapter.
     */
    var listStatus: MutableList<Int> = ArrayList()
    fun setData() {
        allNum = listData.size
        for (i in 0 until allNum) {
            listStatus.add(0)
        }
        adapter = ClgRyderWordCardItemAdapter(this, listData, listStatus)
        adapter!!.playNum = player_name!!
        if (App.isPad()) {
            findViewById<ScrollView>(R.id.scroll_pad).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rv_list).setLayoutManager(GridLayoutManager(this, 4))
            // Replaces the grid set just above with one that cannot scroll vertically; scroll_pad
            // was made visible before.
            findViewById<RecyclerView>(R.id.rv_list).setLayoutManager(object : GridLayoutManager(this, 4) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
            )
            findViewById<RecyclerView>(R.id.rv_list).setFocusable(false)
            findViewById<RecyclerView>(R.id.rv_list).setAdapter(adapter)
        } else {
            findViewById<ScrollView>(R.id.scroll_view).visibility = View.VISIBLE
            // Horizontal list that prefetches all allNum items and keeps its children when
            // detached.
            val linearLayoutManager: LinearLayoutManager = object : LinearLayoutManager(this, HORIZONTAL, false) {
                    override fun canScrollHorizontally(): Boolean {
                        return true
                    }
                }
            linearLayoutManager.setInitialPrefetchItemCount(allNum)
            linearLayoutManager.setRecycleChildrenOnDetach(false)
            findViewById<RecyclerView>(R.id.rv_list_phone)
                .layoutManager = linearLayoutManager
            findViewById<RecyclerView>(R.id.rv_list_phone).isFocusable = false
            findViewById<RecyclerView>(R.id.rv_list_phone).adapter = adapter
        }

        // Records the tapped item's screen position for moveAnimator, starts the sound effect and
        // queues the word audio through isDL and playUrl, enlarges rl_answer, loads the word
        // image, and starts the bubble when the word name is not empty.
        adapter?.setOnItemClick { position, rl_item ->
            if (!isCanClick) return@setOnItemClick
            isCanClick = false
            val location = IntArray(2)
            rl_item!!.getLocationOnScreen(location)
            selectInitialLocation = location[0].toString() + separateSymbol + location[1]
            mediaPlayer?.setPath("https://media.example/appdev/Common/com_com_se_right.mp3")
            playUrl = listData[position].words_audiourl!!
            isDL  = true
            initRlSelected()
            ImageUtil.loadNotPlace(this, findViewById<MyImageView>(R.id.iv_answer), listData[position].words_imgurl)
            val wordName = listData[position].words_name
            if (!wordName.isNullOrEmpty()) {
                setContent(wordName)
            }
        }

        /** 红色卡片部分 得出最开始的imageview的位置和宽长  **/
        addImv()

        /** 整体卡片自身的缩放和跳过动画  **/
        suo()

        /** 冒出来动画  **/
        val properties = TranslateAnimation(
            0f,
            (findViewById<RelativeLayout>(R.id.rl_ryder).x - findViewById<ImageView>(if (App.isPad()) R.id.imv1 else R.id.imv2).x
                    + findViewById<RelativeLayout>(R.id.rl_ryder).width),
            0f,
            (findViewById<RelativeLayout>(R.id.rl_ryder).top - findViewById<ImageView>(if (App.isPad()) R.id.imv1 else R.id.imv2).top
                    + findViewById<RelativeLayout>(R.id.rl_ryder).height).toFloat()
        )
        // The fly-out moves each card by rl_ryder's position minus the template card's position,
        // plus rl_ryder's size. For example, rl_ryder at x 800 and 200 wide with imv1 at x 100
        // gives dx 900. fillAfter keeps every card where it landed.
        animation = properties
        properties.setDuration(300)
        animation?.setRepeatCount(0)
        animation?.setFillAfter(true)
        // Starts the one-by-one reveal 250 ms after setup.
        Handler().postDelayed({
            /** 红色卡片生成 **/
            startTime()
        }, 250)
    }

    fun startTime() {
        // Emits 0 to allNum-1 starting at once and 400 ms apart; with three words that is 0, 400
        // and 800 ms. Each value becomes the adapter's selectedNum and refreshes only that item,
        // and errors are ignored.
        Observable.intervalRange(0, allNum.toLong(), 0, 400, TimeUnit.MILLISECONDS)
            .compose(RxUtils.rxSchedulerHelper2())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: Long) {
                    adapter?.selectedNum = t.toInt()
                    adapter?.notifyItemChanged(t.toInt())
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    /**  生成数字对应的imageview  */
    private var imvList: MutableList<ClgWordCardItem> = ArrayList()
    /**
     * Builds one ClgWordCardItem per word, each with the template image view's layout params and
     * position. They go into rl_content, which stays hidden until skip(), and into imvList for
     * handle to animate.
     */
    fun addImv() {
        val x = findViewById<ImageView>(if (App.isPad()) R.id.imv1 else R.id.imv2).x
        val y = findViewById<ImageView>(if (App.isPad()) R.id.imv1 else R.id.imv2).y
        val lp = findViewById<ImageView>(if (App.isPad()) R.id.imv1 else R.id.imv2).layoutParams
        for (i in listData.indices) {
            val view = ClgWordCardItem(this)
            view.setData(
                cardBgList[cardBg],
                listData[i].words_imgurl!!,
                listData[i].words_name!!
            )
            view.setBackgroundResource(R.mipmap.clg_com_ui_rader_dipian)
            view.setLayoutParams(lp)
            view.x = x
            view.y = y
            findViewById<RelativeLayout>(R.id.rl_answer).setScaleX(1f)
            findViewById<RelativeLayout>(R.id.rl_answer).setScaleY(1f)
            findViewById<RelativeLayout>(R.id.rl_content).addView(view)
            imvList.add(view)
        }
    }

    /** 展开图片  */
    fun initRlSelected() {
        // Sizes rl_answer to dp_200 by dp_230 and centres it on the screen: a 1080 px wide screen
        // with dp_200 at 400 px gives x = 540 - 200 = 340. Its scale is reset to 1 because
        // moveAnimator leaves it at 0.55.
        val params = findViewById<RelativeLayout>(R.id.rl_answer).layoutParams
        params.width = resources.getDimensionPixelSize(R.dimen.dp_200)
        params.height = resources.getDimensionPixelSize(R.dimen.dp_230)
        findViewById<RelativeLayout>(R.id.rl_answer).setLayoutParams(params)
        findViewById<RelativeLayout>(R.id.rl_answer).setX((ScreenUtils.getScreenWidth() / 2 - resources.getDimensionPixelOffset(R.dimen.dp_200) / 2).toFloat())
        findViewById<RelativeLayout>(R.id.rl_answer).setY((ScreenUtils.getScreenHeight() / 2 - resources.getDimensionPixelOffset(R.dimen.dp_230) / 2).toFloat())
        findViewById<RelativeLayout>(R.id.rl_answer).setScaleX(1f)
        findViewById<RelativeLayout>(R.id.rl_answer).setScaleY(1f)
        findViewById<RealtimeBlurView>(R.id.blur).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.rl_selected).visibility = View.VISIBLE
        findViewById<LottieAnimationView>(R.id.lottie_open).playAnimation()
    }

    /**
     * isDL is true between a tap and the end of its sound effect; playUrl holds the word audio to
     * play next.
     */
    var isDL = false
    var playUrl=""
    fun setContent(content: String?) {
        findViewById<RelativeLayout>(R.id.rl_text_content).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_ani_content).text = content.toString()
        // Posted so the text view has been measured. The bubble becomes the text width plus 20 by
        // 7/6 of the text height, so 300x60 text gives a 320x70 bubble. A second post lets that
        // size lay out before start().
        findViewById<TextView>(R.id.tv_ani_content).post {
            val params =
                findViewById<AmpAnimationWhiteView>(R.id.ani_content).layoutParams as RelativeLayout.LayoutParams
            params.width = findViewById<TextView>(R.id.tv_ani_content).width + 20
            params.height = findViewById<TextView>(R.id.tv_ani_content).height * 7 / 6
            findViewById<AmpAnimationWhiteView>(R.id.ani_content).layoutParams = params
            findViewById<AmpAnimationWhiteView>(R.id.ani_content).post {
                findViewById<AmpAnimationWhiteView>(R.id.ani_content).start()
            }
        }

    }

    /**
     * 大图缩回所点item位置的动画
     */
    private fun moveAnimator() {
        // Moves rl_answer from its current x and y to the tapped item's position, less half of
        // dp_126 and dp_144, while scaling it from 1 to 0.55 over 300 ms. On end it hides
        // rl_selected and resets the bubble. Any exception, such as a failed parse of the stored
        // position, is printed and the card stays enlarged.
        try {
            val set1 = AnimatorSet()
            val toX = selectInitialLocation
            val nowX1 = findViewById<RelativeLayout>(R.id.rl_answer).x
            val nowY1 = findViewById<RelativeLayout>(R.id.rl_answer).y
            val xY = toX.split(separateSymbol).toTypedArray()
            val toXX =
                xY[0].toFloat() - resources.getDimensionPixelOffset(R.dimen.dp_126) / 2
            val toYY =
                xY[1].toFloat() - resources.getDimensionPixelOffset(R.dimen.dp_144) / 2
            val moveXAnimator = ObjectAnimator.ofFloat(
                findViewById<RelativeLayout>(R.id.rl_answer), "translationX",
                nowX1, toXX
            )
            val moveYAnimator = ObjectAnimator.ofFloat(
                findViewById<RelativeLayout>(R.id.rl_answer), "translationY",
                nowY1, toYY
            )
            val scaleXAnimator = ObjectAnimator.ofFloat(
                findViewById<RelativeLayout>(R.id.rl_answer), "scaleX",
                1f, 0.55f
            )
            val scaleYAnimator = ObjectAnimator.ofFloat(
                findViewById<RelativeLayout>(R.id.rl_answer), "scaleY",
                1f, 0.55f
            )
            set1.playTogether(moveXAnimator, moveYAnimator, scaleXAnimator, scaleYAnimator)
            set1.duration = 300
            set1.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    //动画结束后
                    findViewById<RelativeLayout>(R.id.rl_selected).visibility = View.GONE
                    findViewById<AmpAnimationWhiteView>(R.id.ani_content).reset()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            set1.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Built on first use by showLoading or hideLoading.
     */
    private val mDialog: Dialog by lazy {
        DialogUtil.getWaitDialog(
            this, getString(R.string.loading)
        )
    }
}
