/*
 * Binds a list of title strings, one TextView per row, for the nested horizontal list that
 * BlhMorePartAdapter builds per class. A row with a null or empty title is hidden. Each bind also
 * registers a global layout listener whose only action is to unregister itself after the next
 * layout pass.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App

class BlhMorePartTypeAdapter(val context: Context) :
        RecyclerView.Adapter<BlhMorePartTypeAdapter.ViewHolder>() {
    private val TAG = "BlhMorePartTypeAdapter"

    private var list: List<String> = mutableListOf()

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
                .inflate(if (App.isPad()) R.layout.item_blh_more_part_type else R.layout.item_blh_more_part_type_phone, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        var isEmpty = list.isEmpty()
        if (!isEmpty) {
            var title = list[position]
            viewHolder?.tvTitle?.text = title
            // GONE rather than INVISIBLE, so a blank title takes no space in the row.
            if (title.isNullOrEmpty()) {
                viewHolder?.itemView?.visibility = View.GONE
            }

            viewHolder?.itemView?.run {
                viewTreeObserver?.run {
                    addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            viewHolder?.itemView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                        }
                    })
                }
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView?

        init {
            tvTitle = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_title)
        }
    }

    /**
     * Unlike the parent adapter there is no placeholder, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Replaces the list and redraws all rows; the parent adapter calls this once per bind with the
     * class titles.
     */
    fun setList(list: List<String>) {
        this.list = list
        notifyDataSetChanged()
    }

}
