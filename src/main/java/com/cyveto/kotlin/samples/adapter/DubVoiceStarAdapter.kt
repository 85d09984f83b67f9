/*
 * Shows a row of note icons for a list of DubTopStarBean, tinted gray or white depending on
 * typeGray, and reports item taps through OnStarClickListener. On each bind, the holder's
 * visibility, image and score text are set from isShow, type and the position, and the item at
 * currNum gets its background highlight. Taps less than 1000 ms apart on the same view are
 * dropped, unless the view is Checkable.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.DubTopStarBean
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textColorResource

class DubVoiceStarAdapter constructor(val context: Context, val list: List<DubTopStarBean>) :
    RecyclerView.Adapter<DubVoiceStarAdapter.FollowVoiceHolder>() {
    interface OnStarClickListener {
        fun click(position: Int)
    }

    /**
     * This flag switches the empty and bronze icons, the background and the score text color
     * between gray and white variants. It is read only during binding, so already-bound rows
     * change only when they are bound again.
     */
    var typeGray = false
    var onStarClickListener: OnStarClickListener? = null

    // the same listener given as a lambda, as most screens pass it
    fun setOnStarClickListener(click: (position: Int) -> Unit) {
        // This wraps the lambda in the interface and replaces any listener set earlier.
        onStarClickListener = object : OnStarClickListener {
            override fun click(position: Int) = click(position)
        }
    }
    /**
     * This is the position whose background image is shown. The default, -1, matches no row, so no
     * background shows.
     */
    var currNum = -1
    inner class FollowVoiceHolder(view: View) : RecyclerViewHolder(view) {
        var img: ImageView? = null
        var imgBg: ImageView? = null
        var scoreTxt: TextView? = null

        init {
            img = view.findViewById(com.kidcastle.kidapp.plus.R.id.imv_start)
            imgBg = view.findViewById(R.id.imv_start_bg)
            scoreTxt = view.findViewById(R.id.score_txt)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowVoiceHolder {
        return FollowVoiceHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.item_follow_voice_stars, parent, false)
        )
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: FollowVoiceHolder, position: Int) {
        val bean =  list[position]
        // Hidden beans keep their space through INVISIBLE, while their score text and background
        // are removed with GONE.
        if (bean.isShow) {
            holder.imgBg?.imageResource = if (typeGray) com.cyveto.kotlin.samples.R.mipmap.com_pad_ui_yinfu_kong_gray else com.cyveto.kotlin.samples.R.mipmap.com_pad_ui_yinfu_kong_white
            holder.scoreTxt?.textColorResource = if (typeGray) R.color.Color_E1E1E1 else R.color.white
            if (position == currNum) {
                holder.imgBg?.visibility = View.VISIBLE
            } else {
                holder.imgBg?.visibility = View.GONE
            }
            holder.img?.visibility = View.VISIBLE
            when (bean.type) {
                1 -> {
                    holder.scoreTxt?.visibility = View.GONE
                    holder.img?.setImageResource(R.mipmap.com_pad_ui_yinfu_jin)
                }
                2 -> {
                    holder.scoreTxt?.visibility = View.GONE
                    holder.img?.setImageResource(R.mipmap.com_pad_ui_yinfu_yin)
                }
                3 -> {
                    holder.scoreTxt?.visibility = View.GONE
                    holder.img?.imageResource = if (typeGray) R.mipmap.com_pad_ui_yinfu_tong_gray else R.mipmap.com_pad_ui_yinfu_tong_white
                }
                else -> {
                    // The label is the position minus one. For example, position 3 shows "2" and
                    // position 0 shows "-1".
                    holder.scoreTxt?.text = "${position-1}"
                    holder.scoreTxt?.visibility = View.VISIBLE
                    holder.img?.imageResource = if (typeGray) R.mipmap.com_pad_ui_yinfu_kong_gray else R.mipmap.com_pad_ui_yinfu_kong_white
                }
            }
        }else{
            holder.img?.visibility = View.INVISIBLE
            holder.scoreTxt?.visibility = View.GONE
            holder.imgBg?.visibility = View.GONE
        }
        // The position here is the one captured at bind time, so after items are inserted or
        // removed without a rebind, the callback can receive a stale index.
        holder.itemView.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // The last click time is stored on the view itself by the getLastClickTime and
            // setLastClickTime extensions. A second tap 800 ms after an accepted one is ignored,
            // and a tap 1200 ms after it passes.
            if(currentTime - it.getLastClickTime() > 1000L || it is Checkable) {
                it.setLastClickTime(currentTime)
                if (onStarClickListener != null) {
                    onStarClickListener?.click(position)//点击定位到位置
                }
            }
        }
    }

}
