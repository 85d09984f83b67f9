/*
 * Shows one textbook's learning functions in a single horizontal row and opens the chosen
 * function's activity. Arguments from newInstance are read in onCreate, initView builds the list,
 * and onCreateView registers a FragLifeListener on the view lifecycle. The fragmentShow callback
 * of that listener interface runs loadingData, which requests the book info. The response is
 * tagged, stored in EbookKidDataManager, bound to the cover and title views and handed to the
 * adapter. Item clicks go through itemClick, which blocks status "1" entries and asks for record
 * permission before some launches.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.otherFrag

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.EbookKidTypeHomeSingleAdapter
import com.cyveto.kotlin.samples.bean.KidBookDetailBean
import com.cyveto.kotlin.samples.bean.KidBookListBean
import com.cyveto.kotlin.samples.entity.EbookKidFlowEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.EbookChooseStyleUtil
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.EbookKidDataManager
import com.cyveto.kotlin.samples.utils.FragLifeListener
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.PermissionHelper
import com.cyveto.kotlin.samples.utils.ToastUtil
import kotlinx.android.synthetic.main.frag_ebook_kid_type_single.*

class EbookTypeSingleFrag : BaseFragment(),
        FragLifeListener.ICustomLifeListener,
        EbookKidTypeHomeSingleAdapter.OnItemClickListener {
    // Sent to the server as times_id in loadingData.
    private var weekId: String = ""
    // The list item whose textbook_id keys the request; while it is null, loadingData returns
    // without requesting anything.
    private var data: KidBookListBean.ListBean? = null
    private var adapter: EbookKidTypeHomeSingleAdapter? = null

    // Passed unchanged to every activity launched from itemClick.
    var learnitems_id = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key yields the text "null" rather than an empty string, because toString
            // is called on the nullable result of getString.
            weekId = it.getString("weekId").toString()
            learnitems_id = it.getString("learnitems_id").toString()
            // The cast targets a nullable type, so a missing "data" entry leaves data null instead
            // of throwing.
            data = it.getSerializable("data") as KidBookListBean.ListBean?
        }
    }

    override fun initView(view: View) {
        initRV()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The observer is tied to viewLifecycleOwner, so its callbacks follow the view's lifetime
        // rather than the fragment's.
        viewLifecycleOwner.lifecycle.addObserver(
                FragLifeListener(this)
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun initRV() {
        // A span count of 1 with HORIZONTAL orientation lays the items out as one scrolling row.
        val linearLayoutManager = GridLayoutManager(
                context,
                1,
                GridLayoutManager.HORIZONTAL, false
        )
        body_rv.layoutManager = linearLayoutManager
        // With no item animator, replacing the list through setData shows no change animation.
        body_rv.itemAnimator = null
        body_rv.overScrollMode = View.OVER_SCROLL_NEVER

        // The adapter starts out empty and is filled only when loadingData's request succeeds.
        adapter = EbookKidTypeHomeSingleAdapter(
                requireContext(), this
        )
        body_rv.adapter = adapter
    }

    override fun lazyLoad() {
    }

    // Entries with status "1" only show a tip; every other status launches the function.
    override fun itemClick(bean: KidBookDetailBean.FunctionBean) {
        if (bean.status == "1") {
            val msg = getString(R.string.ebook_kid_local_tip)
            ToastUtil.show(msg)
            return
        }

        val funId = bean.function_id
        // Function ids "10", "11" and "13" hand the launch to PermissionHelper as a callback
        // instead of starting the activity directly.
        if (funId == "10" || funId == "11" || funId == "13") {
            PermissionHelper.requestRecordPermission(requireActivity()) {
                EbookChooseStyleUtil.startActivity(
                        requireContext(),
                        bean.function_id,
                        bean.steps_id,
                        1,
                        learnitems_id
                )
            }
        } else {
            EbookChooseStyleUtil.startActivity(
                    requireContext(),
                    bean.function_id,
                    bean.steps_id,
                    1,
                    learnitems_id
            )
        }
    }


    // Does nothing until data is set, and returns early when the response has no function list.
    private fun loadingData() {
        if (this.data == null) return
        val entity = EbookKidFlowEntity()
        entity.times_id = weekId
        entity.textbook_id = this.data?.textbook_id
        MainRetrofit.service.getBookInfo(entity.param)
                .getData(null, null, onSuccess = {
                    if (it.result.function == null) return@getData
                    // Tag the last function whose status is "0" or "1"; defaults to the last one
                    var index: Int = it.result.function!!.size - 1
                    for ((i, bean) in it.result.function!!.withIndex()) {
                        // Example: statuses "2","0","1","2" end with index 2; all "2" keeps index
                        // 3, the last; an empty list gives -1, so nothing is tagged.
                        if (bean.status == "0" || bean.status == "1") {
                            index = i
                        }
                    }
                    if (index >= 0) it.result.function!!.get(index).okLastTag = true

                    EbookKidDataManager.setEbookFunctionData(it.result)
                    ImageUtil.simpleBindImg(
                            context,
                            content_img,
                            it.result.textbook?.textbook_img
                    )
                    if (!TextUtils.isEmpty(it.result.textbook?.textbook_name)) {
                        // Safe calls skip the title if its view no longer exists when the response
                        // arrives.
                        book_name?.visibility = View.VISIBLE
                        book_name?.text = it.result.textbook?.textbook_name ?: ""

                    } else {
                        book_name?.visibility = View.GONE
                    }
                    adapter ?: return@getData
                    adapter!!.setData(it.result.function)
                }
                )
    }

    // Every call issues a new request, so each show refreshes the list and the stored data.
    override fun fragmentShow() {
        loadingData()
    }

    override fun attachLayoutRes(): Int {
        return R.layout.frag_ebook_kid_type_single
    }

    companion object {
        /**
         * The bundle keys here must match the ones read in onCreate.
         */
        fun newInstance(weekId: String, data: KidBookListBean.ListBean, learnitems_id: String) =
                EbookTypeSingleFrag().apply {
                    arguments = Bundle().apply {
                        putString("weekId", weekId)
                        putSerializable("data", data)
                        putString("learnitems_id", learnitems_id)
                    }
                }
    }
}
