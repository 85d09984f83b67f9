/*
 * Shows a vertical list of book categories, each drawn as a shelf section with a header, an icon,
 * a "see all" link and a nested four-column grid driven by LbrBookAdapter. Behind the grid, one
 * shelf strip is added per row of four books. Data arrives only through setList, which replaces
 * the whole list and rebinds everything. Taps on "see all" are passed to the OnItemClickListener
 * registered by setOnItemClickListener.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.LbrCateBookBean

class LbrBookcaseAdapter(var context: Context) : RecyclerView.Adapter<LbrBookcaseAdapter.MyViewHolder>() {
    private var list = mutableListOf<LbrCateBookBean.ListBean>()
    private var onItemClickListener: OnItemClickListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        //加载item布局
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_lbr_bookcase, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        if (list.isNotEmpty()) {
            // Only the first section gets a top margin. Every other position resets it to 0
            // because a recycled holder may have been position 0 before.
            val layoutParams = holder.rlItem?.layoutParams as RecyclerView.LayoutParams
            if (position==0){
                layoutParams.topMargin = context.resources.getDimensionPixelSize(R.dimen.dp_10)
            }else{
                layoutParams.topMargin = 0
            }
            holder.rlItem?.layoutParams=layoutParams
            val listBean: LbrCateBookBean.ListBean = list[position]
            holder.tvType?.text = listBean.list_name
            // The icon resource is looked up by name at runtime from position modulo 4. Position
            // 5, for example, resolves "lbr_mp_ui_biaoqian1", so the four icons repeat down the
            // list.
            holder.ivType?.setImageDrawable(ResourcesCompat.getDrawable(context.resources,context.resources.getIdentifier("lbr_mp_ui_biaoqian${position%4}","mipmap",context.packageName),null))

            // The link is hidden when readbooks_class is null, which keeps the non-null assertion
            // in the click handler below from being reached through a visible link.
            if(listBean.readbooks_class == null){
                holder.llSeeAll?.visibility = View.GONE
            }else{
                holder.llSeeAll?.visibility = View.VISIBLE
            }
            holder.llSeeAll?.setOnClickListener {
                val clickTime = System.currentTimeMillis()
                if (clickTime - it.getLastClickTime() > 1000L || it is Checkable) {
                    it.setLastClickTime(clickTime)
                    // The second argument cycles through 1, 2 and 3 by position. Position 4 gives
                    // 4%3+1 = 2.
                    onItemClickListener?.onItemClick(listBean.readbooks_class!!,(position%3+1),listBean.list_name)
                }
            }

            // Each bind creates a fresh layout manager and adapter for the nested grid, so the
            // child list reflects whatever booksList holds at bind time.
            if(listBean.booksList!=null && listBean.booksList!!.isNotEmpty()){
                holder.rvBook?.layoutManager = GridLayoutManager(context, 4)
                val bookAdapter = LbrBookAdapter(context, listBean.booksList!!)
                holder.rvBook?.adapter = bookAdapter
                // There is one shelf strip per row of four books, rounded up. Nine books give
                // ceil(2.25) = 3 strips, and four books give 1.
                val bookCount = Math.ceil(listBean.booksList!!.size/4.0).toInt()
                addBookcase(holder,bookCount)

                holder.rvBook?.visibility = View.VISIBLE
                holder.tvEmpty?.visibility = View.GONE
                holder.llEmpty?.visibility = View.GONE

            }else{
                // The empty case still installs an empty adapter and one strip, so a recycled
                // holder does not keep the previous category's books or shelves.
                val list = arrayListOf<LbrCateBookBean.ListBean.BooksListBean>()
                holder.rvBook?.layoutManager = GridLayoutManager(context, 4)
                val bookAdapter = LbrBookAdapter(context, list)
                holder.rvBook?.adapter = bookAdapter
                addBookcase(holder,1)

                holder.rvBook?.visibility = View.GONE
                // Only the category whose name equals the recent_read string shows the text
                // message. Every other empty category shows the llEmpty layout instead.
                if(listBean.list_name==context.resources.getString(R.string.recent_read)){
                    holder.tvEmpty?.visibility = View.VISIBLE
                    holder.llEmpty?.visibility = View.GONE
                }else{
                    holder.tvEmpty?.visibility = View.GONE
                    holder.llEmpty?.visibility = View.VISIBLE
                }
            }
        }
    }


    override fun getItemCount() = list.size

   class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        //子控件
       var rlItem: RelativeLayout? = view.findViewById(R.id.rl_item)
        var ivType: ImageView? = view.findViewById(R.id.iv_type)
        var tvType: TextView? = view.findViewById(R.id.tv_type)
        var rvBook: RecyclerView? = view.findViewById(R.id.rv_book)
        var llBookcaseBg: LinearLayout? = view.findViewById(R.id.ll_bookcase_bg)
        var llSeeAll: LinearLayout? = view.findViewById(R.id.ll_see_all)
        var tvEmpty: TextView? = view.findViewById(R.id.tv_empty)
        var llEmpty: LinearLayout? = view.findViewById(R.id.ll_empty)

    }

    /**
     * This keeps a reference to the caller's list rather than a copy. Later changes to that list
     * are seen only after another notify call.
     */
    fun setList(list: MutableList<LbrCateBookBean.ListBean>){
        this.list = list
        notifyDataSetChanged()
    }

    /**
     * Previous strips are removed first, so repeated binds of the same holder do not pile up
     * strips. Each strip is dp_45 tall with a dp_115 top margin and stacks vertically in
     * llBookcaseBg.
     */
    private fun addBookcase(holder: MyViewHolder, maxLine: Int) {
        holder.llBookcaseBg?.removeAllViews()
        for (i in 1..maxLine) {
            val imageView = LinearLayout(context)
            val linearParam: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                context.resources.getDimensionPixelOffset(R.dimen.dp_45)
            )
            linearParam.topMargin =
                context.resources.getDimensionPixelOffset(R.dimen.dp_115)
            imageView.setLayoutParams(linearParam)
            imageView.background =
                ResourcesCompat.getDrawable(context.resources, R.mipmap.lbr_com_ui_shujia, null)
            holder.llBookcaseBg?.addView(imageView)
        }
    }
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * This callback receives the category's readbooks_class, the cycling 1 to 3 number and the
     * category's list_name.
     */
    interface OnItemClickListener {
        fun onItemClick( readBookClass: String,num:Int,title:String?)
    }
}
