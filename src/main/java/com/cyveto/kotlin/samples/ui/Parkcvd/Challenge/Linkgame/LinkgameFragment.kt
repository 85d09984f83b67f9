/*
 * Runs one matching question inside a challenge activity. The question is fetched by id, and its
 * options are split into a fixed top row of up to four slots and a draggable bottom row; the
 * player pairs them by dragging bottom items under top slots. lazyLoad wires the buttons and
 * animations and starts the request, setData builds the option beans, adapters, drag listener and
 * slot views, and the first global layout measures the drag area that every hit test depends on.
 * Each drop swaps entries in listBottomBean, marks paired columns through animation_type, and
 * calls finishAnswer(false), which shows the finish button once every column is paired. Tapping
 * that button grades each column against the split question_correct string and reports to
 * BaseClgGameActivity, while onShowAnswer and onReset rewrite the same shared lists.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Linkgame

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ScreenUtils
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ChallengeLinkGameAdapter
import com.cyveto.kotlin.samples.adapter.ChallengeLinkGameBgAdapter
import com.cyveto.kotlin.samples.bean.ChallengeLinkGameOptionBean
import com.cyveto.kotlin.samples.bean.ChallengeQusetionLinkBean
import com.cyveto.kotlin.samples.bean.ChallengeSubjectBean
import com.cyveto.kotlin.samples.entity.ChallengeQuestionEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.BaseClgGameActivity
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.TextFormatUtils
import com.cyveto.kotlin.samples.widgets.ChallengDragView
import com.cyveto.kotlin.samples.widgets.DragPicsortRecycleView

/**
 * function:连线题
 */
class LinkgameFragment : BaseFragment() {

    /**
     * Host activity, cast in initView, so the cast throws unless the fragment sits in a
     * BaseClgGameActivity. It supplies the shared media player, the isSchool and isWait flags, and
     * setNext.
     */
    private var homeActivity: BaseClgGameActivity? = null

    /**
     * Question summary from the arguments bundle; only its question_id is used, to request the
     * full question.
     */
    private var bean: ChallengeSubjectBean.ListBean? = null

    private var currNum = 0 //当前是第几题

    /**
     * Full question stored by the request callback; it stays null until the request succeeds, so
     * playAudio checks it before reading it.
     */
    private var questionBean: ChallengeQusetionLinkBean.ListBean? = null

    /**
     * The keys are instance properties with fixed values, so getInstance called on any instance
     * writes the same keys that initView on the new fragment reads.
     */
    var KEY_NUM = "curr_num"

    var KEY_ALL = "all_num"

    private var animation1: TranslateAnimation? = null
    private var animation2: TranslateAnimation? = null

    /**
     * Raw options with all top options first and then all bottom ones; onReset rebuilds the beans
     * from this list, so a reset restores the original bottom order.
     */
    private val list = ArrayList<ChallengeQusetionLinkBean.ListBean.OptionBean.TopBean>()

    private val listOption = ArrayList<ChallengeLinkGameOptionBean>() // 生成新数组的集合
    /**
     * Beans for the fixed top slots; index i is column i and lines up with listTopRl[i] and
     * listBottomBean[i].
     */
    private val listTopBean = ArrayList<ChallengeLinkGameOptionBean>() // 生成新数组的集合
    /**
     * Beans for the draggable bottom row. Both adapters are given this same list, so a swap made
     * here shows in both rows after setAdapterNotify.
     */
    private val listBottomBean = ArrayList<ChallengeLinkGameOptionBean>() // 生成新数组的集合
    /**
     * The slot views rl_top1 to rl_top4 in column order, added by setDragView.
     */
    private val listTopRl = ArrayList<ChallengDragView>() //上方可放置的题目
    /**
     * Stays true until the first question audio completes or the replay button is tapped; while it
     * is true, completion of the question audio chains tips_audiourl once.
     */
    private var isFirst = true
    var isAllRight = true
    /**
     * One "top,bottom" string per paired column in column order, rebuilt by finishAnswer(false)
     * after every drop.
     */
    var answerList = mutableListOf<String>()
    /**
     * Expected pairs from question_correct. finishAnswer(true) compares entry i with
     * answerList[i], so the entries must follow the top column order.
     */
    var correctList = mutableListOf<String>()

    var answerContent = ""

    /**
     * Bottom beans rearranged into the correct order by onShowAnswer.
     */
    var showList: MutableList<ChallengeLinkGameOptionBean> = ArrayList()

    private var adapter: ChallengeLinkGameAdapter? = null
    private var bgAdapter: ChallengeLinkGameBgAdapter? = null

    /**
     * Set by onPlayMedia. playAudio acts only when this flag is set and questionBean is loaded,
     * then clears the flag, so the question audio starts once, whichever of onPlayMedia or the
     * network reply comes last.
     */
    private var isPlayAudio = false

    var screen_density: Float = 0f

    private var allTimes = 0

    val KEY_Fragment = "key_data"//key

    /**
     * Filled by getSize. itemWidth is the drag row width divided by the top column count, and
     * itemHeight is the drag row height; both stay 0 until the first layout.
     */
    private var itemWidth: Int = 0
    private var itemHeight: Int = 0

    /**
     * Bounds of the bottom drag row. The top drop band is the strip of equal height directly above
     * it, from areaTop - itemHeight to areaTop.
     */
    private var areaLeft: Int = 0
    private var areaRight: Int = 0
    private var areaTop: Int = 0
    private var areaBottom: Int = 0

    /**
     * Column being dragged, top slot column hovered, and bottom row column hovered; -1 means none,
     * and onUp resets all three.
     */
    private var dragNum: Int = -1
    private var topNum: Int = -1
    private var bottomNum: Int = -1

    private var isClear = true
    /**
     * Set by onMove and cleared in onUp, so a press and release without movement leaves the
     * pairing unchanged.
     */
    private var isMove = false
    var xPoint = 0
    var yPoint = 0

    /**
     * Creates a fresh fragment whose arguments carry the question summary, the current question
     * number and the total count.
     */
    fun getInstance(curr: Int, all: Int, i: ChallengeSubjectBean.ListBean): LinkgameFragment {

        val bundle = Bundle()
        bundle.putSerializable(KEY_Fragment, i)
        bundle.putSerializable(KEY_NUM, curr)
        bundle.putSerializable(KEY_ALL, all)
        val fragment = LinkgameFragment()
        fragment.arguments = bundle

        return fragment

    }

    /**
     * Runs before lazyLoad. The cast throws if the bundle lacks the question summary, and the !!
     * throws if no arguments bundle is set.
     */
    override fun initView(view: View) {
        screen_density = ScreenUtils.getScreenDensity()

        bean = arguments?.get(KEY_Fragment) as ChallengeSubjectBean.ListBean

        homeActivity = activity as BaseClgGameActivity
        currNum = arguments?.getInt(KEY_NUM)!!
        allTimes = arguments?.getInt(KEY_ALL)!!
    }


    override fun lazyLoad() {

        requireView().findViewById<TextView>(R.id.tv_curr).text = CommonUtils.getStringByNum(currNum, true)
        requireView().findViewById<TextView>(R.id.tv_total).text = CommonUtils.getStringByNum(allTimes, false)

        // The replay button pauses any playing audio and hands the question audio path to the
        // shared player again; the onPrepared callback from onPlayMedia then starts playback.
        // Clearing isFirst here means the tips audio will not follow.
        requireView().findViewById<RelativeLayout>(R.id.imv_challenge_play).setSingleClickListener {
            if (isFirst) {
                isFirst = false
            }
            if(homeActivity?.mediaPlayer?.isPlaying!!){
                homeActivity?.mediaPlayer?.pause()
            }
            homeActivity?.mediaPlayer?.apply {
                setPath(questionBean?.question_audio)
            }

        }

        //挂起
        requireView().findViewById<View>(R.id.view_link).visibility = View.GONE
        // This cover consumes every touch. It is shown once the answer is submitted, which blocks
        // further drags until onReset hides it.
        requireView().findViewById<View>(R.id.view_link).setOnTouchListener { v, event ->
            true
        }

        // Submitting locks the board first, by showing the cover and turning dragging off, and
        // only then grades with finishAnswer(true).
        requireView().findViewById<LottieAnimationView>(R.id.lottie_finish)
            .setSingleClickListener {
                //挂起
                requireView().findViewById<View>(R.id.view_link).visibility = View.VISIBLE
                requireView().findViewById<DragPicsortRecycleView>(R.id.rv_drag).setIsDrag(false)

                finishAnswer(true)
            }

        // Hover animation, shared by all slots: it slides a top slot down by 0.195 of its own
        // height over 300 ms and, through fillAfter, holds it there.
        animation1 = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0.195f
        )
        animation1?.repeatCount = 0
        animation1?.duration = 300
        animation1?.fillAfter = true
        animation1?.repeatMode = Animation.REVERSE

        // Paired animation: it starts and ends at the same 0.195 offset with zero duration, so it
        // places a slot at the lowered position without visible motion.
        animation2 = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0.195f,
            TranslateAnimation.RELATIVE_TO_SELF, 0.195f
        )
        animation2?.repeatCount = 0
        animation2?.duration = 0
        animation2?.fillAfter = true
        animation2?.repeatMode = Animation.REVERSE

        // Called last, so the listeners and animations above exist before setData can run from the
        // reply.
        getChallengeQuestion()
    }

    /**
     * function:获取连线题的题目
     */
    @SuppressLint("CheckResult")
    fun getChallengeQuestion() {

        // Only the question id is set before entity.param is sent. On success the question is
        // stored and the board is built; the failure callback does nothing.
        var entity = ChallengeQuestionEntity()
        entity.question_id = bean?.question_id

        MainRetrofit.service.getChallengeQuestionLink(entity.param)
            .getData(null, homeActivity, false, {
                questionBean = it.result.list
                setData()
            }, {

            })

    }

    override fun onPlayMedia() {
        super.onPlayMedia()
        // The callbacks are installed on the activity's player; the call to playAudio at the end
        // then tries to start the question audio.
        homeActivity?.mediaPlayer?.setOnMeidaPlayerHelperListener(object :
            MediaPlayerHelper.OnMeidaPlayerHelperListener {

            override fun onCompletion(mp: MediaPlayer?) {

                // Completion hides and stops the audio animation. On the first completion only, it
                // chains the tips audio when that URL is not empty.
                if (requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).isAnimating) {
                    requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).visibility =
                        View.GONE
                    requireView().findViewById<LottieAnimationView>(R.id.lottie_audio)
                        .cancelAnimation()
                }

                if (isFirst) {
                    isFirst = false
                    if (!TextUtils.isEmpty(questionBean?.tips_audiourl)) {
                        homeActivity?.mediaPlayer?.apply {
                            setPath(questionBean?.tips_audiourl)
                        }
                    }

                }

            }

            override fun onPrepared(mp: MediaPlayer?) {
                // Playback starts as soon as the player is prepared, and the audio animation is
                // shown while it plays.
                mp?.apply {
                    start()
                }

                requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).visibility =
                    View.VISIBLE
                requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).playAnimation()

            }

        })

        homeActivity?.setResetVisible()

        //有声音就响，没有就隐藏
        isPlayAudio = true
        playAudio()
    }


    /**
     * Shows the replay button and loads the question audio when has_audio is 1, and hides the
     * button otherwise. It does nothing while the flag or the question is missing, and clearing
     * the flag afterwards makes later calls do nothing.
     */
    fun playAudio() {
        if (isPlayAudio) {

            if (questionBean != null) {
                if (questionBean!!.has_audio == 1) {
                    requireView().findViewById<RelativeLayout>(R.id.imv_challenge_play).visibility =
                        View.VISIBLE
                    homeActivity?.mediaPlayer?.apply {
                        setPath(questionBean?.question_audio)
                    }
                } else {
                    requireView().findViewById<RelativeLayout>(R.id.imv_challenge_play).visibility =
                        View.GONE
                }
                isPlayAudio = false
            }

        }
    }

    /**
     * Builds the whole board from questionBean; it is called from the request callback.
     */
    fun setData() {

        playAudio()

        // isSchool selects styled tip text; otherwise the title is only centred. An empty title is
        // then hidden.
        if (homeActivity?.isSchool!!) {
            TextFormatUtils.setClgTipText(
                questionBean!!,
                requireView().findViewById<TextView>(R.id.tv_question_tips),
                requireView().findViewById<TextView>(R.id.tv_question_title)
            )
        } else {
            requireView().findViewById<TextView>(R.id.tv_question_title).gravity = Gravity.CENTER
        }


        requireView().findViewById<TextView>(R.id.tv_question_title).text =
            questionBean?.question_title
        if (TextUtils.isEmpty(requireView().findViewById<TextView>(R.id.tv_question_title).text)) {
            requireView().findViewById<TextView>(R.id.tv_question_title).visibility = View.GONE
        }


        // Splits the expected pairs on "|". For example, "A,D|B,E|C,F" gives three entries. The
        // list is appended to here and is never cleared.
        correctList.addAll(questionBean?.question_correct!!.split("|"))

        //全部数据
        list.clear()
        list.addAll(questionBean?.option?.top!!)
        list.addAll(questionBean?.option?.bottom!!)

        listOption.clear()

        // Options are split by position in the merged list, not by their source: the first half,
        // rounded down, becomes top slots. With 3 top and 3 bottom options, indices 0 to 2 go up
        // and 3 to 5 go down; with 7 options, only the first 3 go up.
        for (i in list.indices) {

            val map = ChallengeLinkGameOptionBean()
            map.answers_optionname = list[i].answers_optionname
            map.answers_optionimg = list[i].answers_optionimg
            map.answers_option = list[i].answers_option
            map.answers_isimg = list[i].answers_isimg
            map.isSelected = false

            listOption.add(map)

            if (i < list.size / 2) {
                listTopBean.add(map)
            } else {
                listBottomBean.add(map)
            }

        }
        // Both adapters receive the same listBottomBean instance.
        adapter = ChallengeLinkGameAdapter(homeActivity, listBottomBean)
        bgAdapter = ChallengeLinkGameBgAdapter(homeActivity, listBottomBean)


        val ms =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<DragPicsortRecycleView>(R.id.rv_drag).layoutManager = ms
        val ms1 =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_drag_bg).layoutManager = ms1

        requireView().findViewById<DragPicsortRecycleView>(R.id.rv_drag).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.rv_drag_bg).adapter = bgAdapter
        requireView().findViewById<DragPicsortRecycleView>(R.id.rv_drag).setIsDrag(true)
        requireView().findViewById<DragPicsortRecycleView>(R.id.rv_drag).setItemGone(true)
        requireView().findViewById<DragPicsortRecycleView>(R.id.rv_drag).setOnItemMoveListener(
            object :
                DragPicsortRecycleView.OnItemMoveListener {
                override fun onItemClick(position: Int) {

                }

                // Records the dragged column and puts its bottom bean back to rest, so the
                // background row redraws it.
                override fun onDown(position: Int) { //按下item
                    if (dragNum != position) {
                        dragNum = position
                    }

                    listBottomBean[position].animation_type = 0
                    bgAdapter?.notifyDataSetChanged()
                }

                // The adjusted yPoint is y itself when y lies in the top band, and y - itemHeight
                // otherwise. That point is tested against the bottom row first and the top band
                // second.
                override fun onMove(x: Int, y: Int) {
                    xPoint = x
                    yPoint = y - itemHeight
                    if (isTouchInRl(xPoint, y)) { //上方可放置题目
                        yPoint = y
                    } else if (isTouchInRl(xPoint, y - itemHeight)) {
                        yPoint = y - itemHeight
                    }
                    // Over the bottom row: remember the column and clear any top target. A top
                    // slot in that column that is hovering returns to rest.
                    if (isTouchInItem(xPoint, yPoint)) {  //点不在背景上
                        if (bottomNum != getInItemNum(xPoint, yPoint, areaTop)) { //两次位置不一样

                            bottomNum = getInItemNum(xPoint, yPoint, areaTop)
                        }
                        topNum = -1
                        isMove = true

                        if (listTopBean[bottomNum].animation_type == 1) {   //动画是下移
                            listTopBean[bottomNum].animation_type = 0
                            startAnimation(bottomNum)
                        }

                    } else if (isTouchInRl(xPoint, yPoint)) {  //点在上方item
                        if (topNum != getInItemNum(xPoint, yPoint, areaTop * 2 - areaBottom)) {                            //位置不一样，给前一次位置和后一次位置都加动画

                            if (topNum != -1 && listTopBean[topNum].animation_type == 1) {
                                listTopBean[topNum].animation_type = 0
                                startAnimation(topNum)
                            }

                            topNum = getInItemNum(xPoint, yPoint, areaTop * 2 - areaBottom)
                            if (listTopBean[topNum].animation_type == 0) {
                                listTopBean[topNum].animation_type = 1   //下移动画
                                startAnimation(topNum)
                            }
                            isMove = true
                        }

                    } else {          //都不在上面

                        // Outside both areas: clear the targets. If the dragged column's top slot
                        // is hovering or paired, it and the dragged bottom bean return to rest,
                        // which undoes that pairing.
                        isMove = true
                        topNum = -1
                        bottomNum = -1
                        //恢复图片
                        if (listTopBean[dragNum].animation_type != 0) {
                            listTopBean[dragNum].animation_type = 0
                            startAnimation(dragNum)
                            listBottomBean[dragNum].animation_type = 0
                        }

                    }
                }

                // Drop handler. Example: dragging bottom column 0 onto top slot 2 swaps
                // listBottomBean[0] and [2], marks column 2 as paired (the top slot and the moved
                // bean get type 2), and returns column 0 to rest.
                override fun onUp(position: Int) {

                    if (!isMove) {
                        return
                    }
                    isMove = false

                    //将下面选中的和上面位置对应的换个位置
                    if (topNum > -1) {
                        listTopBean[topNum].animation_type = 2
                        startAnimation(topNum)

                        if (position != topNum) {
                            val map = listBottomBean[position]
                            listBottomBean[position] = listBottomBean[topNum]
                            listBottomBean[position].animation_type = 0
                            map.animation_type = 2
                            listBottomBean[topNum] = map

                            listTopBean[position].animation_type = 0
                            startAnimation(topNum)
                            startAnimation(position)
                        } else {
                            listBottomBean[position].animation_type = 2
                        }

                        setAdapterNotify()


                    } else if (bottomNum > -1) {   //上方的移动到下方
                        // Released over the bottom row: on its own column the pairing is undone.
                        // On another column the two bottom beans swap, the target column becomes
                        // paired, and the column dragged from is reset.
                        if (position == bottomNum) {
                            listTopBean[position].animation_type = 0
                            listBottomBean[position].animation_type = 0
                            setAdapterNotify()
                            startAnimation(position)

                        } else {

                            listTopBean[position].animation_type = 0
                            listTopBean[bottomNum].animation_type = 2
                            val map = listBottomBean[position]
                            map.animation_type = listBottomBean[bottomNum].animation_type
                            listBottomBean[position] = listBottomBean[bottomNum]
                            listBottomBean[position].animation_type = 0
                            map.animation_type = 2
                            listBottomBean[bottomNum] = map

                            startAnimation(bottomNum)
                            startAnimation(position)

                            setAdapterNotify()
                        }

                    } else {

                        // Released elsewhere: an unpaired dragged column has its top slot returned
                        // to rest.
                        if (dragNum > -1 && listBottomBean[dragNum].animation_type == 0) {
                            listTopBean[dragNum].animation_type = 0
                            startAnimation(dragNum)
                        }

                        setAdapterNotify()

                    }

                    topNum = -1
                    bottomNum = -1
                    dragNum = -1

                    // Every completed drag rechecks whether all columns are paired.
                    finishAnswer(false)
                }

            })

        //等一下再执行
        requireView().findViewById<DragPicsortRecycleView>(R.id.rv_drag).viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    getSize()
                    if (itemWidth > 0) {
                        requireView().findViewById<DragPicsortRecycleView>(R.id.rv_drag).viewTreeObserver.removeOnGlobalLayoutListener(
                            this
                        )
                    }
                }
            })

        //放置位置
        setDragView()
    }

    /**
     * function:控制点击完成按钮后的操作
     * param1:是否是点击的完成按钮true
     */
    fun finishAnswer(isFinish: Boolean) {
        // Grading path. The finish button is shown by finishAnswer(false) only when answerList has
        // as many entries as correctList, so answerList[i] is expected for each top column. A
        // column is right only when its "top,bottom" string equals correctList[i] exactly.
        if (isFinish) {
            isAllRight = true
            answerContent = ""
            // Disabling the button blocks a second submission until onReset enables it again.
            requireView().findViewById<LottieAnimationView>(R.id.lottie_finish).isEnabled = false

            for (i in 0 until listTopBean.size) {
                if (answerList[i] == correctList[i]) {
                    listTopBean[i].is_right = 1 //正确
                    listBottomBean[i].is_right = 1
                } else {
                    listTopBean[i].is_right = 2
                    listBottomBean[i].is_right = 2

                    isAllRight = false
                }

                // answerContent joins every column, right or wrong, as "top,bottom" strings
                // separated by "|": columns A-D and B-E give "A,D|B,E".
                answerContent = if (TextUtils.isEmpty(answerContent)) {
                    listTopBean[i].answers_optionname + "," + listBottomBean[i].answers_optionname
                } else {
                    answerContent + "|" + listTopBean[i].answers_optionname + "," + listBottomBean[i].answers_optionname
                }

            }
            adapter?.notifyDataSetChanged()
            setTopAnswer()

            if (!isAllRight) {
                // The activity's isWait flag is raised only for a wrong answer.
                homeActivity?.isWait = true
            }
            if (requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).visibility == View.VISIBLE) {
                requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).visibility =
                    View.GONE
                requireView().findViewById<LottieAnimationView>(R.id.lottie_audio)
                    .cancelAnimation()
            }
            // Reports the result, the answer string, an empty third argument and category_timesyns
            // to the activity; the !! throws if that field is null.
            homeActivity?.setNext(
                isAllRight,
                answerContent,
                "",
                questionBean?.category_timesyns!!
            )
        } else {
            // Progress path: answerList is rebuilt from the columns whose top slot and bottom bean
            // are both at type 2, then the view switches between the finish animation and the idle
            // image. With three columns, the finish button appears only after the third pair.
            answerList.clear()

            for (i in 0 until listTopBean.size) {
                if (listTopBean[i].animation_type == 2 && listBottomBean[i].animation_type == 2) {
                    answerList.add(listTopBean[i].answers_optionname + "," + listBottomBean[i].answers_optionname)
                }
            }

            if (answerList.size == correctList.size) {
                requireView().findViewById<LottieAnimationView>(R.id.lottie_finish).visibility =
                    View.VISIBLE
                requireView().findViewById<ImageView>(R.id.imv_finish).visibility = View.GONE
            } else {
                requireView().findViewById<LottieAnimationView>(R.id.lottie_finish).visibility =
                    View.GONE
                requireView().findViewById<ImageView>(R.id.imv_finish).visibility = View.VISIBLE
            }

        }

    }

    /**
     * function:父类响应答案
     */
    override fun onShowAnswer() {
        // Rearranges the bottom row into the correct order. Each expected entry loses its first
        // two characters and is matched against bottom option names, so "A,D" looks for a bottom
        // option named "D". Matched bottom beans and every top slot are marked right, the row is
        // replaced by showList, and the content fades in.
        super.onShowAnswer()
        showList.clear()
        //对应后台的答案
        for (i in correctList) {
            for (j in listBottomBean) {
                if (i.drop(2) == j.answers_optionname!!) {
                    j.is_right = 1
                    showList.add(j)
                }
            }
        }
        //答案正确
        for (j in listTopBean) {
            j.is_right = 1
        }
        setTopAnswer()

        listBottomBean.clear()
        listBottomBean.addAll(showList)

        adapter?.notifyDataSetChanged()

        val animation =
            AnimationUtils.loadAnimation(homeActivity, android.R.anim.fade_in)

        requireView().findViewById<ScrollView>(R.id.scroll).startAnimation(animation)

    }

    /**
     * function:使适配器notify
     */
    fun setAdapterNotify() {
        // Both rows are redrawn because they share listBottomBean.
        adapter?.notifyDataSetChanged()
        bgAdapter?.notifyDataSetChanged()
    }

    /**
     * Must run after listTopBean is filled. It binds top beans to the slot views in order and
     * hides unused slots; only setData calls it, so listTopRl receives its four views once.
     */
    fun setDragView() {

        listTopRl.add(requireView().findViewById<ChallengDragView>(R.id.rl_top1))
        listTopRl.add(requireView().findViewById<ChallengDragView>(R.id.rl_top2))
        listTopRl.add(requireView().findViewById<ChallengDragView>(R.id.rl_top3))
        listTopRl.add(requireView().findViewById<ChallengDragView>(R.id.rl_top4))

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
     * 动画停留在中
     * param1: 选中的位置
     */
    fun startAnimation(position: Int) {

        // Applies a slot's animation_type. 0 clears the held offset and restores the base
        // background, 1 plays the slide-down hover, and any other value snaps the slot to the
        // lowered position with the paired background. Callers set animation_type first.
        if (listTopBean[position].animation_type == 0) {
            listTopRl[position].clearAnimation()
            listTopRl[position].setBackground(R.mipmap.clg_com_bg_whgb_0)
        } else if (listTopBean[position].animation_type == 1) {
            listTopRl[position].startAnimation(animation1)
            listTopBean[position].animation_type = 1
        } else {
            listTopRl[position].startAnimation(animation2)
            listTopRl[position].setBackground(R.mipmap.clg_com_bg_whgb_6)
        }

    }

    /**
     * 手指是否在下方拖动区域中
     * param1x: X轴
     * param1y: Y轴
     * return:是否触摸到下方item
     */
    fun isTouchInItem(x: Int, y: Int): Boolean {
        // All four bounds are exclusive: with areaLeft 0 and areaRight 800, x must lie from 1 to
        // 799, and y must lie strictly between areaTop and areaBottom.
        return (x < areaRight && areaLeft + 1 <= x && areaTop < y && y < areaBottom)
    }

    /**
     * 手指是否在上方放置题目中
     * param1x: X轴
     * param1y: Y轴
     * return:是否触摸到上方item
     */
    fun isTouchInRl(x: Int, y: Int): Boolean {
        // Same horizontal range, over a band one item high above the row: with areaTop 600 and
        // itemHeight 150 (areaBottom 750), y must lie strictly between 450 and 600.
        return (x < areaRight && areaLeft + 1 <= x && areaTop * 2 - areaBottom < y && y < areaTop)
    }

    /**
     * 返回item的位置
     * param1:x
     * param2:y
     * param3:top，上方或者下方
     * return:在第几个
     */
    fun getInItemNum(x: Int, y: Int, top: Int): Int {
        // The returned column comes from x alone. With areaLeft 0 and itemWidth 200, x = 450 gives
        // 2. The result is capped at the last top column, so x = 820 with four columns gives 3.
        val xNum = minOf((x - areaLeft) / itemWidth, listTopBean.size - 1)
        val yNum = (y - top) / itemHeight + 0
        //通过移动的坐标位置，判断最后的位置

        return xNum
    }

    /**
     * function:获取尺寸
     */
    fun getSize() {
        // Combines rl_content's left edge with rv_drag's top and size. It is called on each global
        // layout until itemWidth is positive; an 800 px row with four top columns gives itemWidth
        // 200.
        areaLeft = requireView().findViewById<RelativeLayout>(R.id.rl_content).left//获取左边
        areaTop = requireView().findViewById<DragPicsortRecycleView>(R.id.rv_drag).top
        itemHeight = requireView().findViewById<DragPicsortRecycleView>(R.id.rv_drag).height
        areaRight =
            areaLeft + requireView().findViewById<DragPicsortRecycleView>(R.id.rv_drag).width
        areaBottom = areaTop + itemHeight
        itemWidth =
            requireView().findViewById<DragPicsortRecycleView>(R.id.rv_drag).width / listTopBean.size

    }

    /**
     * A slot whose is_right is 1 gets one background, and a slot with 0 or 2 gets the other.
     */
    fun setTopAnswer() {
        for (i in 0 until listTopBean.size) {
            if (listTopBean[i].is_right == 1) {
                listTopRl[i].setBackground(R.mipmap.clg_com_bg_whgb_8)
            } else {
                listTopRl[i].setBackground(R.mipmap.clg_com_bg_whgb_9)
            }
        }
    }

    /**
     * Restores the unanswered board. New beans are built from list, so the bottom row returns to
     * its original order and all pair and grading marks are gone. Slots, finish controls, the
     * touch cover and dragging return to their starting state, while correctList and the measured
     * sizes are kept.
     */
    override fun onReset() {
        super.onReset()
        //重新设置拖动View
        listOption.clear()
        listTopBean.clear()
        listBottomBean.clear()

        for (i in list.indices) {
            val map = ChallengeLinkGameOptionBean()
            map.answers_optionname = list[i].answers_optionname
            map.answers_optionimg = list[i].answers_optionimg
            map.answers_option = list[i].answers_option
            map.answers_isimg = list[i].answers_isimg
            map.isSelected = false
            map.is_right = 0
            listOption.add(map)

            if (i < list.size / 2) {
                listTopBean.add(map)
            } else {
                listBottomBean.add(map)
            }

        }
        adapter?.notifyDataSetChanged()
        bgAdapter?.notifyDataSetChanged()

        for (i in listTopRl) {
            i.setBackground(R.mipmap.clg_com_bg_whgb_0)
            i.clearAnimation()
        }

        requireView().findViewById<LottieAnimationView>(R.id.lottie_finish).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.imv_finish).visibility = View.VISIBLE
        requireView().findViewById<LottieAnimationView>(R.id.lottie_finish).isEnabled = true
        requireView().findViewById<View>(R.id.view_link).visibility = View.GONE
        requireView().findViewById<DragPicsortRecycleView>(R.id.rv_drag).setIsDrag(true)

    }

    /**
     * Layout that supplies every view looked up by id in this fragment.
     */
    override fun attachLayoutRes(): Int {
        return R.layout.fragment_challenge_link_game
    }

}
