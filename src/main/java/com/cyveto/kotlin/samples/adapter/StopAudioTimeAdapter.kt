/*
 * Shows audio stop-time options as a single-choice list, with the chosen row showing its icon in
 * blue text and the others hiding it in dark text. The selected index sets each row's view type,
 * and styling happens only when a holder is created for a type. So every selection change notifies
 * all rows, letting them rebind under their new type. A click updates the selection and reports
 * it, then either asks for the custom dialog (last row) or resets the stored hour and minute
 * indexes and reports a normal pick.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.constant.AppConstant

class StopAudioTimeAdapter(private val mContext: Context, internal val list: List<String>) :
    RecyclerView.Adapter<StopAudioTimeAdapter.ViewHolder>() {
    /**
     * Starts at 0, so the first option shows as selected until set otherwise.
     */
    private var selectedPosition: Int = 0

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        // Notifies the whole range because the look depends only on view type, which changes for
        // both the old and the new row.
        notifyItemRangeChanged(0, list.size)
    }

    private var onItemClickListener: OnItemClickListener? = null
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * For example, with selectedPosition 2, row 2 is TYPE_SELECTED and rows 0, 1 and 3 are
     * TYPE_UNSELECTED.
     */
    override fun getItemViewType(position: Int): Int {
        return if (selectedPosition == position) {
            TYPE_SELECTED
        } else {
            TYPE_UNSELECTED
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_stop_audio_time, parent, false)
        var holder = ViewHolder(view)
        if (viewType == TYPE_UNSELECTED) {
            holder.ivItem.visibility = View.INVISIBLE
            holder.tvItem.setTextColor(ResourcesCompat.getColor(mContext.resources, R.color.text333, null))
        } else {
            holder.ivItem.visibility = View.VISIBLE
            holder.tvItem.setTextColor(ResourcesCompat.getColor(mContext.resources, R.color.Blue0D, null))
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvItem.text = list[position]

        holder.itemView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                val currentTime = System.currentTimeMillis()
                // Ignore repeated clicks within one second
                if (currentTime - holder.itemView.getLastClickTime() > 1000|| holder.itemView is Checkable) {
                    // A Checkable item view skips the gap check. Otherwise, after a click at
                    // 10,000 ms, a click at 11,000 ms is ignored and one at 11,001 ms passes.
                    holder.itemView.setLastClickTime(currentTime)
                    selectedPosition = position
                    onItemClickListener?.onSelectedIndex(selectedPosition)
                    notifyItemRangeChanged(0, list.size)
                    // The last entry is the custom option: it opens the dialog and keeps the
                    // stored hour and minute indexes. Any other entry sets both to 0 before
                    // onClickItem.
                    if (position==list.size-1){
                        onItemClickListener?.onShowCustomDialog()
                    }else{
                        AppConstant.SP.put("audio_time_hour_index",0)
                        AppConstant.SP.put("audio_time_minute_index",0)
                        onItemClickListener?.onClickItem(position)
                    }
                }
            }
        })
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tvItem: TextView = itemView.findViewById(R.id.tv_item)
        val ivItem: ImageView = itemView.findViewById(R.id.iv_item)

    }

    interface OnItemClickListener {
        fun onSelectedIndex(index: Int)
        fun onClickItem(position: Int)
        fun onShowCustomDialog()
    }

    companion object {
        private const val TYPE_SELECTED = 1
        private const val TYPE_UNSELECTED = 0
    }

}
