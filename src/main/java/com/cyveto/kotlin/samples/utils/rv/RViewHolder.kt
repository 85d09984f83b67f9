/*
 * Holds one inflated item view and caches its child views by id in a SparseArray, so repeated
 * binds of a recycled row skip findViewById; the setters return the holder for chaining.
 */
package com.cyveto.kotlin.samples.utils.rv

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

class RViewHolder constructor(val convertView: View) : RecyclerView.ViewHolder(convertView){

    companion object {
        fun createViewHolder(context: Context, parent: ViewGroup, layoutid: Int): RViewHolder {
            // attachToRoot is false because RecyclerView attaches the view itself; the parent only
            // supplies layout params.
            val itemView = LayoutInflater.from(context).inflate(layoutid, parent, false)
            return RViewHolder(itemView)
        }
    }

    val rootView: View = itemView

    private val mViews: SparseArray<View>


    init {
        mViews = SparseArray()
    }


    fun <T : View> getView(viewid: Int): T {
        var view = mViews[viewid]

        // A missing id stores null, which reads back as null, so that lookup is retried on each
        // call.
        if (view == null) {
            view = convertView.findViewById(viewid)
            mViews.put(viewid, view)
        }
        return view as T
    }

    fun setText(viewId: Int, text: CharSequence): RViewHolder {
        val view: View = getView(viewId)
        // Views that are not TextViews are left unchanged, without error.
        if (view is TextView) {
            view.text = text
        }
        return this
    }


    fun setViewVisibility(viewId: Int, visibility: Int): RViewHolder {
        val view: View = getView(viewId)
        view.visibility = visibility
        return this
    }


    fun setImageResource(viewId: Int, @DrawableRes drawableRes: Int): RViewHolder {
        val view: View = getView(viewId)
        // Views that are not ImageViews get the drawable as their background instead.
        if (view is ImageView) {
            view.setImageResource(drawableRes)
        } else {
            view.setBackgroundResource(drawableRes)
        }
        return this
    }
}
