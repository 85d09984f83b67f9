/*
 * Binds a list of ClgGinnyTopBean items to rows that show a count, a picture and a status icon,
 * and can shake one row once. A caller sets aniPosition and then triggers a rebind.
 * onBindViewHolder plays the shake on that row and applies the row's final look when the animation
 * ends. Every other row gets its look applied at once. Clicks go to a single callback registered
 * through setOnItemClick.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.ClgGinnyTopBean
import org.jetbrains.anko.imageResource

class ClgGinnyTopInsectAdapter(
    var context: Context?,
    var dataList: List<ClgGinnyTopBean>
) :
    RecyclerView.Adapter<ClgGinnyTopInsectAdapter.MyViewHolder>() {
    /**
     * Index of the row to shake on its next bind, or -1 for none. It is reset right after the
     * shake starts, so later binds do not replay it.
     */
    var aniPosition = -1
    /**
     * Looks up the three child views once per inflated item view. Each may be null if the layout
     * lacks that id, which is why every use is null-safe.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imvPic: ImageView? = null
        var tvNum: TextView? = null
        var imvStatus: ImageView? = null

        init {
            imvPic = itemView.findViewById(R.id.imv_insect)
            tvNum = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_num)
            imvStatus = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_status)
        }
    }

    /**
     * Stays null until setOnItemClick is called, and while null a click does nothing.
     */
    private var onItemClick: ((ClgGinnyTopBean) -> Unit)? = null
    private var currNum = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.item_clg_ginny_top_insect, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        if (aniPosition == position) {
            val animation =
                AnimationUtils.loadAnimation(context, R.anim.amp_shake)
            // A repeatCount of 1 runs the shake twice, the first run plus one repeat, before
            // onAnimationEnd fires.
            animation.repeatCount = 1
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                // The row keeps its previous content while shaking and only switches at the end.
                // For example, num 0 gives a blank text, picNo and the visible status icon.
                override fun onAnimationEnd(animation: Animation?) {
                    if (dataList[position].num > 0) {
                        holder.tvNum?.text = dataList[position].num.toString()
                        holder.imvPic?.imageResource = dataList[position].picNormal
                    } else {
                        holder.tvNum?.text = " "
                        holder.imvPic?.imageResource = dataList[position].picNo
                        holder.imvStatus?.visibility = View.VISIBLE
                        holder.imvStatus?.imageResource = R.mipmap.clg_com_kid_zw
                    }
                    holder.imvPic?.clearAnimation()
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
            holder.imvPic?.startAnimation(animation)
            // Cleared before the animation finishes, so a second rebind during the shake binds
            // this row normally.
            aniPosition = -1
        } else {
            // When num is above 0, the row shows the count and picNormal and hides the status
            // icon. When num is 0 or below, it shows a blank space, picNo and the status icon.
            if (dataList[position].num > 0) {
                holder.tvNum?.text = dataList[position].num.toString()
                holder.imvPic?.imageResource = dataList[position].picNormal
                holder.imvStatus?.visibility = View.GONE
            } else {
                holder.tvNum?.text = " "
                holder.imvPic?.imageResource = dataList[position].picNo
                holder.imvStatus?.visibility = View.VISIBLE
                holder.imvStatus?.imageResource = R.mipmap.clg_com_kid_zw
            }
            // A recycled holder may still carry a shake started for another row, so it is stopped
            // here.
            holder.imvPic?.clearAnimation()
        }
        // The listener is reinstalled on every bind and hands over the item at the position this
        // holder was bound to.
        holder.itemView?.setSingleClickListener {
            if (onItemClick != null) {
                onItemClick?.invoke(dataList[position])
            }
        }
    }

    /**
     * Stores i in currNum and rebinds every row.
     */
    fun setSelected(i: Int) {
        currNum = i
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Returns the adapter so it can be chained after construction.
     */
    fun setOnItemClick(click: (ClgGinnyTopBean) -> Unit): ClgGinnyTopInsectAdapter {
        onItemClick = click
        return this
    }

}
