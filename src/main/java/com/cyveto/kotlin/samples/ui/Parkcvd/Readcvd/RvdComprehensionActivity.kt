/*
 * Runs a picture-book comprehension quiz. It fetches the questions from the server, shows one
 * question per ViewPager2 page, and mirrors each answer in a horizontal strip of stars. Each
 * answer click adds a result record, marks the matching star and moves to the next page. Once the
 * record count reaches the question count, a summary dialog appears, and both of its buttons
 * submit the collected records. Star positions run two ahead of pager positions, so the strip
 * holds four more slots than there are questions.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.google.gson.Gson
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.RvdQuestionAdapter
import com.cyveto.kotlin.samples.adapter.RvdStarAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.RvdPicBooksReadInfoBean
import com.cyveto.kotlin.samples.dialog.ExitWithConfirmDialog
import com.cyveto.kotlin.samples.entity.RvdComprehensionEntity
import com.cyveto.kotlin.samples.entity.RvdReadActionEntity
import com.cyveto.kotlin.samples.entity.RvdReadStrEntity
import com.cyveto.kotlin.samples.event.UpdateRvdBookDataEvent
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.base.BaseRvGameActivity
import com.cyveto.kotlin.samples.utils.CenterLayoutManager
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.RvdDialog
import com.cyveto.kotlin.samples.widgets.TitleBar
import org.greenrobot.eventbus.EventBus

class RvdComprehensionActivity: BaseRvGameActivity(), IView {
    override fun attachLayoutRes(): Int {
        return if (App.isPad()) {
            R.layout.activity_rvd_comprehension
        } else {
            R.layout.activity_rvd_comprehension_phone
        }
    }

    private var adapter: RvdQuestionAdapter? = null
    private var starAdapter: RvdStarAdapter? = null
    /**
     * Gets one entry for each answer click. Its size is compared with the adapter's item count to
     * detect completion, and the whole list is sent as JSON on submit.
     */
    private val readStrList: MutableList<RvdReadStrEntity> = mutableListOf()

    private var centerLayoutManager: CenterLayoutManager? = null

    /**
     * Star-strip position that was last scrolled to, always the pager position plus two. centerIn
     * uses it as the start of the next smooth scroll.
     */
    private var indexPosition = 0
    /**
     * Set from the fetch response. If the response list is null, Kotlin's toString on null stores
     * the text "null" here.
     */
    private var exertestId = ""
    /**
     * This default instance is replaced in initView by one whose confirm button finishes the
     * activity.
     */
    private var exitDialog: ExitWithConfirmDialog = ExitWithConfirmDialog()

    /**
     * Back press opens the exit confirmation instead of leaving at once.
     */
    override fun onBackPressed() {
        exit()
    }

    private val mDialog by lazy { DialogUtil.getWaitDialog(this, getString(R.string.loading)) }

    override fun initView() {
        super.initView()
        findViewById<TitleBar>(R.id.title_bar).setOnItemClickListener(object : TitleBar.OnItemClickListener {
            override fun onBack() {
                exit()
            }

            override fun onPrompt() {
            }
        })
        // Confirm closes the screen, and the cancel listener is empty.
        exitDialog = ExitWithConfirmDialog.newBuilder().build()!!.setOnConfirmClickListener {
            finish()
        }.setOnCancelClickListener {
        }
        adapter = RvdQuestionAdapter(this)
        findViewById<ViewPager2>(R.id.vp_question).adapter = adapter
        findViewById<ViewPager2>(R.id.vp_question).setPageTransformer(CompositePageTransformer())
        adapter?.setOnItemClickListener(object : RvdQuestionAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, isRight: Int, bean: RvdPicBooksReadInfoBean.ListBean.DataBean) {
                // Maps a question to its star with the fixed offset, so question 0 updates star
                // slot 2.
                starAdapter?.updateItem(position + 2, isRight)
                val rightBean = RvdReadStrEntity()
                rightBean.answers = bean.answer
                rightBean.exercises_id = bean.exercises_id!!
                rightBean.is_right = isRight.toString()
                readStrList.add(rightBean)
                Log.i("TAG", "${readStrList.size}")
                // Counts recorded clicks, not distinct questions. With 5 questions the summary
                // opens on the fifth recorded answer.
                if (readStrList.size == adapter!!.itemCount) {
                    var countIsRight = 0
                    for (index in readStrList) {
                        if (index.is_right == "1") {
                            countIsRight += 1
                        }
                    }
                    // The summary text combines the total question count with the number of
                    // records whose is_right is "1". Both buttons submit, and only the confirm
                    // path goes on to the next step.
                    dialog = RvdDialog.newBuilder()
                        .setInquireTitle(getString(R.string.complete_exercise))
                        .setInquireContent("${getString(R.string.all)}${adapter?.itemCount}${getString(R.string.topic)}，${getString(R.string.do_right)}${countIsRight}${getString(R.string.topic)}。")
                        .setCancelText_2(getString(R.string.confirm))
                        .setConfirmText_2(getString(R.string.go_to_dub))
                        .build()
                        ?.setOnConfirmClickListener { submitReadAction(true) }
                        ?.setOnCancelClickListener { submitReadAction(false) }
                    dialog?.show(supportFragmentManager, "")
                }
                // Advances one page unless the last question is showing.
                if (findViewById<ViewPager2>(R.id.vp_question).currentItem < adapter!!.itemCount - 1) {
                    findViewById<ViewPager2>(R.id.vp_question).currentItem = findViewById<ViewPager2>(R.id.vp_question).currentItem + 1
                }
            }
        })
        centerLayoutManager = CenterLayoutManager(this, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rv_stars).layoutManager = centerLayoutManager
        starAdapter = RvdStarAdapter(this)
        findViewById<RecyclerView>(R.id.rv_stars).adapter = starAdapter
        // Turning off change animations keeps updateItem on a star from cross-fading the item.
        val itemAnimator: Any = findViewById<RecyclerView>(R.id.rv_stars).itemAnimator!!
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    fun exit() {
        exitDialog.show(supportFragmentManager, "")
    }

    /**
     * Registers the page callback before fetching, so the page number and star centering follow
     * every page change from then on.
     */
    override fun start() {
        findViewById<ViewPager2>(R.id.vp_question).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Pager positions are zero-based, so the label shows position plus one.
                findViewById<TextView>(R.id.tv_page_num).text = "${position + 1}"
                centerIn(position)
            }
        })
        getPicBooksReadInfo()
    }

    /**
     * The highlight on the background image uses a rounded rectangle sized by dp_24. Touches
     * outside do not cancel it, so it closes through tv_close.
     */
    private fun guide() {
        NewbieGuide.with(this)
            .setLabel("rvd_comprehension")
            .addGuidePage(GuidePage.newInstance().addHighLight(findViewById<ImageView>(R.id.iv_bg), HighLight.Shape.ROUND_RECTANGLE, resources.getDimensionPixelOffset(R.dimen.dp_24)).setLayoutRes(R.layout.view_guide_rvd_comprehension_1, R.id.tv_close).setEverywhereCancelable(false))
            .show()
    }

    /**
     * Smooth-scrolls the star strip from the last stored slot to the new one, then stores it.
     * Selecting page 3 scrolls to slot 5.
     */
    private fun centerIn(position: Int) {
        if (centerLayoutManager != null) {
            centerLayoutManager!!.smoothScrollToPosition(findViewById<RecyclerView>(R.id.rv_stars), RecyclerView.State(), indexPosition, position + 2)
        }
        if (indexPosition != position + 2) {
            indexPosition = position + 2
        }
    }

    private fun getPicBooksReadInfo() {
        val params = RvdComprehensionEntity()
        // If the extra is absent, toString turns the null into the text "null" rather than
        // throwing.
        params.picbooks_id = intent.getStringExtra("picbooks_id").toString()
        params.read_type = "1"
        params.times_id = intent.getStringExtra("times_id").toString()
        // The adapter and star strip are filled only when the response carries a non-empty list.
        // Otherwise the pager stays empty, and errors are only logged.
        MainRetrofit.getService().getRvdPicBooksReadInfo(params.param).getData(
            null, null, onSuccess = { it ->
                exertestId = it.result.list?.exertest_id.toString()
                if (it.result.list != null && it.result.list!!.mediasList != null && it.result.list!!.mediasList!!.isNotEmpty()) {
                    adapter?.setList(it.result.list!!.mediasList!!)
                    initStarLists(it.result.list!!.mediasList!!)
                }
            },
            onError = {
                Log.e("TAG", "获取信息:${it.errortip}")
            }
        )
    }

    var dialog: RvdDialog? = null
    /**
     * Sends the exertest id, times id and all answer records as JSON. On success it posts an
     * update event with 0 and finishes; the confirm path also dismisses the dialog and opens the
     * next step. On error it only shows a toast, so the screen stays open.
     */
    fun submitReadAction(isConfirm: Boolean) {
        val entity = RvdReadActionEntity()
        entity.exertest_id = exertestId
        entity.times_id = intent.getStringExtra("times_id").toString()
        entity.readStr = Gson().toJson(readStrList)
        MainRetrofit.getService().submitRvdReadAction(entity.param).getData(
            isShowLoading = true,
            model = null, view = this,
            onSuccess = {
                EventBus.getDefault().post(UpdateRvdBookDataEvent(0))
                if (isConfirm) {
                    // Dismissing before finish ensures the summary dialog is closed when the
                    // activity leaves.
                    dialog?.dismiss()
                    finish()
                    goNextStepActivity()
                } else {
                    finish()
                }
            },
            onError = {
                ToastUtil.show(it.errortip)
            }
        )
    }


    /**
     * 初始化评价星星
     */
    private fun initStarLists(questionList: List<RvdPicBooksReadInfoBean.ListBean.DataBean>) {
        val list = arrayListOf<Int>()
        // Builds 4 + n unset (-1) slots. For 5 questions that gives 9 slots, answers fill slots 2
        // to 6, and two spare slots sit on each side.
        for (index in 0 until 4 + questionList.size) {
            list.add(-1)
        }
        starAdapter?.setList(list)
        // Keeps every question page alive off screen. This is only reached with a non-empty list,
        // so the limit is at least 1.
        findViewById<ViewPager2>(R.id.vp_question).offscreenPageLimit = questionList.size
        findViewById<TextView>(R.id.tv_page_num).text = "1"
        findViewById<TextView>(R.id.tv_page_size).text = "/${questionList.size}"
    }

    /**
     * The wait dialog is created lazily on its first show or hide.
     */
    override fun hideLoading() {
        mDialog.dismiss()
    }

    override fun showDefaultMsg(msg: String) {
    }

    override fun showError(errorMsg: String) {
    }

    override fun showLoading() {
        mDialog.show()
    }

    override fun showMsg(msg: String) {
    }
}
