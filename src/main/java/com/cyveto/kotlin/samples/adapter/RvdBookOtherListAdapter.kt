/*
 * Lists the other plates of a book, each row showing the plate name and an icon chosen from
 * plate_id, and reports taps by position to an OnItemClickListener. The list is a var, so a caller
 * can replace it. getItemCount reads list.size on each call, but as with any RecyclerView adapter
 * the caller must still notify it of changes.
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

class RvdBookOtherListAdapter(context: Context, list: List<RvdBookInfoBean.ListBean.PerplateListBean>) : RecyclerView.Adapter<RvdBookOtherListAdapter.ViewHolder>() {
    private val TAG = "RvdBookOtherListAdapter"
    val context: Context
    var list: List<RvdBookInfoBean.ListBean.PerplateListBean>
    private var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.item_rvd_book_other, viewGroup, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        if (list.isNotEmpty()){
            val bean = list[i]
            viewHolder.tvName?.setText(bean.plate_name)
            // plate_id values "1" to "6" each map to one mipmap icon, and the order does not
            // follow the icon names: "1" gets icon 7 and "3" gets icon 1. Any other id leaves the
            // ImageView as it was.
            when(bean.plate_id){
                "1"->{
                    viewHolder.imvIcon?.imageResource = R.mipmap.rvd_com_icon_sch_bo_7
                }
                "2"->{
                    viewHolder.imvIcon?.imageResource = R.mipmap.rvd_com_icon_sch_bo_6
                }
                "3"->{
                    viewHolder.imvIcon?.imageResource = R.mipmap.rvd_com_icon_sch_bo_1
                }
                "4"->{
                    viewHolder.imvIcon?.imageResource = R.mipmap.rvd_com_icon_sch_bo_2
                }
                "5"->{
                    viewHolder.imvIcon?.imageResource = R.mipmap.rvd_com_icon_sch_bo_3
                }
                "6"->{
                    viewHolder.imvIcon?.imageResource = R.mipmap.rvd_com_icon_sch_bo_4
                }
            }
            // The listener gets the position captured at bind time. Unlike PkcWorkTopItemAdapter,
            // no selection is kept, and repeated taps on the same row are all reported.
            viewHolder.itemView.setSingleClickListener {
                if (onItemClickListener!=null){
                    onItemClickListener?.onClickListener(i)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Passing null stops click reporting, and taps made before any listener is set are dropped.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imvIcon = itemView.findViewById<ImageView?>(R.id.imv_other_type)
        var tvName = itemView.findViewById<TextView?>(R.id.tv_other_name)
    }

    interface OnItemClickListener {
        fun onClickListener(num: Int)
    }

    /**
     * Both arguments are stored as given; the list is kept by reference, so later changes to the
     * passed list show up on the next bind.
     */
    init {
        this.context = context
        this.list = list
    }
}
