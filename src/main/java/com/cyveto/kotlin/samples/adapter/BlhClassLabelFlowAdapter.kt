/*
 * Supplies tags to a flow layout, one per string in list. Each tag uses a pad or phone layout
 * chosen by App.isPad() and shows its string in tv_title.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context

import com.cy.cyflowlayoutlibrary.FlowLayoutAdapter
import com.cyveto.kotlin.samples.app.App
import com.kidcastle.kidapp.plus.R

/**
 * 类型标签适配器
 */
class BlhClassLabelFlowAdapter(private val context: Context, private val list: MutableList<String>) :
    FlowLayoutAdapter<String>(list) {
    private var currNum = -1
    override fun onItemClick(position: Int, bean: String) {
    }

    override fun getItemLayoutID(position: Int, bean: String): Int {
        return if (App.isPad()) com.cyveto.kotlin.samples.R.layout.item_blh_more_part_type
        else com.cyveto.kotlin.samples.R.layout.item_blh_more_part_type_phone
    }


    private var onItemClick: ((String) -> Unit)? = null
    /**
     * Returns the adapter so calls can be chained.
     */
    fun setOnItemClick(click: (String) -> Unit): BlhClassLabelFlowAdapter {
        onItemClick = click
        return this
    }

    override fun bindDataToView(holder: ViewHolder, position: Int, bean: String) {
        // The tag text is the string itself, unformatted.
        holder.setText(R.id.tv_title, bean)
    }

}
