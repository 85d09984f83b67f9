/*
 * Shows the works list in a fragment with its back button hidden, using a one-column RecyclerView
 * that has two registered item styles. initData asks the server for the works list and flattens
 * each entry into a date header row followed by a works row for that date. worksInfoList is the
 * same list the adapter reads, so each change to it is followed by notifyDataSetChanged. The
 * second item style reports row actions back through historyWorks with a type code, and a
 * successful delete refetches the whole list.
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
import com.cyveto.kotlin.samples.dialog.EbookKidWorksDeleteSureDialog
import com.cyveto.kotlin.samples.dialog.MsgDialogCallBack
import com.cyveto.kotlin.samples.entity.EbookKidFlowEntity
import com.cyveto.kotlin.samples.entity.EbookSchFlowEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.EbookChooseStyleUtil
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.workTools.HistoryItemClickListener
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.workTools.WorksBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.workTools.WorksSchViewHolder_1
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.workTools.WorksSchViewHolder_2
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.utils.rv.BaseRvAdapter

/**
 * Implements HistoryItemClickListener so that this fragment can be handed to WorksSchViewHolder_2
 * as its action callback.
 */
class EbookSchWorksFrag :BaseFragment() , com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.workTools.HistoryItemClickListener {

    private var adapter: BaseRvAdapter<WorksBean>? = null
    /**
     * The adapter receives this list instance, so clearing or adding here changes what it shows
     * once it is notified.
     */
    private var worksInfoList = ArrayList<WorksBean>()

    override fun initView(view: View) {
        requireView().findViewById<ImageView>(R.id.back_img).setSingleClickListener{
            activity?.finish()
        }
        requireView().findViewById<ImageView>(R.id.back_img).visibility = View.GONE
        initRV()
    }

    override fun initData() {
        loadingListData()
    }

    override fun lazyLoad() {

    }

    /**
     * Type 1 opens the work's screen, type 2 deletes after confirmation, and type 3 shares. Any
     * other type does nothing.
     */
    override fun historyWorks(bean: EbookWorksInfoBean.ListBean.InfoBean, type: Int) {
        when (type) {
            1 -> {
                EbookChooseStyleUtil.startSchActivity2(requireContext(),bean.function_id,bean.work_id,bean.work_type,bean.steps_id,bean.week_name,bean.category_img,bean.textbookcate_name,bean.work_createtime,2)
            }
            2 -> {
                // The delete request is sent only from the dialog's delete callback. On success
                // the list is reloaded.
                EbookKidWorksDeleteSureDialog(object :MsgDialogCallBack{
                    override fun delete() {
                        MainRetrofit.service.ebookWorksDelete(EbookKidFlowEntity().apply {
                            this.work_id = bean.work_id
                        }.param).getData(null, null, onSuccess = {
                            ToastUtil.show(getString(R.string.delete_success))
                            loadingListData()
                        })
                    }
                }).show(parentFragmentManager,"EbookKidWorksDeleteSureDialog")
            }
            3 -> {
                MainRetrofit.service.ebookWorksShare(EbookKidFlowEntity().apply {
                    this.work_id = bean.work_id
                }.param).getData(null, null, onSuccess = {
                    ToastUtil.show(getString(R.string.share_complete) + "：" + it!!.errortip)
                })
            }
        }
    }

    private fun initRV(){
        adapter= BaseRvAdapter(worksInfoList, getContext()).apply {
            addItemStyles(
                WorksSchViewHolder_1(
                    App.isPad()
                )
            )
        }

        // WorksSchViewHolder_2 is the only style given the click listener and a context, so row
        // actions come only from works rows.
        adapter!!.addItemStyles(
            WorksSchViewHolder_2(
                App.isPad(),
                requireContext() ,this as HistoryItemClickListener
            )
        )

        // A span count of 1 makes the grid stack rows vertically like a plain list.
        val manager= GridLayoutManager(getContext(),1 , RecyclerView.VERTICAL,false)

        requireView().findViewById<RecyclerView>(R.id.data_rv).run {
            layoutManager=manager
            // With no item animator, the full-set refreshes in loadingListData redraw without
            // change animations.
            itemAnimator=null
            overScrollMode= View.OVER_SCROLL_NEVER
            adapter = this@EbookSchWorksFrag.adapter
        }
    }

    /**
     * 加载数据
     */
    fun loadingListData(){
        // The list is cleared before the request returns, and the adapter is notified so it
        // shows the empty list until the response arrives.
        val params = EbookSchFlowEntity().param
        worksInfoList.clear()
        // Safe calls let this run before initRV has created the adapter.
        adapter?.notifyDataSetChanged()
        // A null response or null list returns early. The list then stays cleared and the
        // empty-layout visibility is left unchanged.
        MainRetrofit.service.ebookWorksList(params).getData(null, null, onSuccess={
            if (it == null || it.result.list == null) return@getData
            if (it.result.list!!.size > 0)
                requireView().findViewById<Group>(R.id.empty_layout_group).visibility = View.GONE
            else
                requireView().findViewById<Group>(R.id.empty_layout_group).visibility = View.VISIBLE
            val dataList: MutableList<WorksBean> = dealWorksInfo(it.result.list)
            worksInfoList.addAll(dataList)
            adapter?.notifyDataSetChanged()
        })
    }
    /**
     * 数据处理
     */
    private fun dealWorksInfo(sourceInfo: List<EbookWorksInfoBean.ListBean>?): MutableList<WorksBean> {
        // Each source entry yields exactly two rows. For example, 3 dated entries become 6 rows
        // alternating header and works, and a null source gives an empty list.
        var dataList: MutableList<WorksBean> = ArrayList()
        if (sourceInfo != null) {
            for (bean in sourceInfo){
                val date = bean.date
                val info = bean.info
                // date header row
                val itemDataDate = WorksBean()
                itemDataDate.currentViewType = WorksBean.view_type_1
                itemDataDate.date = date
                dataList.add(itemDataDate)

                // works row for that date
                var itemData = WorksBean()
                itemData.currentViewType = WorksBean.view_type_2
                // All works for one date are placed together in a single row rather than in one
                // row per work.
                itemData.info = info
                dataList.add(itemData)
            }
        }
        return dataList
    }

    /**
     * Supplies the layout that contains back_img, data_rv and empty_layout_group, which the code
     * above looks up.
     */
    override fun attachLayoutRes(): Int {
        return R.layout.frag_ebook_sch_works_layout
    }

}
