/*
 * Shows the child's collected audio items as a paged list with an edit mode for selecting and
 * removing them. initView sets up the RecyclerView and the edit, select-all and delete buttons.
 * initData attaches the adapter callbacks and the refresh handlers, then loads page 1.
 * getCollection fetches pages into the adapter, and cancelCollect removes items on the server and
 * then in the adapter. The page field, the isEdit flag and the collectList buffer are shared
 * between these paths. initData needs blhCollectAdapter from initView; if the adapter is still
 * null, the safe call quietly skips attaching the listener.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui.fragment

import android.app.Dialog
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.BlhCollectAdapter
import com.cyveto.kotlin.samples.bean.BlhAudioMediaBean
import com.cyveto.kotlin.samples.entity.BlhCancelCollectEntity
import com.cyveto.kotlin.samples.entity.BlhCollectListEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.CancelCollectDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class BlhCollectAudioFragment:BaseFragment(), IView {
    private val TAG = "BlhCollectAudioFragment"
    var blhCollectAdapter: BlhCollectAdapter? = null
    /**
     * Flipped only by the tv_edit click handler; it decides whether the next tap enters or leaves
     * edit mode.
     */
    private var isEdit = false
    /**
     * Created on the first showLoading or hideLoading call, so a hideLoading that comes first
     * still builds the dialog just to dismiss it.
     */
    private val mDialog: Dialog by lazy {
        DialogUtil.getWaitDialog(requireContext(), getString(R.string.loading))
    }

    /**
     * 1-based page number for the next request. Refresh resets it to 1, and load-more raises it
     * before the request is made.
     */
    private var page = 1

    /**
     * Scratch buffer that is cleared and refilled with each response, so it holds only the latest
     * page and not every loaded item.
     */
    val collectList= mutableListOf<BlhAudioMediaBean.ListBean>()

    override fun initView(view: View) {
        requireView().findViewById<RecyclerView>(R.id.rv_blh_collect).layoutManager =
            LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }
        blhCollectAdapter =
            BlhCollectAdapter(requireContext(),false)
        requireView().findViewById<RecyclerView>(R.id.rv_blh_collect).adapter = blhCollectAdapter
        requireView().findViewById<RecyclerView>(R.id.rv_blh_collect).itemAnimator = null

        requireView().findViewById<TextView>(R.id.tv_edit).setOnClickListener {
            // Leaving edit mode restores the label and colour, hides ll_edit and recolours the
            // delete text.
            if (isEdit){
                isEdit = false
                //编辑
                requireView().findViewById<TextView>(R.id.tv_edit).text = resources.getString(R.string.edit)
                requireView().findViewById<TextView>(R.id.tv_edit).setTextColor(ResourcesCompat.getColor(resources, R.color.text999, null))
                blhCollectAdapter?.setEditStatus(false)
                requireView().findViewById<LinearLayout>(R.id.ll_edit).visibility = View.GONE

                changeCancelTextColor()

            }else{
                isEdit = true
                //完成
                requireView().findViewById<TextView>(R.id.tv_edit).text = resources.getString(R.string.complete)
                requireView().findViewById<TextView>(R.id.tv_edit).setTextColor(ResourcesCompat.getColor(resources, R.color.Blue0D, null))
                blhCollectAdapter?.setEditStatus(true)
                requireView().findViewById<LinearLayout>(R.id.ll_edit).visibility = View.VISIBLE

            }
        }

        requireView().findViewById<TextView>(R.id.tv_selected_all).setOnClickListener {
            // The label is chosen from the selection state before setSelectedAll runs, so it shows
            // the opposite of the current all-selected state.
            if (blhCollectAdapter != null && blhCollectAdapter!!.isSelectedAll()) {
                requireView().findViewById<TextView>(R.id.tv_selected_all).text = "全选"
            }else{
                requireView().findViewById<TextView>(R.id.tv_selected_all).text = "取消全选"
            }

            blhCollectAdapter?.setSelectedAll()
            changeCancelTextColor()
        }

        requireView().findViewById<TextView>(R.id.tv_delete).setSingleClickListener {
            // The confirm dialog opens only when isSelectedNo is false, which matches the grey and
            // blue colouring set in changeCancelTextColor.
            if (!blhCollectAdapter?.isSelectedNo()!!) {
                CancelCollectDialog.newBuilder().build()?.setOnConfirmClickListener {
                    cancelCollect(blhCollectAdapter?.getSelectedItemIdList())
                }?.setOnCancelClickListener {

                }?.show(childFragmentManager, "")
            }
        }

    }


    override fun attachLayoutRes(): Int = R.layout.fragment_blh_collect_audio

    /**
     * Left empty; the first load happens in initData.
     */
    override fun lazyLoad() {

    }

    override fun initData() {
        //初始化界面数据

        blhCollectAdapter?.onItemRemoveListener = (object : BlhCollectAdapter.OnItemRemoveListener{
           // Removal of a single row from the adapter. After confirmation, isOne=true makes a
           // successful cancel delete only the row at index.
           override fun onRemoveOne(items: List<Map<String, Any>>, index: Int) {
              CancelCollectDialog.newBuilder().build()?.setOnConfirmClickListener {
                  cancelCollect(items,true,index)
              }?.setOnCancelClickListener {

              }?.show(childFragmentManager,"")
           }

            override fun changeSelectedAll() {
                changeSelectedText()
                changeCancelTextColor()

            }

            // The adapter asks for a page itself. This page parameter hides the field, so the page
            // field stays unchanged and startIndex is passed on to addList.
            override fun addList(page: Int, startIndex: Int) {
                Log.i(TAG,"第几页："+page)
                getCollection(page,true, startIndex = startIndex)
            }
        })

        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setEnableLoadMore(true)

        //下拉刷新
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener {
            // Resetting to 1 means the next load-more requests page 2.
            page = 1
            getCollection(page)
        }

        //上拉加载
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setOnLoadMoreListener {
            // page is advanced before the request and is rolled back on error, so a failed
            // load-more retries that page on the next attempt.
            page++
            getCollection(page, true)
        }

        //获取数据
        page = 1
        getCollection(page)

    }

    /**
     * With isLoadMore false the response replaces the adapter content; with it true the response
     * is appended at startIndex. For example, a refresh loads page 1 through setList, then one
     * pull-up sets page=2 and calls addList(collectList, 0).
     */
    private fun getCollection(pageNo: Int, isLoadMore: Boolean = false, startIndex: Int = 0) {
        val entity = BlhCollectListEntity()
        // The stored child's collections; page size is num = 10, and p carries the 1-based page
        // number passed in.
        entity.apiproductbranch = "BLH2018"
        // The child id is taken from the entity's own studentId.
        entity.child_id = entity.studentId
        entity.class_mode = "0"
        entity.num = "10"
        entity.p = pageNo.toString()
        MainRetrofit.service.getBlhCollection(entity.param).getData(null, null, false,
            onSuccess = {
                collectList.clear()
                collectList.addAll(it.result.list!!)

                if (isLoadMore){
                    blhCollectAdapter?.addList(collectList,startIndex)
                    requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore()
                }else{
                    blhCollectAdapter?.setList(collectList)
                    // The rows were replaced, so any earlier selection is cleared along with them.
                    blhCollectAdapter?.clearSelected()
                    requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
                }

                changeSelectedText()

            },
            onError = {
                Log.e("TAG", "获取信息:" + it.errortip)

                if (isLoadMore){
                    // The page is rolled back only if no newer change has moved it since. If page
                    // 3 fails while page is still 3, it returns to 2. If a refresh reset page to 1
                    // in the meantime, 3 does not equal 1 and nothing changes.
                    if (pageNo == page) page--
                    requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore()
                }else{
                    requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
                }
            })
    }

    /**
     * Keeps the select-all label in step with the adapter after loads and selection changes.
     */
    private fun changeSelectedText(){
        if (blhCollectAdapter!= null && blhCollectAdapter!!.isSelectedAll()){
            //取消全选
            requireView().findViewById<TextView>(R.id.tv_selected_all).text = "取消全选"
        }else{
            requireView().findViewById<TextView>(R.id.tv_selected_all).text = "全选"
        }
    }

    /**
     * The delete text is grey when nothing is selected and blue otherwise.
     */
    private fun changeCancelTextColor(){
        if (blhCollectAdapter!= null && blhCollectAdapter!!.isSelectedNo()){
            requireView().findViewById<TextView>(R.id.tv_delete).setTextColor(ResourcesCompat.getColor(resources, R.color.text999, null))
        }else{
            requireView().findViewById<TextView>(R.id.tv_delete).setTextColor(ResourcesCompat.getColor(resources, R.color.Blue0D, null))
        }
    }

    override fun showLoading() {
        mDialog.show()
    }

    override fun showError(errorMsg: String) {

    }

    override fun showDefaultMsg(msg: String) {

    }

    override fun showMsg(msg: String) {

    }

    override fun hideLoading() {
        mDialog.dismiss()
    }

    /**
     * On success it deletes either the single row at index or every selected row, depending on
     * isOne. On failure it shows errortip as a toast and leaves the adapter as it was.
     */
    fun cancelCollect(items:List<Map<String,Any>>?, isOne:Boolean=false, index:Int=0) {
        val entity = BlhCancelCollectEntity()
        entity.child_id = entity.studentId
        entity.apiproductbranch = "BLH2018"
        // A null list throws here, before any request is sent.
        entity.item = items!!
        MainRetrofit.service.blhCancelCollection(entity.getParam()).getData(null, this, true,
            onSuccess = {
                if (isOne){
                    blhCollectAdapter?.deleteOneItem(index)
                }else{
                    blhCollectAdapter?.deleteSelectedList()
                }

            },
            onError = {
                ToastUtil.show(it.errortip)
            })
    }

}
