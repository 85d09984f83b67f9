/*
 * Runs one matching question in which items from a lower horizontal row are dragged up onto up to
 * four fixed upper slots. The question is fetched by id, and its options are split in half: the
 * first half fills the upper slot views and the second half feeds two RecyclerViews that share one
 * list. Touch callbacks from the row map finger coordinates to a column and keep an animation_type
 * on each option (0 rest, 1 hovered, 2 linked), swapping lower options when one is dropped on
 * another column. After every release the linked pairs are collected and, once their count matches
 * the expected answers, compared and reported to the hosting activity. Tip and question audio play
 * through the activity's shared media player.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Linkgame

import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

import androidx.recyclerview.widget.LinearLayoutManager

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
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ClgLessonTasksActivity
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.TextFormatUtils
import com.cyveto.kotlin.samples.widgets.ChallengDragView
import com.cyveto.kotlin.samples.widgets.DragPicsortRecycleView

import kotlinx.android.synthetic.main.fragment_challenge_link_game.view.*

import org.jetbrains.anko.setTextColorResource

/**
 * The hosting activity must be a ClgLessonTasksActivity, because initView casts to it and every
 * audio and result call goes through it.
 */
class LinkgameTaskFragment : BaseFragment(){

    /**
     * Builds a new fragment carrying the subject, its number and the total count; initView reads
     * the same three keys back and force-unwraps them, so arguments must come from here.
     */
    fun getInstance(currNum: Int, allTimes: Int, i: ChallengeSubjectBean.ListBean): LinkgameTaskFragment {
        val bundle = Bundle()
        bundle.putSerializable(KEY_Fragment, i)
        bundle.putSerializable(KEY_NUM, currNum)
        bundle.putSerializable(KEY_ALL, allTimes)
        val userAboutFragment = LinkgameTaskFragment()
        userAboutFragment.arguments = bundle
        return userAboutFragment
    }

    var screen_density: Float = 0f
    val KEY_Fragment: String = "key_data"
    var KEY_NUM : String = "curr_num"
    var KEY_ALL : String = "all_num"
    private var allTimes: Int = 0
    private var currNum: Int = 0
    private var bean: ChallengeSubjectBean.ListBean? = null
    internal var homeActivity: ClgLessonTasksActivity? = null
    internal var questionBean: ChallengeQusetionLinkBean.ListBean? = null
    /**
     * Raw options, upper ones first and then lower ones; onReset rebuilds the working beans from
     * this list.
     */
    private val list = mutableListOf<ChallengeQusetionLinkBean.ListBean.OptionBean.TopBean>()
    private val listOption = mutableListOf<ChallengeLinkGameOptionBean>()
    /**
     * listTopBean[i] and listBottomBean[i] form column i, so swapping lower entries changes which
     * pair a column holds.
     */
    private val listTopBean = mutableListOf<ChallengeLinkGameOptionBean>()
    private val listBottomBean = mutableListOf<ChallengeLinkGameOptionBean>()
    /**
     * Upper slot views in column order, filled by setDragView and indexed by the same column
     * numbers as listTopBean.
     */
    private val listTopRl = mutableListOf<ChallengDragView>()
    private var adapter: ChallengeLinkGameAdapter? = null
    private var bgAdapter: ChallengeLinkGameBgAdapter? = null
    /**
     * True while tip audio is playing, so that its completion goes on to the question audio; a tap
     * on the play button clears it to stop that chaining.
     */
    internal var isFirst = true
    private var animation1: TranslateAnimation? = null
    private var animation2: TranslateAnimation? = null
    var isAllRight = true
    var answerList = mutableListOf<String>()
    var correctList = mutableListOf<String>()
    var answerContent = ""

    /**
     * requireView throws when no view exists, so every rootView access must happen between view
     * creation and destruction.
     */
    private val rootView: View get() = requireView()

    override fun attachLayoutRes() = R.layout.fragment_challenge_link_game

    override fun initView(view: View) {
        screen_density = ScreenUtils.getScreenDensity()
        bean = arguments?.get(KEY_Fragment) as ChallengeSubjectBean.ListBean
        homeActivity = activity as ClgLessonTasksActivity
        currNum = arguments?.getInt(KEY_NUM)!!
        allTimes = arguments?.getInt(KEY_ALL)!! }

    /**
     * Uses homeActivity's media player without a null check when the play button is tapped, so the
     * activity must have created it before then.
     */
    override fun lazyLoad() {
        rootView.tv_curr.text = CommonUtils.getStringByNum(currNum,true)
        rootView.tv_total.text = CommonUtils.getStringByNum(allTimes,false)
        rootView.tv_curr.setTextColorResource(R.color.Color_FF9125)
        rootView.tv_question_title.setTextColorResource(R.color.Color_24346F)
        rootView.imv_challenge_play.setSingleClickListener {
            if (isFirst) {
                isFirst = false
            }
            if (homeActivity?.mediaPlayer?.isPlaying!!) {
                homeActivity?.mediaPlayer?.pause()
            }
            homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
        }
        rootView.imv_finish.visibility = View.GONE
        // Slides a slot down by 19.5% of its own height over 300 ms and keeps it there
        // (fillAfter); used while a slot is hovered.
        animation1 = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0.195f)
        animation1?.repeatCount = 0
        animation1?.duration = 300
        animation1?.fillAfter = true
        animation1?.repeatMode = Animation.REVERSE
        // Jumps with zero duration straight to the same 19.5% offset and holds it, so a linked
        // slot looks lowered with no motion.
        animation2 = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0.195f,
            Animation.RELATIVE_TO_SELF, 0.195f)
        animation2?.repeatCount = 0
        animation2?.duration = 0
        animation2?.fillAfter = true
        animation2?.repeatMode = Animation.REVERSE
        getChallengeQuestion()
    }

    /**
     * Loads the question for this subject's question_id; on success it builds the board and then
     * tries the audio, which plays only if onPlayMedia has already raised isPlayAudio.
     */
    fun getChallengeQuestion(){
        val entity = ChallengeQuestionEntity()
        entity.question_id = bean?.question_id
        MainRetrofit.service
            .getChallengeQuestionLink(entity.param).getData(null,homeActivity, false, {
                questionBean = it.result.list
                setData()
                playAudio()
            }, {})
    }

    /**
     * Installs the player callbacks, then raises isPlayAudio; playAudio runs here and after the
     * question loads, so audio starts on whichever of the two happens last.
     */
    override fun onPlayMedia() {
        super.onPlayMedia()
        homeActivity?.mediaPlayer?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener{
            override fun onPrepared(p0: MediaPlayer?) {
                p0?.start()
                rootView.lottie_audio.visibility = View.VISIBLE
                rootView.lottie_audio.playAnimation()
            }

            // Hides the speaking animation; if the finished clip was the tip (isFirst), the
            // question audio plays once next, and isFirst is cleared so it does not repeat.
            override fun onCompletion(p0: MediaPlayer?) {
                if (rootView.lottie_audio.isAnimating) {
                    rootView.lottie_audio.visibility = View.GONE
                    rootView.lottie_audio.cancelAnimation()
                }
                if (isFirst) {
                    isFirst = false
                    if (!questionBean?.question_audio.isNullOrEmpty() && !TextUtils.isEmpty(questionBean?.question_audio)) {
                        homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                    }
                }
            }
        })
        isPlayAudio = true
        homeActivity?.setResetVisible()
        playAudio()
    }

    private var isPlayAudio = false
    /**
     * Plays the tip first when one exists, otherwise the question audio, and then lowers
     * isPlayAudio so each request starts playback at most once.
     */
    fun playAudio(){
        if (isPlayAudio) {
            questionBean?.let {
                if (!it.tips_audiourl.isNullOrEmpty() && !TextUtils.isEmpty(it.tips_audiourl)) { //有提示语，先播放提示语
                    isFirst = true
                    homeActivity?.mediaPlayer?.setPath(it.tips_audiourl)
                } else if (!it.question_audio.isNullOrEmpty() && !TextUtils.isEmpty(it.question_audio)) { //如果没有问题描述，并且有音频播放问题描述
                    isFirst = false
                    homeActivity?.mediaPlayer?.setPath(it.question_audio)
                }
                isPlayAudio = false
            }
        }
    }

    /**
     * Needs questionBean with question_correct and both option lists present, because each is
     * force-unwrapped.
     */
    fun setData(){
        if (homeActivity?.roleId == "2") rootView.tv_question_title.setTextColorResource(R.color.white)
        else  rootView.tv_question_title.setTextColorResource(R.color.Color_24346F)

        if (homeActivity?.isSchool!!) TextFormatUtils.setClgTipText(questionBean!!,rootView.tv_question_tips,rootView.tv_question_title)
        else rootView.tv_question_title.gravity = Gravity.CENTER
        rootView.tv_question_title.text = questionBean?.question_title
        if (TextUtils.isEmpty(rootView.tv_question_title.text)) {
            rootView.tv_question_title.visibility = View.GONE
        }
        if (questionBean != null && questionBean!!.has_audio == 1) {//是否有音频
            rootView.imv_challenge_play.visibility = View.VISIBLE
        } else {
            rootView.imv_challenge_play.visibility = View.GONE
        }
        // Expected pairs come as "top,bottom" entries joined by "|"; for example "A,X|B,Y" gives
        // ["A,X","B,Y"], which finishAnswer matches against built "topName,bottomName" strings.
        correctList.addAll(questionBean?.question_correct!!.split("|"))
        list.clear()
        list.addAll(questionBean?.option?.top!!)
        list.addAll(questionBean?.option?.bottom!!)
        listOption.clear()
        for (i in list.indices) {
            var bean = ChallengeLinkGameOptionBean()
            bean.answers_optionname = list[i].answers_optionname
            bean.answers_optionimg = list[i].answers_optionimg
            bean.answers_option = list[i].answers_option
            bean.answers_isimg = list[i].answers_isimg
            bean.isSelected = false
            listOption.add(bean)
            // Splits at the integer midpoint: 6 options give 3 upper and 3 lower, while 5 give 2
            // upper and 3 lower.
            if (i >= list.size / 2) {
                listBottomBean.add(bean)
            } else {
                listTopBean.add(bean)
            }
        }
        // Both adapters take the same listBottomBean instance, so a swap in that list reaches both
        // once setAdapterNotify runs.
        adapter = ChallengeLinkGameAdapter(homeActivity, listBottomBean)
        bgAdapter = ChallengeLinkGameBgAdapter(homeActivity, listBottomBean)
        rootView.rv_drag.layoutManager = LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false)
        rootView.rv_drag_bg.layoutManager = LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false)
        rootView.rv_drag.adapter = adapter
        rootView.rv_drag_bg.adapter = bgAdapter
        rootView.rv_drag.setIsDrag(true)
        rootView.rv_drag.setItemGone(true)

        rootView.rv_drag.setOnItemMoveListener(object : DragPicsortRecycleView.OnItemMoveListener{
            // Remembers the picked column in dragNum and resets that lower option to rest before
            // the drag starts.
            override fun onDown(position: Int) {
                if (dragNum != position){
                    dragNum = position
                }
                listBottomBean[position].animation_type = 0
                bgAdapter?.notifyDataSetChanged()
            }

            // Coordinates are classified into two bands of equal height: the row itself
            // (isTouchInItem) and the band just above it where the upper slots sit (isTouchInRl).
            override fun onMove(x: Int, y: Int) {
                xPoint = x
                // The point is shifted up by one item height unless the raw y is already in the
                // upper band; this lets a touch in the row still count as aiming at the upper slot
                // above it.
                yPoint = y - itemHeight
                if (isTouchInRl(xPoint,y)){
                    yPoint = y
                } else if (isTouchInRl(xPoint, y-itemHeight)){
                    yPoint = y - itemHeight
                }
                // Over the row, bottomNum follows the column and topNum is cleared; a hovered slot
                // in that column is lowered back to rest.
                if (isTouchInItem(xPoint, yPoint)) {
                    if (bottomNum != getInItemNum(xPoint, yPoint, areaTop)){                  //判断当前手指是否再动画的item上面，不是则改变
                        bottomNum = getInItemNum(xPoint, yPoint, areaTop)
                        topNum = -1
                    }
                    if (listTopBean[bottomNum].animation_type == 1){
                        listTopBean[bottomNum].animation_type = 0
                        startAnimation(bottomNum)
                    }
                } else if(isTouchInRl(xPoint, yPoint)) {
                    // Over the upper band, when the column changes the old hovered slot returns to
                    // rest and the new one starts hovering, unless it is already linked.
                    if (topNum != getInItemNum(xPoint, yPoint, areaTop*2-areaBottom)){             //判断当前手指是否再动画的item上面，不是则改变
                        if (topNum != -1 && listTopBean[topNum].animation_type == 1){
                            listTopBean[topNum].animation_type = 0
                            startAnimation(topNum)
                        }
                        topNum = getInItemNum(xPoint, yPoint, areaTop*2-areaBottom)
                        if (listTopBean[topNum].animation_type == 0){
                            listTopBean[topNum].animation_type = 1
                            startAnimation(topNum)
                        }

                    }
                } else {
                    // Outside both bands nothing is targeted, and the dragged column's slot is
                    // reset if it was not at rest.
                    topNum = -1
                    bottomNum = -1
                    if (listTopBean[dragNum].animation_type != 0) {
                        listTopBean[dragNum].animation_type = 0
                        startAnimation(dragNum)
                        listBottomBean[dragNum].animation_type = 0
                    }
                }
            }

            // On release over a slot, that slot is linked; if the item came from another column
            // the two lower options swap. For example, dragging lower 0 onto slot 2 moves it to
            // index 2 as linked, and the old index-2 item moves to 0 at rest.
            override fun onUp(position: Int) {
                if (topNum > -1){
                    listTopBean[topNum].animation_type = 2
                    startAnimation(topNum)
                    if (position != topNum){
                        val bean = listBottomBean[position]
                        listBottomBean[position] = listBottomBean[topNum]
                        listBottomBean[position].animation_type = 0
                        bean.animation_type = 2
                        listBottomBean[topNum] = bean
                        listTopBean[position].animation_type = 0
                        startAnimation(topNum)
                        startAnimation(position)
                    } else {
                        listBottomBean[position].animation_type = 2
                    }
                    setAdapterNotify()
                } else if (bottomNum > -1){
                    if (position == bottomNum){
                        listTopBean[position].animation_type = 0
                        listBottomBean[position].animation_type = 0
                        setAdapterNotify()
                        startAnimation(position)
                    } else {
                        listTopBean[position].animation_type = 0
                        listTopBean[bottomNum].animation_type = 2
                        val bean = listBottomBean[position]
                        bean.animation_type =  listBottomBean[bottomNum].animation_type
                        listBottomBean[position] = listBottomBean[bottomNum]
                        listBottomBean[position].animation_type = 0
                        bean.animation_type = 2
                        listBottomBean[bottomNum] = bean
                        startAnimation(bottomNum)
                        startAnimation(position)
                        setAdapterNotify()
                    }
                } else {
                    // Released elsewhere: the dragged column's slot is reset only when its lower
                    // option is at rest, so an existing link survives.
                    if (dragNum > -1 && listBottomBean[dragNum].animation_type == 0){
                        listTopBean[dragNum].animation_type = 0
                        startAnimation(dragNum)
                    }
                    setAdapterNotify()
                }
                // Targets are cleared on every release so the next drag starts from nothing, and
                // then the current links are evaluated.
                topNum = -1
                bottomNum = -1
                dragNum = -1

                finishAnswer(false)
            }

            override fun onItemClick(position: Int) {

            }
        })
        rootView.rv_drag.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    getSize()
                    if (itemWidth > 0) {
                        rootView.rv_drag.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            })
        setDragView()
    }

    /**
     * With isFinish false it gathers linked columns (both sides at type 2) into answerList and,
     * once their count equals correctList's, calls itself with true; otherwise it reports an
     * unfinished state with an empty answer.
     */
    fun finishAnswer(isFinish: Boolean){
        if (isFinish){
            isAllRight = true
            answerContent = ""
            // Compares answerList and correctList position by position and records every column as
            // "top,bottom" joined by "|". For example, tops A,B with bottoms X,Y give "A,X|B,Y".
            for (i in listTopBean.indices) {
                if (answerList[i] != correctList[i]) isAllRight = false
                if (TextUtils.isEmpty(answerContent)){
                    answerContent = listTopBean[i].answers_optionname + "," + listBottomBean[i].answers_optionname
                } else {
                    answerContent = answerContent + "|" + listTopBean[i].answers_optionname + "," + listBottomBean[i].answers_optionname
                }
            }
            // A wrong result sets isWait on the activity before setNext is called.
            if (!isAllRight) homeActivity?.isWait = true
            homeActivity?.setNext(isAllRight,answerContent)
        } else {
            answerList.clear()
            for (i in listTopBean.indices) {
                if (listTopBean[i].animation_type == 2 && listBottomBean[i].animation_type == 2){
                    answerList.add(listTopBean[i].answers_optionname + "," + listBottomBean[i].answers_optionname)
                }
            }
            if (answerList.size == correctList.size) finishAnswer(true)
            else homeActivity?.setNext(false,"")
        }
    }

    fun setAdapterNotify(){
        adapter?.notifyDataSetChanged()
        bgAdapter?.notifyDataSetChanged()
    }

    //区域相应位置
    private var areaTop = 0
    /**
     * Set by getSize in parent coordinates: left and right edges of the row, its top edge, and its
     * top plus one item height.
     */
    private var areaBottom = 0
    private var areaRight = 0
    private var areaLeft = 0

    //item的宽
    private var itemWidth = 0
    //item的高
    private var itemHeight = 0

    //用户拖动时的view的左坐标、上坐标
    var xPoint = 0
    var yPoint = 0

    //当前正在拖动的item
    private var dragNum = -1
    private var topNum = -1
    private var bottomNum = -1

    private var isClear = true

    /**
     * Fills slots in order from listTopBean and hides any slot beyond the number of upper options.
     */
    fun setDragView(){
        listTopRl.add(rootView.rl_top1)
        listTopRl.add(rootView.rl_top2)
        listTopRl.add(rootView.rl_top3)
        listTopRl.add(rootView.rl_top4)
        for (i in listTopRl.indices){
            if (i < listTopBean.size){
                listTopRl[i].visibility = View.VISIBLE
                listTopRl[i].setData(listTopBean[i])
            } else {
                listTopRl[i].visibility = View.GONE
            }
        }
    }

    var showList = mutableListOf<ChallengeLinkGameOptionBean>()

    //开启动画
    fun startAnimation(position:Int){
        // Applies a column's state to its slot view: type 0 clears motion and restores the default
        // background, type 1 plays the hover slide, and any other value holds the lowered offset
        // with the linked background.
        if (listTopBean[position].animation_type == 0){
            listTopRl[position].clearAnimation()
            listTopRl[position].setBackground(R.mipmap.clg_com_bg_whgb_0)
        } else if (listTopBean[position].animation_type == 1){
            listTopRl[position].startAnimation(animation1)
            listTopBean[position].animation_type = 1
        } else {
            listTopRl[position].startAnimation(animation2)
            listTopRl[position].setBackground(R.mipmap.clg_com_bg_whgb_6)
        }
    }

    /**
     * True when the point lies inside the row: x within [areaLeft+1, areaRight) and y strictly
     * between areaTop and areaBottom.
     */
    fun isTouchInItem(x: Int, y: Int): Boolean {
        return x < areaRight && areaLeft + 1 <= x && areaTop < y && y < areaBottom
    }

    /**
     * areaTop*2-areaBottom equals areaTop minus itemHeight, so this is the band of one row height
     * directly above the row.
     */
    fun isTouchInRl(x: Int, y: Int): Boolean {
        return x < areaRight && areaLeft + 1 <= x && areaTop*2-areaBottom < y && y < areaTop
    }

    /**
     * Column is the horizontal offset divided by the column width, capped at the last upper
     * option. For example, width 800 with 4 columns gives 200 each, so x = areaLeft + 450 gives
     * column 2.
     */
    fun getInItemNum(x: Int, y: Int, top: Int): Int {
        val left = (x - areaLeft) / itemWidth
        val right = (y - top) / itemHeight
        return left.coerceAtMost(listTopBean.size - 1)
    }

    /**
     * Column width is the row width split evenly among the upper options; the layout listener
     * keeps calling this until the width comes out above zero and then removes itself.
     */
    fun getSize(){
        areaLeft = rootView.rl_content.left
        areaTop = rootView.rv_drag.top
        itemHeight = rootView.rv_drag.height
        areaRight = areaLeft + rootView.rv_drag.width
        areaBottom = areaTop + itemHeight
        itemWidth = rootView.rv_drag.width / listTopBean.size
    }

    // 设置答案图标
    fun setTopAnswer(){
        // Shows each slot's result background according to is_right (1 or not).
        for (index in listTopBean.indices){
            if (listTopBean[index].is_right == 1) listTopRl[index].setBackground(R.mipmap.clg_com_bg_whgb_8)
            else listTopRl[index].setBackground(R.mipmap.clg_com_bg_whgb_9)

        }
    }

    /**
     * Builds new beans from list using the same midpoint split with is_right cleared, then returns
     * every slot view to the default background with no animation.
     */
    override fun onReset() {
        super.onReset()
        // The existing list instances are cleared and refilled, not replaced, so both adapters,
        // which hold listBottomBean, see the new beans.
        listOption.clear()
        listTopBean.clear()
        listBottomBean.clear()
        for (i in list.indices) {
            var bean = ChallengeLinkGameOptionBean()
            bean.answers_optionname = list[i].answers_optionname
            bean.answers_optionimg = list[i].answers_optionimg
            bean.answers_option = list[i].answers_option
            bean.answers_isimg = list[i].answers_isimg
            bean.isSelected = false
            bean.is_right = 0
            listOption.add(bean)
            if (i >= list.size / 2) {
                listBottomBean.add(bean)
            } else {
                listTopBean.add(bean)
            }
        }
        adapter?.notifyDataSetChanged()
        bgAdapter?.notifyDataSetChanged()
        for (view in listTopRl){
            view.setBackground(R.mipmap.clg_com_bg_whgb_0)
            view.clearAnimation()
        }
    }

}
