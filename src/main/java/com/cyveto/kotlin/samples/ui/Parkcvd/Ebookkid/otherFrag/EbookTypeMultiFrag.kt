/*
 * Shows the list from a KidBookListBean as one horizontally scrolling row and opens
 * EbookKidTypeSingleActivity for a tapped item. newInstance stores the week id, the bean and
 * learnitems_id in the arguments bundle, and onCreate reads them back under the same keys. initRV
 * then hands data?.list to the adapter. itemClick forwards the clicked item together with the
 * stored ids.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.otherFrag

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.EbookKidTypeHomeMultiAdapter
import com.cyveto.kotlin.samples.bean.KidBookListBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.EbookKidTypeHomeChooseActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.EbookKidTypeSingleActivity

class EbookTypeMultiFrag : BaseFragment(), EbookKidTypeHomeMultiAdapter.OnItemClickListener {
    private var weekId = ""
    private var data : KidBookListBean?= null
    var learnitems_id: String= ""

    override fun initView(view: View) {
        initRV()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If a key is absent, getString returns null and toString turns it into the text
            // "null", not an empty string.
            weekId = it.getString("weekId").toString()
            learnitems_id = it.getString("learnitems_id").toString()
            // A missing bean casts to null, so the adapter then receives a null list.
            data = it.getSerializable("data") as KidBookListBean?
        }
    }

    private fun initRV(){
        // One span with horizontal orientation gives a single row that scrolls sideways.
        val gridLayoutManager = GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.body_rv).apply {
            layoutManager = gridLayoutManager
            itemAnimator = null
            overScrollMode = View.OVER_SCROLL_NEVER
        }
        requireView().findViewById<RecyclerView>(R.id.body_rv).adapter =
            EbookKidTypeHomeMultiAdapter(requireContext(), this).apply {
                setData(data?.list)
            }
    }

    companion object {
        fun newInstance(weekId: String, data: KidBookListBean, learnitems_id: String) =
            EbookTypeMultiFrag().apply {
                arguments = Bundle().apply {
                    putString("weekId", weekId)
                    putSerializable("data", data)
                    putString("learnitems_id", learnitems_id)
                }
            }
    }

    override fun itemClick(bean: KidBookListBean.ListBean) {
        val intent = Intent(context, EbookKidTypeSingleActivity::class.java)
        intent.putExtra("data", bean)
        // weekId travels under the key times_id, so the receiving screen reads it by that name.
        intent.putExtra("times_id", weekId)
        intent.putExtra("learnitems_id", learnitems_id)
        // The title is added only when the host is that activity; any other host sends no
        // titleName extra.
        if (activity is EbookKidTypeHomeChooseActivity){
            val titleName = (activity as EbookKidTypeHomeChooseActivity).title_2
            intent.putExtra("titleName", titleName)
        }
        startActivity(intent)
    }

    override fun attachLayoutRes(): Int {
        return R.layout.frag_ebook_kid_type_home_multy
    }

    override fun lazyLoad() {

    }


}
