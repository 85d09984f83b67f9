/*
 * Shows a list of book beans in a ViewPager that seems endless: it always reports 500 pages and
 * maps each page index back onto the list with a modulo. setImgUrlsAndBindViewPager must be called
 * first to hand over the list and set up the pager. Pages created while the list is empty stay
 * blank. Each filled page inflates item_lbr_recommend and cycles through four background drawables
 * by page index. It also loads the book cover and shows the collect and complete badges. A click,
 * limited to one per second, opens ReadpageActivity or shows a toast.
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
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.LbrCateBookBean
import com.cyveto.kotlin.samples.ui.Expcvd.Library.Readpage.ReadpageActivity
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.OverlayTransformerLan

class LbrRecommendAdapter(var context: Context): PagerAdapter(){
    private var mOnItemClickListener: OnItemClickListener? = null
    var list: MutableList<LbrCateBookBean.ListBean.BooksListBean> = mutableListOf()

    /**
     * 获取当前属于第几页
     * @param position Int
     * @return Int
     */
    fun getRealPosition(position: Int): Int{
        // An empty list returns 0, which avoids a modulo by zero. Otherwise, for example, size 3
        // and position 7 give (7 + 3) % 3 = 1.
        val size = list.size
        return  if(size == 0) 0 else (position + size) % size
    }

    /**
     * 设置适配器ViewPager
     * @param vp ViewPager
     * @param imgUrls MutableList<LbrCateBookBean.ListBean.BooksListBean>
     * @param layerAmount Int
     */
    fun setImgUrlsAndBindViewPager(
        vp: ViewPager,
        imgUrls: MutableList<LbrCateBookBean.ListBean.BooksListBean>,
        layerAmount: Int
    ){
        setImgUrlsAndBindViewPager(vp, imgUrls, layerAmount, -1f, -1f)
    }

    /**
     * 设置bind viewpager
     *
     * @param vp           viewpager
     * @param imgUrls      图片集合
     * @param layerAmount  预加载的页数
     * @param scaleOffset  缩放偏移（未使用）
     * @param transOffset  平移偏移（未使用）
     */
    fun setImgUrlsAndBindViewPager(
        vp: ViewPager,
        imgUrls: MutableList<LbrCateBookBean.ListBean.BooksListBean>,
        layerAmount: Int,
        scaleOffset: Float,
        transOffset: Float
    ){
        // Keeps a reference to the caller's list, not a copy, so the caller's later changes appear
        // in pages created afterwards.
        list = imgUrls
        // With an empty list, the offscreen limit and transformer are left as they were.
        if(imgUrls.isNotEmpty()) {
            vp.offscreenPageLimit = layerAmount
            // The true argument asks ViewPager to draw pages in reverse order.
            // OverlayTransformerLan then places each page by its scroll offset.
            vp.setPageTransformer(true, OverlayTransformerLan(context, 0.9f))
        }
    }

    override fun getCount(): Int{
        // The count is fixed and does not depend on the list size, so paging wraps through
        // getRealPosition. With 3 books, page 499 shows book 499 % 3 = 1.
        return 500;
    }

    override fun isViewFromObject(view: View, o: Any): Boolean{
        // instantiateItem returns the page view itself as the key, so an identity check is enough.
        return view === o
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any{
        val view = LayoutInflater.from(context).inflate(R.layout.item_lbr_recommend, null)
        if(list.isNotEmpty()){
            // The book comes from the wrapped index, while the background below uses the raw page
            // index.
            val bean = list[getRealPosition(position)]
            val iv_bg = view.findViewById<ImageView>(com.kidcastle.kidapp.plus.R.id.iv_bg)
            val layout = view.findViewById<RelativeLayout>(com.kidcastle.kidapp.plus.R.id.rl_bg)
            val tv_title = view.findViewById<TextView>(com.kidcastle.kidapp.plus.R.id.tv_title)
            val iv_is_complete = view.findViewById<ImageView>(com.kidcastle.kidapp.plus.R.id.iv_is_complete)
            val iv_is_collect = view.findViewById<ImageView>(com.kidcastle.kidapp.plus.R.id.iv_is_collect)
            // 四张背景图按页轮换
            val bgResId = context.resources.getIdentifier(
                "lbr_com_ui_big_com_" + (position % 4 + 1),
                "mipmap",
                context.packageName
            )
            // The drawable name is chosen by position, so the suffix runs 1 to 4. For example,
            // page 6 gives 6 % 4 + 1 = 3, which is lbr_com_ui_big_com_3.
            layout.background = ResourcesCompat.getDrawable(context.resources, bgResId, null)
            tv_title.setText(bean.readbooks_title)
            ImageUtil.loadNotPlace(context, iv_bg, bean.readbooks_coverimg)
            layout.apply {
                val repeatClickTime = 1000
                setOnClickListener(object: View.OnClickListener{
                    override fun onClick(view: View?){
                        val currentTime = System.currentTimeMillis()
                        // A click counts only if more than 1000 ms have passed since the last
                        // click time stored by the shared extension, or if the view is Checkable.
                        if(currentTime - getLastClickTime() > repeatClickTime || this@apply is Checkable){
                            // The time is recorded before acting, so a second tap within one
                            // second is ignored.
                            setLastClickTime(currentTime)
                            // Only the value "1" opens the reader, with the bean passed under the
                            // extra "bookBean". Any other value, including null, shows the
                            // book_is_invalid toast.
                            if(bean.isInvalid=="1"){
                                var intent = Intent(context, ReadpageActivity::class.java)
                                intent.putExtra("bookBean", bean)
                                context.startActivity(intent)
                            }else{
                                ToastUtil.show(context.resources.getString(R.string.book_is_invalid))
                            }
                        }
                    }
                })
            }
            // Each badge shows only for "1". Any other value, null included, hides it with GONE.
            if(bean.isCollection=="1"){
                iv_is_collect.visibility = View.VISIBLE
            }else{
                iv_is_collect.visibility = View.GONE
            }
            if(bean.isComplete=="1"){
                iv_is_complete.visibility = View.VISIBLE
            }else{
                iv_is_complete.visibility = View.GONE
            }
        }
        // The view is added to the container before it is returned, as PagerAdapter requires.
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any){
        // The object is the view returned by instantiateItem, so it can be cast and removed
        // directly.
        container.removeView(`object` as View)
    }

    interface OnItemClickListener{
        fun onItemClicked(position: Int)
    }

    fun setOnItemClickListener(clickListener: OnItemClickListener?){
        this.mOnItemClickListener = clickListener
    }
}
