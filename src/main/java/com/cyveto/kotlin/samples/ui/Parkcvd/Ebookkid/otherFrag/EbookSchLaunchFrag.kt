/*
 * Shows the themes planned for one week in a horizontal list, with a sliding week selector above
 * it. initData fetches the weeks into weekList and weekNameList, picks a default index and gives
 * the names to SlideWeekSchLayout. The layout reports each selection to currentSlideWeekIndex,
 * which updates timesId and weekName and loads that week's themes; onResume reloads them whenever
 * timesId is set. A theme result either fills the adapter and aligns the list, or shows the empty
 * group. The host activity is always cast to EbookSchLauncherActivity, so this fragment only works
 * inside it.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.otherFrag

import android.app.Dialog
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.EbookSchAdapter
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
import com.cyveto.kotlin.samples.widgets.SlideWeekSchLayout

/**
 * 执行启动计划-列表
 */
class EbookSchLaunchFrag: BaseFragment(), EbookSchAdapter.OnItemClickListener,
        SlideWeekSchLayout.SlideWeekListener, IView {

    /**
     * Slide positions, the change-week dialog and currentSlideWeekIndex all index this list, and
     * each entry lines up with the name at the same index in weekNameList.
     */
    val weekList = ArrayList<TimesBean.ListBean>()

    override fun attachLayoutRes(): Int = R.layout.frag_ebook_sch_launch_layout

    /**
     * Id of the week whose themes are shown. It stays null until findWeekInfo or a slide sets it.
     * In task mode findWeekInfo only reads it to find the matching week.
     */
    private var timesId: String? = null

    private var weekName: String? = null;

    lateinit var adapter: EbookSchAdapter

    /**
     * Index of the selected week, used as the default index of the change-week dialog.
     */
    var currentPosition = 0

    private val weekNameList = ArrayList<String>()

    /**
     * Taken from the "times_id" extra. A missing extra becomes the text "null" through toString(),
     * which is not empty, so the later match in findWeekInfo still runs against that text.
     */
    var time_id = "";

    override fun initView(view: View) {
        // initRV reads the fragment's view property rather than the parameter, so that property
        // must already be set when initView runs.
        initRV()
        time_id = activity?.intent?.getStringExtra("times_id").toString();
        view.findViewById<ImageView>(R.id.back_img).setSingleClickListener {
            (activity as EbookSchLauncherActivity).onBack()
        }
        view.findViewById<SlideWeekSchLayout>(R.id.week_layout).setSlideWeekListener(this)
        view.findViewById<View>(R.id.go_work_view).setSingleClickListener {
            val intent = Intent(this@EbookSchLaunchFrag.context, PkcWorkActivity::class.java)
            intent.putExtra("pkc_work_type",1)
            startActivity(intent)
        }
        view.findViewById<ImageView>(R.id.left_img).setSingleClickListener {
            view.findViewById<SlideWeekSchLayout>(R.id.week_layout).slideLeft()
        }
        view.findViewById<ImageView>(R.id.right_img).setSingleClickListener {
            view.findViewById<SlideWeekSchLayout>(R.id.week_layout).slideRight()
        }
        // Tapping the week strip opens a picker over weekList that starts at currentPosition;
        // confirming slides the strip to the chosen index.
        view.findViewById<SlideWeekSchLayout>(R.id.week_layout).setSingleClickListener {
            val dialog =
                EbookSchChangeWeekDialog.newBuilder().setData(weekList).setDefaultIndex(currentPosition)
                    .build();
            dialog?.setOnConfirmClickListener {
                view.findViewById<SlideWeekSchLayout>(R.id.week_layout).slideToPosition(it);
            }?.show(parentFragmentManager, "");
        }
    }

    override fun initData() {
        findWeekInfo();
    }

    /**
     * Loads every week and decides which one starts selected. weekList is cleared even when the
     * result is empty, but the name list and the strip are only replaced when at least one week
     * arrives.
     */
    private fun findWeekInfo() {
        val entity = BaseEntity()
        MainRetrofit.service.getTimesList(entity.param)
                .getData(null, this, true, {
                    weekList.clear()
                    if (!it.result.list.isNullOrEmpty()) {
                        weekNameList.clear()
                        var index = 0;
                        it.result.list!!.forEachIndexed { i, listBean ->
                            weekList.add(listBean)
                            weekNameList.add(listBean.times_name.toString())
                            // In task mode the selected week is the one whose id equals timesId.
                            // Otherwise a week with status "1" wins, and the last such week counts
                            // because the loop keeps going. With no such week, the first week
                            // supplies timesId and weekName, and index stays 0. For example,
                            // statuses "0","1","0" give index 1.
                            if((activity as EbookSchLauncherActivity).isTask){
                                if (listBean.times_id == timesId) {
                                    weekName = "${listBean.times_name}"
                                    index = i;
                                }
                            }else{
                                if (!listBean.status.equals("1")) {
                                    if (i == 0) {
                                        timesId = "${listBean.times_id}"
                                        weekName = "${listBean.times_name}"
                                    }
                                } else {
                                    timesId = "${listBean.times_id}"
                                    weekName = "${listBean.times_name}"
                                    index = i;
                                }
                            }
                        }
                        // 根据time_id确定默认选中的位置
                        weekList.forEachIndexed { i, listBean ->
                            if (!TextUtils.isEmpty(time_id)) {
                                // A match on the intent's time_id moves only the index; timesId
                                // and weekName keep the values chosen above.
                                if (listBean.times_id == time_id) {
                                    index = i;
                                }
                            }
                        }
                        // The strip is only fed when the view still exists, and currentPosition is
                        // only updated in that case.
                        if (view?.findViewById<SlideWeekSchLayout>(R.id.week_layout) != null) {
                            view!!.findViewById<SlideWeekSchLayout>(R.id.week_layout).setData(weekNameList, false)
                            view!!.findViewById<SlideWeekSchLayout>(R.id.week_layout).setDefaultIndex(index)
                            currentPosition = index
                        }
                    }
                }, {
                    ToastUtil.show(it.errortip);
                })
    }

    override fun showMsg(msg: String) {
    }

    override fun showDefaultMsg(msg: String) {
    }

    override fun showLoading() {
        mDialog.show()
    }

    override fun hideLoading() {
        mDialog.dismiss()
    }

    /**
     * An error from either request shows the empty group and clears the list if the adapter
     * exists.
     */
    override fun showError(errorMsg: String) {
        // 要显示空的fragment页面
        showEmpty(true);
        if (::adapter.isInitialized) {
            adapter.setDat(null)
        }
    }

    /**
     * Created on first use, so a context must be attached when showLoading first runs.
     */
    private val mDialog: Dialog by lazy {
        DialogUtil.getWaitDialog(requireContext(), getString(R.string.loading))
    }

    override fun lazyLoad() {
    }

    override fun onResume() {
        super.onResume()
        // Themes are only reloaded once a week id is known and non-empty.
        if (null != timesId && (timesId?.length ?: (-1)) > 0) {
            loadingWeekThemeData()
        }
    }

    /**
     * Fetches the themes for timesId. A non-empty list fills the adapter. An empty or null list
     * shows the "finished" image and text. A failure shows the "nothing yet" image and text and
     * clears the adapter.
     */
    private fun loadingWeekThemeData() {
        val entity = EbookKidFlowEntity()
        entity.times_id = timesId
        val param = entity.param
        MainRetrofit.service.getThemeWeek(param).getData(null, this, true, {
            val list = it.result.list
            if (list != null && list.size > 0) {
                showEmpty(false);
                if (::adapter.isInitialized) {
                    adapter.setDat(list)
                    val set = ConstraintSet()
                    set.clone(view!!.findViewById<ConstraintLayout>(R.id.cl_page))
                    // With one or two items the list is centred in cl_page; with more it is
                    // aligned to the start, so a long row scrolls from its left edge.
                    if (list.isEmpty() || list.size <= 2) {
                        set.setHorizontalBias(R.id.body_rv, 0.5f)
                    } else {
                        set.setHorizontalBias(R.id.body_rv, 0.0f)
                    }
                    set.applyTo(view!!.findViewById<ConstraintLayout>(R.id.cl_page))
                }
            } else {
                if (::adapter.isInitialized) {
                    adapter.setDat(list)
                }
                view!!.findViewById<ImageView>(R.id.imv_empty).setImageResource(R.mipmap.ebk_com_ui_sch_family);
                view!!.findViewById<TextView>(R.id.tv_empty).text = getString(R.string.ebook_kid_home_finish_txt)
                showEmpty(true);
            }
        }, {
            view!!.findViewById<ImageView>(R.id.imv_empty).setImageResource(R.mipmap.ekb_com_ui_zanwu);
            view!!.findViewById<TextView>(R.id.tv_empty).text = getString(R.string.ebook_kid_home_empty_txt)
            showEmpty(true);
            if (::adapter.isInitialized) {
                adapter.setDat(null)
            }
        })
    }

    /**
     * Shows or hides the empty widgets together through one Group. GONE also frees their space.
     */
    private fun showEmpty(isShow: Boolean) {
        if (isShow) {
            view!!.findViewById<Group>(R.id.empty_layout_group_phone).visibility = View.VISIBLE
        } else {
            view!!.findViewById<Group>(R.id.empty_layout_group_phone).visibility = View.GONE
        }
    }

    private fun initRV() {
        // A span count of 1 in horizontal mode gives a single scrolling row. Setting the item
        // animator to null drops change animations when setDat swaps the data.
        val layoutManager =
                GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false)
        view!!.findViewById<RecyclerView>(R.id.body_rv).layoutManager = layoutManager
        view!!.findViewById<RecyclerView>(R.id.body_rv).itemAnimator = null
        view!!.findViewById<RecyclerView>(R.id.body_rv).overScrollMode = View.OVER_SCROLL_NEVER
        adapter = EbookSchAdapter(this, requireContext())
        view!!.findViewById<RecyclerView>(R.id.body_rv).adapter = adapter
    }

    override fun itemClick(bean: KidHappyThemeBean.ListBean) {
        // A theme with status "2" only shows a tip. Any other status opens the type chooser with
        // the textbook category, the current week id and a title such as "Week 3 - Math" built
        // from weekName and the category name.
        if (bean.status == "2") {
            val msg = getString(R.string.ebook_kid_launch_local_tip_msg);
            ToastUtil.show(msg);
        } else {
            val intent = Intent(context, EbookSchTypeHomeChooseActivity::class.java)
            intent.putExtra("textbookcate_id", bean.textbookcate_id)
            intent.putExtra("times_id", timesId)
            intent.putExtra("titleName", weekName + " - " + bean.textbookcate_name);
            startActivity(intent);
        }
    }

    /**
     * Called by SlideWeekSchLayout when the selected week changes. It swaps each arrow between its
     * end-of-range icon and its active icon, then selects the week and loads its themes.
     */
    override fun currentSlideWeekIndex(position: Int, isFirst: Boolean, isLast: Boolean) {
        currentPosition = position;
        if (isFirst) {
            view!!.findViewById<ImageView>(R.id.left_img).setImageResource(R.mipmap.ebk_com_icon_se_left_0)
        } else {
            view!!.findViewById<ImageView>(R.id.left_img).setImageResource(R.mipmap.ebk_com_icon_se_left_1)
        }
        if (isLast) {
            view!!.findViewById<ImageView>(R.id.right_img).setImageResource(R.mipmap.ebk_com_icon_se_right_0)
        } else {
            view!!.findViewById<ImageView>(R.id.right_img).setImageResource(R.mipmap.ebk_com_icon_se_right_1)
        }
        // 任务模式下隐藏并禁用左右切换按钮
        if((activity as EbookSchLauncherActivity).isTask){
            // In task mode both arrows are hidden and disabled after their icons are set, and this
            // is done again on every slide.
            view!!.findViewById<ImageView>(R.id.right_img).visibility = View.INVISIBLE
            view!!.findViewById<ImageView>(R.id.right_img).isEnabled = false
            view!!.findViewById<ImageView>(R.id.left_img).visibility = View.INVISIBLE
            view!!.findViewById<ImageView>(R.id.left_img).isEnabled = false
        }
        // Positions outside weekList only update the arrows. A valid position replaces timesId and
        // weekName before loading, so later item clicks use the new week.
        if (position >= 0 && position < weekList.size) {
            val listBean = weekList[position]
            timesId = "${listBean.times_id}"
            weekName = "${listBean.times_name}"
            loadingWeekThemeData()
        }
    }

}
