/*
 * Shows a student's works in two three-column grids, one for today and one for history, and lets
 * the user delete a work after confirming. initView stores the host activity and its intent, and
 * the activity is passed to each request. lazyLoad builds both grids, routes delete clicks from
 * either adapter to deleteDialog, then calls getStuWorks to fill the adapters and reveal non-empty
 * sections. A confirmed delete goes to deleteWork, which removes the id from both adapters and
 * hides any section left empty.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Work

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.RvdMyWorkAdapter
import com.cyveto.kotlin.samples.entity.BaseEntity
import com.cyveto.kotlin.samples.entity.RvdWorkEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.PkcWorkActivity
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.RvdDialog

class RvdMyWorkFragment : BaseFragment() {
    private var todayAdapter: RvdMyWorkAdapter? = null
    private var historyAdapter: RvdMyWorkAdapter? = null
    private var parentActivity: PkcWorkActivity? = null
    /**
     * Set from the "is_task" extra and stays false when there is no intent or no such extra.
     */
    private var isTask: Boolean = false
    var intent: Intent? = null

    /**
     * Builds a fresh fragment on every call, but because this is an instance method an existing
     * instance is needed to call it.
     */
    fun getInstance(): RvdMyWorkFragment {
        return RvdMyWorkFragment()
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_pkc_rvd_work
    }

    override fun initView(view: View) {
        // The cast throws if the hosting activity is not a PkcWorkActivity.
        parentActivity = activity as PkcWorkActivity
        intent = parentActivity?.intent
        // Comparing with true turns a null result from a missing intent into false.
        isTask = (intent?.getBooleanExtra("is_task", false)) == true
    }

    override fun lazyLoad() {
        requireView().findViewById<RecyclerView>(R.id.rv_today_book).layoutManager =
            GridLayoutManager(requireContext(), 3)
        todayAdapter = RvdMyWorkAdapter(requireContext())
        requireView().findViewById<RecyclerView>(R.id.rv_today_book).adapter = todayAdapter
        // Nested scrolling is turned off so the grids do not scroll on their own inside
        // scroll_content. Turning off change animations stops rows from flashing when they update.
        // The cast throws if the item animator is not a SimpleItemAnimator.
        requireView().findViewById<RecyclerView>(R.id.rv_today_book).isNestedScrollingEnabled = false
        (requireView().findViewById<RecyclerView>(R.id.rv_today_book).itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        requireView().findViewById<RecyclerView>(R.id.rv_history_book).layoutManager =
            GridLayoutManager(requireContext(), 3)
        historyAdapter = RvdMyWorkAdapter(requireContext())
        requireView().findViewById<RecyclerView>(R.id.rv_history_book).adapter = historyAdapter
        requireView().findViewById<RecyclerView>(R.id.rv_history_book).isNestedScrollingEnabled = false
        (requireView().findViewById<RecyclerView>(R.id.rv_history_book).itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        // Both grids send deletes through the same confirm dialog, so the work id alone decides
        // what is removed.
        todayAdapter?.setOnItemClickListener(object : RvdMyWorkAdapter.OnItemClickListener {

            override fun onClickDelete(workId: String) {
                deleteDialog(workId)
            }
        })

        historyAdapter?.setOnItemClickListener(object : RvdMyWorkAdapter.OnItemClickListener {

            override fun onClickDelete(workId: String) {
                deleteDialog(workId)
            }
        })

        // Runs only after both adapters exist, because the success callback writes into them.
        getStuWorks()
    }

    // 删除弹框
    private fun deleteDialog(workId: String) {
        // Declared before it is assigned so that the confirm lambda can refer to the dialog and
        // dismiss it.
        var dialog: RvdDialog? = null
        dialog = RvdDialog.newBuilder()
            .setInquireTitle(getString(R.string.warm_prompt))
            .setInquireContent(getString(R.string.ebook_kid_delete_content_txt))
            .build()
            ?.setOnConfirmClickListener {
                dialog?.dismiss()
                deleteWork(workId)
            }?.setOnCancelClickListener {}
        dialog?.show(parentFragmentManager, "")
    }

    private fun getStuWorks() {
        val entity = BaseEntity()
        MainRetrofit.service.getRvdStuWorks(entity.param).getData(
            null,
            parentActivity,
            true,
            {
                // 今日作品
                if (it.result.list?.today?.isNotEmpty() == true) {
                    // The non-empty check just above guarantees that the list is non-null here.
                    todayAdapter?.setList(it.result.list?.today!!)
                    requireView().findViewById<RelativeLayout>(R.id.rl_today).visibility = View.VISIBLE
                }

                // 历史作品
                if (it.result.list?.history?.isNotEmpty() == true) {
                    historyAdapter?.setList(it.result.list?.history!!)
                    requireView().findViewById<RelativeLayout>(R.id.rl_history).visibility = View.VISIBLE
                }

                // The empty view appears only when both lists are present and empty. For example,
                // if today is null and history is empty, both sections stay hidden and so does the
                // empty view.
                if (it.result.list?.today?.isEmpty() == true &&
                    it.result.list?.history?.isEmpty() == true
                ) {
                    requireView().findViewById<NestedScrollView>(R.id.scroll_content).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.ll_empty).visibility = View.VISIBLE
                }
            },
            {
                // Any load failure replaces the content with the empty view.
                Log.e("TAG", "获取信息:${it.errortip}")
                requireView().findViewById<NestedScrollView>(R.id.scroll_content).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.ll_empty).visibility = View.VISIBLE
            })
    }

    /**
     * 删除作品
     */
    private fun deleteWork(workId: String) {
        val entity = RvdWorkEntity()
        entity.work_id = workId
        MainRetrofit.service.delRvdWorkOneAction(entity.param).getData(
            null,
            parentActivity,
            true,
            {
                // The id is removed from both adapters because it can sit in either list.
                todayAdapter?.deleteOneItem(workId)
                // If the adapter is null, itemCount is null, the check fails and the section stays
                // visible.
                if (todayAdapter?.itemCount==0){
                    requireView().findViewById<RelativeLayout>(R.id.rl_today).visibility = View.GONE
                }
                historyAdapter?.deleteOneItem(workId)
                if (historyAdapter?.itemCount==0){
                    requireView().findViewById<RelativeLayout>(R.id.rl_history).visibility = View.GONE
                }
            },
            {
                // On failure neither list changes and only the server's errortip is shown.
                ToastUtil.show(it.errortip)
            }
        )
    }
}
