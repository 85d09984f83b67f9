/*
 * Draws a fixed row of five stars for the score in current, converting it with getStar into a
 * rating in half-star steps. Each position is full below the whole part of the rating, half at
 * that index when a fraction remains, and empty otherwise. Assigning current does not notify the
 * adapter, so rows show a new score only once they are rebound.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.samples.R

import kotlin.math.ceil
import kotlin.math.floor

class RvdWorkStarAdapter(var context: Context, var current: Int) : RecyclerView.Adapter<RvdWorkStarAdapter.MyViewHolder>() {
    private var list: MutableList<Boolean> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rvd_work_star, parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val star: Double = getStar(current)
        // For current 67 the rating is 3.5, so positions 0 to 2 are full, 3 is half and 4 is
        // empty; for 95 the rating is 5.0, floor equals ceil, and all five are full.
        if (position < floor(star).toInt()) {
            holder.ivStar?.setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.mipmap.rvd_com_ui_star1, null))
        }
        else if (floor(star) != ceil(star) && position == floor(star).toInt()) {
            holder.ivStar?.setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.mipmap.rvd_com_ui_starhalf, null))
        }
        else {
            holder.ivStar?.setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.mipmap.rvd_com_ui_star2, null))
        }
    }

    override fun getItemCount(): Int {
        return 5
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivStar: ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.iv_star)
    }

    /**
     * Each band of ten points adds half a star; scores of 0 or less and scores above 100 both give
     * 0.0.
     */
    fun getStar(score: Int): Double {
        return when(score) {
            in 91..100 -> 5.toDouble()
            in 81..90 -> 4.5
            in 71..80 -> 4.0
            in 61..70 -> 3.5
            in 51..60 -> 3.0
            in 41..50 -> 2.5
            in 31..40 -> 2.0
            in 21..30 -> 1.5
            in 11..20 -> 1.0
            in 1..10 -> 0.5
            else -> 0.0
        }

    }

}
