/*
 * Shows a library home screen with a wrap-around pager of recommended books and a monthly
 * reading-task panel with two progress bars. initView picks the layout backgrounds and wires the
 * horizontal task list, the bookcase button and a page listener. onResume then fetches
 * recommendations and task data every time the screen comes back, and onPause stores the pager
 * page so the next fetch can restore it. The page listener divides by the size of recommendList,
 * which only a successful, non-empty recommendation fetch sets. An UpdateLbrHomeDataEvent with
 * index 0 re-runs the task fetch alone.
 */
package com.cyveto.kotlin.samples.ui.Expcvd.Library

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.LbrHomeTaskAdapter
import com.cyveto.kotlin.samples.adapter.LbrRecommendAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.LbrCateBookBean
import com.cyveto.kotlin.samples.bean.LbrReadBookTaskBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.entity.LbrRecommendBookEntity
import com.cyveto.kotlin.samples.event.UpdateLbrHomeDataEvent
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.utils.LanImageUtil

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LbrHomeActivity : BaseActivity() {
    /**
     * Latest task response. Both progress bars, both counters and the complete banners are derived
     * from it.
     */
    private var lbrReadBookTaskBean: LbrReadBookTaskBean.ListBean? = null

    /**
     * Pager page saved in onPause. A value of 0 means nothing is saved, so the next recommendation
     * fetch starts near page 250 instead.
     */
    private var lastPosition = 0

    /**
     * Last non-empty recommendation list. Its size drives the wrap-around arithmetic in
     * onPageSelected.
     */
    private var recommendList: MutableList<LbrCateBookBean.ListBean.BooksListBean>? = null

    private var adapter: LbrHomeTaskAdapter? = null
    private var pagerAdapter: LbrRecommendAdapter? = null

    /**
     * The tablet and phone layouts must both define every view id looked up below.
     */
    override fun attachLayoutRes(): Int {
        return if (App.isPad()) {
            R.layout.activity_lbr_home
        } else {
            R.layout.activity_lbr_home_phone
        }
    }

    override fun initView() {
        LanImageUtil.setLanImg(findViewById(R.id.iv_title), this, LanImageUtil.lbr_com_title_lbr)
        if (App.isPad()) {
            // A stored "course_mold" of "0", or no stored value, picks the regular block
            // background. Any other value picks the kid variant.
            if (AppConstant.SP.getString("course_mold", "0") == "0") {
                findViewById<LinearLayout>(R.id.ll_month_task).setBackgroundResource(R.mipmap.lbr_com_ui_block)
            } else {
                findViewById<LinearLayout>(R.id.ll_month_task).setBackgroundResource(R.mipmap.lbr_pad_ui_kid_block)
            }
        } else {
            if (AppConstant.SP.getString("course_mold", "0") == "0") {
                findViewById<LinearLayout>(R.id.ll_month_task).setBackgroundResource(R.mipmap.lbr_mp_ui_block)
            } else {
                findViewById<LinearLayout>(R.id.ll_month_task).setBackgroundResource(R.mipmap.lbr_mp_ui_kid_block)
            }
        }

        findViewById<RecyclerView>(R.id.rv_task).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        adapter = LbrHomeTaskAdapter(this)
        findViewById<RecyclerView>(R.id.rv_task).adapter = adapter

        findViewById<RelativeLayout>(R.id.rl_to_bookcase).setSingleClickListener {
            startActivity(Intent(this@LbrHomeActivity, LbrBookcaseActivity::class.java))
        }

        // The adapter starts without data. It gets its books and is attached to the pager only in
        // the recommendation success callback.
        pagerAdapter = LbrRecommendAdapter(this)

        findViewById<ViewPager>(R.id.vp_recommended).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Pages are treated as a long virtual range centred near 250. Selecting a page near
            // either end sends the pager back to the centre.
            override fun onPageSelected(position: Int) {
                //滑到边界附近时重置回中间位置
                val max = 50 - 50 % recommendList?.size!! + 1
                val min = 450 - 450 % recommendList?.size!! - 1
                val center = 250 - 250 % recommendList?.size!!
                if (position < max || position > min) {
                    // Re-attaching the adapter comes before the jump to the centre page.
                    findViewById<ViewPager>(R.id.vp_recommended).adapter = pagerAdapter
                    findViewById<ViewPager>(R.id.vp_recommended).setCurrentItem(center, true)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun start() {
    }

    override fun onResume() {
        super.onResume()
        // Both fetches run on every resume, so counts changed on other screens show when the user
        // returns.
        getRecommendReadBooks()
        getReadBooksTask()
    }

    override fun onPause() {
        super.onPause()
        // Read back in getRecommendReadBooks, where any non-zero value is reused as the starting
        // page.
        lastPosition = findViewById<ViewPager>(R.id.vp_recommended).currentItem
    }

    //获取推荐
    private fun getRecommendReadBooks() {
        // Both fetches send the param of a fresh LbrRecommendBookEntity.
        val evaluateVerifyEntity = LbrRecommendBookEntity()
        // The first lambda handles a response carrying result, and the second handles a failure
        // carrying errortip.
        MainRetrofit.service.getLbrRecommendReadBooks(evaluateVerifyEntity.param).getData(
            null,
            null,
            false,
            {
                // A null or empty list leaves the pager, its adapter and the empty view as they
                // were.
                if (!it.result.list.isNullOrEmpty()) {
                    recommendList = it.result.list!!

                    //调用adapter设置
                    pagerAdapter?.apply {
                        setImgUrlsAndBindViewPager(
                            findViewById<ViewPager>(R.id.vp_recommended),
                            it.result.list!!,
                            5
                        )
                    }
                    findViewById<ViewPager>(R.id.vp_recommended).adapter = pagerAdapter

                    //设置初始页
                    if (lastPosition == 0) {
                        // With 3 books this gives 250 − 1 = 249, a multiple of the list size near
                        // the middle of the virtual range.
                        lastPosition = 250 - 250 % it.result.list?.size!!
                    }
                    findViewById<ViewPager>(R.id.vp_recommended).setCurrentItem(
                        lastPosition,
                        true
                    )

                    findViewById<ViewPager>(R.id.vp_recommended).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_empty).visibility = View.GONE
                }
            },
            {
                // On failure the pager is hidden and the empty placeholder shown.
                Log.e("TAG", "获取信息:" + it.errortip)
                findViewById<ViewPager>(R.id.vp_recommended).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_empty).visibility = View.VISIBLE
            }
        )
    }

    //获取阅读任务
    private fun getReadBooksTask() {
        val evaluateVerifyEntity = LbrRecommendBookEntity()
        MainRetrofit.service.getLbrReadBooksTask(evaluateVerifyEntity.param).getData(
            null,
            null,
            false,
            {
                // Stored before any view update, because every later step reads this field, not
                // the callback argument.
                lbrReadBookTaskBean = it.result.list
                //阅读
                findViewById<TextView>(R.id.tv_has_read_um).text =
                    lbrReadBookTaskBean?.hasreadNum.toString()

                // The month-complete view shows only when both targets are met and both are
                // positive, because a zero target counts as met without being a real completion.
                // Unmet targets show the task list, and every other branch hides it and the
                // complete banner.
                if (lbrReadBookTaskBean!!.hasreadNum >= lbrReadBookTaskBean?.planNum!!.toInt() &&
                    lbrReadBookTaskBean?.hasrecommendNum!! >= lbrReadBookTaskBean?.recommendNum!!
                ) {
                    if (lbrReadBookTaskBean?.planNum!!.toInt() > 0) {
                        if (lbrReadBookTaskBean?.recommendNum!! > 0) {
                            findViewById<LinearLayout>(R.id.ll_month_complete).visibility =
                                View.VISIBLE
                            findViewById<RecyclerView>(R.id.rv_task).visibility =
                                View.GONE
                            findViewById<RelativeLayout>(R.id.rl_task_complete).visibility =
                                View.GONE
                        } else {
                            findViewById<LinearLayout>(R.id.ll_month_complete).visibility =
                                View.INVISIBLE
                            findViewById<RecyclerView>(R.id.rv_task).visibility =
                                View.GONE
                            findViewById<RelativeLayout>(R.id.rl_task_complete).visibility =
                                View.GONE
                        }
                    } else {
                        findViewById<LinearLayout>(R.id.ll_month_complete).visibility =
                            View.INVISIBLE
                        findViewById<RecyclerView>(R.id.rv_task).visibility =
                            View.GONE
                        findViewById<RelativeLayout>(R.id.rl_task_complete).visibility =
                            View.GONE
                    }
                } else {
                    findViewById<LinearLayout>(R.id.ll_month_complete).visibility =
                        View.INVISIBLE
                    findViewById<RecyclerView>(R.id.rv_task).visibility =
                        View.VISIBLE
                    findViewById<RelativeLayout>(R.id.rl_task_complete).visibility =
                        View.GONE
                }

                // The cast holds only while the progress image sits inside a RelativeLayout in
                // both layouts.
                val layoutParams =
                    findViewById<ImageView>(R.id.iv_month_progress).layoutParams as RelativeLayout.LayoutParams
                if (lbrReadBookTaskBean?.hasreadNum != null) {
                    // The bar is revealed by shrinking its right margin. The read count is
                    // measured against the plan target, and the gap is clamped at 0. Reading 2 of 5
                    // leaves a margin of 0.6 × track width, and reading 5 or more leaves 0.
                    // A zero target leaves the bar fully covered.
                    val planTarget = lbrReadBookTaskBean?.planNum!!.toInt()
                    layoutParams.rightMargin = if (planTarget > 0)
                        (((if (1 - (lbrReadBookTaskBean?.hasreadNum!!.toDouble() * 1 / planTarget) < 0) 0.0 else 1 - (lbrReadBookTaskBean?.hasreadNum!!.toDouble() * 1 / planTarget))) * resources.getDimensionPixelOffset(
                            if (App.isPad()) R.dimen.dp_68 else R.dimen.dp_93
                        )).toInt()
                    else
                        resources.getDimensionPixelOffset(if (App.isPad()) R.dimen.dp_68 else R.dimen.dp_93)
                }

                // Assigning the params back is what applies the new right margin to the view.
                findViewById<ImageView>(R.id.iv_month_progress).layoutParams = layoutParams

                //推荐
                findViewById<TextView>(R.id.tv_has_recommend_num).text =
                    lbrReadBookTaskBean?.hasrecommendNum.toString()
                // Shown as "/" followed by the target. A null target prints as "/null".
                findViewById<TextView>(R.id.tv_recommend_num).text = "/" + lbrReadBookTaskBean?.recommendNum
                // The recommendation banner follows the same rule as the month banner. It shows
                // only when the target is met and positive, so a zero target hides it.
                if (lbrReadBookTaskBean?.hasrecommendNum!! >= lbrReadBookTaskBean?.recommendNum!!) {
                    if (lbrReadBookTaskBean?.recommendNum!! > 0) {
                        findViewById<LinearLayout>(R.id.ll_recommend_complete).visibility =
                            View.VISIBLE
                    } else {
                        findViewById<LinearLayout>(R.id.ll_recommend_complete).visibility =
                            View.INVISIBLE
                    }
                } else {
                    findViewById<LinearLayout>(R.id.ll_recommend_complete).visibility =
                        View.INVISIBLE
                }

                val layoutRParams =
                    findViewById<ImageView>(R.id.iv_recommend_progress).layoutParams as RelativeLayout.LayoutParams
                // Mirrors the read bar: recommending 1 of 4 leaves a right margin of 0.75 × the
                // track width, and a zero target leaves the full track width.
                if (lbrReadBookTaskBean?.hasrecommendNum != null && lbrReadBookTaskBean?.recommendNum != null) {
                    if (lbrReadBookTaskBean?.recommendNum != 0) {
                        layoutRParams.rightMargin =
                            (((if (1 - (lbrReadBookTaskBean?.hasrecommendNum!!.toDouble() * 1 / lbrReadBookTaskBean?.recommendNum!!) < 0) 0.0 else 1 - (lbrReadBookTaskBean?.hasrecommendNum!!.toDouble() * 1 / lbrReadBookTaskBean?.recommendNum!!))) * resources.getDimensionPixelOffset(
                                if (App.isPad()) R.dimen.dp_68 else R.dimen.dp_93
                            )).toInt()
                    } else {
                        layoutRParams.rightMargin =
                            resources.getDimensionPixelOffset(if (App.isPad()) R.dimen.dp_68 else R.dimen.dp_93)
                    }
                }

                findViewById<ImageView>(R.id.iv_recommend_progress).layoutParams = layoutRParams

                // The adapter gets the plan list only when the response has entries, so an empty
                // plan list leaves the previous list in the adapter.
                if (!it.result.list?.planList.isNullOrEmpty()) {
                    // This list belongs to the response object, so the head and foot below are
                    // added into that response list itself.
                    val planList = it.result.list!!.planList
                    // A sentinel head with a book count of "-1" and a sentinel foot with "9999"
                    // wrap the real plan entries.
                    val mHead = LbrReadBookTaskBean.ListBean.PlanListBean().apply {
                        readplan_booksnum = "-1"
                    }
                    val mFoot = LbrReadBookTaskBean.ListBean.PlanListBean().apply {
                        readplan_booksnum = "9999"
                    }
                    //添加首尾
                    planList!!.add(0, mHead)
                    planList.add(planList.size, mFoot)

                    // A missing read count is passed to the adapter as 0.
                    val hasreadNum = if (it.result.list?.hasreadNum != null) {
                        it.result.list?.hasreadNum!!
                    } else {
                        0
                    }

                    adapter?.setList(
                        planList,
                        hasreadNum
                    )
                }
            },
            {
                Log.e("TAG", "获取信息:" + it.errortip)
            }
        )
    }

    /**
     * Delivered on the main thread, so the task fetch and its view updates start from the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpdateLbrHomeDataEvent) {
        if (event.index == 0) {
            getReadBooksTask()
        }
    }

    /**
     * Returns true for this screen, which has onMessageEvent as an event subscriber.
     */
    override fun useEventBus(): Boolean {
        return true
    }
}
