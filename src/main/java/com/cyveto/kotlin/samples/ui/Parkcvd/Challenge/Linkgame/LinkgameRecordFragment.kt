/*
 * Shows a past answer to a link (matching) challenge: the recorded answer comes in through the
 * arguments, and the full question is fetched over the network so that top options can be paired
 * with bottom options in the order the user linked them. setData is the hub. It fills the title,
 * splits the recorded and correct answers on "|", reorders the bottom options, binds two
 * horizontal lists that share one bottom list, and then grades through finishAnswer and
 * setTopAnswer. Audio goes through the host ChallengeRecordDetailsActivity's mediaPlayer, so the
 * fragment only works inside that activity. The order is initView, then lazyLoad, whose request
 * callback runs setData; the touch-area fields stay 0 until rv_drag's first layout pass.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Linkgame

import android.os.Bundle
import android.media.MediaPlayer
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Checkable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ChallengeLinkGameAdapter
import com.cyveto.kotlin.samples.adapter.ChallengeLinkGameBgAdapter
import com.cyveto.kotlin.samples.bean.ChallengeLinkGameOptionBean
import com.cyveto.kotlin.samples.bean.ChallengeQusetionLinkBean
import com.cyveto.kotlin.samples.bean.ClgHistoryAnswersBean
import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.entity.ChallengeQuestionEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ChallengeRecordDetailsActivity
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.TextFormatUtils
import com.cyveto.kotlin.samples.widgets.ChallengDragView

class LinkgameRecordFragment : BaseFragment() {
    /**
     * Argument keys. getInstance writes them on one instance and initView reads them on another,
     * so both rely on these same default values.
     */
    val KEY_Fragment = "key_data"
    var KEY_NUM = "curr_num"
    var KEY_ALL = "all_num"
    /**
     * Recorded answer being shown: it supplies question_id for the request and the "|"-separated
     * answers string.
     */
    private var bean: ClgHistoryAnswersBean.ListBean? = null
    private var adapter: ChallengeLinkGameAdapter? = null
    private var bgAdapter: ChallengeLinkGameBgAdapter? = null

    /**
     * Top options followed by bottom options, exactly as the question returned them; setData
     * rebuilds this list.
     */
    private val list: MutableList<ChallengeQusetionLinkBean.ListBean.OptionBean.TopBean> =
        ArrayList<ChallengeQusetionLinkBean.ListBean.OptionBean.TopBean>()
    private val listOption: MutableList<ChallengeLinkGameOptionBean> =
        ArrayList<ChallengeLinkGameOptionBean>()
    /**
     * One converted option per top slot; index i here lines up with index i in listBottomBean and
     * listTopRl.
     */
    private val listTopBean: MutableList<ChallengeLinkGameOptionBean> =
        ArrayList<ChallengeLinkGameOptionBean>()
    /**
     * Bottom options reordered so that index i holds the option the recorded answer linked to top
     * i; both adapters display this same list.
     */
    private val listBottomBean: MutableList<ChallengeLinkGameOptionBean> =
        ArrayList<ChallengeLinkGameOptionBean>()
    /**
     * Bottom options in the question's original order, used as the search pool and fallback when
     * reordering.
     */
    private val listBottomBean2: MutableList<ChallengeLinkGameOptionBean> =
        ArrayList<ChallengeLinkGameOptionBean>()
    private val listTopRl: MutableList<ChallengDragView> = ArrayList<ChallengDragView>()
    var questionBean: ChallengeQusetionLinkBean.ListBean? = null
    private var animation2: TranslateAnimation? = null
    /**
     * Cleared by the first accepted tap on the play button; onCompletion only queues the tips
     * audio while this is still true.
     */
    var isFirst = true
    /**
     * Recorded pairs in the form "top,bottom" by position; correctList holds the question's pairs
     * in the same format.
     */
    var answerList: MutableList<String> = ArrayList()
    var isAllRight = true

    var correctList: MutableList<String> = ArrayList()
    var answerContent = ""

    private var currNum = 0
    private var allTimes = 0
    private var isPlayAudio = false
    private var isClear = true

    var homeActivity: ChallengeRecordDetailsActivity? = null


    /**
     * Called on an existing instance to build a fresh one; the answer bean goes in through
     * putSerializable, and curr/all are read back with getInt.
     */
    fun getInstance(curr: Int, all: Int, i: ClgHistoryAnswersBean.ListBean): LinkgameRecordFragment {
        val args = Bundle()

        args.putSerializable(KEY_Fragment, i)
        args.putSerializable(KEY_NUM, curr)
        args.putSerializable(KEY_ALL, all)

        val fragment = LinkgameRecordFragment()
        fragment.setArguments(args)
        return fragment
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_clg_link_game_record
    }

    /**
     * Both casts throw if the data argument is missing or the host is not
     * ChallengeRecordDetailsActivity.
     */
    override fun initView(view: View) {
        val back = arguments?.get(KEY_Fragment)
        bean = back as ClgHistoryAnswersBean.ListBean
        homeActivity = activity as ChallengeRecordDetailsActivity
        currNum = arguments?.getInt(KEY_NUM)!!
        allTimes = arguments?.getInt(KEY_ALL)!!

        requireView().findViewById<ImageView>(R.id.imv_finish).visibility = View.INVISIBLE
    }

    /**
     * Fills the current/total counters, wires the play button, prepares the slot offset animation
     * and then starts the question request.
     */
    override fun lazyLoad() {
        requireView().findViewById<TextView>(R.id.tv_curr).setText(
            CommonUtils.getStringByNum(
                currNum,
                true
            )
        )
        requireView().findViewById<TextView>(R.id.tv_total).setText(
            CommonUtils.getStringByNum(allTimes, false)
        )
        val view = requireView().findViewById<RelativeLayout>(R.id.imv_challenge_play)
        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val currentTimeMillis = System.currentTimeMillis()
                // Taps that come less than 1000 ms after the last accepted tap on this view are
                // ignored; the time is stored per view through the lastClickTime extension.
                if (currentTimeMillis - view.lastClickTime > 1000 || view is Checkable) {
                    view.lastClickTime = currentTimeMillis
                    (view as RelativeLayout).also {
                        if (isFirst) {
                            isFirst=false
                        }
                        // Pauses any running playback before the helper gets the question audio
                        // path; the !! throws if the activity has no player.
                        if (homeActivity?.mediaPlayer!!.isPlaying  ) {
                            homeActivity?.mediaPlayer?.pause()
                        }
                        homeActivity?.mediaPlayer?.path = questionBean?.question_audio
                    }
                }
            }
        })


        requireView().findViewById<ImageView>(R.id.imv_finish).visibility =
           View.INVISIBLE

        // Moves a view down by 19.5% of its own height. Duration 0 with fillAfter makes this an
        // instant offset that stays, so the repeat settings change nothing visible.
        animation2 = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.195f,
            Animation.RELATIVE_TO_SELF, 0.195f
        )
        animation2!!.repeatCount = 0
        animation2!!.setDuration(0)
        animation2!!.fillAfter = true
        animation2!!.repeatMode = Animation.REVERSE
        getChallengeQuestion()
    }

    /**
     * Asks for the question with is_analysis "1". The success callback stores the list and calls
     * setData, and the error lambda does nothing.
     */
    fun getChallengeQuestion() {
        val questionEntity = ChallengeQuestionEntity()
        questionEntity.question_id = bean?.question_id
        questionEntity.is_analysis = "1"
        MainRetrofit.getService().getChallengeQuestionLink(questionEntity.getParam())
            .getData(
                null,
                homeActivity as IView?,
                false,
                { result: HttpResultData<ChallengeQusetionLinkBean> ->
                    questionBean = result.result.list

                    setData()
                },
                { }
            )
    }

    /**
     * On prepare, the listener starts playback and shows the audio animation. On completion, it
     * hides the animation and, only while isFirst is true and tips_audiourl is non-empty, hands
     * the tips audio to the helper.
     */
    override fun onPlayMedia() {
        super.onPlayMedia()
        if (homeActivity != null) {
            if (homeActivity!!.mediaPlayer != null) {
                homeActivity!!.mediaPlayer!!.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
                    override fun onPrepared(mp: MediaPlayer?) {
                        mp?.start()
                        requireView().findViewById<LottieAnimationView>(R.id.lottie_audio)
                            .visibility =
                            View.VISIBLE
                        requireView().findViewById<LottieAnimationView>(R.id.lottie_audio)
                            .playAnimation()
                    }
                    override fun onCompletion(mp: MediaPlayer?) {

                        if (requireView().findViewById<LottieAnimationView>(R.id.lottie_audio).isAnimating)
                        {
                            requireView().findViewById<LottieAnimationView>(R.id.lottie_audio)
                                .visibility =
                                View.GONE
                            requireView().findViewById<LottieAnimationView>(R.id.lottie_audio)
                                .cancelAnimation()
                        }

                        if (isFirst) {
                            isFirst = false
                            if (!TextUtils.isEmpty(questionBean?.tips_audiourl) ) {
                                homeActivity?.mediaPlayer?.path=questionBean?.tips_audiourl
                            }
                        }
                    }
                })
            }
        }
        // The question audio path is only set when the question reports has_audio == 1.
        if (questionBean != null && questionBean!!.has_audio == 1) {
            homeActivity?.mediaPlayer?.path =
                questionBean!!.question_audio
        }
    }

    fun setData() {
        // The title is built from tips_cnname and tips_enname and then passed with the whole
        // question to setClgTipText; a null questionBean or null tip names throw here.
        requireView().findViewById<TextView>(R.id.tv_question_title).setText(
            TextFormatUtils.getClgTipText(
                questionBean?.tips_cnname!!,
                questionBean?.tips_enname!!
            )
        )
        TextFormatUtils.setClgTipText(
            requireView().findViewById<TextView>(R.id.tv_question_title),
            questionBean!!
        )
        // The play button is only shown for questions with has_audio == 1.
        if(questionBean!=null&&questionBean?.has_audio==1){
            requireView().findViewById<RelativeLayout>(R.id.imv_challenge_play)
                .visibility = View.VISIBLE
        }else{
            requireView().findViewById<RelativeLayout>(R.id.imv_challenge_play)
                .visibility = View.GONE

        }
        // Both lists are appended to without clearing, and finishAnswer compares them entry by
        // entry by position.
        correctList.addAll(questionBean!!.question_correct?.split("|")!!)
        answerList.addAll(bean!!.answers?.split("|")!!)
        list.clear()
        list.addAll(questionBean!!.option?.top!!)
        list.addAll(questionBean!!.option?.bottom!!)

        listOption.clear()
        // Assumes equal top and bottom counts. With 3 top and 3 bottom options the size is 6, so
        // indices 0–2 go to listTopBean and 3–5 to listBottomBean2.
        for (i in list.indices) {
            val bean = ChallengeLinkGameOptionBean()
            bean.answers_optionname = list[i].answers_optionname
            bean.answers_optionimg = list[i].answers_optionimg
            bean.answers_isimg = list[i].answers_isimg
            bean.answers_option = list[i].answers_option
            bean.isSelected = false
            listOption.add(bean)
            if (i < list.size / 2) {
                listTopBean.add(bean)
            } else {
                listBottomBean2.add(bean)
            }
        }

        // Example: tops A and B, bottoms 1 and 2, answers "A,2|B,1". For i=0 the match "A,2"
        // appends 2; for i=1 the match "B,1" appends 1, giving listBottomBean [2, 1].
        var i = 0
        for (topBean in listTopBean) {
            for (bottomBean in listBottomBean2) {
                if (i < answerList.size && topBean.answers_optionname + "," + bottomBean.answers_optionname == answerList.get(i)) {
                    listBottomBean.add(bottomBean)
                    break
                }
            }
            // When nothing matched for top i, the size is still i, so the bottom option at the
            // same original index is appended to keep one entry per top.
            if (listBottomBean.size - 1 != i) {
                listBottomBean.add(listBottomBean2.get(i))
            }
            ++i
        }
        // Both adapters receive the same list object, so changing it and then calling
        // setAdapterNotify updates both rows.
        adapter = ChallengeLinkGameAdapter(homeActivity, listBottomBean)
        bgAdapter = ChallengeLinkGameBgAdapter(homeActivity, listBottomBean)
        requireView().findViewById<RecyclerView>(R.id.rv_drag).layoutManager = LinearLayoutManager(
            activity, LinearLayoutManager.HORIZONTAL, false
        )
        requireView().findViewById<RecyclerView>(R.id.rv_drag_bg).layoutManager = LinearLayoutManager(
            activity, LinearLayoutManager.HORIZONTAL, false
        )
        requireView().findViewById<RecyclerView>(R.id.rv_drag).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.rv_drag_bg).adapter = bgAdapter
        // Runs once after the first layout, when sizes are non-zero, and records the drop row's
        // rectangle and per-item width. For example, a width of 800 with 4 tops gives itemWidth
        // 200.
        requireView().findViewById<RecyclerView>(R.id.rv_drag).viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    areaLeft = requireView().findViewById<RelativeLayout>(R.id.rl_content).getLeft()
                    areaTop = requireView().findViewById<RecyclerView>(R.id.rv_drag).getTop()
                    areaRight = areaLeft + requireView().findViewById<RecyclerView>(R.id.rv_drag)
                        .getWidth()
                    areaBottom = areaTop + requireView().findViewById<RecyclerView>(R.id.rv_drag)
                        .getHeight()
                    itemWidth = requireView().findViewById<RecyclerView>(R.id.rv_drag).getWidth() / listTopBean.size
                    itemHeight = requireView().findViewById<RecyclerView>(R.id.rv_drag).getHeight()
                    requireView().findViewById<RecyclerView>(R.id.rv_drag).viewTreeObserver
                        .removeOnGlobalLayoutListener(this)
                }
            })
        setDragView()
        // Grading only runs when the recorded answer string is non-empty.
        if (!TextUtils.isEmpty(bean?.answers)) {
            finishAnswer(true)
        }
    }

    /**
     * With true, grades each top slot and shows the result. With false, rebuilds answerList from
     * the current pairing.
     */
    fun finishAnswer(isFinish: Boolean) {

        if (isFinish) {
            isAllRight = true
            for (i in listTopBean.indices) {
                if (answerList.isNotEmpty()) {
                    if (i < answerList.size) {
                        // Compares by position. With answerList ["A,2","B,1"] and correctList
                        // ["A,1","B,2"], both slots get 2 and isAllRight becomes false.
                        if (answerList.get(i) == correctList.get(i)) {
                            listTopBean.get(i).is_right =  1
                            listBottomBean.get(i).is_right = 1
                        } else {
                            listTopBean.get(i).is_right =  2
                            listBottomBean.get(i).is_right = 2
                            isAllRight = false
                        }
                    } else {
                        listTopBean.get(i).is_right = 2
                        listBottomBean.get(i).is_right = 2
                        isAllRight = false
                    }
                } else {
                    listTopBean.get(i).is_right = 2
                    listBottomBean.get(i).is_right = 2
                    isAllRight = false
                }
                // Each graded slot gets the shared instant downward offset.
                startAnimation(i)
            }
            adapter?.notifyDataSetChanged()
            setTopAnswer()
        } else {
            // Only pairs whose top and bottom both have animation_type 2 are kept, in top index
            // order, formatted as "top,bottom".
            answerList.clear()
            for (i in listTopBean.indices) {
                if (listTopBean.get(i).animation_type == 2 && listBottomBean.get(i).animation_type == 2) {
                    answerList.add(
                        listTopBean.get(i).answers_optionname + "," + listBottomBean.get(i).answers_optionname
                    )
                }
            }
        }
    }

    /**
     * Refreshes both rows after listBottomBean or its items change.
     */
    fun setAdapterNotify() {
        adapter?.notifyDataSetChanged()
        bgAdapter?.notifyDataSetChanged()
    }

    /**
     * Four fixed slots. Slots past the number of tops are hidden, so 3 tops hides rl_top4. Each
     * call appends the four views again.
     */
    fun setDragView() {
        listTopRl.add(requireView().findViewById<ChallengDragView>(R.id.rl_top1))
        listTopRl.add(requireView().findViewById<ChallengDragView>(R.id.rl_top2))
        listTopRl.add(requireView().findViewById<ChallengDragView>(R.id.rl_top3))
        listTopRl.add(requireView().findViewById<ChallengDragView>(R.id.rl_top4))
        for (i in listTopRl.indices) {
            if (i < listTopBean.size) {
                listTopRl[i].setData(listTopBean[i])
            } else {
                listTopRl[i].visibility = View.GONE
            }
        }
    }

    /**
     * Drop row bounds in the parent's coordinates, all 0 until the layout listener has run.
     */
    private var areaLeft = 0
    private var areaRight = 0
    private var areaTop = 0
    private var areaBottom = 0

    private var itemWidth = 0
    private var itemHeight = 0
    /**
     * Applies the single shared animation2 object to the slot at position; position must be below
     * the number of slots.
     */
    fun startAnimation(position: Int) {
        listTopRl[position].startAnimation(animation2)
    }

    /**
     * Example: with areaLeft 20, areaRight 820, areaTop 300 and areaBottom 420, the point (21,301)
     * is inside, while (20,350) and (400,300) are outside.
     */
    fun isTouchInItem(rawX: Int, rawY: Int): Boolean {
        return rawX < areaRight && rawX >= areaLeft + 1 && rawY > areaTop && rawY < areaBottom
    }

    /**
     * Same x range as the drop row, but y must fall in the band of equal height just above it;
     * with areaTop 300 and areaBottom 420 that band is 180 < y < 300.
     */
    fun isTouchInRl(rawX: Int, rawY: Int): Boolean {
        var `in` = false
        if (rawX < areaRight && rawX >= areaLeft + 1) {
            if (rawY < areaTop && rawY > 2 * areaTop - areaBottom) {
                `in` = true
            }
        }
        return `in`
    }

    private var dragNum = -1
    private var topNum = -1
    private var bottomNum = -1
    //获取点在第几个item
    fun getInItemNum(rawX: Int, rawY: Int, areaTop: Int): Int {
        // Column index: rawX 265 with areaLeft 20 and itemWidth 200 gives 1. The division throws
        // while itemWidth is still 0.
        val num = (rawX - areaLeft) / itemWidth
        val rowNum = (rawY - areaTop) / itemHeight
        return num
    }

    /**
     * is_right 1 gets the clg_com_bg_whgb_8 background; any other value, including unset, gets
     * clg_com_bg_whgb_9.
     */
    fun setTopAnswer() {
        for (i in listTopBean.indices) {
            if (listTopBean.get(i).is_right == 1) {
                listTopRl[i].setBackground(R.mipmap.clg_com_bg_whgb_8)
            } else {
                listTopRl[i].setBackground(R.mipmap.clg_com_bg_whgb_9)
            }
        }
    }
}
