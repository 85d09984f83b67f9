/*
 * Lists the books from a KidBookListBean argument in a single horizontal row and opens
 * EbookSchTypeSingleActivity for the chosen one. newInstance stores the week id, the bean and
 * learnitems_id in the fragment's arguments. onCreate unpacks them into fields, which initRV reads
 * when it fills EbookSchTypeHomeMultiAdapter. The fragment itself receives the adapter's clicks,
 * and itemClick forwards the clicked entry with both ids.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.otherFrag

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.EbookSchTypeHomeMultiAdapter
import com.cyveto.kotlin.samples.bean.KidBookListBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.EbookSchTypeHomeChooseActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.EbookSchTypeSingleActivity

import kotlinx.android.synthetic.main.frag_ebook_kid_type_home_multy.*

class EbookTypeMultiSchFrag : BaseFragment(), EbookSchTypeHomeMultiAdapter.OnItemClickListener {

    // Sent on as times_id. It is empty only if the fragment had no arguments.
    private var weekId: String = ""
    var learnitems_id: String = ""

    // When it is null, setData is given null, so what the adapter shows then depends on its own
    // handling.
    private var data : KidBookListBean? = null

    override fun initView(view: View) {
        initRV()
    }

    @SuppressLint("WrongConstant")
    private fun initRV() {
        // One span laid out HORIZONTAL forms a single row. Non-reversed order places the first
        // item at the left.
        val manager = GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false)
        body_rv.layoutManager = manager
        // With no item animator, content updates appear without animation.
        body_rv.itemAnimator = null
        body_rv.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        // this acts as the OnItemClickListener, so adapter taps arrive in itemClick.
        val adapter = EbookSchTypeHomeMultiAdapter(requireContext() , this)
        adapter.setData(data?.list)
        body_rv.adapter = adapter
    }

    override fun lazyLoad() {
    }

    override fun itemClick(bean: KidBookListBean.ListBean) {
        val intent = Intent(context, EbookSchTypeSingleActivity::class.java)
        intent.putExtra("data", bean)
        intent.putExtra("times_id" , weekId)
        intent.putExtra("learnitems_id", learnitems_id)
        // The titleName extra is set only under EbookSchTypeHomeChooseActivity, reading its
        // title_2.
        if (activity is EbookSchTypeHomeChooseActivity){
            intent.putExtra("titleName", (activity as EbookSchTypeHomeChooseActivity).title_2)
        }
        startActivity(intent)
    }

    override fun attachLayoutRes(): Int {
        return R.layout.frag_ebook_kid_type_home_multy
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // Because of the template, a missing key yields the literal "null". For example, no
            // learnitems_id key sets learnitems_id = "null".
            weekId = "${it.getString("weekId")}"
            // A nullable cast keeps a missing entry as null, while a wrongly typed one throws.
            data = it.getSerializable("data") as KidBookListBean?
            learnitems_id = "${it.getString("learnitems_id")}"
        }
    }

    companion object {
        /**
         * Values are kept in arguments, so onCreate can read them again after the fragment is
         * recreated.
         */
        fun newInstance(weekId: String,data : KidBookListBean, learnitems_id : String) =
                EbookTypeMultiSchFrag().apply {
                    arguments = Bundle().apply {
                        putString("weekId", weekId)
                        putSerializable("data", data)
                        putString("learnitems_id",learnitems_id)
                    }
                }
    }

}
