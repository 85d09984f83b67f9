/*
 * Runs one matching round of a challenge game: the top-row option cards sit in fixed slots, and
 * the player drags bottom-row cards under them to pair them. After the question is fetched,
 * setData splits the options into a top half and a bottom half, binds the bottom half to a
 * draggable RecyclerView, and binds the top half to up to four slot views. Drag callbacks hit-test
 * against bounds measured by getSize and set each card's animation_type: 0 is idle, 1 is hovered
 * and 2 is paired. Each drop recomputes answerList and shows the submit control only once every
 * column is paired. Submitting grades each column by index against correctList and reports the
 * result to the hosting activity.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Linkgame

import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ScreenUtils
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ClgGinnyLinkGameAdapter
import com.cyveto.kotlin.samples.adapter.ClgGinnyLinkGameBgAdapter
import com.cyveto.kotlin.samples.bean.ChallengeLinkGameOptionBean
import com.cyveto.kotlin.samples.bean.ChallengeQusetionLinkBean
import com.cyveto.kotlin.samples.bean.ChallengeSubjectBean
import com.cyveto.kotlin.samples.entity.ChallengeQuestionEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ChallengeGameHome2Activity
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.TextFormatUtils
import com.cyveto.kotlin.samples.widgets.ClgGinnyDragView
import com.cyveto.kotlin.samples.widgets.DragPicsortRecycleView

import kotlinx.android.synthetic.main.fragment_challenge_link_game_ginny.*

import org.jetbrains.anko.setTextColorResource

/**
 * Must be attached to ChallengeGameHome2Activity, because initView casts the activity to it and
 * later code uses its media player and flow methods.
 */
class Linkgame2Fragment: BaseFragment() {

    /**
     * Bundle keys written by getInstance and read back in initView.
     */
    val KEY_Fragment = "key_data"
    var KEY_NUM = "curr_num"
    var KEY_ALL = "all_num"

    var homeActivity: ChallengeGameHome2Activity? = null
    /**
     * Set only after the network call succeeds; playAudio and setData both depend on it being
     * non-null.
     */
    var questionBean: ChallengeQusetionLinkBean.ListBean? = null
    /**
     * Touch point from the last onMove, with y shifted by up to one item height so a finger
     * hovering above the row can still target the slot band.
     */
    var xPoint = 0
    var yPoint = 0
    var screen_density = 0f
    private var currNum = 0
    private var allTimes = 0
    /**
     * animation1 slides a top slot down while a card hovers under it; animation2 holds that same
     * offset for a paired slot.
     */
    private var animation1: TranslateAnimation? = null
    private var animation2: TranslateAnimation? = null
    private var adapter: ClgGinnyLinkGameAdapter? = null
    private var bgAdapter: ClgGinnyLinkGameBgAdapter? = null
    private var bean: ChallengeSubjectBean.ListBean? = null
    /**
     * Set by onPlayMedia and cleared once playAudio has run, so the question audio starts only
     * once both the page is shown and the data has arrived, whichever happens last.
     */
    private var isPlayAudio = false
    /**
     * Set by onMove so that onUp ignores a press that never moved.
     */
    private var isMove = false
    private var areaLeft = 0 //View相对父容器左端的距离
    private var areaTop = 0 //View相对父容器上端的距离
    private var areaRight = 0 //View相对父容器右端的距离
    private var areaBottom = 0 //View相对父容器下端的距离
    /**
     * Column width is rv_drag's width split evenly over the top options, and itemHeight is the
     * full row height; getInItemNum divides by itemWidth.
     */
    private var itemWidth = 0
    private var itemHeight = 0
    /**
     * Raw options, top list first and then bottom list; onReset rebuilds the beans from here.
     */
    private val list: MutableList<ChallengeQusetionLinkBean.ListBean.OptionBean.TopBean> = ArrayList()
    private val listOption: MutableList<ChallengeLinkGameOptionBean> = ArrayList()
    /**
     * listTopBean and listBottomBean are index-aligned columns: entry i of each forms pair i, and
     * the same bean objects also sit in listOption.
     */
    private val listTopBean: MutableList<ChallengeLinkGameOptionBean> = ArrayList()
    private val listBottomBean: MutableList<ChallengeLinkGameOptionBean> = ArrayList()
    /**
     * Slot views parallel to listTopBean by index; startAnimation and setTopAnswer address a slot
     * by the same position as its bean.
     */
    private val listTopRl: MutableList<ClgGinnyDragView> = ArrayList()

    /**
     * True until the first playback completes or the replay button is tapped; only that first
     * completion queues the tips audio.
     */
    var isFirst = true
    var isAllRight = true
    /**
     * One "topName,bottomName" entry for each fully paired column, in column order, rebuilt after
     * every drop.
     */
    var answerList:MutableList<String> = ArrayList()
    /**
     * Expected pairs from question_correct split on "|"; grading compares entry i with answerList
     * entry i.
     */
    var correctList: MutableList<String> = ArrayList()

    var answerContent = ""// 答案

    var showList: MutableList<ChallengeLinkGameOptionBean> = ArrayList()


    /**
     * -1 means no card: dragNum is the card being dragged, topNum the slot column hovered above
     * the row, and bottomNum the column hovered within the row.
     */
    private var dragNum = -1
    private var topNum = -1
    private var bottomNum = -1
    private var isClear = true

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_challenge_link_game_ginny
    }

    /**
     * Builds a new fragment carrying the subject bean and its position/total; the receiving
     * instance only supplies the key names.
     */
    fun getInstance(curr: Int, all:Int, i: ChallengeSubjectBean.ListBean): Linkgame2Fragment{
        val args = Bundle()
        args.putSerializable(KEY_Fragment, i)
        args.putSerializable(KEY_NUM, curr)
        args.putSerializable(KEY_ALL, all)
        val filter = Linkgame2Fragment()
        filter.arguments = args
        return filter
    }

    /**
     * The arguments must come from getInstance; the cast to a non-null bean and the !! on
     * arguments throw if they are missing.
     */
    override fun initView(view: View) {
        screen_density = ScreenUtils.getScreenDensity()
        bean = arguments?.get(KEY_Fragment) as ChallengeSubjectBean.ListBean
        homeActivity = activity as ChallengeGameHome2Activity
        currNum = arguments?.getInt(KEY_NUM)!!
        allTimes = arguments?.getInt(KEY_ALL)!!
    }

    /**
     * Wires the controls, builds both slot animations, and then starts the question request.
     */
    override fun lazyLoad() {
        tv_curr.text = CommonUtils.getStringByNum(currNum, true)
        tv_total.text = CommonUtils.getStringByNum(allTimes, false)

        tv_curr.setTextColorResource(R.color.Color_FF9125)
        tv_total.setTextColorResource(R.color.white)
        tv_slash.setTextColorResource(R.color.white)

        // Replaying clears isFirst, so the completion that follows does not queue the tips audio
        // again.
        imv_challenge_play.setSingleClickListener {
            if (isFirst) {
                isFirst = false
            }
            if (homeActivity?.mediaPlayer?.isPlaying!!) {
                homeActivity?.mediaPlayer?.pause()
            }
            homeActivity?.mediaPlayer?.path = questionBean?.question_audio
            lottie_audio.visibility = View.VISIBLE
            lottie_audio.playAnimation()
        }
        // view_link is an overlay that consumes every touch; it stays hidden until the answer is
        // submitted and then freezes the board.
        view_link.visibility = View.GONE
        view_link.setOnTouchListener { v, event -> true }
        // Submitting also turns off dragging in rv_drag before grading.
        lottie_finish.setSingleClickListener {
            view_link.visibility = View.VISIBLE
            rv_drag.setIsDrag(false)
            finishAnswer(true)
        }

        // Only the y axis moves, from 0 to 0.195 of the slot's own height over 300 ms; fillAfter
        // keeps the slot at the lowered position.
        animation1 = TranslateAnimation(// 动画1
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0.195f)
        animation1?.repeatCount = 0
        animation1?.duration = 300
        animation1?.fillAfter = true
        animation1?.setRepeatMode(Animation.REVERSE)

        // Starts and ends at the lowered offset with zero duration, so a paired slot snaps
        // straight down and stays there.
        animation2 = TranslateAnimation(// 动画2
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0.195f, Animation.RELATIVE_TO_SELF, 0.195f)
        animation2?.repeatCount = 0
        animation2?.duration = 0
        animation2?.fillAfter = true
        animation2?.setRepeatMode(Animation.REVERSE)
        getChallengeQuestion()
    }

    /**
     * On success the list is stored and setData builds the board; errors are ignored, so the board
     * stays empty.
     */
    fun getChallengeQuestion() {
        val param = ChallengeQuestionEntity()
        param.question_id = bean?.question_id
        MainRetrofit.getService().getChallengeQuestionLink(param.param)
            .getData(null, homeActivity, false, onSuccess = {
                questionBean = it.result.list
                setData()
            }, onError = { })
    }

    /**
     * Installs the playback callbacks on the activity's shared player and then asks playAudio to
     * start the question audio.
     */
    override fun onPlayMedia() {
        super.onPlayMedia()
        homeActivity?.mediaPlayer?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener{
            override fun onPrepared(mp: MediaPlayer?) {
                mp?.start()
            }

            // After the first completion the tips URL, if present, is set as the next path; later
            // completions only stop the speaking animation.
            override fun onCompletion(mp: MediaPlayer?) {
                if (isFirst) {
                    isFirst = false
                    if (!TextUtils.isEmpty(questionBean?.tips_audiourl)) {
                        homeActivity?.mediaPlayer?.path = questionBean?.tips_audiourl
                    }
                }
                if (lottie_audio.isAnimating) {
                    lottie_audio.visibility = View.GONE
                    lottie_audio.cancelAnimation()
                }
            }
        })
        homeActivity?.setResetVisible()
        isPlayAudio = true
        playAudio()
    }

    /**
     * 播放题目音频
     */
    fun playAudio() {
        // Both flags are needed: isPlayAudio says the page is visible and questionBean says the
        // data is loaded.
        if (isPlayAudio && questionBean != null) {
            if (questionBean?.has_audio == 1) {
                imv_challenge_play.visibility = View.VISIBLE
                homeActivity?.mediaPlayer?.path = questionBean?.question_audio
                lottie_audio.visibility = View.VISIBLE
                lottie_audio.playAnimation()
            } else {
                imv_challenge_play.visibility = View.GONE
            }
            isPlayAudio = false
        }
    }

    /**
     * Fills the title and tips, splits the options, and sets up the draggable row, its background
     * row and the top slots.
     */
    fun setData() {
        playAudio()
        // School mode styles the tip and title through TextFormatUtils; otherwise the title is
        // only recoloured white.
        if (homeActivity?.isSchool!!) {
            TextFormatUtils.setClgTipText(questionBean!!, tv_question_tips, tv_question_title)
        } else {
            tv_question_title.setTextColorResource(R.color.white)
        }
        tv_question_title.text = questionBean?.question_title
        if (TextUtils.isEmpty(tv_question_title.text)) {
            tv_question_title.visibility = View.GONE
        }

        // Entries look like "top,bottom" pairs separated by "|"; the !! throws if the field is
        // missing.
        correctList.addAll(questionBean?.question_correct!!.split("|"))

        list.clear()
        list.addAll(questionBean?.option?.top!!)
        list.addAll(questionBean?.option?.bottom!!)
        listOption.clear()
        for (i in 0 until list.size) {
            val listBean = ChallengeLinkGameOptionBean()
            listBean.answers_optionname = list[i].answers_optionname
            listBean.answers_optionimg = list[i].answers_optionimg
            listBean.answers_option = list[i].answers_option
            listBean.answers_isimg = list[i].answers_isimg
            listBean.isSelected = false
            listOption.add(listBean)
            // The first half of the combined list goes to the top: with 8 options, indices 0 to 3
            // are top and 4 to 7 are bottom; with 7 options, 7/2 = 3, so 3 are top and 4 are
            // bottom.
            if (i < list.size / 2) {
                listTopBean.add(listBean)
            } else {
                listBottomBean.add(listBean)
            }
        }
        // Both adapters are given listBottomBean, so swapping entries in that list and notifying
        // reorders the draggable row and its background together.
        adapter = ClgGinnyLinkGameAdapter(homeActivity, listBottomBean)
        bgAdapter = ClgGinnyLinkGameBgAdapter(homeActivity, listBottomBean)
        rv_drag.setLayoutManager(
            LinearLayoutManager(
                activity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )
        rv_drag_bg.setLayoutManager(
            LinearLayoutManager(
                activity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )
        rv_drag.setAdapter(adapter)
        rv_drag_bg.setAdapter(bgAdapter)
        rv_drag.setIsDrag(true)
        rv_drag.setItemGone(true)
        rv_drag.setOverScrollMode(View.OVER_SCROLL_NEVER)
        rv_drag_bg.setOverScrollMode(View.OVER_SCROLL_NEVER)
        rv_drag.setOnItemMoveListener(object : DragPicsortRecycleView.OnItemMoveListener {

            override fun onItemClick(position: Int) {
            }

            // Resets the pressed card's state and redraws the background row, so a previously
            // paired card becomes unpaired when it is picked up again.
            override fun onDown(position: Int) {
                if (dragNum != position) {
                    dragNum = position
                }
                listBottomBean[position].animation_type = 0
                bgAdapter?.notifyDataSetChanged()
            }

            // Hit-testing order: first the row itself (bottomNum), then the band of slots above it
            // (topNum), otherwise neither.
            override fun onMove(x: Int, y: Int) {
                xPoint = x
                yPoint = y - itemHeight
                // If the raw y falls inside the slot band, it is used as is; otherwise y minus one
                // item height is tried, so a finger held slightly low still targets the slot
                // above.
                if (isTouchInRl(xPoint, y)) {
                    yPoint = y
                } else {
                    if (isTouchInRl(xPoint, y - itemHeight)) {
                        yPoint = y - itemHeight
                    }
                }
                // Hovering over the row lowers any hovered slot in that column back to idle.
                if (isTouchInItem(xPoint, yPoint)) { // 在中间触摸
                    if (bottomNum != getInItemNum(xPoint, yPoint, areaTop)) {
                        bottomNum = getInItemNum(xPoint, yPoint, areaTop)
                        topNum = -1
                    }
                    isMove = true
                    if (listTopBean[bottomNum].animation_type == 1) {
                        listTopBean[bottomNum].animation_type = 0
                        startAnimation(bottomNum)
                    }
                } else {
                    if (isTouchInRl(xPoint, yPoint)) { // 在上方触摸
                        // Slot columns are computed from the band's top edge, areaTop*2 -
                        // areaBottom, which is one row height above the row. When the hovered
                        // column changes, the old slot is lowered back and the new one is raised
                        // with animation1.
                        if (topNum != getInItemNum(xPoint, yPoint, areaTop * 2 - areaBottom)) {
                            if (topNum != -1 && listTopBean[topNum].animation_type == 1) {
                                listTopBean[topNum].animation_type = 0
                                startAnimation(topNum)
                            }
                            topNum = getInItemNum(xPoint, yPoint, areaTop * 2 - areaBottom)
                            if (listTopBean[topNum].animation_type == 0) {
                                listTopBean[topNum].animation_type = 1
                                startAnimation(topNum)
                            }
                            isMove = true
                        }
                    } else { // 在其他地方
                        topNum = -1
                        bottomNum = -1
                        isMove = true
                        if (listTopBean[dragNum].animation_type != 0) {
                            listTopBean[dragNum].animation_type = 0
                            startAnimation(dragNum)
                            listBottomBean[dragNum].animation_type = 0
                        }
                    }
                }
            }

            // Applies the drop and then re-checks completion through finishAnswer(false).
            override fun onUp(position: Int) {
                if (!isMove) return
                isMove = false
                if (topNum > -1) { // 有上方的
                    listTopBean[topNum].animation_type = 2
                    startAnimation(topNum)
                    // Swap example: dragging card 0 onto slot 2 moves the old occupant of column 2
                    // into column 0 as unpaired and puts card 0 into column 2 as paired.
                    if (position != topNum) {
                        val bean = listBottomBean[position]
                        listBottomBean[position] = listBottomBean[topNum]
                        listBottomBean[position].animation_type = 0
                        bean.animation_type = 2
                        listBottomBean[topNum] = bean
                        listTopBean[position].animation_type = 0
                        startAnimation(topNum)
                        startAnimation(position)
                    } else {
                        // Dropped under its own column: only the card's pair flag is set, since
                        // the slot was already marked paired above.
                        listBottomBean[position].animation_type = 2
                    }
                    setAdapterNotify()
                } else {
                    if (bottomNum > -1) { // 有中间的
                        // Dropped back onto its own place in the row: the pair in this column is
                        // undone.
                        if (position == bottomNum) {
                            listTopBean[position].animation_type = 0
                            listBottomBean[position].animation_type = 0
                            setAdapterNotify()
                            startAnimation(position)
                        } else {
                            listTopBean[position].animation_type = 0
                            listTopBean[bottomNum].animation_type = 2
                            val bean = listBottomBean[position]
                            bean.animation_type = listBottomBean[bottomNum].animation_type
                            listBottomBean[position] = listBottomBean[bottomNum]
                            listBottomBean[position].animation_type = 0
                            bean.animation_type = 2
                            listBottomBean[bottomNum] = bean
                            startAnimation(bottomNum)
                            startAnimation(position)
                            setAdapterNotify()
                        }
                    } else { // 修改动画效果
                        if (dragNum > -1 && listBottomBean[dragNum].animation_type == 0) {
                            listTopBean[dragNum].animation_type = 0
                            startAnimation(dragNum)
                        }
                        setAdapterNotify()
                    }
                }
                // The drag indices are cleared so the next gesture starts with no target.
                topNum = -1
                bottomNum = -1
                dragNum = -1
                finishAnswer(false)
            }
        })
        // Sizes are read after layout, and the listener is removed only once a non-zero item width
        // has been measured.
        rv_drag.getViewTreeObserver()
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    getSize()
                    if (itemWidth > 0) {
                        rv_drag.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                    }
                }
            })

        setDragView()
    }

    /**
     * false re-collects paired columns and toggles the submit control; true grades and reports to
     * the activity.
     */
    fun finishAnswer(isFinish: Boolean) { // 触发检查答案
        if (isFinish) { // 提交答案
            // Submit disables lottie_finish so the answer is graded only once.
            isAllRight = true
            lottie_finish.isEnabled = false
            for (i in listTopBean.indices) {
                // Positional match: with every column paired, answerList[i] is column i, so column
                // i must equal correctList[i] exactly, e.g. "A,B" == "A,B".
                if (answerList[i] == correctList[i]) {
                    listTopBean[i].is_right = 1
                    listBottomBean[i].is_right = 1
                } else {
                    listTopBean[i].is_right = 2
                    listBottomBean[i].is_right = 2
                    isAllRight = false
                }
                // answerContent joins each column as "top,bottom" with "|" between columns, the
                // same format as question_correct.
                if (TextUtils.isEmpty(answerContent)) {
                    answerContent = listTopBean[i].answers_optionname + "," + listBottomBean[i].answers_optionname
                } else {
                    answerContent = answerContent + "|" + listTopBean[i].answers_optionname + "," + listBottomBean[i].answers_optionname
                }
            }
            adapter?.notifyDataSetChanged()
            setTopAnswer()
            // isWait is set on the activity only when at least one column is wrong, before setNext
            // is called.
            if (!isAllRight) {
                homeActivity?.isWait = true
            }
            homeActivity?.setNext(isAllRight, answerContent, "", questionBean?.category_timesyns!!)
        } else {
            answerList.clear()
            for (i in listTopBean.indices) {
                if (listTopBean[i].animation_type == 2 && listBottomBean[i].animation_type == 2) {
                    answerList.add(listTopBean[i].answers_optionname + "," + listBottomBean[i].answers_optionname)
                }
            }
            // The submit animation appears only when the paired count equals the number of
            // expected pairs.
            if (answerList.size == correctList.size) {
                lottie_finish.visibility = View.VISIBLE
                imv_finish.visibility = View.GONE
            } else {
                lottie_finish.visibility = View.GONE
                imv_finish.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Reorders the bottom row to the correct solution, marks every column correct, and fades the
     * board in.
     */
    override fun onShowAnswer() {
        super.onShowAnswer()
        showList.clear()
        for (i in 0..correctList.size-1) {
            for (j in 0..listBottomBean.size-1) {
                // drop(2) removes the first two characters of an entry, e.g. "A,B" becomes "B",
                // and the result is matched against bottom option names; this assumes a
                // one-character top name.
                if (correctList[i].drop(2) == listBottomBean[j].answers_optionname!!) {
                    listBottomBean[j].is_right = 1
                    showList.add(listBottomBean[j])
                }
            }
        }
        for (k in listTopBean.indices) {
            listTopBean[k].is_right = 1
        }
        setTopAnswer()
        // listBottomBean is replaced in place so that the adapter, which holds this same list,
        // shows the solution order.
        listBottomBean.clear()
        listBottomBean.addAll(showList)
        adapter?.notifyDataSetChanged()
        val animation = AnimationUtils.loadAnimation(
            homeActivity,
            android.R.anim.fade_in
        )
        scroll.startAnimation(animation)
    }

    /**
     * Both rows are refreshed together because they render the same list.
     */
    fun setAdapterNotify() {
        adapter?.notifyDataSetChanged()
        bgAdapter?.notifyDataSetChanged()
    }

    /**
     * There are exactly four slot views; columns beyond the top-option count are hidden. The
     * column logic indexes this list by bean position, so it relies on no more than four top
     * options.
     */
    fun setDragView() {
        listTopRl.add(rl_top1)
        listTopRl.add(rl_top2)
        listTopRl.add(rl_top3)
        listTopRl.add(rl_top4)
        for (i in listTopRl.indices) {
            if (i < listTopBean.size) {
                listTopRl[i].visibility = View.VISIBLE
                listTopRl[i].setData(listTopBean[i])
            } else {
                listTopRl[i].visibility = View.GONE
            }
        }
    }

    /**
     * Draws slot position from its bean's animation_type: 0 clears the animation and shows the
     * idle background, 1 plays the lowering animation, and 2 snaps down with the selected
     * background.
     */
    fun startAnimation(position: Int) {
        if (listTopBean[position].animation_type == 0) {
            listTopRl[position].clearAnimation()
            listTopRl[position].setBackground(R.mipmap.clg_com_kid_s)
        } else if (listTopBean[position].animation_type == 1) {
            listTopRl[position].startAnimation(animation1)
            listTopBean[position].animation_type = 1
        } else {
            listTopRl[position].startAnimation(animation2)
            listTopRl[position].setBackground(R.mipmap.clg_com_kid_xzs)
        }
    }

    /**
     * True inside the draggable row; the left edge is exclusive by one pixel.
     */
    fun isTouchInItem(x: Int, y: Int): Boolean {
        return (areaLeft + 1 <= x) && (x < areaRight) && (areaTop < y) && (y < areaBottom)
    }

    /**
     * True inside the band of one row height directly above the row: with areaTop = 400 and
     * areaBottom = 600, y must lie strictly between 200 and 400.
     */
    fun isTouchInRl(x: Int, y: Int): Boolean {
        return (areaLeft + 1 <= x) && (x < areaRight) && (areaTop * 2 - areaBottom < y) && (y < areaTop)
    }

    /**
     * Returns the column from x only, clamped to the last top column: with areaLeft = 0, itemWidth
     * = 250 and x = 900, 900/250 = 3, then min(3, 3) = 3.
     */
    fun getInItemNum(x: Int, y: Int, top: Int): Int {//X 除以 每个宽 Y 除以 每个高
        val wNum = minOf((x - areaLeft) / itemWidth, listTopBean.size - 1)
        val hNum = (y - top) / itemHeight
        return wNum
    }

    /**
     * The horizontal bounds come from rl_content, while the vertical bounds and the item size come
     * from rv_drag.
     */
    fun getSize() {
        areaLeft = rl_content.left
        areaTop = rv_drag.top
        areaRight = areaLeft + rv_drag.width
        areaBottom = areaTop + rv_drag.height
        // Needs at least one top option, since the width is divided by the top count.
        itemWidth = rv_drag.width / listTopBean.size
        itemHeight = rv_drag.height

    }

    /**
     * After grading or on showing the answer, each slot shows the correct or the wrong background
     * according to is_right.
     */
    fun setTopAnswer() {
        for (i in listTopBean.indices) {
            if (listTopBean[i].is_right == 1) {
                listTopRl[i].setBackground(R.mipmap.clg_com_kid_dds)
            } else {
                listTopRl[i].setBackground(R.mipmap.clg_com_kid_dcs)
            }
        }
    }

    /**
     * Rebuilds fresh unpaired beans from the raw options, restores the idle backgrounds, and hides
     * the submit control; the adapters keep the same list objects, so notifying them is enough.
     */
    override fun onReset() {
        super.onReset()
        listOption.clear()
        listTopBean.clear()
        listBottomBean.clear()
        for (i in list.indices) {
            val listBean = ChallengeLinkGameOptionBean()
            listBean.answers_optionname = list[i].answers_optionname
            listBean.answers_optionimg = list[i].answers_optionimg
            listBean.answers_option = list[i].answers_option
            listBean.answers_isimg = list[i].answers_isimg
            listBean.isSelected = false
            listBean.is_right = 0
            listOption.add(listBean)
            if (i < list.size / 2) {
                listTopBean.add(listBean)
            } else {
                listBottomBean.add(listBean)
            }
        }
        adapter?.notifyDataSetChanged()
        bgAdapter?.notifyDataSetChanged()
        for (ginnyDragView in listTopRl) {
            ginnyDragView.setBackground(R.mipmap.clg_com_kid_s)
            ginnyDragView.clearAnimation()
        }
        lottie_finish.visibility = View.GONE
        imv_finish.visibility = View.VISIBLE
    }

}
