/*
 * Shows a book with one page per image, each page carrying its text lines and a play control that
 * passes the page's audio URL to a registered listener. setBean loads the image, text and audio
 * lists together and rebinds everything. The page count comes from the image list alone.
 * changePlayStatus flips one shared flag, which makes every page show either an animated or a
 * static play icon.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.LbrBookContentBean
import com.cyveto.kotlin.samples.utils.ImageUtil

class LbrReadBookAdapter(private val context: Context) : RecyclerView.Adapter<LbrReadBookAdapter.ViewHolder>() {

    private var imgList: MutableList<String> = ArrayList()
    /**
     * Indexed by page, then group, then line; binding flattens each page's groups into one string.
     */
    private var contentList: List<List<List<String>>> = ArrayList()
    private var audioList: MutableList<String> = ArrayList()
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * A single flag shared by all pages, not tracked per page.
     */
    private var isPlaying: Boolean = false
    private val TAG: String = "LbrReadBookAdapter"

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): LbrReadBookAdapter.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(if (App.isPad()) R.layout.item_lbr_read_book_pad else R.layout.item_lbr_read_book, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        if (imgList.isNotEmpty()) {
            ImageUtil.loadNotPlace(context, viewHolder.ivPic, imgList[position])
            // Labels are 1-based: position 0 of 12 images shows 1 and /12.
            viewHolder.tvPageNum?.text = position.plus(1).toString()
            viewHolder.tvPageSize?.text = "/" + imgList.size.toString()
        }

        // Text pages may be fewer than images; pages beyond contentList show empty text.
        if (contentList.isNotEmpty() && position < contentList.size) {
            var text: String = ""
            // Every line gets a newline, so [[a, b], [c]] becomes a, b and c on three lines with a
            // trailing newline.
            contentList[position].forEach {
                it.forEach { it ->
                    text += it + "\n"
                }
            }
            viewHolder.tvContent?.typeface = Typeface.DEFAULT_BOLD
            viewHolder.tvContent?.text = text
        } else {
            viewHolder.tvContent?.text = ""
        }

        if (audioList.isNotEmpty()) {
            // The icon and the animation both hand the same entry, audioList at this page's
            // position, to the listener.
            viewHolder.ivPlay?.setOnClickListener {
                onItemClickListener?.onItemClick(audioList[position])
            }
            viewHolder.lottiePlay?.setOnClickListener {
                onItemClickListener?.onItemClick(audioList[position])
            }
        }

        // Both views are set on every bind, since reused holders would otherwise keep an earlier
        // page's state.
        if (isPlaying) {
            viewHolder.lottiePlay?.visibility = View.VISIBLE
            viewHolder.ivPlay?.visibility = View.GONE
        } else {
            viewHolder.lottiePlay?.visibility = View.GONE
            viewHolder.ivPlay?.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return imgList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivPlay: ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.iv_play)
        var lottiePlay: LottieAnimationView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.lottie_play)
        var ivPic: ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.iv_pic)
        var tvContent: TextView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_content)
        var tvPageSize: TextView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_page_size)
        var tvPageNum: TextView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_page_num)
        var scrollView: ScrollView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.scroll_view)
    }

    fun setBean(list: LbrBookContentBean.ListBean) {
        Log.i(TAG, "" + list.imgurl?.size)
        // Each !! throws if that list is missing; the lists are held by reference, not copied.
        imgList = list.imgurl!!
        contentList = list.txtarr!!
        audioList = list.mp3url!!
        notifyDataSetChanged()
    }

    fun changePlayStatus(isPlaying: Boolean) {
        this.isPlaying = isPlaying
        // Rebinds all pages so each switches between the animation and the static icon.
        notifyItemRangeChanged(0, imgList.size)
    }

    /**
     * Takes a page position and throws if it lies past the end of the audio list.
     */
    fun getAudio(position: Int): String {
        return audioList[position]
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(url: String)
    }
}
