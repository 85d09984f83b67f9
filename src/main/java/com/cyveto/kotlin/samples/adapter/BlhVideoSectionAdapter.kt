/*
 * Feeds an expandable list whose groups come from mGroup and whose children come from mItemList,
 * where entry i of mItemList holds the children of group i. groupSelected and childSelected mark
 * one group-child pair that getChildView highlights. A tap on a child reports its position to the
 * listener, which can call setSelected to move the highlight and redraw.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.BlhAudioMediaBean
import com.cyveto.kotlin.samples.bean.BlhMediaClassListBean
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener

class BlhVideoSectionAdapter(
    private val mContext: Context,
    private val mGroup: List<BlhMediaClassListBean.ListBean>,
    private val mItemList: List<List<BlhAudioMediaBean.ListBean>>
) : BaseExpandableListAdapter() {

    private val mInflater = LayoutInflater.from(mContext)

    /**
     * Both default to 0, so the first child of the first group is highlighted before any call to
     * setSelected; neither value is checked against the list sizes.
     */
    var groupSelected = 0
    var childSelected = 0

    private var onSelectedListener: ((Int, Int) -> Unit)? = null

    override fun getGroupCount(): Int {
        return mGroup.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // Indexes mItemList by group position, so mItemList needs at least as many entries as
        // mGroup or this throws for the later groups.
        return mItemList[groupPosition].size
    }

    override fun getGroup(groupPosition: Int): Any {
        return mGroup[groupPosition]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return mItemList[groupPosition][childPosition]
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    /**
     * Child ids restart at 0 in each group, so they are not unique across groups, which matches
     * hasStableIds returning false.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val view = convertView ?: mInflater
            .inflate(R.layout.item_blh_video_expand_parent, parent, false)
        val bean = mGroup[groupPosition]
        val tvGroup = view?.findViewById<TextView>(R.id.tv_group) as TextView
        val imvArrow = view?.findViewById<ImageView>(R.id.imv_arrow) as ImageView
        if (isExpanded) {
            imvArrow.setImageResource(R.mipmap.blh_pad_ui_shipinxiala)
        } else {
            imvArrow.setImageResource(R.mipmap.blh_pad_ui_shipinshouqi)
        }
        tvGroup.text = bean.class_name
        return view!!
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val bean = mItemList[groupPosition][childPosition]
        val v = convertView ?: mInflater
            .inflate(R.layout.item_blh_video_expand_child, parent, false)

        val rlSelected = v?.findViewById<RelativeLayout>(com.kidcastle.kidapp.plus.R.id.rl_selected)
        val imvCover = v?.findViewById<ImageView>(com.kidcastle.kidapp.plus.R.id.imv_cover)
        val tvTitle = v?.findViewById<TextView>(com.kidcastle.kidapp.plus.R.id.tv_title)
        // 第一个视频默认选中
        if (childPosition == childSelected && groupPosition == groupSelected) {
            // A recycled convertView is reused as is, and both branches set visibility, so a row
            // that was highlighted before is cleared when it now shows another item.
            rlSelected?.visibility = View.VISIBLE
            tvTitle?.requestFocus()
        } else {
            rlSelected?.visibility = View.INVISIBLE
        }
        tvTitle?.text = bean.item_title
        ImageUtil.loadNotPlace(mContext, imvCover, bean.class_coverimg)
        // The listener is set again on each bind so that the positions it captures match the item
        // this recycled view now shows.
        v?.setSingleClickListener {
            if (onSelectedListener != null) {
                // Arguments go child position first, then group position, the reverse of the order
                // setSelected takes.
                onSelectedListener?.invoke(childPosition, groupPosition)
            }
        }
        return v!!
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * Stores the pair and redraws every row, clearing the old highlight and drawing the new one;
     * the listener is not called here.
     */
    fun setSelected(groupPosition: Int, childPosition: Int) {
        groupSelected = groupPosition
        childSelected = childPosition
        notifyDataSetChanged()
    }

    fun setOnSelectedListener(click: (Int, Int) -> Unit): BlhVideoSectionAdapter {
        this.onSelectedListener = click
        return this
    }
}
