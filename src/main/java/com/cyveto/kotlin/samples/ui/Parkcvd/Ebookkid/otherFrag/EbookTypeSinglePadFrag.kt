/*
 * A pad variant of the single-book screen that uses its own adapter and layout but the same flow.
 * onCreate reads the week id, list item and learn item id, and initView attaches an empty adapter
 * to a one-row horizontal list. The listener registered in onCreateView supplies fragmentShow,
 * which starts loadingData. That request's result marks one function with okLastTag, goes to
 * EbookKidDataManager, fills the cover and title and replaces the adapter's items. itemClick turns
 * taps into activity launches, some of them only through PermissionHelper.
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
import com.cyveto.kotlin.samples.adapter.EbookKidTypeHomeSinglePadAdapter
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
import kotlinx.android.synthetic.main.frag_ebook_kid_type_single_pad_layout.*

class EbookTypeSinglePadFrag : BaseFragment(),
        FragLifeListener.ICustomLifeListener,
        EbookKidTypeHomeSinglePadAdapter.OnItemClickListener {
    // Becomes times_id in the book-info request.
    private var weekId: String = ""
    // Source of textbook_id for the request; when it is null, no request is made.
    private var data: KidBookListBean.ListBean? = null
    // Kept nullable so the response handler can skip setData if initRV has not run.
    private var adapter: EbookKidTypeHomeSinglePadAdapter? = null

    // Forwarded to EbookChooseStyleUtil on every launch.
    var learnitems_id = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getString returns null for an absent key, and toString turns that into the text
            // "null".
            weekId = it.getString("weekId").toString()
            learnitems_id = it.getString("learnitems_id").toString()
            // Cast to a nullable type, so an absent entry leaves data as null.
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
        // Registered on the view lifecycle, so a recreated view gets a fresh observer.
        viewLifecycleOwner.lifecycle.addObserver(
                FragLifeListener(this)
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun initRV() {
        // A GridLayoutManager with one span in HORIZONTAL orientation behaves as a single
        // scrolling row.
        val linearLayoutManager = GridLayoutManager(
                context,
                1,
                GridLayoutManager.HORIZONTAL, false
        )
        body_rv.layoutManager = linearLayoutManager
        // Turning off item animation keeps setData refreshes from animating.
        body_rv.itemAnimator = null
        body_rv.overScrollMode = View.OVER_SCROLL_NEVER

        // The fragment itself is passed as the click listener, so taps arrive in itemClick.
        adapter = EbookKidTypeHomeSinglePadAdapter(
                requireContext(), this
        )
        body_rv.adapter = adapter
    }

    override fun lazyLoad() {
    }

    override fun itemClick(bean: KidBookDetailBean.FunctionBean) {
        // Status "1" shows the local tip and stops, so nothing is launched for that entry.
        if (bean.status == "1") {
            val msg = getString(R.string.ebook_kid_local_tip)
            ToastUtil.show(msg)
            return
        }
        val funId = bean.function_id
        // Only these three function ids go through the record-permission request; the launch
        // arguments are identical on both branches.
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


    // Builds the request from weekId and the list item's textbook_id, then handles the response in
    // onSuccess; null is passed for the other two arguments.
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
                        // Example: statuses "1","2","0" end with index 2; statuses "2","2" keep
                        // the default index 1, the last; an empty list leaves -1 and no entry is
                        // tagged.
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
                        // Runs only while the title view exists, and sets the text before making
                        // the view visible.
                        book_name?.let { _ ->
                            book_name.text = it.result.textbook?.textbook_name ?: ""
                            book_name.visibility = View.VISIBLE
                        }

                    } else {
                        // The else branch handles a null or empty book name by hiding the title
                        // instead of showing blank text.
                        book_name?.let {
                            book_name.visibility = View.GONE
                        }
                    }
                    adapter ?: return@getData
                    adapter!!.setData(it.result.function)
                }
                )
    }

    // Calling loadingData on each show repeats the request every time.
    override fun fragmentShow() {
        loadingData()
    }

    // The pad layout must define body_rv, content_img and book_name, because the synthetic view
    // references in this class come from it.
    override fun attachLayoutRes(): Int {
        return R.layout.frag_ebook_kid_type_single_pad_layout
    }

    companion object {
        /**
         * Stores the three values under the keys that onCreate reads back.
         */
        fun newInstance(weekId: String, data: KidBookListBean.ListBean, learnitems_id: String) =
                EbookTypeSinglePadFrag().apply {
                    arguments = Bundle().apply {
                        putString("weekId", weekId)
                        putSerializable("data", data)
                        putString("learnitems_id", learnitems_id)
                    }
                }
    }
}
