/*
 * Shows a child's e-book works as a one-column list grouped by date, with a tab for each work
 * category. initData fetches the category menu. Its first category, or null when the menu is empty
 * and the tabs are hidden, goes to loadingListData. That method clears the shared worksInfoList,
 * requests the works, and flattens each returned date group into a header row and an info row
 * through dealWorksInfo. Tab taps go through chooseMenu, and item actions go through historyWorks:
 * edit, delete after a confirmation dialog and reload, or share. The cateId field decides whether
 * a late list response is still wanted.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.otherFrag

import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.EbookWorksInfoBean
import com.cyveto.kotlin.samples.bean.EbookWorksMenuBean
import com.cyveto.kotlin.samples.dialog.EbookKidWorksDeleteSureDialog
import com.cyveto.kotlin.samples.dialog.MsgDialogCallBack
import com.cyveto.kotlin.samples.entity.BaseEntity
import com.cyveto.kotlin.samples.entity.EbookKidFlowEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.EbookChooseStyleUtil
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.workTools.HistoryItemClickListener
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.workTools.WorksBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.workTools.WorksViewHolder_1
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.workTools.WorksViewHolder_2
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.utils.rv.BaseRvAdapter
import com.cyveto.kotlin.samples.widgets.EbookKidTabLayout

/**
 * 电子图书作品
 */
class EbookKidWorksFrag : BaseFragment(), EbookKidTabLayout.EbookKidTabListener,
    HistoryItemClickListener {

    /**
     * The adapter wraps this same worksInfoList instance, so rows change only by mutating that
     * list and then calling a notify method.
     */
    private var adapter: BaseRvAdapter<WorksBean>? = null
    /**
     * Flat row list in which each date-header row is followed by the info row that belongs to it.
     */
    private var worksInfoList = ArrayList<WorksBean>()

    //作品分类
    private var menuList: List<EbookWorksMenuBean>? = null
    /**
     * The selected category id, which stays null when the menu is empty. loadingListData checks it
     * against its own argument to drop responses for a category that is no longer selected.
     */
    private var cateId: String? = null

    override fun attachLayoutRes(): Int {
        return R.layout.frag_ebook_kid_works_layout
    }

    override fun lazyLoad() {
    }

    override fun initView(view: View) {
        requireView().findViewById<ImageView>(R.id.back_img).setSingleClickListener {
            activity?.finish()
        }
        // The back button gets a finish handler but is then set to GONE, so it cannot be tapped
        // unless it is made visible again.
        requireView().findViewById<ImageView>(R.id.back_img).visibility = View.GONE

        initRV()

    }

    override fun initData() {
        loadingMenu()
    }

    /**
     * 作品点击
     */
    override fun historyWorks(bean: EbookWorksInfoBean.ListBean.InfoBean, type: Int) {
        // The type code picks the action: 1 edits the work again, 2 deletes it after confirmation,
        // 3 shares it, and any other value does nothing.
        when (type) {
            1 -> {
                //二次编辑
                bean.let {
                    EbookChooseStyleUtil.startSchActivity2(
                        requireContext(),
                        it.function_id,
                        it.work_id,
                        it.work_type,
                        it.steps_id,
                        it.week_name,
                        it.category_img,
                        it.textbookcate_name,
                        it.work_createtime,
                        2
                    )
                }

            }
            2 -> {
                //删除
                EbookKidWorksDeleteSureDialog(object : MsgDialogCallBack {

                    // Runs only when the dialog calls delete. On success it shows the server's
                    // errortip and reloads the current category, so the deleted work drops out of
                    // the rebuilt list.
                    override fun delete() {
                        bean.let {
                            val entity = EbookKidFlowEntity()
                            entity.work_id = it.work_id
                            // Only onSuccess is handled here, so a failed request leaves the list
                            // as it is.
                            MainRetrofit.service.ebookWorksDelete(entity.param).getData(
                                null, null, onSuccess = {
                                    ToastUtil.show("" + it.errortip)
                                    loadingListData(cateId)
                                }
                            )
                        }
                    }
                }).show(parentFragmentManager, "EbookKidWorksDeleteSureDialog")

            }
            3 -> {
                //分享
                bean.let {
                    val entity = EbookKidFlowEntity()
                    entity.work_id = it.work_id
                    MainRetrofit.service.ebookWorksShare(entity.param).getData(
                        null, null, onSuccess = {
                            ToastUtil.show(getString(R.string.share_complete) + "：" + it.errortip)
                        }
                    )
                }
            }
        }
    }

    private fun initRV() {
        // Two item styles are registered, and each row's currentViewType picks one of them.
        // WorksViewHolder_2 receives this fragment as its click listener, which is how taps reach
        // historyWorks.
        val viewHolder_1 = WorksViewHolder_1(App.isPad())
        val viewHolder_2 = WorksViewHolder_2(App.isPad(), requireContext(), this)
        adapter = BaseRvAdapter(worksInfoList, context)
        adapter?.addItemStyles(viewHolder_1)
        adapter?.addItemStyles(viewHolder_2)
        // A span count of 1 makes the grid a plain vertical single-column list.
        val layoutManager = GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.data_rv).layoutManager = layoutManager
        // Item animations are turned off, so the full-list refreshes used throughout redraw
        // without animating.
        requireView().findViewById<RecyclerView>(R.id.data_rv).itemAnimator = null
        requireView().findViewById<RecyclerView>(R.id.data_rv).overScrollMode = View.OVER_SCROLL_NEVER
        requireView().findViewById<RecyclerView>(R.id.data_rv).adapter = adapter
    }

    private fun loadingMenu() {

        val entity = BaseEntity()
        MainRetrofit.service.ebookWorksMenu(entity.param).getData(
            null, null, onSuccess = {
                menuList = it.result
                if (menuList.isNullOrEmpty()) {
                    //不显示菜单
                    requireView().findViewById<EbookKidTabLayout>(R.id.tab_layout).visibility = View.GONE
                    // With a null or empty menu, the list loads with a null category. cateId is
                    // also null, so the stale-response check in loadingListData still lets the
                    // rows through.
                    loadingListData(null)
                } else {
                    menuList?.let { menuList ->

                        requireView().findViewById<EbookKidTabLayout>(R.id.tab_layout).visibility = View.VISIBLE

                        val titles = ArrayList<String>()
                        menuList.forEach { menu ->
                            menu.textbookcate_name?.let { title ->
                                titles.add(title)
                            }
                        }
                        requireView().findViewById<EbookKidTabLayout>(R.id.tab_layout).setData(titles)
                        requireView().findViewById<EbookKidTabLayout>(R.id.tab_layout).setEbookKidTabListener(this@EbookKidWorksFrag)

                        // menuList is non-empty in this branch, so index 0 exists and the first
                        // category is selected at start.
                        cateId = menuList[0].textbookcate_id
                        loadingListData(cateId)

                    }
                }
            }
        )
    }

    /**
     * The request captures cateID and compares it with the field cateId when the response arrives.
     * Example: while category A loads, the user taps B, so cateId becomes B. A's response then
     * returns early and adds no rows.
     */
    fun loadingListData(cateID: String?) {
        val entity = EbookKidFlowEntity()
        entity.textbookcate_id = cateID
        // The list is cleared before the request so the response replaces the old rows instead of
        // appending to them. The adapter is notified right after the clear, and again when a
        // non-null response list arrives.
        worksInfoList.clear()
        adapter?.notifyDataSetChanged()
        MainRetrofit.service.ebookWorksList(entity.param).getData(
            null, null, onSuccess = {
                if (cateID != cateId) return@getData
                it.result.list?.let { list ->
                    if (list.size > 0) {
                        // A non-empty list hides the empty placeholder, and an empty list shows
                        // it. A null list changes neither the placeholder nor the already cleared
                        // rows.
                        requireView().findViewById<Group>(R.id.empty_layout_group).visibility = View.GONE
                        dealWorksInfo(list).let { dealList ->
                            worksInfoList.addAll(dealList)
                        }
                    } else {
                        requireView().findViewById<Group>(R.id.empty_layout_group).visibility = View.VISIBLE
                    }
                    adapter?.notifyDataSetChanged()
                }
            }
        )
    }

    /**
     * 点击菜单
     */
    override fun chooseMenu(position: Int) {
        worksInfoList.clear()
        adapter?.notifyDataSetChanged()

        menuList?.let {
            // The position is used directly as an index into menuList.
            cateId = it[position].textbookcate_id
            loadingListData(cateId)
        }
    }

    /**
     * 处理作品数据
     */
    private fun dealWorksInfo(sourceInfo: List<EbookWorksInfoBean.ListBean>?): List<WorksBean> {
        // This local list shadows the field and is returned as a new list. Example: two date
        // groups A and B give four rows, in the order header A, info A, header B, info B. A null
        // source gives an empty list.
        val worksInfoList = ArrayList<WorksBean>()
        sourceInfo?.forEach { sourceBean ->
            val date = sourceBean.date
            val info = sourceBean.info

            val dateBean = WorksBean()
            // Header rows carry only the date, and each info row below carries only that group's
            // info.
            dateBean.currentViewType = WorksBean.view_type_1
            dateBean.date = date
            worksInfoList.add(dateBean)

            val infoBean = WorksBean()
            infoBean.currentViewType = WorksBean.view_type_2
            infoBean.info = info
            worksInfoList.add(infoBean)
        }
        return worksInfoList
    }

}
