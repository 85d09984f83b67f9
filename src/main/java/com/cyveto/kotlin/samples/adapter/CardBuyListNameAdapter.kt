/*
 * Shows a list of card group names in which the row at index selectedNum is drawn with the
 * selected text view and the others with the normal one. A tap moves the selection, redraws all
 * rows and passes the new position to the registered listener. setSelectNum moves the selection
 * from code without calling the listener.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.MedalCardGroupBean
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener

class CardBuyListNameAdapter(
    val context: Context,
    val list: List<MedalCardGroupBean.ListBean>,
) : RecyclerView.Adapter<CardBuyListNameAdapter.ViewHolder>() {

    private val TAG = "CardBuyListNameAdapter"

    private var onItemClickListener: OnItemClickListener? = null

    var selectedNum: Int = 0

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_medal_card_name, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows with a null or empty group id hide both text views with INVISIBLE, so they keep
        // their space but show nothing and get no click listener here.
        if (TextUtils.isEmpty(list[position].flashcardgroup_id)){
            holder.tvSelected?.visibility = View.INVISIBLE
            holder.tvNormal?.visibility = View.INVISIBLE
        }else{
            holder.tvSelected?.text = list[position].flashcardgroup_cnname
            holder.tvNormal?.text = list[position].flashcardgroup_cnname
            // For example, with selectedNum 2, row 2 shows tvSelected with tvNormal GONE, and
            // every other named row shows the reverse.
            if (selectedNum == position) {
                holder.tvSelected?.visibility = View.VISIBLE
                holder.tvNormal?.visibility = View.GONE
            } else {
                holder.tvSelected?.visibility = View.GONE
                holder.tvNormal?.visibility = View.VISIBLE
            }
            holder.itemView?.setSingleClickListener {
                // A tap does nothing while no listener is set or when the row is already selected,
                // so tapping row 2 twice reports it only once.
                if (onItemClickListener != null) {
                    if (selectedNum != position) {
                        selectedNum = position
                        notifyDataSetChanged()
                        onItemClickListener?.onClickListener(position)
                    }
                }
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvSelected: TextView? = itemView.findViewById(R.id.tv_selected)
        var tvNormal: TextView? = itemView.findViewById(R.id.tv_normal)
    }

    override fun getItemCount(): Int {
        return list.size
    }


    // 点击监听事件
    interface OnItemClickListener {
        fun onClickListener(position: Int)
    }

    /**
     * Any index outside the list leaves no row drawn as selected.
     */
    fun setSelectNum(num: Int) {
        selectedNum = num
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }
}
