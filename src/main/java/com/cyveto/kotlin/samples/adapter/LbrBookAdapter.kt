/*
 * Renders each book entry as a grid cell showing its cover, title and three status badges, and
 * opens ReadpageActivity for that book when the cell is tapped. Taps are throttled through a
 * last-click time stored on the tapped view, and an entry whose isInvalid is "0" shows its invalid
 * overlay and does not open.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.LbrCateBookBean
import com.cyveto.kotlin.samples.ui.Expcvd.Library.Readpage.ReadpageActivity
import com.cyveto.kotlin.samples.utils.ImageUtil
import java.io.Serializable

class LbrBookAdapter(val context:Context,val list: MutableList<LbrCateBookBean.ListBean.BooksListBean>): RecyclerView.Adapter<LbrBookAdapter.ViewHolder>() {
    private val TAG="LbrBookAdapter"

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_lbr_book, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

            if(list.isNotEmpty()){
                val booksListBean = list[position]
                viewHolder.itemView.setOnClickListener {
                    val clickTime = System.currentTimeMillis()
                    // A tap within 1000 ms of the last accepted tap on the same view is ignored
                    // unless the view is Checkable. For example, with taps at 5000 and 5800 ms,
                    // the second is dropped because 800 is not over 1000. The stored time is not
                    // updated by a dropped tap, so a third tap at 6100 ms passes because 1100 is
                    // over 1000.
                    if (clickTime - it.getLastClickTime() > 1000L || it is Checkable) {
                        it.setLastClickTime(clickTime)
                        // Only the exact string "0" blocks opening. Any other value, including
                        // null, starts the reader with the bean under the key "bookBean".
                        if(booksListBean.isInvalid != "0"){
                            val intent = Intent(context, ReadpageActivity::class.java)
                            intent.putExtra("bookBean",booksListBean as Serializable)
                            context.startActivity(intent)
                        }
                    }
                }
                ImageUtil.loadNotPlace(context,
                    viewHolder.ivBookPic,
                    booksListBean.readbooks_coverimg
                )
                viewHolder.tvBookName?.text = booksListBean.readbooks_title
                // Every badge is set in both branches because recycled holders keep the visibility
                // left by the previous item.
                if (booksListBean.isCollection=="1"){
                    viewHolder.ivIsCollect?.visibility= View.VISIBLE
                }else{
                    viewHolder.ivIsCollect?.visibility= View.GONE
                }

                if (booksListBean.isComplete=="1"){
                    viewHolder.ivIsComplete?.visibility= View.VISIBLE
                }else{
                    viewHolder.ivIsComplete?.visibility= View.GONE
                }

                // Here "0" shows the overlay, so the overlay appears exactly when the click
                // handler above refuses to open the book.
                if (booksListBean.isInvalid=="0"){
                    viewHolder.ivIsInvalid?.visibility= View.VISIBLE
                }else{
                    viewHolder.ivIsInvalid?.visibility= View.GONE
                }
            }
        }

    override fun getItemCount() = list.size

    /**
     * The views are nullable because findViewById returns null for a missing id, and every use
     * above goes through safe calls.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var ivIsInvalid: RelativeLayout? = view.findViewById(R.id.iv_is_invalid)
        var ivIsCollect: ImageView? = view.findViewById(R.id.iv_is_collect)
        var ivIsComplete: ImageView? = view.findViewById(R.id.iv_is_complete)
        var ivBookPic: ImageView? = view.findViewById(R.id.iv_book_pic)
        var tvBookName: TextView? = view.findViewById(R.id.tv_book_name)
    }

}
