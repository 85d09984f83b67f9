/*
 * Ranking screen for one picture book's readings, filled from intent extras in initView. It sets
 * up the star rating, the RecyclerView with RvdRankAdapter and two debounced buttons. start() then
 * loads the ranking through MainRetrofit and starts three looping animations. A GetRvdRankEvent
 * reloads the list and stars. Both buttons change and reuse the activity's own intent, so every
 * extra it was launched with goes on to the next screen.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.app.Dialog
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.Checkable
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.RvdRankAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.ReadStepInfoData
import com.cyveto.kotlin.samples.entity.RvdBookEntity
import com.cyveto.kotlin.samples.event.GetRvdRankEvent
import com.cyveto.kotlin.samples.event.GetRvdWorkEvent
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.PkcWorkActivity
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.widgets.TitleBar
import kotlinx.android.synthetic.main.activity_rvd_ranking_list.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 绘声共读 读后朗读排行榜
 */
class RvdRankListActivity : BaseActivity(), IView
{
    // Set from is_my_work. When true, leaving posts GetRvdWorkEvent, and the "my work" button does
    // not open PkcWorkActivity.
    private var isMyWork = false
    // True only when the learnitems_id extra is present and not empty; it is forwarded as is_task.
    private var isTask = false


    // Comes from work_score and defaults to 0, which getStar turns into 0.0 stars.
    private var score: Int = 0
    private var times_name: String? = null
    private var bookImg: String? = null
    private var picbooksId: String? = null
    private var timesId: String? = null
    private var workId: String? = null
    private var adapter: RvdRankAdapter?=null

    // Lazy, so the dialog is built on first use by showLoading or hideLoading.
    private val mDialog: Dialog by lazy { DialogUtil.getWaitDialog(this, getString(R.string.loading)) }



    // Shared by the system back key and the title bar back item, so both leave the screen the same
    // way.
    private fun doWhenBack()
    {
        if(isMyWork)
        {
            EventBus.getDefault().post(GetRvdWorkEvent())
        }
        finish()
    }

    override fun onBackPressed()
    {
        doWhenBack()
    }

    override fun attachLayoutRes(): Int= R.layout.activity_rvd_ranking_list

    override fun useEventBus()=true

    override fun useAdapterScreen()=true

    // Base duration in ms; the three animations run 5000, 8000 and 6000 ms.
    private var animation_time : Long = 8000

    override fun initView()
    {
        if(App.isPad())
        {
            iv_bg.setImageResource(R.mipmap.rvd_pad_bg_orange_02)
        }
        else
        {
            iv_bg.setImageResource(R.mipmap.rvd_mp_bg_orange_02)
        }
        // Elvis binds tighter than >, so this reads (length ?: 0) > 0: a missing extra gives 0 >
        // 0, which is false.
        isTask = intent.getStringExtra("learnitems_id")?.length?:0>0
        isMyWork = intent.getBooleanExtra("is_my_work", false)
        score = intent.getIntExtra("work_score",0)
        bookImg = intent.getStringExtra("picbooks_imgurl")
        workId = intent.getStringExtra("work_id")
        times_name = intent.getStringExtra("times_name")
        Log.i("TAG", "跳转后work_id：$workId")
        picbooksId = intent.getStringExtra("picbooks_id")
        timesId = intent.getStringExtra("times_id")
        val bookName = intent.getStringExtra("picbooks_title")

        tv_book_name.text = bookName
        titleBar.setStartTitle(getString(R.string.good_work))
        titleBar.setTitleColor(R.color.BrownBF)
        titleBar.setOnItemClickListener(object : TitleBar.OnItemClickListener {
            override fun onBack() {
                doWhenBack()
            }

            override fun onPrompt() {}
        })
        // An image load is tried only when the URL is non-null and non-empty.
        if (bookImg?.isNotEmpty() == true) ImageUtil.loadNotPlace(this, iv_book_pic, bookImg)

        // For example, a score of 85 falls in 81..90 and shows 4.5 stars.
        view_star.setStar(getStar(score))
        view_star.setClickable(false)

        rv_rank.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // With no item animator, no change animations play when setList replaces the rows.
        rv_rank.itemAnimator = null
        adapter = RvdRankAdapter(this, bookImg,times_name)
        rv_rank.adapter = adapter

        btn_fun.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?)
            {
                val currentClickTime = System.currentTimeMillis()
                // Same 1000 ms debounce as the other button: a click within a second of the last
                // accepted one is dropped unless btn_fun is Checkable.
                if(currentClickTime-btn_fun.lastClickTime > 1000||btn_fun is Checkable)
                {
                    btn_fun.lastClickTime = currentClickTime

                    // All four steps are marked true, and stepIndex 3 below is the position of the
                    // fun_dub entry when counted from zero.
                    val steps:ArrayList<ReadStepInfoData> = ArrayList<ReadStepInfoData>()

                    steps.add(ReadStepInfoData(getString(R.string.fun_pronunciation), true))
                    steps.add(ReadStepInfoData(getString(R.string.home_yuedu), true))
                    steps.add(ReadStepInfoData(getString(R.string.fun_understand), true))
                    steps.add(ReadStepInfoData(getString(R.string.fun_dub), true))

                    // setClass changes the activity's current intent and returns it, so all
                    // received extras go along with the ones added here.
                    intent = intent.setClass(this@RvdRankListActivity, IRCDubMultiActivity::class.java)
                    intent.putExtra("picbooks_id", picbooksId)
                    intent.putExtra("times_id", timesId)
                    intent.putExtra("stepIndex", 3)
                    intent.putParcelableArrayListExtra("stepInfo", steps)
                    intent.putExtra("is_my_work", true)
                    startActivity(intent)
                }
            }
        })

        tv_my_work.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?)
            {
                val currentClickTime = System.currentTimeMillis()
                if(currentClickTime-tv_my_work.lastClickTime > 1000||tv_my_work is Checkable)
                {
                    tv_my_work.lastClickTime = currentClickTime

                    //"我的作品"
                    if (isMyWork)
                    {
                        //如果是从我的作品-排行榜页面的话
                        EventBus.getDefault().post(GetRvdWorkEvent())

                    }
                    else
                    {
                        //否则
                        intent.setClass(this@RvdRankListActivity, PkcWorkActivity::class.java)
                        intent.putExtra("pkc_work_type", 2)
                        intent.putExtra("is_task",isTask)
                        startActivity(intent)

                    }
                    // Runs in both branches, so this screen never stays on the back stack after
                    // the button is handled.
                    finish()
                }
            }
        })
    }

    // Runs the ranking request first, then starts the animations, which run whatever the request's
    // outcome.
    override fun start() {
        getPicbookRanking()

        setLiuxingAnimation()

    }

    private fun getPicbookRanking()
    {
        val needObj: RvdBookEntity = RvdBookEntity()
        needObj.picbooks_id = picbooksId.toString()
        val httpManager = MainRetrofit.service

        // On success, rows are set only for a non-empty list; an empty or null list leaves the
        // adapter as it was. Only the failure path hides the list and shows ll_empty.
        httpManager.getPicbookRanking(needObj.param).getData(
                null,this,true, { result ->
            if (result.result.list?.isEmpty() == false)
            {
                adapter?.apply {
                    setList(result.result.list!!)
                }
            }
        }, {
            Log.e("TAG","获取信息:"+it.errortip)
            rv_rank.visibility = View.GONE
            ll_empty.visibility = View.VISIBLE
        })
    }

    fun setLiuxingAnimation()
    {
        // Moves from one own width right to three widths left, and from one own height up to half
        // the parent's height. It runs for 5000 ms and repeats forever, since -1 is
        // Animation.INFINITE.
        val animation_xing_1 = TranslateAnimation(Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, -3.0f, Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_PARENT, 0.5f)
        animation_xing_1.duration = animation_time - 3000//动画持续时间
        animation_xing_1.repeatCount = -1//循环次数
        animation_xing_1.repeatMode = Animation.RESTART
        // The nested let calls only load the platform accelerate interpolator with this activity
        // as context.
        animation_xing_1.interpolator = this@RvdRankListActivity
                .let { android.R.anim.accelerate_interpolator.let { it1 ->
                    AnimationUtils.loadInterpolator(it,
                            it1
                    )
                } }
        imv_liuxing_1.startAnimation(animation_xing_1)

        // Travels farther, to six widths left and 1.25 parent heights down, past the parent's
        // bottom edge, over the full 8000 ms.
        val animation_xing_2 = TranslateAnimation(Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, -6.0f, Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_PARENT, 1.25f)
        animation_xing_2.duration = animation_time//动画持续时间
        animation_xing_2.repeatCount = -1//循环次数
        animation_xing_2.repeatMode = Animation.RESTART
        animation_xing_2.interpolator = this@RvdRankListActivity
                .let { android.R.anim.accelerate_interpolator.let { it1 ->
                    AnimationUtils.loadInterpolator(it,
                            it1
                    )
                } }
        imv_liuxing_2.startAnimation(animation_xing_2)

        // Ends four widths left and 1.25 parent heights down, over 6000 ms.
        val animation_xing_3 = TranslateAnimation(Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, -4.0f, Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_PARENT, 1.25f)
        animation_xing_3.duration = animation_time - 2000//动画持续时间
        animation_xing_3.repeatCount = -1//循环次数
        animation_xing_3.repeatMode = Animation.RESTART
        animation_xing_3.interpolator = this@RvdRankListActivity
                .let { android.R.anim.accelerate_interpolator.let { it1 ->
                    AnimationUtils.loadInterpolator(it,
                            it1
                    )
                } }
        imv_liuxing_3.startAnimation(animation_xing_3)
    }


    // These IView message callbacks have empty bodies, so messages routed to them are not shown.
    override fun showMsg(msg: String) {

    }

    override fun showError(errorMsg: String) {
    }

    override fun showDefaultMsg(msg: String) {

    }

    override fun showLoading() {
        mDialog.show()
    }

    override fun hideLoading() {
        mDialog.dismiss()
    }

    // Delivered on the main thread because useEventBus returns true. It re-requests the ranking
    // and sets the stars from the event's score, not from the stored score field.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event:GetRvdRankEvent)
    {
        getPicbookRanking()
        view_star.setStar(getStar(event.score))
    }

    // Each block of ten points adds half a star: 1..10 gives 0.5 and 100 gives 5.0. A score of 0,
    // a negative score or one above 100 such as 101 falls to the else branch and gives 0.0.
    private fun getStar(score: Int): Float = when (score) {
        in 91..100 -> 5.0f
        in 81..90 -> 4.5f
        in 71..80 -> 4.0f
        in 61..70 -> 3.5f
        in 51..60 -> 3.0f
        in 41..50 -> 2.5f
        in 31..40 -> 2.0f
        in 21..30 -> 1.5f
        in 11..20 -> 1.0f
        in 1..10 -> 0.5f
        else -> 0.0f
    }
}
