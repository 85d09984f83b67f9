/*
 * Runs a library book search screen: a tag list loaded at start, a keyword field and a paged
 * four-column book grid drawn over shelf backgrounds. start() fills tagList through
 * getSearchCondition. Choosing a tag or submitting non-empty text resets page to 1 and calls
 * getReadBooksList, whose result replaces or extends list and then redraws the shelves. Three
 * panels (tag list, results, empty view) are switched by showTagList, showContent and showEmpty,
 * and showTagList also drops the chosen tag and clears the results. The page counter is shared by
 * the load-more listener and the request's failure path.
 */
package com.cyveto.kotlin.samples.ui.Expcvd.Library

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.LbrBookAdapter
import com.cyveto.kotlin.samples.adapter.LbrTagAdapter
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.LbrCateBookBean
import com.cyveto.kotlin.samples.bean.LbrSearchBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.constant.Constant
import com.cyveto.kotlin.samples.entity.BaseEntity
import com.cyveto.kotlin.samples.entity.LbrRecommendBookEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.widgets.TitleBar
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class LbrSearchActivity : BaseActivity() {

    /**
     * Holds the same list instance as the field below, so every change to list must be followed by
     * notifyDataSetChanged.
     */
    var adapter: LbrBookAdapter? = null
    private var tagAdapter: LbrTagAdapter? = null
    /**
     * Chosen tag; while non-null its key and value are added to every book request, and
     * showTagList sets it back to null.
     */
    private var tagBean: LbrSearchBean.ListBean? = null
    /**
     * Changed only in place, never reassigned, because LbrBookAdapter keeps this exact instance.
     */
    var list = mutableListOf<LbrCateBookBean.ListBean.BooksListBean>()
    private val tagList = mutableListOf<LbrSearchBean.ListBean>()
    /**
     * One-based page number sent as the p parameter.
     */
    var page = 1



    override fun initView() {
        findViewById<TitleBar>(R.id.title_bar).setStartTitle(resources.getString(R.string.small_qi_lbr))
        findViewById<TitleBar>(R.id.title_bar).setTitleColor(R.color.Blue20)
        ImageUtil.loadNotPlace(this,findViewById(R.id.iv_tag_bg), Constant.lbr_mp_bg_sousuolishijieguo)
        // The stored "course_mold" preference defaults to "0"; "0" picks one pair of images for
        // the empty view and tag background, and any other value picks the other pair.
        if (AppConstant.SP.getString("course_mold", "0") == "0") {
            findViewById<ImageView>(R.id.iv_empty).setImageResource(R.mipmap.lbr_com_bg_weishousuoneirong_0)
            findViewById<ImageView>(R.id.iv_tag_bg).setImageResource(R.mipmap.lbr_mp_bg_sousuolishijieguo)
        } else {
            findViewById<ImageView>(R.id.iv_empty).setImageResource(R.mipmap.lbr_com_bg_wuneirong)
            findViewById<ImageView>(R.id.iv_tag_bg).setImageResource(R.mipmap.lbr_mp_bg_kid_sousuolishijieguo)
        }

        // Tags run left to right, wrap onto new rows and are centred in each row.
        val manager = FlexboxLayoutManager(this,FlexDirection.ROW, FlexWrap.WRAP)
        manager.justifyContent = JustifyContent.CENTER
        findViewById<RecyclerView>(R.id.rv_tag).layoutManager = manager
        tagAdapter = LbrTagAdapter(this,tagList)
        findViewById<RecyclerView>(R.id.rv_tag).adapter = tagAdapter
        findViewById<RecyclerView>(R.id.rv_tag).animation = null
        tagAdapter?.setOnItemClickListener(object : LbrTagAdapter.OnItemClickListener{
            override fun onClick(bean: LbrSearchBean.ListBean) {
                // Picking a tag swaps the input box for a chip showing the tag name; any text
                // already typed stays in et_search and is still sent as the keyword alongside the
                // tag.
                findViewById<QMUIRoundLinearLayout>(R.id.ll_input).visibility = View.GONE
                findViewById<QMUIRoundLinearLayout>(R.id.ll_tag).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_tag).text = bean.name
                tagBean = bean
                page = 1
                getReadBooksList(page,false)
            }

        })
        // Tapping the chip restores the input box, and showTagList also clears the tag and the
        // current results.
        findViewById<QMUIRoundLinearLayout>(R.id.ll_tag).setSingleClickListener{
            findViewById<QMUIRoundLinearLayout>(R.id.ll_input).visibility = View.VISIBLE
            findViewById<QMUIRoundLinearLayout>(R.id.ll_tag).visibility = View.GONE
            showTagList()
        }

        // Four columns, matching the four books per shelf row drawn by addBookcase.
        findViewById<RecyclerView>(R.id.rv_book).layoutManager = GridLayoutManager(this, 4)
        adapter = LbrBookAdapter(this, list)
        findViewById<RecyclerView>(R.id.rv_book).adapter = adapter
        findViewById<RecyclerView>(R.id.rv_book).animation = null
        findViewById<EditText>(R.id.et_search).setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // IME action id 3 is consumed, and action id 0 when it comes with a KeyEvent; any
                // other case returns false so the default editor handling still runs.
                if (actionId == 3 || (actionId == 0 && event != null)) {
                    // With empty text nothing is requested, but the action is still consumed.
                    if(findViewById<EditText>(R.id.et_search).text.toString().length>0){
                        page = 1
                        getReadBooksList(page,false)
                    }

                    return true
                }
                return false
            }

        })
        // Same rule as the keyboard action: only non-empty text starts a fresh first-page search.
        findViewById<ImageView>(R.id.iv_search).setSingleClickListener{
            if(findViewById<EditText>(R.id.et_search).text.toString().length>0){
                page = 1
                getReadBooksList(page,false)
            }
        }

        findViewById<EditText>(R.id.et_search).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clearing the field returns to the tag list, which also drops any chosen tag.
                if(findViewById<EditText>(R.id.et_search).text.toString().isNullOrEmpty()){
                    showTagList()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        // Pull-to-refresh is off; only load-more paging is offered.
        findViewById<SmartRefreshLayout>(R.id.refresh).setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnLoadMoreListener {
            // The page is advanced before the request; a failed request steps it back.
            page++
            getReadBooksList(page,true)
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_lbr_search
    }

    override fun start() {
        getSearchCondition()
    }

    /**
     * Rebuilds the shelf rows from scratch, one per four books or part of four: 9 books give
     * ceil(9/4) = 3 rows, and 0 books give the empty range 1..0, so no rows. Each row uses the
     * dp_45 height and the dp_115 top margin.
     */
    fun addBookcase(){
        findViewById<LinearLayout>(R.id.ll_book_bg).removeAllViews()
        // one shelf row per four books
        var size = Math.ceil(list.size/4.toDouble()).toInt()
        for(i in 1..size){
            val linear = LinearLayout(this)
            val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,resources.getDimensionPixelOffset(R.dimen.dp_45))
            layoutParams.topMargin = resources.getDimensionPixelOffset(R.dimen.dp_115)
            linear.layoutParams = layoutParams
            linear.background = ResourcesCompat.getDrawable(resources,R.mipmap.lbr_com_ui_shujia,null)
            findViewById<LinearLayout>(R.id.ll_book_bg).addView(linear)
        }
    }

    /**
     * Builds the request from the current search text, page p and a page size of "12" (three shelf
     * rows of four). p must match the page field, because the failure path corrects page and not
     * p.
     */
    fun getReadBooksList(p : Int,isLoadMore : Boolean) {
        var entity = LbrRecommendBookEntity()
        entity.keyword = findViewById<EditText>(R.id.et_search).text.toString()
        entity.p = p.toString()
        entity.num = "12"
        var map = entity.getParam()
        // The chosen tag adds its own key with its value as a string, so it narrows the keyword
        // search rather than replacing it.
        if(tagBean?.key !=null){
            map.put(tagBean?.key!!,tagBean?.value!!.toString())
        }
        MainRetrofit.service
            .getLbrReadBooksList(map)
            .getData(
                null,
                null,
                false,
                {
                    val data = it
                    // An empty or null result finishes a load-more call, or clears the list and
                    // shows the empty view for a fresh search.
                    if (!data.result.list.isNullOrEmpty()) {
                        // Load-more appends the new page; a fresh search replaces the whole list
                        // and switches to the results panel.
                        if(isLoadMore){
                            list.addAll(data.result.list!!)
                            findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore()
                        }else{
                            list.clear()
                            list.addAll(data.result.list!!)
                            showContent()
                        }
                        // Shelves are redrawn after list changes so that the row count follows the
                        // new book count.
                        addBookcase()
                        adapter?.notifyDataSetChanged()
                    } else if (isLoadMore) {
                        findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore()
                    } else {
                        list.clear()
                        adapter?.notifyDataSetChanged()
                        showEmpty()
                    }
                },
                {
                    Log.e("TAG", "获取信息:" + it.errortip)
                    // A failed load-more steps page back, so the next load-more asks for the same
                    // page again.
                    if(isLoadMore){
                        page--
                        findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore()
                    }else{
                        // A failed fresh search empties the list and shows the empty panel.
                        list.clear()
                        showEmpty()
                    }
                }
            )
    }


    /**
     * Runs once from start(); there is no retry, so a failure leaves the tag list as it was and
     * only logs the error tip.
     */
    private fun getSearchCondition() {
        var entity = BaseEntity()
        MainRetrofit.service
            .getLbrSearchCondition(
                entity.getParam()
            ).getData(
                null,
                null,
                false,
                {
                    val data = it
                    // Cleared before the result is checked, so an empty result leaves tagList
                    // empty, although the adapter is notified only when items arrive.
                    tagList.clear()
                    if (!data.result.list.isNullOrEmpty()) {
                        tagList.addAll(data.result.list!!)
                        tagAdapter?.notifyDataSetChanged()
                    }

                },
                {
                    Log.e("TAG", "获取信息:" + it.errortip)
                }
            )

    }

    /**
     * Results panel: hides the tag list and the empty view.
     */
    fun showContent(){
        findViewById<LinearLayout>(R.id.ll_tag_list).visibility = View.GONE
        findViewById<SmartRefreshLayout>(R.id.refresh).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_search_empty).visibility = View.GONE
    }
    /**
     * Empty panel: shown for a failed or empty fresh search, never for load-more.
     */
    fun showEmpty(){
        findViewById<LinearLayout>(R.id.ll_tag_list).visibility = View.GONE
        findViewById<SmartRefreshLayout>(R.id.refresh).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_search_empty).visibility = View.VISIBLE
    }
    fun showTagList(){
        findViewById<LinearLayout>(R.id.ll_tag_list).visibility = View.VISIBLE
        findViewById<SmartRefreshLayout>(R.id.refresh).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_search_empty).visibility = View.GONE
        // Besides switching panels, this resets the search: the chosen tag is dropped and the
        // results are cleared, though page keeps its value until the next search sets it to 1.
        tagBean = null
        list.clear()
        adapter?.notifyDataSetChanged()
    }
}
