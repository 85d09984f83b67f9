/*
 * Shows a paged list of collected items with pull-to-refresh, load-more and an edit mode for
 * removing entries. initView wires the list and the edit, select-all and delete controls, and
 * initData attaches the adapter's callbacks and refresh handlers, then loads page 1. getCollection
 * fetches one page and either replaces or appends the adapter's data, keeping the highest appended
 * page in page. cancelCollect removes entries on the server, then from the adapter. The adapter
 * owns the selection state, and the label and color helpers re-read it after each change so the
 * controls match it.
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
import com.cyveto.kotlin.samples.entity.BlhCancelCollectEntity
import com.cyveto.kotlin.samples.entity.BlhCollectListEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.CancelCollectDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.jetbrains.anko.textColor

/**
 * Of the IView callbacks only showLoading and hideLoading do anything; cancelCollect passes this
 * fragment as the view to getData.
 */
class BlhCollectVideoFragment : BaseFragment(), IView
{
    private val TAG: String = "BlhCollectVideoFragment"
    var blhCollectAdapter: BlhCollectAdapter? = null
    // Whether edit mode is on; only the tv_edit click flips it.
    private var isEdit: Boolean = false
    // Built on first use, so requireContext runs only once a wait dialog is actually needed and
    // the fragment is attached.
    private val mDialog: Dialog by lazy {
        DialogUtil.getWaitDialog(requireContext(), getString(R.string.loading))
    }
    // Highest page loaded since the last refresh; every full reload resets it to 1.
    private var page = 1

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_blh_collect_audio
    }

    override fun lazyLoad() {
    }

    override fun initView(view: View) {
        requireView().findViewById<RecyclerView>(R.id.rv_blh_collect).layoutManager = LinearLayoutManager(context).apply {
            this.orientation = LinearLayoutManager.VERTICAL
        }
        blhCollectAdapter = BlhCollectAdapter(requireContext(), true)
        requireView().findViewById<RecyclerView>(R.id.rv_blh_collect).adapter = blhCollectAdapter
        // With no item animator, rows redraw in place when selection state changes instead of
        // running the default change animation.
        requireView().findViewById<RecyclerView>(R.id.rv_blh_collect).itemAnimator = null

        requireView().findViewById<TextView>(R.id.tv_edit).setOnClickListener {
            // Leaving edit mode hides the bottom bar and tells the adapter; entering does the
            // reverse and recolors the button blue.
            if (isEdit) {
                isEdit = false
                requireView().findViewById<TextView>(R.id.tv_edit).text = resources.getString(R.string.edit)
                requireView().findViewById<TextView>(R.id.tv_edit).textColor = ResourcesCompat.getColor(resources ,R.color.text999,null)
                blhCollectAdapter?.setEditStatus(false)
                requireView().findViewById<LinearLayout>(R.id.ll_edit).visibility = View.GONE

                // Recolors the delete button from the adapter's current selection after edit mode
                // ends.
                changeCancelTextColor()
            } else {
                isEdit = true
                requireView().findViewById<TextView>(R.id.tv_edit).text = resources.getString(R.string.complete)
                requireView().findViewById<TextView>(R.id.tv_edit).textColor = ResourcesCompat.getColor(resources ,R.color.Blue0D,null)
                blhCollectAdapter?.setEditStatus(true)
                requireView().findViewById<LinearLayout>(R.id.ll_edit).visibility = View.VISIBLE
            }
        }
        requireView().findViewById<TextView>(R.id.tv_selected_all).setOnClickListener {
            // The label is chosen from the state before setSelectedAll runs: if everything was
            // selected, it switches back to the select-all text.
            if (blhCollectAdapter?.isSelectedAll() == true) {
                requireView().findViewById<TextView>(R.id.tv_selected_all).text = "全选"
            } else {
                requireView().findViewById<TextView>(R.id.tv_selected_all).text = "取消全选"
            }
            blhCollectAdapter?.setSelectedAll()
            changeCancelTextColor()
        }
        requireView().findViewById<TextView>(R.id.tv_delete).setSingleClickListener {
            // The confirm dialog opens only when at least one item is selected; otherwise the tap
            // does nothing.
            if (!blhCollectAdapter?.isSelectedNo()!!) {
                CancelCollectDialog.newBuilder()
                        .build()
                        ?.setOnConfirmClickListener {
                            // The selected id list is read when the user confirms, not when the
                            // dialog opens.
                            cancelCollect(blhCollectAdapter?.getSelectedItemIdList())
                        }
                        ?.setOnCancelClickListener {

                        }?.show(childFragmentManager, "")
            }
        }
    }

    override fun initData() {
        blhCollectAdapter?.onItemRemoveListener = (object : BlhCollectAdapter.OnItemRemoveListener {
            // The adapter asks for a specific page and passes a row index, which is handed back to
            // addList; if that page is not above page, page keeps its value.
            override fun addList(page: Int, index: Int) {
                Log.i(TAG, "第几页：" + page)
                getCollection(page, true, index)
            }

            // Single-row removal passes isOne true so only row i is deleted once the server call
            // succeeds.
            override fun onRemoveOne(items: List<Map<String, Any>>, i: Int) {
                CancelCollectDialog.newBuilder()
                        .build()
                        ?.setOnConfirmClickListener {
                            cancelCollect(items, true, i)
                        }
                        ?.setOnCancelClickListener {

                        }?.show(childFragmentManager, "")
            }

            // Fired when the adapter's selection changes, so the select-all label and delete color
            // follow it.
            override fun changeSelectedAll() {
                changeSelectedText()
                changeCancelTextColor()
            }
        })
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setEnableLoadMore(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener {
            page = 1
            getCollection(1, false)
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).setOnLoadMoreListener {
            // page is advanced only when the next page loads, so a failed load-more asks for
            // the same page again on the next attempt.
            getCollection(page + 1, true)
        }
        page = 1
        // First load at setup; it replaces the list rather than appending.
        getCollection(1, false)
    }

    // p is the page to request; isAdd chooses append (finishing load-more) or replace (finishing
    // refresh), and index is only used when appending.
    private fun getCollection(p: Int, isAdd: Boolean, index: Int = 0) {
        val map = BlhCollectListEntity().apply {
            this.p = p.toString()
            child_id = studentId
            class_mode = "1"
            num = "10"
            apiproductbranch = "BLH2018"
        }
        MainRetrofit.service.getBlhCollection(map.getParam())
                .getData(onNetError = null, model = null, view = null, isShowLoading = false, onSuccess = {
                    val list = it.result.list!!
                    if (isAdd) {
                        blhCollectAdapter?.addList(list, index)
                        // Example: with page 1, a load-more requests 2 and on success page becomes
                        // 2; a later request for page 1 leaves it at 2.
                        if (p > page) page = p
                        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore()
                    } else {
                        blhCollectAdapter?.setList(list)
                        // Replacing the data also clears the selection, so nothing chosen in the
                        // old list stays selected.
                        blhCollectAdapter?.clearSelected()
                        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
                    }
                    changeSelectedText()
                }, onError = { error ->
            Log.e("TAG", "获取信息:" + error.errortip)
            if (isAdd) {
                // On failure only the matching indicator is stopped and page is left unchanged.
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore()
            } else {
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
            }
        })
    }

    // Public so the adapter listener and getCollection both refresh the label from the adapter's
    // current selection.
    fun changeSelectedText() {
        if (blhCollectAdapter?.isSelectedAll() == true) {
            requireView().findViewById<TextView>(R.id.tv_selected_all).text = "取消全选"
        } else {
            requireView().findViewById<TextView>(R.id.tv_selected_all).text = "全选"
        }
    }

    // Delete is gray while nothing is selected and blue once something is.
    private fun changeCancelTextColor() {
        if (blhCollectAdapter?.isSelectedNo() == true) {
            requireView().findViewById<TextView>(R.id.tv_delete).textColor = ResourcesCompat.getColor(resources , R.color.text999,null)
        } else {
            requireView().findViewById<TextView>(R.id.tv_delete).textColor = ResourcesCompat.getColor(resources , R.color.Blue0D,null)
        }
    }

    // isOne and index come from the single-row path; the bulk path uses the defaults and removes
    // every selected item.
    private fun cancelCollect(list: List<Map<String, Any>>?, isOne: Boolean = false, index: Int = 0) {
        val map = BlhCancelCollectEntity().apply {
            item = list!!
            apiproductbranch = "BLH2018"
        }
        MainRetrofit.service.blhCancelCollection(map.getParam())
                .getData(isShowLoading = true, model = null, view = this, onSuccess = {
                    if (isOne) {
                        // isOne decides whether only the row at index or the whole selection is
                        // removed locally.
                        blhCollectAdapter?.deleteOneItem(index)
                    } else {
                        blhCollectAdapter?.deleteSelectedList()
                    }
                }, onNetError = null, onError = {
                    ToastUtil.show(it.errortip)
                })

    }

    override fun showDefaultMsg(msg: String) {
    }

    override fun showMsg(msg: String) {
    }

    override fun showError(errorMsg: String) {
    }

    override fun showLoading() {
        // Shows the lazily created wait dialog; hideLoading dismisses the same instance.
        mDialog.show()
    }

    override fun hideLoading() {
        mDialog.dismiss()
    }
}
