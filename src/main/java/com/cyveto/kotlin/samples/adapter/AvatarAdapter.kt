/*
 * Shows avatar choices with one selected position, tracked by selectedPosition. Each entry is
 * either a URL loaded through ImageUtil or a mipmap resource name looked up at bind time. The
 * selected state is a view type, so onCreateViewHolder fixes each holder's look once. setSelect
 * moves the selection by re-querying getItemViewType through a full range refresh.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.utils.ImageUtil

/**
 * 头像
 */
class AvatarAdapter(private val context: Context, private val avatarList: MutableList<String>?) :
    RecyclerView.Adapter<AvatarAdapter.ViewHolder>() {

    /**
     * Starts at 0, so the first avatar is selected until setSelect runs.
     */
    var selectedPosition = 0
        private set
    private val TAG = "AvatarAdapter"

    companion object {
        private const val TYPE_UNSELECTED = 0
        private const val TYPE_SELECTED = 1
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(viewGroup.context).inflate(
            if (App.isPad()) R.layout.item_avatar else R.layout.item_avatar_phone,
            viewGroup,
            false
        )
        val viewHolder = ViewHolder(itemView)
        // Visibility is set here, not at bind time, because a holder keeps its view type and is
        // only rebound to positions of the same type.
        if (viewType == TYPE_UNSELECTED) {
            viewHolder.ll_avatar_selected.visibility = View.GONE
            viewHolder.ivSelected.visibility = View.GONE
            viewHolder.rl_avatar_unselected.visibility = View.VISIBLE
        } else {
            viewHolder.ll_avatar_selected.visibility = View.VISIBLE
            viewHolder.ivSelected.visibility = View.VISIBLE
            viewHolder.rl_avatar_unselected.visibility = View.GONE
        }
        return viewHolder
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        if (!avatarList.isNullOrEmpty()) {
            viewHolder.itemView.setSingleClickListener {
                setSelect(position)
            }
            // Any entry containing "http" is loaded as a remote image; anything else must name a
            // mipmap resource in this package.
            if (avatarList[position].contains("http")){
                ImageUtil.loadNotPlace(context,viewHolder.imvAvatar,avatarList[position])
            }else{
                val resourceId = context.resources.getIdentifier(avatarList[position], "mipmap", context.packageName)
                val drawable = ResourcesCompat.getDrawable(context.resources, resourceId, null)
                viewHolder.imvAvatar.setImageDrawable(drawable)
            }


        }
    }

    override fun getItemViewType(position: Int): Int {
        // With selectedPosition 2, position 2 gets 1 and every other position gets 0.
        return if (selectedPosition == position) TYPE_SELECTED else TYPE_UNSELECTED
    }

    fun setSelect(position: Int) {
        selectedPosition = position
        // All items are refreshed so each re-queries getItemViewType; with 5 avatars, selecting 3
        // refreshes positions 0 to 4.
        notifyItemRangeChanged(0,avatarList?.size ?: 0)
    }

    override fun getItemCount(): Int {
        return avatarList?.size ?: 0
    }

    val selectedAvatar: String?
        get() {
        // Null only when the list itself is null.
        return avatarList?.get(selectedPosition)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ll_avatar_selected: LinearLayout = itemView.findViewById(R.id.ll_avatar_selected)
        var imvAvatar: ImageView = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_avatar)
        var ivSelected: ImageView = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.iv_selected)
        var rl_avatar_unselected: RelativeLayout = itemView.findViewById(R.id.rl_avatar_unselected)
    }
}
