/*
 * Shows a list of work pages as RecyclerView items, one page per InfoBean supplied through
 * setList. onBindViewHolder picks one of two arrangements from work_type: for "2" the image goes
 * into ivPic with the text in the scrollable tvContent, and for every other value the image goes
 * into ivTop with the text in tvBottom. Each item also shows a "page / total" counter and forwards
 * taps to a single listener. Set work_type before setList, because changing work_type alone does
 * not rebind existing items.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.DubShowMyWorkInfoBean
import com.cyveto.kotlin.samples.utils.ImageUtil

class DubWorkPicAdapter(val context: Context) : RecyclerView.Adapter<DubWorkPicAdapter.ViewHolder>() {

    private val TAG = "DubWorkPicAdapter"
    private var list: List<DubShowMyWorkInfoBean.ListBean.InfoBean> = ArrayList()
    private var onItemClickListener: OnItemClickListener? = null

    /**
     * Compared as a string. The default "-1" matches neither "2" nor "3", so it gets the
     * ivTop/tvBottom arrangement but leaves tvBottom's visibility as the layout or an earlier bind
     * left it.
     */
    var work_type = "-1"

    override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): ViewHolder {
        val view = LayoutInflater.from(
            viewGroup.context
        ).inflate(R.layout.item_dub_my_work_pic_details, viewGroup, false)
        return ViewHolder(
            view
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        if (list.isNotEmpty()) {
            holder.llNum?.visibility = View.VISIBLE
            holder.rlNum?.visibility = View.VISIBLE

            // The adapter position indexes the list directly, so item order follows the list order
            // given to setList.
            val beanList = list[position]

            // 1、上传图片(图文配音) 2、绘本制作(手绘、APP绘本) 3、画册制作(勿传型，只有1或两行文字，水平居中)
            if (work_type == "2") {  //绘本制作(
                // Holders are recycled between pages, so each branch sets the visibility of both
                // view sets; otherwise views from the other arrangement could stay visible.
                holder.tvBottom?.visibility = View.GONE
                holder.ivTop?.visibility = View.GONE

                holder.ivPic?.visibility = View.VISIBLE
                holder.scroll?.visibility = View.VISIBLE

                ImageUtil.loadNotPlace(context, holder.ivPic, beanList.resource_imgurl)
                holder.tvContent?.text = beanList.resource_content
            } else {   //上传图片(图文配音  3
                if (work_type == "3") { //画册制作(勿传型
                    holder.tvBottom?.visibility = View.VISIBLE
                }

                holder.ivTop?.visibility = View.VISIBLE
                holder.ivPic?.visibility = View.GONE
                holder.scroll?.visibility = View.GONE

                ImageUtil.loadNotPlace(context, holder.ivTop, beanList.resource_imgurl)
                holder.tvBottom?.text = beanList.resource_content

                // Once laid out, switch to vertical centering if the text wraps or has line breaks
                holder.tvBottom?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // This runs once tvBottom has a real width. It measures the whole text as
                        // one line and compares it to the view width. For example, text measuring
                        // 600px in a 400px view would wrap, so gravity becomes CENTER_VERTICAL.
                        // Text with a "\n" is switched too, while short single-line text keeps its
                        // gravity.
                        holder.tvBottom?.paint!!.textSize = holder.tvBottom!!.textSize
                        val lineWidth = holder.tvBottom!!.paint.measureText(holder.tvBottom?.text.toString())
                        val textViewWidth = holder.tvBottom!!.width
                        if ((lineWidth > textViewWidth || beanList.resource_content!!.contains("\n"))) {
                            holder.tvBottom?.gravity = Gravity.CENTER_VERTICAL
                        }
                        // The listener removes itself, so each registration adjusts gravity only
                        // on the first layout pass.
                        holder.tvBottom!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
            }

            // Position is zero-based, so the first of five items reads "1" followed by " / 5".
            holder.tvPageNum?.text = "${(position + 1)}"
            holder.tvPageSize?.text = " / ${list.size}"

            // The callback receives no position, so callers must track the current page
            // themselves, for example for getAudio.
            holder.llVertical?.setOnClickListener {
                onItemClickListener?.onItemClick()
            }

            holder.tvContent?.setOnClickListener {
                onItemClickListener?.onItemClick()
            }

        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The fields are nullable and every use goes through safe calls, so an id missing from the
     * inflated layout skips that view instead of crashing.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var llVertical: ConstraintLayout? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.ll_vertical)
        var ivPic: ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.iv_pic)
        var tvContent: TextView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_content)
        var tvPageSize: TextView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_page_size)
        var tvPageNum: TextView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_page_num)
        var llNum: LinearLayout? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.ll_num)
        var rlNum: LinearLayout? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.rl_num)
        var scroll: ScrollView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.scroll_view)

        //上传图片(图文配音  3
        var tvBottom: TextView? = itemView.findViewById(R.id.tv_bottom)
        var ivTop: ImageView? = itemView.findViewById(R.id.imv_top)
    }

    /**
     * Keeps the caller's list reference and rebinds every item, which also applies the current
     * work_type.
     */
    fun setList(list: List<DubShowMyWorkInfoBean.ListBean.InfoBean>) {
        this.list = list
        notifyDataSetChanged()
    }

    /**
     * Reads straight from the list, so a position outside 0 until list.size throws
     * IndexOutOfBoundsException.
     */
    fun getAudio(position: Int): String {
        return list[position].workpages_audio
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.onItemClickListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick()
    }
}
