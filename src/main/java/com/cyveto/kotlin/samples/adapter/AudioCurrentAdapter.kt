/*
 * Shows a list of audio items in a RecyclerView, highlighting the row at playIndex as playing and
 * letting a tap move that highlight. setList swaps in the data and redraws every row. setPlayIndex
 * and row taps both change playIndex and rebind all rows, so the old highlight is cleared on the
 * next bind. Each bind first sets the status text from the item's status, then overrides it for
 * the playing row. A registered OnClickItemListener is told about a tap only after the highlight
 * has moved.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.BlhAudioMediaBean

class AudioCurrentAdapter(private val context: Context) :
    RecyclerView.Adapter<AudioCurrentAdapter.ViewHolder>() {
    private val TAG = "AudioCurrentAdapter"
    /**
     * Starts empty, so getItemCount is 0 until setList is called; the caller's list is held by
     * reference.
     */
    private var list: List<BlhAudioMediaBean.ListBean> = ArrayList()
    /**
     * Row position shown as playing, defaulting to the first row; a value outside 0 until
     * list.size matches no position, so no row is highlighted.
     */
    private var playIndex = 0
    /**
     * Optional; taps still move the highlight while this is null.
     */
    private var onClickItemListener: OnClickItemListener? = null
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.item_audio_current, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        if (list.isNotEmpty()) {
            val bean = list[i]
            viewHolder.tvTitle.text = bean.item_title
            Log.i(TAG, bean.item_title.toString())
            // Status "1" shows as finished, and any other value, including null, as not finished;
            // the playing row overrides this text below.
            if (bean.status == "1") {
                viewHolder.tvStatus.text = context.getString(R.string.play_finish)
            } else {
                viewHolder.tvStatus.text = context.getString(R.string.play_not_finish)
            }
            // Each branch sets visibility and both colors, because a recycled holder keeps
            // whatever its previous bind left.
            if (i == playIndex) {
                viewHolder.tvStatus.text = context.getString(R.string.playing)
                viewHolder.ivId.visibility = View.VISIBLE
                viewHolder.tvId.visibility = View.GONE
                viewHolder.tvTitle.setTextColor(
                    ResourcesCompat.getColor(
                        context.resources,
                        R.color.Blue0D,
                        null
                    )
                )
                viewHolder.tvStatus.setTextColor(
                    ResourcesCompat.getColor(
                        context.resources,
                        R.color.Blue0D,
                        null
                    )
                )
            } else {
                // tvId is set to GONE in both branches, so it never shows in this adapter.
                viewHolder.ivId.visibility = View.GONE
                viewHolder.tvId.visibility = View.GONE
                viewHolder.tvTitle.setTextColor(
                    ResourcesCompat.getColor(
                        context.resources,
                        R.color.text666,
                        null
                    )
                )
                viewHolder.tvStatus.setTextColor(
                    ResourcesCompat.getColor(
                        context.resources,
                        R.color.text666,
                        null
                    )
                )
            }
            // The listener captures the bind-time position i: a tap makes it the playing row,
            // rebinds all rows, then informs the listener.
            viewHolder.itemView.setOnClickListener {
                playIndex = i
                // Rebinding the whole range is what returns the previously playing row to the grey
                // color.
                notifyItemRangeChanged(0, list.size)
                if (onClickItemListener != null) onClickItemListener!!.onClickItem(i)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Replaces the data but keeps playIndex, so the same position stays highlighted in the new
     * list.
     */
    fun setList(list: List<BlhAudioMediaBean.ListBean>) {
        this.list = list
        notifyDataSetChanged()
    }

    /**
     * Moves the highlight without calling the click listener; for example, setPlayIndex(2) rebinds
     * every row and only row 2 turns blue.
     */
    fun setPlayIndex(index: Int) {
        playIndex = index
        notifyItemRangeChanged(0, list.size)
    }

    /**
     * Looks up the four row views once for each inflated item_audio_current layout.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvId: TextView = itemView.findViewById(R.id.tv_id)
        val ivId: ImageView = itemView.findViewById(R.id.iv_id)
        val tvTitle: TextView = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_title)
        val tvStatus: TextView = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_status)

    }

    fun setOnItemClickListener(onClickItemListener: OnClickItemListener?) {
        this.onClickItemListener = onClickItemListener
    }

    /**
     * Receives the tapped position after the highlight has already moved to it.
     */
    interface OnClickItemListener {
        fun onClickItem(index: Int)
    }
}
