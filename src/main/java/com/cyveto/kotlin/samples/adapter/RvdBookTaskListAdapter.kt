/*
 * Lists book sections, each with a name, an icon chosen by plate_id and a completion mark driven
 * by isCom. A row click is passed, with the position it was bound at, to the listener set through
 * setOnItemClickListener. With no listener set, clicks do nothing. list is read on every bind and
 * count, so after it is replaced the caller must notify the adapter before rows refresh.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.RvdBookInfoBean
import org.jetbrains.anko.imageResource

class RvdBookTaskListAdapter(val context: Context, var list: List<RvdBookInfoBean.ListBean.PlateListBean>) : RecyclerView.Adapter<RvdBookTaskListAdapter.ViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null
    private val TAG = "RvdBookTaskListAdapter"

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val view = inflater.inflate(R.layout.item_rvd_book_task, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (list.isNotEmpty()) {
            val b = list[position]

            holder.tvName?.text = b.plate_name

            // An isCom of 0 hides the mark, and any other value shows it.
            holder.imvStatus?.visibility =
                if (b.isCom == 0) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

            // A plate_id outside "1" to "6" leaves the icon as it was, so a recycled row can keep
            // the previous item's icon.
            when (b.plate_id) {
                "1" -> holder.imvIcon?.imageResource = R.mipmap.rvd_com_icon_sch_bo_7
                "2" -> holder.imvIcon?.imageResource = R.mipmap.rvd_com_icon_sch_bo_6
                "3" -> holder.imvIcon?.imageResource = R.mipmap.rvd_com_icon_sch_bo_1
                "4" -> holder.imvIcon?.imageResource = R.mipmap.rvd_com_icon_sch_bo_2
                "5" -> holder.imvIcon?.imageResource = R.mipmap.rvd_com_icon_sch_bo_3
                "6" -> holder.imvIcon?.imageResource = R.mipmap.rvd_com_icon_sch_bo_4
            }

            // The handler is replaced on each bind, so a recycled view reports the position it
            // currently shows.
            holder.itemView.setSingleClickListener {
                if (onItemClickListener != null) {
                    onItemClickListener?.onClickListener(position)
                }
            }
        }
    }

    override fun getItemCount() = list.size

    /**
     * 外部调用设置点击监听的方法
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        // The listener is read at click time, so it can be set after rows are bound. Passing null
        // stops the forwarding.
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Receives the adapter position of the clicked row.
     */
    interface OnItemClickListener {
        fun onClickListener(position: Int)
    }

    /**
     * The views are looked up once, when the holder is created. A field stays null if its id is
     * missing from the layout, and binding then skips it through safe calls.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var imvIcon: ImageView? = null
        var tvName: TextView? = null
        var imvStatus: ImageView? = null

        init {
            imvIcon = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_icon)
            tvName = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_name)
            imvStatus = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_status)
        }
    }

}
