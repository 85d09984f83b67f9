/*
 * Shows the themes of one week as a horizontal list, after fetching the list of weeks from the
 * server. initData calls findWeekInfo, which fills weekList and weekNameList, picks the starting
 * week and passes the names to week_layout. Week changes arrive in currentSlideWeekIndex, the
 * SlideWeekListener callback registered in initView. It updates timesId and weekName and reloads
 * themes through loadingWeekThemeData, which onResume also calls once timesId is known. A theme
 * click opens the category chooser with the week id and a title built from weekName, and several
 * methods cast the host activity to EbookKidLauncherActivity.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.otherFrag

import android.animation.Animator
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.EbookKidPadAdapter
import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.bean.KidHappyThemeBean
import com.cyveto.kotlin.samples.bean.TimesBean
import com.cyveto.kotlin.samples.dialog.EbookChangeWeekDialog
import com.cyveto.kotlin.samples.entity.BaseEntity
import com.cyveto.kotlin.samples.entity.EbookKidFlowEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainApi
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.EbookKidLauncherActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.EbookKidTypeHomeChooseActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.PkcWorkActivity
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.SlideWeekLayout
import kotlinx.android.synthetic.main.frag_ebook_kid_launch_pad_layout.*

class EbookKidLaunchPadFrag : BaseFragment(), EbookKidPadAdapter.OnItemClickListener,
    SlideWeekLayout.SlideWeekListener,IView {

    lateinit var adapter: EbookKidPadAdapter
    // Index of the shown week, set by findWeekInfo and by each slide callback, and used as the
    // dialog's default index.
    var currentPosition: Int = 0

    // Selected week id: it starts as the launcher's "times_id" extra, is replaced in non-task mode
    // by findWeekInfo and by each in-range slide callback, and is sent with theme requests and
    // item-click intents.
    private var timesId: String? = null
    private var weekName: String? = null
    // Filled in the same loop as weekNameList, so a slide position picks the week whose name the
    // layout shows.
    val weekList: MutableList<TimesBean.ListBean> = ArrayList()
    private val weekNameList = arrayListOf<String>()

    override fun initView(view: View) {
        initRV()
        // Read before the week fetch so that task mode has an id to match against.
        timesId = activity?.intent?.getStringExtra("times_id")
        back_img.setSingleClickListener {
            (activity as EbookKidLauncherActivity).onBack()
        }
        week_layout.setSlideWeekListener(this)
        go_work_view.setSingleClickListener {
            val intent = Intent(context, PkcWorkActivity::class.java)
            intent.putExtra("pkc_work_type", 1)
            startActivity(intent)
        }

        left_img.setSingleClickListener {
            week_layout.slideLeft()
        }
        right_img.setSingleClickListener {
            week_layout.slideRight()
        }
        // Opens the week picker at currentPosition; the index the user confirms is handed to
        // slideToPosition.
        week_layout.setSingleClickListener {
            EbookChangeWeekDialog
                .newBuilder()
                .setData(weekList)
                .setDefaultIndex(currentPosition)
                .build()
                ?.setOnConfirmClickListener {
                    week_layout.slideToPosition(it)
                }
                ?.show(parentFragmentManager, "")
        }
        lottie_week.playAnimation()
        lottie_week.addAnimatorListener(object : Animator.AnimatorListener{
            override fun onAnimationRepeat(animation: Animator) {

            }

            // When the first animation finishes, its view is hidden and the second animation view
            // takes its place.
            override fun onAnimationEnd(animation: Animator) {
                lottie_week.visibility = View.GONE
                lottie_week2.visibility = View.VISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        })
    }

    override fun initData() {
        findWeekInfo()
    }
    // Created lazily, so requireContext is first called on the first showLoading, when the
    // fragment is attached.
    private val mDialog by lazy { DialogUtil.getWaitDialog(requireContext(), getString(R.string.loading)) }

    override fun showLoading() {
        mDialog.show()
    }

    override fun hideLoading() {
        mDialog.dismiss()
    }

    // Any request error shows the empty layout and clears the list; the isInitialized check avoids
    // touching the lateinit adapter before initRV has run.
    override fun showError(errorMsg: String) {
        showEmptyLayout(true)
        if (::adapter.isInitialized) {
            adapter.setDat(null)
        }
    }
    override fun showMsg(msg: String) {
    }

    override fun showDefaultMsg(msg: String) {
    }



    private fun findWeekInfo() {
        val entity = BaseEntity()

        MainRetrofit.service.getTimesList(entity.param)
            .getData(
                null, this, true,
                { result: HttpResultData<TimesBean> ->
                    weekList.clear()

                    // For a null or empty list, weekList stays cleared, week_layout is not updated
                    // and timesId keeps its previous value.
                    result.result.list?.takeIf { it.isNotEmpty() }?.run {
                        var clickIndex = 0

                        // In task mode select the given week, otherwise the week with status "1", falling back to the first
                        for ((index, item: TimesBean.ListBean) in result.result.list!!.withIndex()) {
                            weekList.add(item)
                            weekNameList.add(item.times_name.toString())

                            // In task mode timesId is only compared, never assigned here: it holds
                            // the launcher's "times_id" (set in initView). If no week matches,
                            // clickIndex stays 0 and weekName keeps its old value.
                            if ((activity as EbookKidLauncherActivity).isTask) {
                                if (item.times_id == timesId) {
                                    weekName = "${item.times_name}"
                                    clickIndex = index
                                }
                            } else {
                                // Example with statuses "0","1","0": index 0 sets timesId as the
                                // fallback, index 1 then overrides it and sets clickIndex to 1. If
                                // several weeks have "1", the last one wins.
                                if (item.status.equals("1")) {
                                    timesId = "${item.times_id}"
                                    weekName = "${item.times_name}"
                                    clickIndex = index
                                } else {
                                    if (index == 0) {
                                        timesId = "${item.times_id}"
                                        weekName = "${item.times_name}"
                                    }
                                }
                            }
                        }

                        // Synthetic view lookup can return null when the response arrives after
                        // the view is gone, so the layout update is skipped in that case.
                        if (week_layout != null) {
                            week_layout.setData(weekNameList, true)
                            week_layout.setDefaultIndex(clickIndex)
                            currentPosition = clickIndex
                        }
                    }
                },
                { result: HttpResultData<TimesBean> ->
                    ToastUtil.show(result.errortip)
                }
            )
    }

    override fun onResume() {
        super.onResume()
        // No reload happens until a week id is known, for example on a resume before the first
        // week fetch has answered.
        if (!timesId.isNullOrEmpty()) {
            loadingWeekThemeData()
        }
    }

    private fun loadingWeekThemeData() {
        val entity1 = EbookKidFlowEntity()
        entity1.times_id = timesId
        MainRetrofit.service.getThemeWeek(entity1.param)
            .getData(
                null, this, true,
                { result: HttpResultData<KidHappyThemeBean> ->
                    val list = result.result.list
                    // A non-empty list hides the empty layout; an empty or null list shows the
                    // "finished" picture and text instead.
                    if (list != null && list.size > 0) {
                        showEmptyLayout(false)
                    } else {
                        imv_empty.setImageResource(R.mipmap.ebk_com_ui_kid_family)
                        tv_empty.text = getString(R.string.ebook_kid_home_finish_txt)
                        showEmptyLayout(true)
                    }
                    // The list is still handed to the adapter when it is empty or null, so old
                    // themes do not stay on screen.
                    if (::adapter.isInitialized) {
                        adapter.setDat(list)
                    }
                },
                {
                        // A failed theme request uses a different picture and text from the
                        // empty-list case and clears the adapter.
                        result: HttpResultData<KidHappyThemeBean> ->
                    imv_empty.setImageResource(R.mipmap.ekb_com_ui_zanwu)
                    tv_empty.text = getString(R.string.ebook_kid_home_empty_txt)
                    showEmptyLayout(true)
                    if (::adapter.isInitialized) {
                        adapter.setDat(null)
                    }
                }
            )
    }

    private fun showEmptyLayout(isShow: Boolean) {
        if (isShow) {
            empty_layout_group_pad.visibility = View.VISIBLE
        } else {
            empty_layout_group_pad.visibility = View.GONE
        }
    }

    private fun initRV() {
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        body_rv.layoutManager = layoutManager
        body_rv.itemAnimator = null
        body_rv.overScrollMode = View.OVER_SCROLL_NEVER

        adapter = EbookKidPadAdapter(this, requireContext())
        body_rv.adapter = adapter
    }

    override fun lazyLoad() {
    }

    override fun itemClick(bean: KidHappyThemeBean.ListBean) {
        // Themes with status "2" only show a tip and never open the chooser.
        if (bean.status == "2") {
            ToastUtil.show(getString(R.string.ebook_kid_launch_local_tip_msg))
            return
        }

        val intent =
            Intent(context,
                EbookKidTypeHomeChooseActivity::class.java
            )
        intent.putExtra("textbookcate_id", bean.textbookcate_id)
        intent.putExtra("times_id", timesId)
        // Example: weekName "Week 3" and textbookcate_name "Art" give "Week 3 - Art". A null
        // weekName is written as "null" by the string template.
        intent.putExtra("titleName", "${weekName} - ${bean.textbookcate_name}")

        startActivity(intent)
    }

    override fun attachLayoutRes(): Int {
        return R.layout.frag_ebook_kid_launch_pad_layout
    }

    // Besides tracking the position, this swaps the arrow images according to whether the first or
    // last week is shown.
    override fun currentSlideWeekIndex(position: Int, isFirst: Boolean, isLast: Boolean) {
        currentPosition = position
        if (isFirst) {
            left_img.setImageResource(R.mipmap.ebk_com_btn_kid_nsy)
        } else {
            left_img.setImageResource(R.mipmap.ebk_com_btn_kid_xzq)
        }

        if (isLast) {
            right_img.setImageResource(R.mipmap.ebk_com_btn_kid_xyq)
        } else {
            right_img.setImageResource(R.mipmap.ebk_com_btn_kid_xyq)
        }

        val isTask = (activity as EbookKidLauncherActivity).isTask
        // In task mode both arrows are hidden and disabled, so the week cannot be changed through
        // them.
        if (isTask) {
            left_img.visibility = View.INVISIBLE
            left_img.isEnabled = false

            right_img.visibility = View.INVISIBLE
            right_img.isEnabled = false
        }

        // Positions outside weekList, for example before the weeks have loaded, change only the
        // arrows and trigger no reload.
        if (position >= 0 && position < weekList.size) {
            val item: TimesBean.ListBean = weekList[position]
            timesId = "${item.times_id}"
            weekName = "${item.times_name}"

            // Every in-range slide starts a new theme request for the week just selected.
            loadingWeekThemeData()
        }
    }
}
