/*
 * Shows the answers of a finished challenge one question per page in a ViewPager2, with a score
 * report dialog and a per-question analysis dialog. initView reads the score, start index and
 * branch from the intent, then wires the title bar, the page-change callback and the previous/next
 * arrows. start fetches the history answers through MainRetrofit, and setData builds one record
 * fragment per question into fragmentList, which the pager adapter shares by reference. Each page
 * change pauses the shared MediaPlayerHelper, updates currNum, the title, the status icon and the
 * arrow images, and asks that page's fragment to play its media.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Challenge

import android.annotation.SuppressLint
import android.os.Handler
import android.widget.ImageView

import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2

import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.ChallengeGameFragmentAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.ClgHistoryAnswersBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.dialog.ClgRecordAnalysisDialog
import com.cyveto.kotlin.samples.dialog.ClgRecordReportDialog
import com.cyveto.kotlin.samples.entity.ChallengeGetSubjectEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Drag.DragRecordFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Dub.DubRecordFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Fillhipone.FillhiponeRecordFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Fillhiptwo.FillhiptwoRecordFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Fillpic.FillPicRecordFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Judge.JudgeRecordFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Linkgame.LinkgameRecordFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Multiple.MultipleRecordFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Picchoice.PicchoiceRecordFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Picsort.PicsortRecordFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Ranking.RankingRecordFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Readex.ReadexRecordFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Wordchoice.WordchoiceRecordFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.Wordsort.WordsortRecordFragment
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.utils.LanImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.widgets.TitleBar
import kotlinx.android.synthetic.main.activity_challenge_record_details.*

class ChallengeRecordDetailsActivity : BaseActivity(), IView {

    override fun attachLayoutRes(): Int {
        return R.layout.activity_challenge_record_details
    }

    // Set in initView before the adapter and page callback are attached; onPageSelected
    // dereferences it with !!, so it must not be null once pages can change.
    var mediaPlayer: MediaPlayerHelper? = null
    // Parsed from the "examine_score" extra and handed only to the report dialog.
    var score = 0f
    // Set by setData to the number of questions and passed to every fragment as the total count.
    var all_size = 0
    // Index of the page on screen, used for both list and fragmentList; updated by onPageSelected
    // and by setData when a start page was requested.
    var currNum = 0
    // 存放每道题
    private val fragmentList: MutableList<BaseFragment> = ArrayList()
    // 根据类型传参
    private var examine_branch: String? = ""
    // Questions from the server in page order; cleared and refilled on each history-answers
    // response.
    val list: MutableList<ClgHistoryAnswersBean.ListBean> = ArrayList()
    // Stays false from setData until its 400 ms delayed post runs; onBack ignores taps meanwhile.
    var isPlay = false
    // Page to open first, from the "select_num" extra; 0 (the default) keeps the first page.
    var selectNum = 0
    private val listData: MutableList<ClgHistoryAnswersBean.ListBean> = ArrayList()
    // Holds the same fragmentList instance, so fragments appended in setData appear after
    // notifyDataSetChanged.
    private val pagerAdapter = ChallengeGameFragmentAdapter(this, fragmentList)

    @SuppressLint("CheckResult")
    override fun initView() {
        // A missing "course_mold" preference falls back to "0", which counts as school.
        isSchool = AppConstant.SP.getString("course_mold", "0") == "0"
        if (!isSchool)
            findViewById<ImageView>(R.id.iv_analysis).setImageResource(R.mipmap.clg_com_ui_xq_xqdp)
        // Runs after the course check, so when both conditions hold this image replaces the one
        // set just above.
        if (!App.LAN_IS_DL)
            findViewById<ImageView>(R.id.iv_analysis).setImageResource(R.mipmap.clg_com_ui_xqdp_tw)
        imv_bg1.setImageResource(if (App.isPad()) R.mipmap.clg_com_bg_kid_inbg else R.mipmap.clg_mp_bg_kid_inbg)
        // Throws if the extra is absent (the !!) or is not a number (toFloat).
        score = intent.getStringExtra("examine_score")!!.toFloat()
        if (App.isPad())
            title_bar.setTitleSize(20f)
        else
            title_bar.setTitleSize(14f)
        selectNum = intent?.getIntExtra("select_num", 0)!!

        // The report dialog gets the whole question list and the score; its confirm callback
        // passes back a page index that the pager jumps to.
        tv_report.setSingleClickListener {
            ClgRecordReportDialog.Companion.newBuilder()
                .setData(list)
                .setScore(score)
                .build()!!.setOnConfirmClickListener {
                    viewpager.currentItem = it
                }
                .show(supportFragmentManager, "")
        }

        title_bar.setOnItemClickListener(object : TitleBar.OnItemClickListener {

            override fun onBack() {
                // Back is ignored until the initial playback delay has passed, unless no questions were loaded.
                if (!isPlay && list.isNotEmpty())
                    return
                // Releases the shared player before leaving so audio does not outlive the screen.
                if (mediaPlayer != null)
                    mediaPlayer?.destroy()
                finish()
            }

            override fun onPrompt() {
            }

        })
        // getHistoryAnswers copies this value into the request, so it must be read before that
        // call.
        examine_branch = intent.getStringExtra("examine_branch")
        mediaPlayer = MediaPlayerHelper.getInstance(this)
        viewpager.adapter = pagerAdapter
        //滑动页面重置mediaplayer
        viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Reads list[position], so it relies on list and fragmentList having matching
            // positions.
            override fun onPageSelected(position: Int) {
                if (mediaPlayer!!.isPlaying())
                    mediaPlayer?.pause()
                title_bar.setTitleColor(R.color.Color_0FB9EA)
                title_bar.setStartTitle(getString(R.string.question_number) + list[position].question_id)
                if (list[position].is_right == "1") {
                    iv_status.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.mipmap.clg_com_icon_allright, null
                        )
                    )
                } else {
                    iv_status.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.mipmap.clg_com_icon_allwrong, null
                        )
                    )
                }
                currNum = position
                // Arrow images depend on the position. With 3 questions: position 0 gives z1/y, 1
                // gives z/y, 2 gives z/y1; with a single question position 0 gives z1/y1.
                if (currNum == 0 && currNum == list.size - 1) {
                    iv_last.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.mipmap.clg_com_ui_z1, null
                        )
                    )
                    iv_next.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.mipmap.clg_com_ui_y1, null
                        )
                    )
                } else if (currNum == list.size - 1) {
                    iv_last.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.mipmap.clg_com_ui_z, null
                        )
                    )
                    iv_next.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.mipmap.clg_com_ui_y1, null
                        )
                    )
                } else if (currNum == 0) {
                    iv_last.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.mipmap.clg_com_ui_z1, null
                        )
                    )
                    iv_next.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.mipmap.clg_com_ui_y, null
                        )
                    )
                } else {
                    iv_last.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.mipmap.clg_com_ui_z, null
                        )
                    )
                    iv_next.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.mipmap.clg_com_ui_y, null
                        )
                    )
                }
                // Starts the newly selected question's media after the previous one was paused
                // above.
                fragmentList[currNum].onPlayMedia()
            }
        })

        //上一页
        iv_last.setOnClickListener {
            // Stops at the first page; the animated move fires onPageSelected, which updates
            // currNum.
            if (currNum != 0)
                viewpager.setCurrentItem(currNum - 1, true)
        }
        //下一页
        iv_next.setOnClickListener {
            // Stops at the last page, checked against list.size.
            if (currNum != list.size - 1)
                viewpager.setCurrentItem(currNum + 1, true)
        }

        LanImageUtil.setLanImg(iv_analysis, this, LanImageUtil.clg_com_ui_xqdp)
        iv_analysis.setSingleClickListener {
            // currNum indexes list directly, so a tap before data arrives, while list is still
            // empty, is ignored.
            if (list.isEmpty())
                return@setSingleClickListener
            val str = list[currNum].question_analysis
            ClgRecordAnalysisDialog.newBuilder().setAnalysis(str.orEmpty())
                .build()?.show(supportFragmentManager, "")
        }
    }

    override fun start() {
        // Loading begins here; the pager stays empty until the response arrives.
        getHistoryAnswers()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also releases the player when the activity ends by any path other than onBack.
        mediaPlayer?.destroy()
    }

    @SuppressLint("CheckResult")
    fun getHistoryAnswers() {
        // Builds the request entity with this activity's branch; parms.param is what gets sent.
        val parms = ChallengeGetSubjectEntity().run {
            examine_branch = this@ChallengeRecordDetailsActivity.examine_branch
            this
        }
        MainRetrofit.service.getHistoryAnswers(parms.param).getData(
            null,
            this, true,
            {
                list.clear()
                list.addAll(it.result.list!!)
                // An empty result leaves the pager empty, and setData never runs. isPlay then
                // stays false, but onBack still finishes the activity while list is empty.
                if (list.size > 0) {
                    // Keeps every page alive off screen so each fragment stays in fragmentList's
                    // order and state while paging.
                    viewpager.offscreenPageLimit = list.size
                    setData()
                }
            }, {}
        )
    }

    fun setData() {
        all_size = list.size
        // Maps category_id "11" to "24" to a record fragment type; an id outside that set adds no
        // fragment for that question.
        for (j in list.indices) {
            when (list[j].category_id) {
                "11" -> fragmentList.add(PicchoiceRecordFragment().getInstance(j, all_size, list[j]))
                "12" -> fragmentList.add(WordchoiceRecordFragment().getInstance(j, all_size, list[j]))
                "13" -> fragmentList.add(WordsortRecordFragment().getInstance(j, all_size, list[j]))
                "14" -> fragmentList.add(PicsortRecordFragment().getInstance(j, all_size, list[j]))
                "15" -> fragmentList.add(FillhiponeRecordFragment().getInstance(j, all_size, list[j]))
                "16" -> fragmentList.add(FillhiptwoRecordFragment().getInstance(j, all_size, list[j]))
                "17" -> fragmentList.add(LinkgameRecordFragment().getInstance(j, all_size, list[j]))
                "18" -> fragmentList.add(JudgeRecordFragment().getInstance(j, all_size, list[j]))
                "19" -> fragmentList.add(MultipleRecordFragment().getInstance(j, all_size, list[j]))
                "20" -> fragmentList.add(DragRecordFragment().getInstance(j, all_size, list[j]))
                "21" -> fragmentList.add(RankingRecordFragment().getInstance(j, all_size, list[j]))
                "22" -> fragmentList.add(ReadexRecordFragment().getInstance(j, all_size, list[j]))
                "23" -> fragmentList.add(FillPicRecordFragment().getInstance(j, all_size, list[j]))
                "24" -> fragmentList.add(DubRecordFragment().getInstance(j, all_size, list[j]))
            }
        }
        // Repeats the limit set by the caller, now from all_size.
        viewpager.offscreenPageLimit = all_size
        pagerAdapter.notifyDataSetChanged()
        // Reset before scheduling the delayed post, so back stays blocked until playback starts.
        isPlay = false
        // Setting currentItem fires onPageSelected, which also updates currNum; e.g. select_num 3
        // opens the fourth question.
        if (selectNum > 0) {
            currNum = selectNum
            viewpager.currentItem = currNum
        }
        // After 400 ms the page is playable: back is allowed and the current fragment's media
        // starts.
        Handler().postDelayed({
            isPlay = true
            fragmentList[currNum].onPlayMedia()
        }, 400)
    }

    // Left empty, so messages routed through IView show nothing on this screen.
    override fun showMsg(msg: String) {

    }

    override fun showDefaultMsg(msg: String) {

    }

    // Errors are not shown here either; the failure lambda in getHistoryAnswers is empty too.
    override fun showError(errorMsg: String) {

    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun useAdapterScreen(): Boolean {
        return true
    }
    var listContent:List<String> = mutableListOf("24")

    private val reportDialog = ClgRecordReportDialog()

    // Created only on first access, with the loading text.
    private val mDialog by lazy {
        DialogUtil.getWaitDialog(this@ChallengeRecordDetailsActivity, getString(R.string.loading))
    }

    // Assigned in initView from the "course_mold" preference; true means the school images stay in
    // place.
    var isSchool = true
}
