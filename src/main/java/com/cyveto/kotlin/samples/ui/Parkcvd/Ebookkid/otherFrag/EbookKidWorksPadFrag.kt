/*
 * Shows the user's saved works grouped by date under category tabs, and opens, deletes or shares a
 * work. initData fetches the category menu, and its first entry (or no category when the menu is
 * empty) drives loadingListData. Each tab tap calls chooseMenu, which updates cateId and reloads.
 * dealWorksInfo flattens each response into header and works rows held in worksInfoList, which the
 * RecyclerView adapter displays. cateId is shared state: it filters stale list responses and is
 * reused to reload after a delete.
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
import com.cyveto.kotlin.samples.widgets.EbookKidCustomTabLayout

class EbookKidWorksPadFrag : BaseFragment(), EbookKidCustomTabLayout.EbookKidTabListener, HistoryItemClickListener {
    /**
     * Category whose works are shown. It is null when the menu is empty, and list responses for
     * any other value are dropped.
     */
    var cateId: String? = null
    /**
     * Menu entries in the order fetched. chooseMenu indexes this list with the tab position.
     */
    private var menuList: List<EbookWorksMenuBean>? = null

    //数据源
    private val worksInfoList = ArrayList<WorksBean>()

    /**
     * Null until initRV runs. Every refresh goes through adapter?, so a refresh is skipped while
     * it is null.
     */
    private var adapter: BaseRvAdapter<WorksBean>? = null

    override fun attachLayoutRes() = R.layout.frag_ebook_kid_works_pad_layout

    override fun initView(view: View) {
        requireView().findViewById<ImageView>(R.id.back_img).setSingleClickListener { activity?.finish() }
        requireView().findViewById<ImageView>(R.id.back_img).visibility = View.GONE
        initRV()
    }

    override fun lazyLoad() {

    }

    override fun initData() {
        loadingMenu()
    }

    /**
     * 获取菜单数据
     */
    private fun loadingMenu() {
       MainRetrofit.service.ebookWorksMenu(BaseEntity().param).getData(null, null, onSuccess = {
           menuList = it.result
           if (menuList == null || menuList!!.size == 0){
               requireView().findViewById<Group>(R.id.tabLayout_group).visibility = View.GONE
               loadingListData(null)
           }else{
               requireView().findViewById<EbookKidCustomTabLayout>(R.id.tab_layout).setData(menuList!!.mapNotNull { tabBean-> tabBean.textbookcate_name })
               requireView().findViewById<EbookKidCustomTabLayout>(R.id.tab_layout).setEbookKidTabListener(this)
               // The first entry is taken as selected at start. Its id is stored in cateId before
               // loading, so its response is accepted.
               cateId = menuList!![0].textbookcate_id
               loadingListData(cateId)
           }
       })
    }

    /**
     * 获取列表数据
     */
     fun loadingListData(cateID: String?) {
         // cateID is captured per request, and the handler compares it with the current cateId to
         // drop results for a category the user has left. For example, after tapping tab A and
         // then B quickly, A's late reply is ignored.
         var entity = EbookKidFlowEntity().apply {
             textbookcate_id = cateID
         }.param
         // The list is emptied when the results arrive so the new results replace the old rows
         // instead of being appended to them.
         MainRetrofit.service.ebookWorksList(entity).getData(null, null, onSuccess = {
             if (cateID != cateId) return@getData

             var list = it.result.list
             list?.let {
                 // A null list leaves the rows and the empty view untouched. An empty list shows
                 // the empty view and clears the rows.
                 if (list.size > 0) {
                     requireView().findViewById<Group>(R.id.empty_layout_group).visibility = View.GONE
                 } else {
                     requireView().findViewById<Group>(R.id.empty_layout_group).visibility = View.VISIBLE
                 }
                 val deal_data = dealWorksInfo(list)
                 worksInfoList.clear()
                 worksInfoList.addAll(deal_data)
                 adapter?.notifyDataSetChanged()
             }
         })
     }

     override fun chooseMenu(position: Int) {
            // Rows are cleared at once so the previous category's works are not shown while the
            // new request is pending.
            worksInfoList.clear()
            adapter?.notifyDataSetChanged()
            menuList?.let {
                cateId = it[position].textbookcate_id
                loadingListData(cateId)
            }
    }

    /**
     * 改造数据选择类型：每个日期生成一条标题数据和一条作品数据
     */
    private fun dealWorksInfo(sourceInfo: List<EbookWorksInfoBean.ListBean>?): List<WorksBean> {
        // Each date group becomes two rows: a date header, then one row holding all works of that
        // date. For example, 3 dates give 6 rows, with headers at indices 0, 2 and 4. A null input
        // gives an empty list.
        val arrayList = ArrayList<WorksBean>()
        if (sourceInfo==null){
            return arrayList
        }
        sourceInfo.forEach {
            var date: String? = it.date
            var list: MutableList<EbookWorksInfoBean.ListBean.InfoBean>? = it.info

            //生成标题数据
            arrayList.add(WorksBean().apply {
                currentViewType = WorksBean.view_type_1
                this.date = date
            })
            //生成作品数据
            arrayList.add(WorksBean().apply {
                currentViewType = WorksBean.view_type_2
                info = list
            })
        }
        return arrayList
    }

    private fun initRV() {
        val vh1 =
            WorksViewHolder_1(App.isPad())
        // The second holder receives this fragment as its HistoryItemClickListener, so taps on
        // works reach historyWorks.
        val vh2 = WorksViewHolder_2(App.isPad(), requireContext(),this)

        // The fragment changes worksInfoList in place and calls notifyDataSetChanged instead of
        // building a new adapter.
        adapter = BaseRvAdapter(worksInfoList, context).apply {
            addItemStyles(vh1)
            addItemStyles(vh2)
        }

        // A grid with one span gives a single vertical column.
        val layoutManager = GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false)

        requireView().findViewById<RecyclerView>(R.id.data_rv).layoutManager = layoutManager
        // Item animations are turned off, and the list is refreshed only through
        // notifyDataSetChanged.
        requireView().findViewById<RecyclerView>(R.id.data_rv).itemAnimator = null
        requireView().findViewById<RecyclerView>(R.id.data_rv).overScrollMode = View.OVER_SCROLL_NEVER
        requireView().findViewById<RecyclerView>(R.id.data_rv).adapter = adapter
    }

    /**
     * 作品打开、删除和分享
     */
    override fun historyWorks(bean: EbookWorksInfoBean.ListBean.InfoBean, type: Int) {
        // Type values other than 1, 2 and 3 do nothing.
        when (type) {
            1 -> { //转作品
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
            2 -> {  //删除作品
                EbookKidWorksDeleteSureDialog(object : MsgDialogCallBack {
                    // Runs only when the dialog confirms. On success it reloads the current
                    // category so the deleted work disappears.
                    override fun delete() {
                        var entity = EbookKidFlowEntity().apply {
                            work_id = bean.work_id
                        }.param
                        MainRetrofit.service.ebookWorksDelete(entity).getData(null, null, onSuccess = {
                            ToastUtil.show(getString(R.string.delete_success))
                            loadingListData(cateId)
                        })
                    }
                }).show(this.parentFragmentManager, "EbookKidWorksDeleteSureDialog")


            }
            3 -> { //作品分享
                var entity = EbookKidFlowEntity().apply {
                    work_id = bean.work_id
                }.param

                // The server's errortip text is appended to the share message in the toast.
                MainRetrofit.service.ebookWorksShare(entity).getData(null, null, onSuccess = {
                    val string = getString(R.string.share_complete)
                    ToastUtil.show(string+"："+it.errortip)
                })
            }
        }
    }


}
