/*
 * Shows album categories as title tabs with one highlighted index. setList swaps in a list and
 * resets the highlight to the first entry. A tap or setSelectedIndex moves the highlight and
 * rebinds every row so styling follows selectedIndex. Only taps report the position and class_id
 * to the OnItemClickListener.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.BlhMediaClassListBean

import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.textColor

class BlhAlbumAdapter(val context: Context) : RecyclerView.Adapter<BlhAlbumAdapter.ViewHolder>() {


    private val TAG = "BlhAlbumAdapter"
    /**
     * Empty until setList runs, which stores the caller's list itself.
     */
    private var list: MutableList<BlhMediaClassListBean.ListBean> = mutableListOf()



    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(viewGroup.context).inflate(
            R.layout.item_blh_album,
            viewGroup,
            false
        )
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(viewHolder:ViewHolder, position:Int) {

        if (list.isNotEmpty()){
            val bean = list[position]
            viewHolder.tvTitle?.text = bean.class_name
            // Both branches set padding, text color and background, so a recycled view never keeps
            // the other state's style: dp_16, white and the blue rounded background when selected,
            // dp_2, text666 and none otherwise.
            if (selectedIndex == position){
                viewHolder.tvTitle?.horizontalPadding = context.resources.getDimensionPixelSize(R.dimen.dp_16)
                viewHolder.tvTitle?.textColor = ResourcesCompat.getColor(context.resources, R.color.white, null)
                viewHolder.tvTitle?.background = ResourcesCompat.getDrawable(context.resources, R.drawable.bg_blue3e_corner_12, null)
            }else{
                viewHolder.tvTitle?.horizontalPadding = context.resources.getDimensionPixelSize(R.dimen.dp_2)
                viewHolder.tvTitle?.textColor = ResourcesCompat.getColor(context.resources, R.color.text666, null)
                viewHolder.tvTitle?.background = null
            }
            viewHolder.tvTitle?.setOnClickListener {
                selectedIndex = position
                // The whole range is refreshed so the old highlight is cleared along with drawing
                // the new one.
                notifyItemRangeChanged(0,list.size)
                onItemClickListener?.onItemClick(position,bean.class_id)
            }
        }
    }

    private var onItemClickListener : OnItemClickListener? = null


    override fun getItemCount(): Int {
        return list.size
    }

    fun setList(list: MutableList<BlhMediaClassListBean.ListBean>) {
        // A new list always starts with its first entry highlighted.
        selectedIndex = 0
        this.list = list
        notifyDataSetChanged()
    }

    var selectedIndex = 0
        private set

    fun setSelectedIndex(rClassId:String) {
        var size  = list.size
        // Scans every entry and keeps the last match; if nothing matches, the highlight stays put.
        // For ids a, b, c and rClassId c, selectedIndex becomes 2.
        for (item in 0 until size){
            if (list[item].class_id == rClassId){
                selectedIndex = item
            }
        }
        notifyItemRangeChanged(0,list.size)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener{
        fun onItemClick(position:Int,classId:String)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_title)
    }
}
