/*
 * Shows a row of five star images for a score out of 100. getStar turns the score into a rating in
 * half-star steps, and each bound position then picks a full, half or empty star from that rating.
 * The context is used both to inflate the layout and to load the drawables. The layout depends on
 * App.isPad(). current is read again on every bind, so a new value appears only once the items are
 * rebound.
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
import com.cyveto.kotlin.samples.app.App

/**
 * current holds the raw score out of 100, not a star count.
 */
class RvdBookStarAdapter(var context: Context,var current : Int) : RecyclerView.Adapter<RvdBookStarAdapter.MyViewHolder>(){
    private var list: List<Boolean> = ArrayList()

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var ivStar: ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.iv_star)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        //加载布局，并作为参数传入MyViewHolder
        val view =
            LayoutInflater.from(context).inflate(if(App.isPad()) R.layout.item_rvd_book_star else R.layout.item_rvd_book_star_phone, parent, false)
        return MyViewHolder(view)
    }




    //将数据（position）和控件绑定
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Example: current 67 gives 3.5, so positions 0 to 2 get full stars, position 3 a half
        // star and position 4 an empty one.
        val score = getStar(current)
        if (position < Math.floor(score).toInt()) {
            holder.ivStar?.setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.mipmap.rvd_com_icon_star_1,null))
        } else if (Math.floor(score) != Math.ceil(score) && position == Math.floor(score).toInt()) {
            holder.ivStar?.setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.mipmap.rvd_com_ui_sch_bstar,null))
        } else {
            holder.ivStar?.setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.mipmap.rvd_com_icon_star_0,null))
        }
    }

    //决定元素的数量，要根据实际情况来。这里我就不判断了
    override fun getItemCount(): Int {
        // The count is fixed at five, matching the 5.0 maximum that getStar returns.
        return 5
    }


    /**
     * Each ten-point band adds half a star, so 81 to 90 gives 4.5 and 1 to 10 gives 0.5. Zero,
     * negative scores and scores above 100 match no range and fall through to 0.0.
     */
    fun getStar(score:Int):Double{

        if(score in 91..100){

           return 5.0
        }
        if(score in 81..90){
            return 4.5
        }
        if(score in 71..80){
            return 4.0
        }
        if(score in 61..70){
            return 3.5
         }
        if(score in 51..60){
            return 3.0
        }
        if(score in 41..50){
            return 2.5
        }
        if(score in 31..40){
            return 2.0
        }
        if(score in 21..30){
            return 1.5
        }
        if(score in 11..20){
            return 1.0

        }
        if(score in 1..10){
            return 0.5
        }
        return 0.0
    }

}
