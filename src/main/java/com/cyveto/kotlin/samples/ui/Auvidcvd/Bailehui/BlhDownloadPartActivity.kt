/*
 * Shows a vertical list of download parts with an edit mode that can be switched on and off.
 * Tapping the edit label flips isEdit, changes the label's text and colour, passes the new state
 * to the adapter, and shows or hides the bottom edit bar. The select-all and delete controls in
 * that bar call the adapter directly.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.BlhDownloadPartAdapter
import com.cyveto.kotlin.samples.app.BaseActivity
import kotlinx.android.synthetic.main.activity_blh_download_part.*
import org.jetbrains.anko.textColor

class BlhDownloadPartActivity :BaseActivity(){
    private val TAG = "BlhDownloadPartActivity"

    override fun attachLayoutRes(): Int {
        return R.layout.activity_blh_download_part
    }

    override fun start() {

    }

    /**
     * Starts false, so the first tap on the edit label enters edit mode and shows the edit bar.
     */
    private var isEdit:Boolean = false
    override fun initView() {

        iv_back.setSingleClickListener {
            finish()
        }

        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation =LinearLayoutManager.VERTICAL
        rv_download_part.layoutManager = linearLayoutManager
        val blhDownloadPartAdapter = BlhDownloadPartAdapter(this)
        rv_download_part.adapter = blhDownloadPartAdapter
        // With no item animator, changes reported by the adapter are drawn without change
        // animations.
        rv_download_part.itemAnimator = null

        tv_edit_part.setOnClickListener {
            // Both branches update four things together: label text, label colour, the adapter's
            // edit flag and the edit bar's visibility.
            if (isEdit){
                isEdit =false
                tv_edit_part.text = resources.getString(R.string.edit)
                tv_edit_part.textColor = ResourcesCompat.getColor(resources, R.color.text999, null)
                blhDownloadPartAdapter.setEditStatus(false)
                ll_edit_part.visibility = View.GONE}
            else{
                isEdit =true
                tv_edit_part.text = resources.getString(R.string.complete)
                tv_edit_part.textColor = ResourcesCompat.getColor(resources, R.color.Blue0D, null)
                blhDownloadPartAdapter.setEditStatus(true)
                ll_edit_part.visibility = View.VISIBLE}
        }

        tv_selected_all_part.setOnClickListener {
            blhDownloadPartAdapter.setSelectedAll()
        }

        tv_delete_part.setSingleClickListener {
            blhDownloadPartAdapter.deleteSelectedList()
        }
    }
}
