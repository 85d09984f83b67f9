/*
 * Runs one fill-in-the-picture challenge question: it fetches the question by id, shows its title,
 * image and audio, and lets the user drag pictures from a bottom option grid onto a single row of
 * answer cells, or drag filled cells within that row to move, swap or empty them. optionList and
 * optionTopList hold the server's bottom and top options, optionDragList and answerList are the
 * copies the adapters show, and selectList tracks filled cells so the finish button appears only
 * when every cell is filled. Tapping finish builds a "top,bottom|…" answer string, marks cells
 * right or wrong against question_correct, and after a delay passes the result to the host
 * activity. The host's shared media player and its onPlayMedia, onShowAnswer and onReset callbacks
 * drive audio, answer display and restarting, and hit-testing relies on drag-area bounds measured
 * after layout.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Fillpic

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ClgRyderFillPicAnswerAdapter
import com.cyveto.kotlin.samples.adapter.ClgRyderFillPicAnswerBgAdapter
import com.cyveto.kotlin.samples.adapter.ClgRyderPicsortOptionAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.ChallengePicsortOptionBean
import com.cyveto.kotlin.samples.bean.ChallengeQusetionLinkBean
import com.cyveto.kotlin.samples.bean.ChallengeSubjectBean
import com.cyveto.kotlin.samples.bean.ClgRyderLinkOptionBean
import com.cyveto.kotlin.samples.entity.ChallengeQuestionEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ClgRyderHomeActivity
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.TextFormatUtils
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.DragPicsortRecycleView

/**
 * Expects arguments written by getInstance under KEY_Fragment, KEY_NUM and KEY_ALL, and a
 * ClgRyderHomeActivity host.
 */
class FillPicRyderFragment : BaseFragment() {

    /**
     * Bundle keys shared by getInstance and initView; writer and reader must use the same strings.
     */
    val KEY_Fragment = "key_data"
    var KEY_NUM = "curr_num"
    var KEY_ALL = "all_num"

    var spanCount = 0

    /**
     * Subject entry from the arguments; only its question_id is used, to pick the question
     * getChallengeQuestion fetches.
     */
    private var bean: ChallengeSubjectBean.ListBean? = null
    /**
     * Host activity that owns the shared media player and the reset, next and isWait controls used
     * below.
     */
    private var homeActivity: ClgRyderHomeActivity? = null


    /**
     * Current question number and total count, shown in tv_curr and tv_total through
     * CommonUtils.getStringByNum.
     */
    private var currNum = 0
    private var allTimes = 0

    /**
     * answerAdapter and answerBgAdapter are both built over answerList, so every highlight or
     * refresh is sent to both.
     */
    private var optionAdapter: ClgRyderPicsortOptionAdapter? = null
    private var answerAdapter: ClgRyderFillPicAnswerAdapter? = null
    private var answerBgAdapter: ClgRyderFillPicAnswerBgAdapter? = null

    /**
     * Column count of the option grid, capped at 6: 8 options give 6 columns, 4 options give 4.
     */
    private var itemNum: Int = 0

    /**
     * True only when the joined answer string equals question_correct exactly, pair order
     * included.
     */
    private var isAllRight: Boolean = false


    /**
     * Bottom options from the server; onShowAnswer indexes it by the second number of a correct
     * pair minus 1.
     */
    private val optionList: MutableList<ChallengeQusetionLinkBean.ListBean.OptionBean.TopBean> =
        ArrayList()

    /**
     * Top cells from the server; its size is the answer grid's span count, so the answer grid is
     * one row.
     */
    private val optionTopList: MutableList<ChallengeQusetionLinkBean.ListBean.OptionBean.TopBean> =
        ArrayList()
    /**
     * One entry per top cell, in the same order. is_Drag marks fixed cells (answers_option "0")
     * that start filled and can't be changed, and answer_select marks a filled cell.
     */
    private val answerList: MutableList<ClgRyderLinkOptionBean> = ArrayList()
    /**
     * option_select becomes true once an option sits in a cell; such an option can't be dragged
     * again until it is freed.
     */
    private val optionDragList: MutableList<ChallengePicsortOptionBean> = ArrayList()
    /**
     * Filled answer cells, fixed ones included; when its size reaches answerList's size the finish
     * animation replaces imv_finish.
     */
    private val selectList: MutableList<ClgRyderLinkOptionBean> = ArrayList()
    /**
     * Correct pairs from question_correct split on "|": "1,3|2,1" gives ["1,3", "2,1"].
     */
    private val questionList: MutableList<String> = ArrayList()
    /**
     * Answer cell under an option being dragged, or -1 when the pointer is outside the row or over
     * a fixed cell.
     */
    private var selectAnswerNum = -1
    /**
     * Target of a drag inside the answer row: inAnswerDragType is 1 with inAnswerDragNum set when
     * a non-fixed cell is under the pointer, otherwise 0 and -1, which onUp treats as a drop
     * outside.
     */
    private var inAnswerDragNum = -1
    private var inAnswerDragType = 0


    /**
     * Set when finish is tapped; from then on answer cells refuse drags, and option drags are
     * allowed even for placed options.
     */
    private var isSett = false
    /**
     * Whether the last onMove point of an option drag lay inside the answer area.
     */
    private var isShowOption = false

    /**
     * Row length used by getInItemNum, the top option count capped at 6.
     */
    var widthNum = 0
    /**
     * Bounds of rl_answer_drag in its parent's coordinates, filled by the global layout listener;
     * all 0 until it runs.
     */
    private var areaLeft = 0
    private var areaRight = 0
    private var areaTop = 0
    private var areaBottom = 0
    /**
     * Last x reported by either grid's onMove.
     */
    var startX = 0

    /**
     * Builds a fresh fragment with bean, currNum and allTimes in its arguments; the receiving
     * instance is only used for its key strings, which are the same on every instance.
     */
    fun getInstance(
        currNum: Int,
        allTimes: Int,
        bean: ChallengeSubjectBean.ListBean
    ): FillPicRyderFragment {
        val bundle = Bundle()
        bundle.putSerializable(KEY_Fragment, bean)
        val fragment = FillPicRyderFragment()
        bundle.putSerializable(KEY_NUM, currNum)
        bundle.putSerializable(KEY_ALL, allTimes)
        fragment.arguments = bundle
        return fragment
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_clg_ryder_fill_pic
    }

    /**
     * Requires the arguments from getInstance and a ClgRyderHomeActivity host; otherwise the casts
     * or the !! throw.
     */
    override fun initView(view: View) {
        bean = arguments?.get(KEY_Fragment) as ChallengeSubjectBean.ListBean
        homeActivity = activity as ClgRyderHomeActivity
        currNum = arguments?.getInt(KEY_NUM)!!
        allTimes = arguments?.getInt(KEY_ALL)!!
    }

    override fun lazyLoad() {
        // Tablets use the bottom panel, other devices the right panel; the two are never shown
        // together.
        if (App.isPad()){
            view!!.findViewById<RelativeLayout>(R.id.rl_bottom).visibility=View.VISIBLE
            view!!.findViewById<RelativeLayout>(R.id.rl_right).visibility=View.GONE
        } else{
            view!!.findViewById<RelativeLayout>(R.id.rl_bottom).visibility=View.GONE
            view!!.findViewById<RelativeLayout>(R.id.rl_right).visibility=View.VISIBLE
        }
        view!!.findViewById<TextView>(R.id.tv_curr)
            .setText(CommonUtils.getStringByNum(currNum, true))
        view!!.findViewById<TextView>(R.id.tv_total)
            .setText(CommonUtils.getStringByNum(allTimes, false))

        // Replays the question audio on tap. Clearing isFirst here keeps onCompletion from
        // starting the question audio a second time after this clip ends.
        view!!.findViewById<RelativeLayout>(R.id.imv_challenge_play).setSingleClickListener {


            if (isFirst) {
                isFirst = false
            }

            // Throws if the host has no mediaPlayer; a running clip is paused before the new path
            // is set.
            if (homeActivity?.mediaPlayer!!.isPlaying) {
                homeActivity?.mediaPlayer?.pause()
            }
            homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)

        }
        getChallengeQuestion()
    }

    /**
     * Null until the fetch succeeds; playAudio and onReset test it before using the question.
     */
    private var questionBean: ChallengeQusetionLinkBean.ListBean? = null

    /**
     * A failed request shows the server's tip and leaves questionBean null, and setData never runs.
     */
    fun getChallengeQuestion() {
        var entity = ChallengeQuestionEntity()
        entity.question_id = bean?.question_id
        // On success the list is stored before setData runs, since setData reads every field
        // through questionBean.
        MainRetrofit.getService().getClgFillPic(entity.getParam()).getData(
            null, null, false, {
                questionBean = it.result.list
                setData()
            }, {
                ToastUtil.show(it.errortip)
            })
    }

    /**
     * Installs this fragment's listener on the host's shared player, so callbacks reach this page,
     * and then requests audio through playAudio.
     */
    override fun onPlayMedia() {
        super.onPlayMedia()
        homeActivity?.mediaPlayer?.setOnMeidaPlayerHelperListener(object :
            MediaPlayerHelper.OnMeidaPlayerHelperListener {
            // Playback starts only once the player reports it is prepared, and the speaking
            // animation is shown with it.
            override fun onPrepared(mediaPlayer: MediaPlayer?) {
                mediaPlayer?.start()
                view!!.findViewById<LottieAnimationView>(R.id.lottie_audio).visibility =
                    View.VISIBLE
                view!!.findViewById<LottieAnimationView>(R.id.lottie_audio).playAnimation()
            }

            // The animation is hidden only if it is still running, which getAnswerContent may
            // already have stopped.
            override fun onCompletion(mediaPlayer: MediaPlayer?) {
                if (view!!.findViewById<LottieAnimationView>(R.id.lottie_audio).isAnimating) {
                    view!!.findViewById<LottieAnimationView>(R.id.lottie_audio).visibility =
                        View.GONE
                    view!!.findViewById<LottieAnimationView>(R.id.lottie_audio)
                        .cancelAnimation()
                }

                // After the first clip ends, the question audio is started once. isFirst is cleared
                // here so this happens only once.
                if (isFirst) {
                    isFirst = false
                    if (!TextUtils.isEmpty(questionBean?.question_audio)) {
                        homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                    }

                }
            }

        })
        // The request is recorded before playAudio so that, if the question is still loading,
        // setData's call to playAudio plays it once it arrives.
        isPlayAudio = true
        homeActivity?.setResetVisible()
        playAudio()


    }

    /**
     * A pending audio request; cleared after one attempt made with a loaded question.
     */
    private var isPlayAudio = false
    /**
     * True while the tips clip plays first and the question clip is still due after it.
     */
    private var isFirst = true
    /**
     * Plays tips_audiourl first, leaving isFirst set so onCompletion chains question_audio; with
     * no tips it plays question_audio directly and clears isFirst. With neither it plays nothing
     * but still clears the request.
     */
    fun playAudio() {
        if (isPlayAudio) {
            if (questionBean != null) {
                if (!TextUtils.isEmpty(questionBean?.tips_audiourl)) {
                    homeActivity?.mediaPlayer?.setPath(questionBean?.tips_audiourl)
                } else if (!TextUtils.isEmpty(questionBean?.question_audio)) {
                    isFirst = false
                    homeActivity?.mediaPlayer?.setPath(questionBean?.question_audio)
                }
                isPlayAudio = false
            }
        }
    }

    /**
     * Builds lists, adapters, grids and listeners from questionBean. optionDragList, answerList,
     * selectList and questionList are appended to without clearing, so it expects one call per
     * fragment; onReset is the path for rebuilding.
     */
    fun setData() {
        playAudio()
        if (!TextUtils.isEmpty(questionBean?.question_title)) {
            view!!.findViewById<TextView>(R.id.tv_question_title)
                .setText(questionBean?.question_title)
        } else if (!TextUtils.isEmpty(questionBean?.tips_cnname)) {

            TextFormatUtils.setClgTipText(
                view!!.findViewById<TextView>(R.id.tv_question_title),
                questionBean!!
            )
        }
        TextFormatUtils.setClgTipText(
            view!!.findViewById<TextView>(R.id.tv_question_title),
            questionBean!!
        )
        // The play button shows only when has_audio is exactly 1; any other value, or no question,
        // hides it.
        if (questionBean != null && questionBean?.has_audio == 1) {
            view!!.findViewById<RelativeLayout>(R.id.imv_challenge_play).visibility =
                View.VISIBLE
        } else {
            view!!.findViewById<RelativeLayout>(R.id.imv_challenge_play).visibility =
                View.GONE
        }

        // The title image loads only when has_img is 1, with no placeholder while loading.
        if (questionBean != null && questionBean?.has_img == 1) {
            view!!.findViewById<ImageView>(R.id.imv_question).visibility =
                View.VISIBLE
            ImageUtil.loadNotPlace(
                requireContext(),
                view!!.findViewById<ImageView>(R.id.imv_question),
                questionBean?.question_titleimg
            )
        } else {
            view!!.findViewById<ImageView>(R.id.imv_question).visibility =
                View.GONE
        }

        // option, bottom and top must all be non-null here or the !! throws.
        optionList.clear()
        optionList.addAll(questionBean!!.option!!.bottom!!)
        optionTopList.clear()
        optionTopList.addAll(questionBean!!.option!!.top!!)

        for (i in optionList) {
            var bean = ChallengePicsortOptionBean()
            bean.answers_optionimg = i.answers_optionimg
            bean.answers_optionname = i.answers_optionname
            bean.option_select = false
            optionDragList.add(bean)
        }

        // Fixed cells (answers_option "0") start filled and already count in selectList, so only
        // the remaining cells must be filled to finish.
        for (i in optionTopList) {
            var bean = ClgRyderLinkOptionBean()
            bean.answers_optionimg = i.answers_optionimg
            bean.answers_optionname = i.answers_optionname
            bean.is_Drag = false
            bean.answer_select = false
            bean.answers = i.answers_optionimg
            if (i.answers_option == "0") {
                bean.is_Drag = true
                bean.answer_select = true
                selectList.add(bean)
            }
            answerList.add(bean)
        }

        optionAdapter = ClgRyderPicsortOptionAdapter(activity, optionDragList)
        answerAdapter = ClgRyderFillPicAnswerAdapter(activity, answerList)
        answerBgAdapter = ClgRyderFillPicAnswerBgAdapter(activity, answerList)
        itemNum = if (optionList.size > 6) 6 else optionList.size

        // question_correct must be non-null; each element of questionList is one "top,bottom"
        // pair.
        questionList.addAll(questionBean?.question_correct?.split("|")!!)
        view!!.findViewById<DragPicsortRecycleView>(R.id.rv_drag_answer)
            .setLayoutManager(
                GridLayoutManager(activity, optionTopList.size)
            )
        view!!.findViewById<DragPicsortRecycleView>(R.id.rv_drag_option)
            .setLayoutManager(
                GridLayoutManager(activity, itemNum)
            )

        view!!.findViewById<RecyclerView>(R.id.rv_drag_answer_bg)
            .setLayoutManager(GridLayoutManager(activity, optionTopList.size))

        // Touch-blocking overlay; hidden until grading starts.
        view!!.findViewById<View>(R.id.view_l).visibility = View.GONE

        // Overlay that swallows all touches once it is shown
        view!!.findViewById<View>(R.id.view_l)
            .setOnTouchListener() { v, event ->
                true
            }


        // The overlay is shown and the button disabled before grading, so no drag or second tap
        // can change the answer during the delay before setNext.
        view!!.findViewById<LottieAnimationView>(R.id.lottie_finish).setSingleClickListener {
            isSett = true
            view!!.findViewById<View>(R.id.view_l).visibility = View.VISIBLE
            view!!.findViewById<LottieAnimationView>(R.id.lottie_finish).setEnabled(false)
            homeActivity?.setResetGone()
            getAnswerContent()
        }

        view!!.findViewById<DragPicsortRecycleView>(R.id.rv_drag_answer).setAdapter(
            answerAdapter
        )

        view!!.findViewById<DragPicsortRecycleView>(R.id.rv_drag_option).setAdapter(
            optionAdapter
        )
        view!!.findViewById<RecyclerView>(R.id.rv_drag_answer_bg).setAdapter(answerBgAdapter)

        // The option grid allows drags from the start; the answer grid starts locked and its
        // onDown decides per touch.
        view!!.findViewById<DragPicsortRecycleView>(R.id.rv_drag_option).setIsDrag(true)
        view!!.findViewById<DragPicsortRecycleView>(R.id.rv_drag_answer).setIsDrag(false)

        view!!.findViewById<DragPicsortRecycleView>(R.id.rv_drag_answer).setItemGone(true)

        view!!.findViewById<DragPicsortRecycleView>(R.id.rv_drag_option)
            .setOnItemMoveListener(object : DragPicsortRecycleView.OnItemMoveListener {
                // Before grading, an option already placed in a cell can't be picked up again; it
                // is freed by dragging its cell out of the row.
                override fun onDown(position: Int) {
                    if (this@FillPicRyderFragment.isSett){
                        view!!.findViewById<DragPicsortRecycleView>(R.id.rv_drag_option)
                            .setIsDrag(true)
                    }else{
                        if (optionDragList[position].option_select) {
                            view!!.findViewById<DragPicsortRecycleView>(R.id.rv_drag_option)
                                .setIsDrag(false)
                        } else {
                            view!!.findViewById<DragPicsortRecycleView>(R.id.rv_drag_option)
                                .setIsDrag(true)
                        }
                    }
                }

                // Hit-tests each move against the answer area and highlights the cell under the
                // pointer, but never a fixed cell.
                override fun onMove(x: Int, y: Int) {
                    this@FillPicRyderFragment.startX = x
                    isShowOption = isTouchInItem(this@FillPicRyderFragment.startX, y)
                    if (isShowOption) {
                        if (selectAnswerNum != getInItemNum(
                                this@FillPicRyderFragment.startX,
                                y, areaTop
                            )
                        ) {
                            selectAnswerNum = getInItemNum(
                                this@FillPicRyderFragment.startX,
                                y, areaTop
                            )
                        }
                        if (!answerList[selectAnswerNum].is_Drag) {
                            answerAdapter?.setSelected(selectAnswerNum)
                            answerBgAdapter?.setSelected(selectAnswerNum)
                        } else if (selectAnswerNum != -1) {
                            selectAnswerNum = -1
                            answerAdapter?.setSelected(selectAnswerNum)
                            answerBgAdapter?.setSelected(selectAnswerNum)
                        }
                    } else {
                        if (selectAnswerNum != -1) {
                            selectAnswerNum = -1
                            answerAdapter?.setSelected(selectAnswerNum)
                            answerBgAdapter?.setSelected(selectAnswerNum)
                        }

                    }
                }

                // Drops the dragged option into the highlighted cell. If that cell is already
                // filled, the option it held (matched by name) is freed and the cell leaves
                // selectList before being added again; e.g. dropping "C" on a cell holding "B"
                // frees "B" and leaves selectList's size unchanged.
                override fun onUp(position: Int) {
                    if (selectAnswerNum > -1) {
                        if (answerList[selectAnswerNum].answer_select) {
                            for (i in optionDragList) {
                                if (i.option_select && answerList[selectAnswerNum].answers_optionname == i.answers_optionname) {
                                    i.option_select = false
                                }
                            }
                            selectList.remove(answerList[selectAnswerNum])
                        }

                        optionDragList[position].option_select = true
                        optionAdapter?.notifyDataSetChanged()
                        answerList[selectAnswerNum].answers_optionname = optionDragList[position].answers_optionname
                        answerList[selectAnswerNum].answers_optionimg = optionDragList[position].answers_optionimg
                        answerList[selectAnswerNum].answer_select = true
                        answerAdapter?.setSelected(-1)
                        answerBgAdapter?.setSelected(-1)
                        selectList.add(answerList[selectAnswerNum])

                        // The finish control reflects whether every cell, fixed ones included, is
                        // now filled.
                        if (selectList.size == answerList.size) {
                            view!!.findViewById<LottieAnimationView>(R.id.lottie_finish)
                                .setVisibility(View.VISIBLE)
                            view!!.findViewById<ImageView>(R.id.imv_finish).setVisibility(View.GONE)
                        } else {
                            view!!.findViewById<LottieAnimationView>(R.id.lottie_finish)
                                .setVisibility(View.GONE)
                            view!!.findViewById<ImageView>(R.id.imv_finish)
                                .setVisibility(View.VISIBLE)
                        }
                    }
                }

                override fun onItemClick(i: Int) {

                }

            })

        view!!.findViewById<DragPicsortRecycleView>(R.id.rv_drag_answer)
            ?.setOnItemMoveListener(object : DragPicsortRecycleView.OnItemMoveListener {
                // A cell can be dragged only when it is filled, not fixed and grading has not
                // started.
                override fun onDown(position: Int) {
                    if (answerList[position].answer_select && !isSett) {
                        view!!.findViewById<DragPicsortRecycleView>(R.id.rv_drag_answer)
                            .setIsDrag(true)
                    } else {
                        view!!.findViewById<DragPicsortRecycleView>(R.id.rv_drag_answer)
                            .setIsDrag(false)
                    }

                    if (answerList[position].is_Drag) {
                        view!!.findViewById<DragPicsortRecycleView>(R.id.rv_drag_answer)
                            .setIsDrag(false)
                    }
                }

                // The target counts only if it is inside the row and not fixed; otherwise the
                // release is handled as a drop outside.
                override fun onMove(x: Int, y: Int) {
                    startX = x
                    if (isTouchInItem(startX, y)) {

                        inAnswerDragType = 1
                        inAnswerDragNum = getInItemNum(startX, y, areaTop)
                        if (answerList[inAnswerDragNum].is_Drag) {
                            inAnswerDragType = 0
                            inAnswerDragNum = -1
                        }
                    } else {
                        inAnswerDragType = 0
                        inAnswerDragNum = -1
                    }
                }

                // A release on another cell moves or swaps contents, and a release outside the row
                // empties the dragged cell.
                override fun onUp(position: Int) {

                    if (inAnswerDragType == 1) {
                        var bean: ClgRyderLinkOptionBean = answerList[position]

                        // Both cells filled: swaps the selection flag, the image and the option
                        // name, which getAnswerContent reads.
                        if (answerList[inAnswerDragNum].answer_select) {
                            var answer_select = bean.answer_select
                            var answers_optionimg = bean.answers_optionimg
                            var answers_optionname = bean.answers_optionname
                            answerList[position].answer_select = answerList[inAnswerDragNum].answer_select
                            answerList[position].answers_optionimg = answerList[inAnswerDragNum].answers_optionimg
                            answerList[position].answers_optionname = answerList[inAnswerDragNum].answers_optionname
                            answerList[inAnswerDragNum].answer_select = answer_select
                            answerList[inAnswerDragNum].answers_optionimg = answers_optionimg
                            answerList[inAnswerDragNum].answers_optionname = answers_optionname

                        } else {
                            // Target empty: the content moves over and the source becomes empty,
                            // so selectList swaps one cell for the other and the filled count
                            // stays the same.
                            answerList[position].answer_select = false
                            answerList[inAnswerDragNum].answer_select = true
                            answerList[inAnswerDragNum].answers_optionimg = bean.answers_optionimg
                            answerList[inAnswerDragNum].answers_optionname = bean.answers_optionname
                            selectList.remove(answerList[position])
                            selectList.add(answerList[inAnswerDragNum])

                        }
                        answerAdapter?.notifyDataSetChanged()
                        answerBgAdapter?.notifyDataSetChanged()
                    } else {
                        // Release outside the row: the cell empties, its option is freed back to
                        // the bottom grid, and since the filled count drops the finish animation
                        // is hidden again.
                        answerList[position].answer_select = false
                        for (i in optionDragList) {
                            if (i.option_select && answerList[position].answers_optionname == i.answers_optionname) {
                                i.option_select = false
                            }
                        }

                        selectList.remove(answerList[position])

                        if (selectList.size == answerList.size) {
                            view!!.findViewById<LottieAnimationView>(R.id.lottie_finish)
                                .setVisibility(View.VISIBLE)
                            view!!.findViewById<ImageView>(R.id.imv_finish).setVisibility(View.GONE)
                        } else {
                            view!!.findViewById<LottieAnimationView>(R.id.lottie_finish)
                                .setVisibility(View.GONE)
                            view!!.findViewById<ImageView>(R.id.imv_finish)
                                .setVisibility(View.VISIBLE)
                        }

                        optionAdapter?.notifyDataSetChanged()
                        answerAdapter?.notifyDataSetChanged()
                        answerBgAdapter?.notifyDataSetChanged()
                    }
                }

                override fun onItemClick(i: Int) {

                }

            })
        widthNum = if (optionTopList.size > 6) 6 else optionTopList.size

        // Reads the answer area's bounds once layout has run. itemWidth splits the width evenly
        // across the top cells: 600 px and 4 cells give 150 px each.
        view!!.findViewById<RelativeLayout>(R.id.rl_answer_drag)
            .viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {

                override fun onGlobalLayout() {
                    areaLeft =
                        view!!.findViewById<RelativeLayout>(R.id.rl_answer_drag).left
                    areaTop = view!!.findViewById<RelativeLayout>(R.id.rl_answer_drag).top
                    areaRight =
                        areaLeft + view!!.findViewById<RelativeLayout>(R.id.rl_answer_drag).width
                    areaBottom =
                        areaTop + view!!.findViewById<RelativeLayout>(R.id.rl_answer_drag).height
                    itemWidth =
                        view!!.findViewById<RelativeLayout>(R.id.rl_answer_drag).width / optionTopList.size
                    // The answer grid's span is optionTopList.size, so it has a single row.
                    itemHeight =
                        view!!.findViewById<RelativeLayout>(
                            R.id.rl_answer_drag
                        ).height

                    Log.e(
                        "MyTag",
                        "areaLeft：$areaLeft  itemWidth:$itemWidth" + "   areaTop:$areaTop  areaRight:$areaRight"
                    )
                    // keep listening until the drag area has been measured
                    if (itemWidth != 0) {
                        view!!.findViewById<RelativeLayout>(R.id.rl_answer_drag)
                            .viewTreeObserver
                            .removeOnGlobalLayoutListener(this)
                    }
                }
            })

    }

    /**
     * Cell size in the answer area; 0 until measured, and getInItemNum divides by both.
     */
    private var itemWidth = 0
    private var itemHeight = 0

    /**
     * Tests for the band just below the answer area with the same height: with top 100 and bottom
     * 300, y must lie strictly between 300 and 500.
     */
    fun isTouchInOptionItem(x: Int, y: Int): Boolean {
        return (x < areaRight && x >= areaLeft + 1) && (y > areaBottom && y < areaBottom * 2 - areaTop)
    }

    /**
     * x must fall in [areaLeft + 1, areaRight) and y strictly between areaTop and areaBottom.
     */
    fun isTouchInItem(x: Int, y: Int): Boolean {
        return (x < areaRight && x >= areaLeft + 1) && (y in (areaTop + 1) until areaBottom)
    }

    // Index of the answer cell under (x, y) in the answer grid
    fun getInItemNum(x: Int, y: Int, top: Int): Int {
        // Column is the x offset divided by itemWidth, clamped to the last cell; inside the row,
        // the row term is 0. With left 0, itemWidth 150, 4 cells, x 470 and y 150 (top 100, height
        // 200): min(3, 3) + (50 / 200) * 4 = 3.
        return minOf((x - view!!.findViewById<RelativeLayout>(R.id.rl_answer_drag).left) / itemWidth, optionTopList.size - 1) + (y - top) / itemHeight * widthNum
    }

    /**
     * Built by getAnswerContent, starting from the empty string, by appending pairs joined with
     * "|".
     */
    private var answerContent = ""
    var an = ""

    /**
     * For each non-fixed cell in order, finds the bottom option with the same name, builds
     * "topName,bottomName", appends it and marks the cell right if questionList contains that
     * pair. With fixed cell 2, and cells 1 and 3 holding options "2" and "1", the result is
     * "1,2|3,1".
     */
    fun getAnswerContent() {
        for (i in 0 until optionTopList.size) {
            if (!answerList[i].is_Drag) {
                for (j in 0 until optionList.size) {
                    if (answerList[i].answers_optionname == optionList[j].answers_optionname) {
                        an =
                            optionTopList[i].answers_optionname + "," + optionList[j].answers_optionname
                    }
                }
                answerContent =
                    if (TextUtils.isEmpty(answerContent)) an else answerContent + "|" + an

                if (questionList.contains(an)) {
                    answerList[i].isRight = "1"
                } else {
                    answerList[i].isRight = "0"
                }
            }
        }

        // Both adapters are refreshed so every cell redraws with its isRight mark.
        answerAdapter?.isShowAnswerLater = true
        answerAdapter?.notifyDataSetChanged()
        answerBgAdapter?.notifyDataSetChanged()

        isAllRight = answerContent == questionBean?.question_correct
        // A wrong answer sets the host's isWait before setNext runs.
        if (!isAllRight) {
            homeActivity?.isWait = true
        }

        // Any running speaking animation is stopped before the result is handed on.
        if (view!!.findViewById<LottieAnimationView>(R.id.lottie_audio).visibility == View.VISIBLE) {
            view!!.findViewById<LottieAnimationView>(R.id.lottie_audio).visibility = View.GONE
            view!!.findViewById<LottieAnimationView>(R.id.lottie_audio).cancelAnimation()
        }
        // Waits 500 ms per correct pair before calling setNext, so 3 pairs give 1500 ms;
        // category_timesyns must be non-null here or the !! throws.
        Handler().postDelayed({
            homeActivity?.setNext(
                isAllRight,
                answerContent,
                "",
                questionBean?.category_timesyns!!
            )
        }, questionList.size * 500L)


    }


    /**
     * Correct layout built by onShowAnswer; it is appended to and never cleared.
     */
    var rightList: MutableList<ClgRyderLinkOptionBean> = ArrayList()

    /**
     * Walks the top cells with a 1-based counter j. Fixed cells are copied as they are, and every
     * pair whose first part equals j adds the bottom option at the second part minus 1; e.g. "2,3"
     * places optionList[2] in the second cell. A cell with no pair adds no entry, and one with two
     * pairs adds two.
     */
    override fun onShowAnswer() {
        super.onShowAnswer()
        var j = 0
        for (i in optionTopList) {
            j += 1
            if (i.answers_option == "0") {
                var bean = ClgRyderLinkOptionBean()
                bean.answers_optionimg = i.answers_optionimg
                bean.answers_optionname = i.answers_optionname
                bean.answers = i.answers_optionimg
                bean.is_Drag = true
                bean.answer_select = true
                rightList.add(bean)
            } else {
                for (j_i in questionList) {
                    if (j_i.split(",")[0] == j.toString()) {
                        var bean = ClgRyderLinkOptionBean()
                        bean.answers_optionimg = optionList[j_i.split(",")[1].toInt() - 1].answers_optionimg
                        bean.answers_optionname = optionList[j_i.split(",")[1].toInt() - 1].answers_optionname
                        bean.answers = optionList[j_i.split(",")[1].toInt() - 1].answers_optionimg
                        bean.is_Drag = true
                        bean.answer_select = true
                        bean.isRight = "1"
                        rightList.add(bean)
                    }
                }
            }
        }

        answerAdapter?.isShowAnswerLater = false
        // answerList is cleared and refilled in place rather than reassigned, and the answer grid
        // then fades in with the correct layout.
        answerList.clear()
        answerList.addAll(rightList)
        var animation = AnimationUtils.loadAnimation(homeActivity, android.R.anim.fade_in)
        answerAdapter?.setShowRight()
        answerAdapter?.notifyDataSetChanged()
        answerBgAdapter?.notifyDataSetChanged()
        answerAdapter?.setSelected(-1)
        answerBgAdapter?.setSelected(-1)
        view!!.findViewById<DragPicsortRecycleView>(R.id.rv_drag_answer)
            .startAnimation(animation)

    }


    /**
     * Rebuilds every list from questionBean; before a question has loaded it does nothing. isSett
     * and the overlay are left as they are.
     */
    override fun onReset() {
        super.onReset()
        if (questionBean == null) return
        answerList.clear()
        optionDragList.clear()
        selectList.clear()

        optionList.clear()
        optionList.addAll(questionBean!!.option!!.bottom!!)
        optionTopList.clear()
        optionTopList.addAll(questionBean!!.option!!.top!!)

        for (i in optionList) {
            var bean = ChallengePicsortOptionBean()
            bean.answers_optionimg = i.answers_optionimg
            bean.answers_optionname = i.answers_optionname
            bean.option_select = false
            optionDragList.add(bean)
        }

        for (i in optionTopList) {
            var bean = ClgRyderLinkOptionBean()
            bean.answers_optionimg = i.answers_optionimg
            bean.answers_optionname = i.answers_optionname
            bean.is_Drag = false
            bean.answer_select = false
            bean.answers = i.answers_optionimg
            if (i.answers_option == "0") {
                bean.is_Drag = true
                bean.answer_select = true
                selectList.add(bean)
            }
            answerList.add(bean)
        }

        // Every adapter is refreshed and the highlight cleared so the grids match the rebuilt
        // lists.
        optionAdapter?.notifyDataSetChanged()
        answerAdapter?.notifyDataSetChanged()
        answerBgAdapter?.notifyDataSetChanged()

        answerAdapter?.setSelected(-1)
        answerBgAdapter?.setSelected(-1)

        // After a rebuild only fixed cells are filled, so the finish animation is hidden and
        // imv_finish is shown.
        view!!.findViewById<LottieAnimationView>(R.id.lottie_finish).setVisibility(View.GONE)
        view!!.findViewById<ImageView>(R.id.imv_finish).setVisibility(View.VISIBLE)
    }
}
