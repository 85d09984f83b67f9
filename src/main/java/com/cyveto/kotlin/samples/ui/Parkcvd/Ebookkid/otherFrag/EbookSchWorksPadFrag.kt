/*
 * Shows a user's works as a single-column list grouped by date, and handles edit, delete and share
 * actions coming from its rows. initRV wraps worksInfoList in an adapter with a date-header holder
 * and a works holder, and passes this fragment to the works holder as its click listener.
 * loadingListData clears that list, fetches the works list, and uses dealWorksInfo to turn each
 * day into a header row and a works row. It then refreshes the adapter. After a successful delete,
 * loadingListData runs again so the list matches the server.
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

class EbookSchWorksPadFrag : BaseFragment(), HistoryItemClickListener {
    /**
     * Same instance handed to the adapter in initRV; loadingListData clears and refills it in
     * place rather than assigning a new list, so the adapter is not rebuilt on reload.
     */
    private var worksInfoList: ArrayList<WorksBean> = ArrayList<WorksBean>()
    private var adapter: BaseRvAdapter<WorksBean>? = null
    override fun initView(view: View) {

        // The click handler is attached before the button is hidden, so it can only fire if other
        // code makes back_img visible again.
        requireView().findViewById<ImageView>(R.id.back_img).setSingleClickListener {
            activity?.finish()
        }
        requireView().findViewById<ImageView>(R.id.back_img).visibility = View.GONE
        initRV()
    }

    override fun initData() {
        loadingListData()
    }

    /**
     * Called by the works row holder, which receives this fragment as its listener; type picks the
     * action, and any value other than 1, 2 or 3 does nothing.
     */
    override fun historyWorks(bean: EbookWorksInfoBean.ListBean.InfoBean, type: Int) {
        when (type) {
            1 -> { // 编辑
                EbookChooseStyleUtil.startSchActivity2(requireContext(),
                    bean.function_id,
                    bean.work_id,
                    bean.work_type,
                    bean.steps_id,
                    bean.week_name,
                    bean.category_img,
                    bean.textbookcate_name,
                    bean.work_createtime,
                    2)
            }
            2 -> { // 删除
                EbookKidWorksDeleteSureDialog(object : MsgDialogCallBack {
                    override fun delete() {
                        val entity = EbookKidFlowEntity()
                        entity.work_id = bean.work_id
                        // Only a successful delete shows the toast and reloads; the whole list is
                        // fetched again rather than the row being removed locally.
                        MainRetrofit.service.ebookWorksDelete(entity.param).getData(null, null, onSuccess = {
                            ToastUtil.show(getString(R.string.delete_success))
                            loadingListData()
                        })
                    }
                }).show(parentFragmentManager, "EbookKidWorksDeleteSureDialog")
            }
            3 -> { // 分享
                val entity = EbookKidFlowEntity()
                entity.work_id = bean.work_id
                MainRetrofit.service.ebookWorksShare(entity.param).getData(null, null, onSuccess = {
                    ToastUtil.show(getString(R.string.share_complete) + "：" + it.errortip)
                })
            }
        }
    }

    private fun initRV() {
        val workHolder = WorksSchViewHolder_1(App.isPad())
        val workHolder2 = WorksSchViewHolder_2(App.isPad(), requireContext(), this)
        adapter = BaseRvAdapter(worksInfoList, context)
        adapter!!.addItemStyles(workHolder)
        adapter?.addItemStyles(workHolder2)
        // A grid with a single span lays rows out as a plain vertical list.
        val manager = GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.data_rv).apply {
            layoutManager = manager
            // With no animator, the full-list notifyDataSetChanged calls in loadingListData redraw
            // without item animations.
            itemAnimator = null
            overScrollMode = View.OVER_SCROLL_NEVER
            adapter = this@EbookSchWorksPadFrag.adapter
        }
    }

    fun loadingListData() {
        val entity = EbookSchFlowEntity()
        // The list is cleared before the request returns, and the adapter is notified so the old
        // rows vanish at once.
        worksInfoList.clear()
        adapter?.notifyDataSetChanged()
        MainRetrofit.service.ebookWorksList(entity.param).getData(null, null, onSuccess = {
            it.result.list?.let {
                // When the response holds a null list, this block is skipped: the empty-state
                // group keeps its previous visibility and the list stays cleared.
                if (it.size > 0) {
                    requireView().findViewById<Group>(R.id.empty_layout_group).visibility = View.GONE
                } else {
                    requireView().findViewById<Group>(R.id.empty_layout_group).visibility = View.VISIBLE
                }

                // dealWorksInfo doubles the row count, so a response of 3 days yields 6 rows that
                // alternate header and works.
                val list = dealWorksInfo(it)
                worksInfoList.addAll(list)
                adapter?.notifyDataSetChanged()
            }
        })
    }

    // Each day becomes a date header row followed by a row holding that day's works
    private fun dealWorksInfo(sourceInfo: List<EbookWorksInfoBean.ListBean>?): MutableList<WorksBean> {
        val list = ArrayList<WorksBean>()
        // A null source yields an empty list rather than an error.
        sourceInfo?.let {
            for (item in sourceInfo) {
                val date = item.date
                val info = item.info

                val dateBean = WorksBean()
                dateBean.currentViewType = WorksBean.view_type_1
                dateBean.date = date
                list.add(dateBean)

                val infoBean = WorksBean()
                infoBean.currentViewType = WorksBean.view_type_2
                infoBean.info = info
                list.add(infoBean)
            }
        }
        return list
    }

    override fun attachLayoutRes(): Int {
        return R.layout.frag_ebook_sch_works_pad_layout
    }

    override fun lazyLoad() {

    }
}
