/*
 * Shows picture pages in a RecyclerView with a "number / total" counter, picking one of two row
 * arrangements by work_type. When work_type is "10", the image goes into ivPic with the remark
 * text in the scroll area. Any other value puts the image in ivTop and shows the remark in the
 * bottom text view, unless the remark is empty or work_type is "13". setList swaps the data and
 * redraws, getAudio reads the remark audio at a position, and taps on the row or its text reach
 * one listener.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.text.TextPaint
import android.text.TextUtils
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
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.utils.ImageUtil

/**
 * Function:   童星配音作品图片类型适配器
 */
class EBookSchWorkAdapter(val context: Context) : RecyclerView.Adapter<EBookSchWorkAdapter.ViewHolder>() {

    private val TAG = "EBookSchWorkAdapter"

    // 数据列表
    private var list: MutableList<KidBookGameBean.ListBean> = mutableListOf()
    /**
     * Compared as a string on each bind; the default "-1" takes the ivTop arrangement, and a new
     * value only affects rows bound after it is set.
     */
    var work_type: String = "-1"

    // 事件回调
    private var onItemClickListener: OnItemClickListener? = null

    /**
     * Holds the views of both arrangements; each bind shows one set and hides the other.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var llVertical: ConstraintLayout? = itemView.findViewById(R.id.ll_vertical)
        var ivPic: ImageView? = itemView.findViewById(R.id.iv_pic)
        var tvContent: TextView? = itemView.findViewById(R.id.tv_content)
        var tvPageSize: TextView? = itemView.findViewById(R.id.tv_page_size)
        var tvPageNum: TextView? = itemView.findViewById(R.id.tv_page_num)
        var llNum: LinearLayout? = itemView.findViewById(R.id.ll_num)
        var rlNum: LinearLayout? = itemView.findViewById(R.id.rl_num)
        var scroll: ScrollView? = itemView.findViewById(R.id.scroll_view)
        var tvBottom: TextView? = itemView.findViewById(R.id.tv_bottom)
        var ivTop: ImageView? = itemView.findViewById(R.id.imv_top)


    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_dub_my_work_pic_details, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // 数据绑定
        if (list.isNotEmpty()) {
            viewHolder.llNum?.visibility = View.VISIBLE
            viewHolder.rlNum?.visibility = View.VISIBLE
            val bean = list[position]
            if (work_type != "10") { //横屏竖屏//有内容就有底部布局//没内容就没从布局
                    // Hidden first so a recycled row that showed a remark does not keep it when
                    // this entry has none.
                    viewHolder.tvBottom?.visibility = View.GONE
                    if (!TextUtils.isEmpty(bean.medias_remark)){
                        // With work_type "13", the bottom text stays hidden even when a remark
                        // exists.
                        if (work_type != "13"){
                            // Bottom text is hidden above and shown here only when this row has
                            // a remark.
                            viewHolder.tvBottom?.visibility = View.VISIBLE
                            viewHolder.tvBottom?.text = bean.medias_remark
                            // Measures only after layout, when the width is known, and removes
                            // itself after one run.
                            viewHolder.tvBottom?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                                override fun onGlobalLayout() {
                                    val textPaint: TextPaint? = viewHolder.tvBottom?.paint
                                    textPaint?.textSize = viewHolder.tvBottom?.textSize!!
                                    val textLength = textPaint!!.measureText("${viewHolder.tvBottom?.text}")
                                    // For example, a remark 500 px wide in a 320 px view, or one
                                    // with a newline, is centred vertically.
                                    if (textLength > (viewHolder.tvBottom?.width!!) || bean.medias_remark!!.contains("\n")) {
                                        viewHolder.tvBottom?.gravity = Gravity.CENTER_VERTICAL
                                    }
                                    viewHolder.tvBottom?.viewTreeObserver!!.removeOnGlobalLayoutListener(this)
                                }
                            })
                        }

                    }

                // The image loads into ivTop while the picture view and scroll area are hidden.
                viewHolder.ivTop?.visibility = View.VISIBLE
                viewHolder.ivPic?.visibility = View.GONE
                viewHolder.scroll?.visibility = View.GONE
                ImageUtil.loadNotPlace(context, viewHolder.ivTop, bean.medias_img)
            } else {
                viewHolder.tvBottom?.visibility = View.GONE
                viewHolder.ivTop?.visibility = View.GONE
                viewHolder.ivPic?.visibility = View.VISIBLE
                viewHolder.scroll?.visibility = View.VISIBLE
                ImageUtil.loadNotPlace(context, viewHolder.ivPic, bean.medias_img)
                // The remark is set even when empty, which clears text left by a recycled row.
                viewHolder.tvContent?.text = bean.medias_remark
            }
            // The counter is the zero-based position plus one: position 0 of 8 shows "1" and " /
            // 8".
            viewHolder.tvPageNum?.text = "${position + 1}"
            viewHolder.tvPageSize?.text = " / ${list.size}"
            // The row and its text both fire the same callback, which carries no position.
            viewHolder.llVertical?.setOnClickListener {
                onItemClickListener?.onItemClick()
            }
            viewHolder.tvContent?.setOnClickListener {
                onItemClickListener?.onItemClick()
            }

        }

    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount() = list.size

    fun setList(list: MutableList<KidBookGameBean.ListBean>) {
        // Keeps the caller's list reference; notifyDataSetChanged rebinds every visible row, so
        // work_type should be set first.
        this.list = list;
        notifyDataSetChanged()
    }

    fun getAudio(position: Int): String? {
        // The position must be within the list; the index equals the row's page number minus one.
        return list[position].medias_remarkaudio
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    // item点击接口
    interface OnItemClickListener {
        fun onItemClick()
    }

}
