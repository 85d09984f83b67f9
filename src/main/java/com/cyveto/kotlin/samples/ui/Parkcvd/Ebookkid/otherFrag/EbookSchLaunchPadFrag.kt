/*
 * Shows the theme cards for one week in a horizontal list, with a week strip that the user can
 * slide or pick from a dialog. initData fetches the week list and picks a starting index, which it
 * passes to week_layout. week_layout reports the selected index through currentSlideWeekIndex.
 * That callback sets timesId and weekName and then loads that week's themes into the adapter.
 * onResume reloads the themes whenever a week is already known, and tapping a card opens the
 * chooser screen for that week and category.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.otherFrag

import android.app.Dialog
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.EbookSchPadAdapter
import com.cyveto.kotlin.samples.bean.KidHappyThemeBean
import com.cyveto.kotlin.samples.bean.TimesBean
import com.cyveto.kotlin.samples.dialog.EbookSchChangeWeekDialog
import com.cyveto.kotlin.samples.entity.BaseEntity
import com.cyveto.kotlin.samples.entity.EbookKidFlowEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.EbookSchLauncherActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.EbookSchTypeHomeChooseActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.PkcWorkActivity
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.SlideWeekLayout

import kotlinx.android.synthetic.main.frag_ebook_sch_launch_pad_layout.*

import org.jetbrains.anko.imageResource

class EbookSchLaunchPadFrag : BaseFragment(), EbookSchPadAdapter.OnItemClickListener, SlideWeekLayout.SlideWeekListener, IView {

    lateinit var adapter: EbookSchPadAdapter

    /**
     * Id of the week whose themes are shown. It is sent with the theme request and passed on when
     * a card is tapped. In task mode findWeekInfo only compares against it and never assigns it.
     */
    private var timesId: String? = null
    private var weekName: String? = null

    /**
     * Index into weekList that mirrors week_layout's selection, and it seeds the week picker
     * dialog.
     */
    var currentPosition = 0
    val weekList = mutableListOf<TimesBean.ListBean>()
    private val weekNameList = ArrayList<String>()
    /**
     * The "times_id" extra from the host activity's intent. When it matches a fetched week, that
     * week becomes the starting position.
     */
    var time_id: String = ""

    override fun attachLayoutRes(): Int {
        return R.layout.frag_ebook_sch_launch_pad_layout
    }

    override fun initView(view: View) {
        initRV()

        time_id = activity?.intent?.getStringExtra("times_id").toString()
        back_img.setSingleClickListener {
            (activity as EbookSchLauncherActivity).onBack()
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
        // Confirming the dialog only slides week_layout. Week state and theme data change when
        // week_layout calls currentSlideWeekIndex back.
        week_layout.setSingleClickListener {
            val dialog = EbookSchChangeWeekDialog.newBuilder()
                .setData(weekList)
                .setDefaultIndex(currentPosition)
                .build()
            dialog?.setOnConfirmClickListener {
                week_layout.slideToPosition(it)
            }?.show(parentFragmentManager, "")
        }
    }

    override fun initData() {
        findWeekInfo()
    }

    override fun lazyLoad() {

    }

    /**
     * Built on first use, so requireContext runs only once a loading call actually happens.
     */
    private val mDialog: Dialog by lazy {
        DialogUtil.getWaitDialog(requireContext(), getString(R.string.loading))
    }

    override fun showLoading() {
        mDialog.show()
    }

    override fun hideLoading() {
        mDialog.dismiss()
    }


    override fun showDefaultMsg(msg: String) {

    }

    /**
     * Clears the cards as well as showing the empty group, so stale themes from a previous week
     * are not left visible.
     */
    override fun showError(errorMsg: String) {
        showEmptyLayout(true)
        if (::adapter.isInitialized) {
            adapter.setDat(null)
        }
    }

    override fun showMsg(msg: String) {

    }


    /**
     * Picks the starting week. Outside task mode, the last week with status "1" wins. For example,
     * statuses [0,1,0] give position 1 and that week's id and name. If no week has status "1",
     * week 0's id and name are used and position stays 0.
     */
    private fun findWeekInfo() {
        val baseEntity = BaseEntity()
        MainRetrofit.service.getTimesList(baseEntity.param).getData(null, null, true, onSuccess = {
            weekList.clear()
            if (it.result.list?.isNullOrEmpty() == false) {
                var index = 0
                var position = 0
                it.result.list!!.forEach { data ->
                    weekList.add(data)
                    weekNameList.add(data.times_name.toString())
                    // In task mode timesId is fixed, so only the name and position of the matching
                    // week are taken.
                    if ((activity as EbookSchLauncherActivity).isTask) {
                        if (data.times_id == timesId) {
                            weekName = "" + data.times_name
                            position = index
                        }
                    } else {
                        if (data.status.equals("1")) {
                            timesId = "" + data.times_id
                            weekName = "" + data.times_name
                            position = index
                        } else {
                            if (index == 0) {
                                timesId = "" + data.times_id
                                weekName = "" + data.times_name
                            }
                        }
                    }
                    index++
                }
                // A week passed in through the intent takes precedence
                var position2 = 0
                for (data in weekList) {
                    if (!TextUtils.isEmpty(time_id)) {
                        if (data.times_id == time_id) {
                            position = position2
                        }
                    }
                    position2++
                }
                // The synthetic view is null when the response arrives after the fragment's view
                // is gone, and then nothing is applied.
                if (week_layout != null) {
                    week_layout.setData(weekNameList, true)
                    week_layout.setDefaultIndex(position)
                    currentPosition = position
                }
            }
        }, onError = {
            ToastUtil.show(it.errortip)
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloads after returning from the chooser screen, and is skipped until a week id has been
        // chosen.
        if (timesId != null && timesId!!.isNotEmpty()) {
            loadingWeekThemeData()
        }
    }

    /**
     * Fills the adapter and toggles the empty group. A successful empty result and a failed
     * request show different images and texts.
     */
    private fun loadingWeekThemeData() {
        val bodyvo = EbookKidFlowEntity()
        bodyvo.times_id = timesId

        MainRetrofit.service.getThemeWeek(bodyvo.param).getData(null, this, true, onSuccess = {
            if (it.result.list != null && it.result.list!!.size > 0) {
                showEmptyLayout(false)
                if (::adapter.isInitialized) {
                    adapter.setDat(it.result.list)
                    // Repositions body_rv inside cl_page after the data is set.
                    val set = ConstraintSet()
                    set.clone(cl_page)
                    //调整控件的位置坐标
                    if (it.result.list!!.isNotEmpty() && it.result.list!!.size > 2) {
                        set.setHorizontalBias(com.kidcastle.kidapp.plus.R.id.body_rv, 0f)
                    } else {
                        set.setHorizontalBias(com.kidcastle.kidapp.plus.R.id.body_rv, 0.5f)
                    }
                    set.applyTo(cl_page)
                }
            } else {
                // An empty or null list still goes to the adapter, so the previous week's cards
                // are cleared.
                if (::adapter.isInitialized) {
                    adapter.setDat(it.result.list)
                }
                imv_empty.imageResource = R.mipmap.ebk_com_ui_sch_family
                tv_empty.text = getString(R.string.ebook_kid_home_finish_txt)
                showEmptyLayout(true)
            }
        }, onError = {
            imv_empty.imageResource = R.mipmap.ekb_com_ui_zanwu
            tv_empty.text = getString(R.string.ebook_kid_home_empty_txt)
            showEmptyLayout(true)
            if (::adapter.isInitialized) {
                adapter.setDat(null)
            }
        })
    }

    /**
     * Toggles the whole empty-state group at once: GONE when there are cards, VISIBLE otherwise.
     */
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
        // No item animator, so replacing the data for a new week redraws without change
        // animations.
        body_rv.itemAnimator = null
        body_rv.overScrollMode = View.OVER_SCROLL_NEVER
        // The fragment is the click listener, so taps arrive in itemClick.
        adapter = EbookSchPadAdapter(this, requireContext())
        body_rv.adapter = adapter
    }

    override fun itemClick(bean: KidHappyThemeBean.ListBean) {
        // Cards with status "2" only show a tip and do not navigate.
        if (bean.status == "2") {
            ToastUtil.show(getString(R.string.ebook_kid_launch_local_tip_msg))
            return
        }
        val intent = Intent(context, EbookSchTypeHomeChooseActivity::class.java)
        intent.putExtra("textbookcate_id", bean.textbookcate_id)
        intent.putExtra("times_id", timesId)
        // The title joins the week name and category name, e.g. "Week 3 - Reading".
        intent.putExtra("titleName", weekName + " - " + bean.textbookcate_name)
        startActivity(intent)
    }

    /**
     * Called by week_layout whenever the selected week changes, including slides triggered by the
     * arrows or the dialog.
     */
    override fun currentSlideWeekIndex(position: Int, isFirst: Boolean, isLast: Boolean) {
        currentPosition = position
        // The first and last positions get the _0 arrow images, and the positions in between get
        // the _1 images.
        if (isFirst) {
            left_img.setImageResource(R.mipmap.ebk_com_icon_se_left_0)
        } else {
            left_img.setImageResource(R.mipmap.ebk_com_icon_se_left_1)
        }
        if (isLast) {
            right_img.setImageResource(R.mipmap.ebk_com_icon_se_right_0)
        } else {
            right_img.setImageResource(R.mipmap.ebk_com_icon_se_right_1)
        }

        // Task mode hides and disables both arrows, so the user cannot change weeks from them.
        if ((activity as EbookSchLauncherActivity).isTask) {
            right_img.visibility = View.INVISIBLE
            right_img.isEnabled = false
            left_img.visibility = View.INVISIBLE
            left_img.isEnabled = false
        }
        // An out-of-range index leaves the current week and its cards unchanged. Otherwise the
        // week is switched and its themes are requested.
        if (position >= 0 && position < weekList.size) {
            val weekItem = weekList[position]
            timesId = "" + weekItem.times_id
            weekName = "" + weekItem.times_name
            loadingWeekThemeData()
        }
    }
}
