/*
 * Lists playback history rows with a title, a formatted play time and a class picture. The first
 * row from today gets a Today header, and the first older row gets an Earlier header. Header
 * positions are found lazily while binding: the first bound row that fits each case claims the
 * header and records its position in todayIndex or lastDayIndex. Later binds of that position show
 * the header again. setList clears this state and redraws everything, while addList appends and
 * notifies only the inserted range.
 */
package com.cyveto.kotlin.samples.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.BlhHistoryListBean
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.TimeUtil

class AudioHistoryAdapter(private val context: Context) :
    RecyclerView.Adapter<AudioHistoryAdapter.ViewHolder>() {
    private val TAG = "HistoryAdapter"
    private var list: MutableList<BlhHistoryListBean> = ArrayList()
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val view =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.item_audio_history, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        if (list.isNotEmpty()) {
            val bean = list[i]
            viewHolder.tvTitle?.text = bean.item_title
            // medialog_playtime must be non-null text that parses as a float, or binding throws
            // here.
            viewHolder.tvTotal?.text =
                TimeUtil.stringToTime(
                    bean.medialog_playtime!!.toFloat()
                )
            ImageUtil.loadNotPlace(context, viewHolder.ivPic, bean.class_pic)
            //今天或更早标识
            if (!isTodayShow && TimeUtil.isToday(bean.medialog_createtime!!.toLong())) {
                // These flags and indexes are reset only by setList with a new list.
                isTodayShow = true
                // Records the position so a later rebind of this row, after scrolling, still shows
                // the header.
                todayIndex = i
                viewHolder.tvTime?.visibility = View.VISIBLE
                viewHolder.tvTime?:return
                viewHolder.tvTime?.text = context.getString(R.string.today)
            } else if (!isLastDayShow && !TimeUtil.isToday(bean.medialog_createtime!!.toLong())) {
                isLastDayShow = true
                // Same bookkeeping as todayIndex, for the first row not created today.
                lastDayIndex = i
                viewHolder.tvTime?.visibility = View.VISIBLE
                viewHolder.tvTime?:return
                viewHolder.tvTime?.text = context.getString(R.string.earlier)
            } else {
                // Rows that claimed a header show it on every rebind, and all others hide tvTime,
                // since holders are recycled.
                if (todayIndex == i) {
                    viewHolder.tvTime?.visibility = View.VISIBLE
                    viewHolder.tvTime?.text = context.getString(R.string.today)
                } else if (lastDayIndex == i) {
                    viewHolder.tvTime?.visibility = View.VISIBLE
                    viewHolder.tvTime?.text = context.getString(R.string.earlier)
                } else {
                    viewHolder.tvTime?.visibility = View.GONE
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<BlhHistoryListBean>) {
        // Copies into a new mutable list so that addList can append without changing the caller's
        // list.
        this.list = list.toMutableList()
        // A new list places its headers afresh.
        isTodayShow = false
        isLastDayShow = false
        todayIndex = -1
        lastDayIndex = -1
        notifyDataSetChanged()
    }

    /**
     * Appends without resetting the header state, so headers already claimed keep their positions.
     */
    fun addList(list: List<BlhHistoryListBean>) {
        this.list.addAll(list)
        // The insert starts at the old size; for example, 10 rows plus 5 new ones notify an insert
        // of 5 items at position 10.
        notifyItemRangeInserted(this.list.size - list.size, list.size)
    }

    /**
     * Every view is nullable, so the ?. calls in onBindViewHolder skip any id the layout lacks.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTime: TextView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_time)
        var tvTitle: TextView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_title)
        var ivPic: ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.iv_pic)
        var tvTotal: TextView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_total)
    }

    /**
     * Whether each header has been claimed by some row since the last setList.
     */
    private var isTodayShow = false
    private var isLastDayShow = false
    /**
     * -1 means no row holds that header yet; it matches no adapter position.
     */
    private var todayIndex = -1
    private var lastDayIndex = -1

}
