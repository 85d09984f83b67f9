/*
 * Shows text pages in a RecyclerView, each row holding the page text and a "number / total"
 * counter. setList swaps in the list and redraws all rows, onBindViewHolder fills a row from the
 * entry at its position, and getAudio reads the audio field at the same index. Taps on the text go
 * to one listener that receives no position. After layout, each bound text view is measured once
 * and centred vertically when it is too wide or has a line break.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.text.TextPaint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.DubShowMyWorkInfoBean

/**
 * Function:   童星配音作品视频类型适配器
 */
class DubWorkVideoAdapter(val context: Context) : RecyclerView.Adapter<DubWorkVideoAdapter.ViewHolder>() {

    private val TAG = "DubWorkVideoAdapter"

    // 数据列表
    private var list: MutableList<DubShowMyWorkInfoBean.ListBean.InfoBean> = mutableListOf()

    // 事件回调
    private var onItemClickListener: OnItemClickListener? = null

    /**
     * Views are looked up once per created holder; findViewById returns null for an id the layout
     * lacks, and the safe calls below then skip that view.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvContent: TextView? = itemView.findViewById(R.id.tv_content)
        var tvPageSize: TextView? = itemView.findViewById(R.id.tv_page_size)
        var tvPageNum: TextView? = itemView.findViewById(R.id.tv_page_num)
        var rlNum: LinearLayout?=itemView.findViewById(R.id.rl_num)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_dub_my_work_video_details, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // 数据绑定
        if (list.isNotEmpty()) {
           viewHolder.rlNum?.visibility=View.VISIBLE
            val bean = list[position]
            // Positions are zero-based, so position 2 in a five-entry list shows "3" and " / 5".
            viewHolder.tvPageNum?.text = "${position + 1}"
            viewHolder.tvPageSize?.text = " / ${list.size}"
            viewHolder.tvContent?.text = bean.resource_content
            // Width is only known after layout, so measuring waits for the next global layout, and
            // the listener removes itself after its first run.
            viewHolder.tvContent?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val textPaint: TextPaint? = viewHolder.tvContent?.paint
                    textPaint?.textSize = viewHolder.tvContent?.textSize!!
                    val textLength = textPaint!!.measureText("${viewHolder.tvContent?.text}")
                    // For example, text measuring 420 px in a 300 px wide view, or any text with a
                    // newline, gets vertical centring; otherwise gravity is left as it was.
                    if (textLength > (viewHolder.tvContent?.width!!) || bean.resource_content!!.contains("\n")) {
                        viewHolder.tvContent?.gravity = Gravity.CENTER_VERTICAL
                    }
                    viewHolder.tvContent?.viewTreeObserver!!.removeOnGlobalLayoutListener(this)
                }
            })
            viewHolder.tvContent?.setOnClickListener {
                onItemClickListener?.onItemClick()
            }
        }

    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount() = list.size

    fun setList(list: MutableList<DubShowMyWorkInfoBean.ListBean.InfoBean>) {
        // The caller's list reference is kept, not copied.
        this.list = list;
        notifyDataSetChanged()
    }

    fun getAudio(position: Int): String? {
        return list[position].workpages_audio
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    // item点击接口
    interface OnItemClickListener {
        fun onItemClick()
    }
}
