/*
 * Binds FollowVoiceStarBean entries to rows that each hold a star image and a score text view.
 * onBindViewHolder reads isShow first. When it is true, both views are made visible and the image
 * is picked from bean.type. Otherwise the image turns INVISIBLE, so it still takes up its space,
 * while the score text turns GONE and takes none.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.FollowVoiceStarBean
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class FollowVoiceStartAdapter(val context: Context, val list: MutableList<FollowVoiceStarBean>) :
    RecyclerView.Adapter<FollowVoiceStartAdapter.FollowVoiceHolder>() {


    /**
     * Views are found once per holder; findViewById yields null when the layout lacks an id, which
     * is why binding uses safe calls.
     */
    inner class FollowVoiceHolder(view: View) : RecyclerViewHolder(view) {
        var img = view.findViewById<ImageView>(com.kidcastle.kidapp.plus.R.id.imv_start)
        var scoreTxt = view.findViewById<TextView>(R.id.score_txt)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowVoiceHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_follow_voice_stars, parent, false)
        return FollowVoiceHolder(view)
    }

    override fun onBindViewHolder(holder: FollowVoiceHolder, position: Int) {

        val bean = list[position]
        // Only true takes the visible branch; every other value falls to else.
        when (bean.isShow) {
            true -> {
                holder.img?.setVisibility(View.VISIBLE)
                holder.scoreTxt?.setVisibility(View.VISIBLE)
                // Types 1, 2 and 3 each map to their own drawable, and any other value, such as 0
                // or 4, gets the fallback image.
                when (bean.type) {
                    1 -> holder.img?.setImageResource(R.mipmap.dsw_mp_ui_xing06)
                    2 -> {
                        holder.img?.setImageResource(R.mipmap.dsw_mp_ani_yinxingxiao)
                    }
                    3 -> {
                        holder.img?.setImageResource(R.mipmap.dsw_com_item_breakstar)
                    }
                    else -> holder.img?.setImageResource(R.mipmap.rvd_pad_ui_xjyx)
                }
            }
            else -> {
                // The shown branch sets these views back to visible, so a recycled holder does not
                // keep scoreTxt GONE.
                holder.img?.setVisibility(View.INVISIBLE)
                holder.scoreTxt?.setVisibility(View.GONE)
            }
        }

    }

    override fun getItemCount(): Int = list.size
}
