/*
 * Shows a horizontal list of themes for one week and lets the user move between weeks. initData
 * loads the week list into weekList and weekNameList, picks a starting week and hands the names to
 * week_layout. Week changes come back through currentSlideWeekIndex, which updates timesId and
 * weekName and reloads that week's themes. loadingWeekThemeData either fills the adapter or shows
 * the empty layout, onResume repeats it once timesId is known, and tapping an item opens the
 * type-choose screen for that week and category.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.otherFrag

import android.animation.Animator
import android.app.Dialog
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.EbookKidAdapter
import com.cyveto.kotlin.samples.bean.KidHappyThemeBean
import com.cyveto.kotlin.samples.bean.TimesBean
import com.cyveto.kotlin.samples.dialog.EbookChangeWeekDialog
import com.cyveto.kotlin.samples.entity.BaseEntity
import com.cyveto.kotlin.samples.entity.EbookKidFlowEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.EbookKidLauncherActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.EbookKidTypeHomeChooseActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.PkcWorkActivity
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.SlideWeekLayout

import kotlinx.android.synthetic.main.frag_ebook_kid_launch_layout.*
import org.jetbrains.anko.imageResource

class EbookKidLaunchFrag : BaseFragment(), EbookKidAdapter.OnItemClickListener,
    SlideWeekLayout.SlideWeekListener,
    IView {
    /**
     * Starts as the launcher's "times_id" extra, then follows the selected week; it is sent in the
     * theme request and passed on to the next screen.
     */
    private var timesId: String? = null
    private var weekName: String? = null
    /**
     * weekList and weekNameList are filled in the same loop, so index i refers to the same week in
     * both and matches week_layout positions.
     */
    private val weekList = mutableListOf<TimesBean.ListBean>()
    private val weekNameList = mutableListOf<String>()
    /**
     * Last index reported by week_layout; used as the preselected row in the change-week dialog.
     */
    private var currentPosition = 0
    /**
     * Assigned in initRV during initView; the network callbacks check isInitialized before using
     * it.
     */
    lateinit var adapter: EbookKidAdapter

    override fun attachLayoutRes(): Int {
        return R.layout.frag_ebook_kid_launch_layout
    }


    override fun initView(view: View) {
        initRV()
        // In task mode this id decides which week findWeekInfo selects first.
        timesId = activity?.intent?.getStringExtra("times_id")
        // The cast requires the host activity to be EbookKidLauncherActivity; any other host
        // throws ClassCastException here and in the other casts below.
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
        // The dialog lists the whole weekList with currentPosition preselected, and the confirmed
        // index is handed to slideToPosition.
        week_layout.setSingleClickListener {
            EbookChangeWeekDialog.newBuilder()
                .setData(weekList)
                .setDefaultIndex(currentPosition)
                .build()
                ?.setOnConfirmClickListener {
                    week_layout.slideToPosition(it)
                }?.show(parentFragmentManager, "")
        }

        val lottie_week = view.findViewById(R.id.lottie_week) as LottieAnimationView
        val lottie_week2 = view.findViewById(R.id.lottie_week2) as LottieAnimationView
        lottie_week.playAnimation()
        // Swap to the second animation once the first one has finished playing
        lottie_week.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                lottie_week.visibility = View.GONE
                lottie_week2.visibility = View.VISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })

    }

    /**
     * Left empty; loading is driven by initData and onResume instead.
     */
    override fun lazyLoad() {

    }

    override fun initData() {
        findWeekInfo()
    }

    /**
     * Requests the week list with a plain BaseEntity; on an empty or null result it returns early
     * and leaves week_layout unchanged.
     */
    private fun findWeekInfo() {
        val entity = BaseEntity()
        MainRetrofit.service
            .getTimesList(entity.param)
            .getData(null, this@EbookKidLaunchFrag, true, {
                weekList.clear()
                val listData = it.result.list

                if (listData.isNullOrEmpty()) return@getData
                weekNameList.clear()

                // index tracks the loop position and goIndex the week to open. For example, with
                // statuses "0","1","0" outside task mode, the first week sets timesId, the second
                // overrides it with goIndex 1, and the strip opens on the second week; if several
                // weeks have "1", the last one wins.
                var index = 0
                var goIndex = 0
                for (timesBean in listData) {
                    weekList.add(timesBean)
                    weekNameList.add(timesBean.times_name.toString())
                    // In task mode keep the given week; otherwise pick the week with status "1", falling back to the first
                    if ((activity as EbookKidLauncherActivity).isTask) {
                        // In task mode timesId is the launcher's "times_id" (set in initView); if no
                        // week matches, weekName stays as it was and goIndex stays 0.
                        if (timesBean.times_id == timesId) {
                            weekName = "${timesBean.times_name}"
                            goIndex = index
                        }
                    } else {
                        if (timesBean.status.equals("1")) {
                            timesId = "${timesBean.times_id}"
                            weekName = "${timesBean.times_name}"
                            goIndex = index
                        } else {
                            if (index == 0) {
                                timesId = "${timesBean.times_id}"
                                weekName = "${timesBean.times_name}"
                            }
                        }
                    }
                    index++
                }
                // The synthetic view can be null if the response arrives after the view is gone,
                // so the update is skipped.
                week_layout?:return@getData
                week_layout.setData(weekNameList,false)
                week_layout.setDefaultIndex(goIndex)
                // Kept in step with the default index so the dialog opens on the shown week.
                currentPosition = goIndex
            }, {
                // On failure only a toast is shown; the lists keep whatever the failed call left
                // in them.
                ToastUtil.show(it.errortip)
            })
    }

    override fun onResume() {
        super.onResume()
        // Reloads themes on every resume, such as returning from the next screen, but only once a
        // week id is known.
        if (!timesId.isNullOrEmpty()) {
            loadingWeekThemeData()
        }
    }

    /**
     * Fetches themes for the current timesId. A non-empty list hides the empty layout; an empty or
     * null list shows the finished image and text; a failure shows a different image and text. In
     * all three cases the adapter receives the result or null.
     */
    private fun loadingWeekThemeData() {
        val entity = EbookKidFlowEntity()
        entity.times_id = timesId
        MainRetrofit.service
            .getThemeWeek(entity.param)
            .getData(
                null,
                this@EbookKidLaunchFrag,
                true, {
                    val listData = it.result.list
                    if (listData != null && listData.size > 0) {
                        showEmpty(false)
                    } else {
                        imv_empty.imageResource = R.mipmap.ebk_com_ui_kid_family
                        tv_empty.setText(getString(R.string.ebook_kid_home_finish_txt))
                        showEmpty(true)
                    }
                    if (this::adapter.isInitialized) {
                        adapter.setDat(listData)
                    }
                },
                {
                    imv_empty.imageResource = R.mipmap.ekb_com_ui_zanwu
                    tv_empty.setText(getString(R.string.ebook_kid_home_empty_txt))
                    showEmpty(true)
                    if (this::adapter.isInitialized) {
                        adapter.setDat(null)
                    }
                })
    }

    private fun showEmpty(isShow: Boolean) {
        if (isShow) {
            empty_layout_group_phone.visibility = View.VISIBLE
        } else {
            empty_layout_group_phone.visibility = View.GONE
        }
    }

    private fun initRV() {
        // A one-span horizontal grid lays items out in a single horizontal row; removing the item
        // animator turns off change animations when the list is replaced.
        body_rv.layoutManager = GridLayoutManager(this.context, 1, RecyclerView.HORIZONTAL, false)
        body_rv.itemAnimator = null
        body_rv.apply {
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }
        adapter = EbookKidAdapter(
            this@EbookKidLaunchFrag,
            requireContext()
        )
        body_rv.adapter = adapter
    }

    /**
     * Items with status "2" only show a toast. Others open the next screen with a title such as
     * weekName "Week 3" and category "Animals" giving "Week 3 - Animals".
     */
    override fun itemClick(bean: KidHappyThemeBean.ListBean) {
        if (bean.status == "2") {
            ToastUtil.show(getString(R.string.ebook_kid_launch_local_tip_msg))
            return
        }

        val intent = Intent(this.context, EbookKidTypeHomeChooseActivity::class.java)
        intent.putExtra("textbookcate_id", bean.textbookcate_id)
        intent.putExtra("times_id", timesId)
        intent.putExtra("titleName", weekName + " - " + bean.textbookcate_name)
        startActivity(intent)
    }

    /**
     * Called by week_layout when the selected week changes; it swaps the arrow images at the ends
     * of the list, then reloads themes for the new week.
     */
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

        // In task mode both arrows are hidden and disabled, so the arrows cannot move away from
        // the given week.
        if ((activity as EbookKidLauncherActivity).isTask) {
            left_img.visibility = View.INVISIBLE
            left_img.isEnabled = false
            right_img.visibility = View.INVISIBLE
            right_img.isEnabled = false
        }

        // Positions outside weekList, such as any position while the list is empty, leave timesId
        // unchanged and trigger no request.
        if (position >= 0 && position < weekList.size) {
            val timesBean = weekList.get(position)

            timesId = "${timesBean.times_id}"
            weekName = "${timesBean.times_name}"

            loadingWeekThemeData()
        }
    }

    /**
     * Created on first use and shared by showLoading and hideLoading, so both act on the same
     * dialog.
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
     * Shows the empty layout and clears the list without changing the empty image or text.
     */
    override fun showError(errorMsg: String) {
        showEmpty(true)
        if (this::adapter.isInitialized) {
            adapter.setDat(null)
        }
    }

    override fun showMsg(msg: String) {

    }
}
