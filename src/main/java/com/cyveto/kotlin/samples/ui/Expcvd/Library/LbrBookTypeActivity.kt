/*
 * Shows a paged grid of books for one reading class, filtered by an age tier picked in a
 * horizontal list and by an English/Chinese toggle, and draws one shelf image row behind every
 * four books. initView reads the intent extras and wires the listeners. start then fetches the age
 * tiers, and the first book query runs only once tiers arrive, because getReadBooksList reads the
 * selected age id from ageAdapter. Each filter change resets page to 1 and replaces the shared
 * list that LbrBookAdapter displays, while load-more increments page and appends; every result is
 * followed by addBookcase and notifyDataSetChanged.
 */
package com.cyveto.kotlin.samples.ui.Expcvd.Library

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.LbrAgeAdapter
import com.cyveto.kotlin.samples.adapter.LbrBookAdapter
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.LbrAgeBean
import com.cyveto.kotlin.samples.bean.LbrCateBookBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.entity.BaseEntity
import com.cyveto.kotlin.samples.entity.LbrRecommendBookEntity
import com.cyveto.kotlin.samples.event.LbrLanguageEvent
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.widgets.TitleBar
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import org.greenrobot.eventbus.EventBus
import kotlin.math.ceil

class LbrBookTypeActivity : BaseActivity() {
    var adapter: LbrBookAdapter? = null
    var list = mutableListOf<LbrCateBookBean.ListBean.BooksListBean>()
    private var ageAdapter: LbrAgeAdapter? = null //年龄
    private var ageList = mutableListOf<LbrAgeBean.ListBean>()
    /**
     * Defaults to 1 when the intent has no extra; it is sent as a string in each book query and
     * posted in LbrLanguageEvent when the user goes back.
     */
    private var languageType = 1 //语言 0 中文 1 英文
    /**
     * One-based page index sent as p; raised before a load-more request and lowered again if that
     * request fails.
     */
    private var page = 1
    private var readBooksClass = ""
    override fun initView() {
        languageType = intent.getIntExtra("language", 1)
        // If the extra is missing, toString on the null value gives the text "null", which is then
        // sent as readbooks_class.
        readBooksClass = intent.getStringExtra("readbooks_class").toString()

        // The empty-state picture depends on the stored course_mold preference, which defaults to
        // "0".
        if (AppConstant.SP.getString("course_mold", "0") == "0") {
            findViewById<ImageView>(R.id.iv_empty).setImageResource(R.mipmap.lbr_com_bg_weishousuoneirong_0)
        } else {
            findViewById<ImageView>(R.id.iv_empty).setImageResource(R.mipmap.lbr_com_bg_wuneirong)
        }

        val title = intent.getStringExtra("title")
        val num = intent.getIntExtra("num", 0)

        // The title image is looked up by a name built from num, e.g. num 3 looks for the mipmap
        // lbr_mp_ui_biaoti3.
        findViewById<ImageView>(R.id.iv_title)
            .setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    resources.getIdentifier("lbr_mp_ui_biaoti$num", "mipmap", packageName),
                    null
                )
            )
        findViewById<TextView>(R.id.tv_title).text = title

        // Called before any tap so the highlighted tab matches the languageType taken from the
        // intent.
        changeLanguageUI()
        findViewById<TitleBar>(R.id.title_bar).setStartTitle(resources.getString(R.string.small_qi_lbr))
        findViewById<TitleBar>(R.id.title_bar).setTitleColor(R.color.Blue20)
        findViewById<TitleBar>(R.id.title_bar).setOnItemClickListener(object :
            TitleBar.OnItemClickListener {
            override fun onBack() {
                // Passes on the language last chosen here before the screen closes.
                EventBus.getDefault().post(LbrLanguageEvent(languageType))
                finish()
            }

            override fun onPrompt() {
            }

        })
        // Tapping either tab reloads from page 1 as a fresh load, even if that language is already
        // selected.
        findViewById<RelativeLayout>(R.id.rl_english).setOnClickListener {
            languageType = 1
            page = 1
            changeLanguageUI()
            getReadBooksList(page, false)
        }
        findViewById<RelativeLayout>(R.id.rl_chinese).setOnClickListener {
            languageType = 0
            page = 1
            changeLanguageUI()
            getReadBooksList(page, false)
        }
        // Four columns, matching the four books per shelf row that addBookcase assumes.
        findViewById<RecyclerView>(R.id.rv_book).layoutManager = GridLayoutManager(this, 4)
        adapter = LbrBookAdapter(this, list)
        findViewById<RecyclerView>(R.id.rv_book).adapter = adapter


        //年龄分层
        findViewById<RecyclerView>(R.id.rv_age).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true)
        // The manager above lays items out in reverse, and getBookAge stores tiers in reverse
        // order, so the tiers appear left to right in server order. Change animations are turned
        // off for this list.
        ageAdapter = LbrAgeAdapter(this, ageList)
        findViewById<RecyclerView>(R.id.rv_age).adapter = ageAdapter
        (findViewById<RecyclerView>(R.id.rv_age).itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        // A tier tap only restarts paging; the newly selected id is read from the adapter inside
        // getReadBooksList.
        ageAdapter?.setOnItemClickListener(object : LbrAgeAdapter.OnItemClickListener {
            override fun onClick() {
                page = 1
                getReadBooksList(page, false)
            }
        })
        // Pull-to-refresh is off; the layout is used only for load-more paging.
        findViewById<SmartRefreshLayout>(R.id.refresh).setEnableRefresh(false)
        // page is raised before the request; the error callback lowers it again.
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnLoadMoreListener {
            page++
            getReadBooksList(page, true)
        }

    }

    override fun attachLayoutRes(): Int = R.layout.activity_lbr_book_type

    /**
     * Only the tiers are requested here; the book list follows from getBookAge's success callback.
     */
    override fun start() {

        getBookAge()
    }

    /**
     * Rebuilds every shelf row from scratch. Dividing by 4.0 keeps a partial row: 13 books give
     * ceil(3.25) = 4 rows, while integer division would give 3. With 0 books the range 1..0 is
     * empty, so the container is just cleared.
     */
    fun addBookcase() {
        findViewById<LinearLayout>(R.id.ll_book_bg).removeAllViews()
        // one shelf row per four books
        var num: Int = ceil(list.size / 4.0).toInt()
        for (i in 1..num) {
            val linearLayout = LinearLayout(this)
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelOffset(R.dimen.dp_45)
            )
            // Each row is 45dp tall with a 115dp gap above it; these are fixed dimens, not
            // measured from rv_book's items.
            params.topMargin = resources.getDimensionPixelOffset(R.dimen.dp_115)
            linearLayout.layoutParams = params
            linearLayout.background = ResourcesCompat.getDrawable(
                resources,
                R.mipmap.lbr_com_ui_shujia,
                null
            )
            findViewById<LinearLayout>(R.id.ll_book_bg)
                .addView(linearLayout)
        }
    }


    /**
     *查询读书课程列表
     */
    private fun getReadBooksList(page: Int, isLoadMore: Boolean) {
        val entity = LbrRecommendBookEntity()
        entity.readbooks_class = readBooksClass
        // Relies on ageAdapter existing, which initView sets before start runs; the first call
        // comes only after tiers have loaded.
        entity.readbooks_agetype = ageAdapter?.getAgeId()!!
        entity.readbooks_language = languageType.toString()
        entity.p = page.toString()
        // Twelve books per page fill three shelf rows of four.
        entity.num = "12"
        val mainApi = MainRetrofit.getService()
        mainApi.getLbrReadBooksList(entity.param)
            .getData(null, null, false, {
                if (null != it.result.list) {
                    if (it.result.list!!.isNotEmpty()) {
                        // Load-more appends and stops the spinner; a fresh load replaces the list
                        // and swaps the empty view for the grid.
                        if (isLoadMore) {
                            list.addAll(it.result.list!!)
                            findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore()
                        } else {
                            list.clear()
                            list.addAll(it.result.list!!)
                            findViewById<SmartRefreshLayout>(R.id.refresh).visibility =View.VISIBLE
                            findViewById<LinearLayout>(R.id.ll_empty).visibility =View.GONE
                        }
                        // The shelves are redrawn when new books arrive; an empty or null result
                        // is handled below.
                        addBookcase()
                    }
                }
                // A null or empty page is handled here: load-more keeps the current list, while a
                // fresh load clears it and shows the empty view. Exactly one of this block and the
                // one above runs.
                if (it.result.list.isNullOrEmpty()) {
                    if (isLoadMore) {
                        findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore()
                    } else {
                        list.clear()
                        findViewById<SmartRefreshLayout>(R.id.refresh).visibility =View.GONE
                        findViewById<LinearLayout>(R.id.ll_empty).visibility =View.VISIBLE
                        addBookcase()
                    }
                }
                // One notify covers whichever branch ran above.
                adapter?.notifyDataSetChanged()
            }, {
                Log.e("TAG", "获取信息:" + it.errortip)
                if (isLoadMore) {
                    // this.page is the field, since the parameter page shadows it; e.g. page goes
                    // 2 to 3, the request fails, and it returns to 2 so the next load-more asks
                    // for page 3 again.
                    this.page--
                    findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore()
                } else {
                    list.clear()
                    findViewById<SmartRefreshLayout>(R.id.refresh).visibility =View.GONE
                    findViewById<LinearLayout>(R.id.ll_empty).visibility =View.VISIBLE
                }
                // Shelves are redrawn even after a failed load-more, from the unchanged list.
                addBookcase()
                adapter?.notifyDataSetChanged()
            })

    }


    /**
     *获取阅读分层
     */
    private fun getBookAge() {
        // The tier request carries only the base parameters from BaseEntity.
        val entity = BaseEntity()
        val mainApi = MainRetrofit.getService()
        mainApi.getLbrBookAge(entity.param)
            .getData(null, null, false, {
                if (null != it.result.list) {
                    if (it.result.list!!.isNotEmpty()) {
                        ageList.clear()
                        // Copies the tiers in reverse: server [A, B, C] becomes ageList [C, B, A],
                        // so index ageList.size - 1 below selects A, the server's first tier.
                        for (i in (it.result.list!!.size - 1) downTo 0) {
                            ageList.add(it.result.list!![i])
                        }
                        ageAdapter?.notifyDataSetChanged()
                        ageAdapter?.setSelectedIndex(ageList.size - 1)
                        // The first book query starts only here, so an empty or failed tier
                        // response leaves the book grid unloaded; the error path only logs.
                        getReadBooksList(page, false)
                    }
                }
            }, {
                Log.e("TAG", "获取信息:" + it.errortip)
            })
    }


    /**
     * Only changes the tab visuals; any languageType other than 1 is shown as Chinese.
     */
    fun changeLanguageUI() {
        if (languageType == 1) {
            findViewById<QMUIRoundLinearLayout>(R.id.ll_english_bg).visibility = View.VISIBLE
            findViewById<QMUIRoundLinearLayout>(R.id.ll_chinese_bg).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv_english).setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.white,
                    null
                )
            )
            findViewById<TextView>(R.id.tv_chinese).setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.Blue40,
                    null
                )
            )
        } else {
            findViewById<QMUIRoundLinearLayout>(R.id.ll_english_bg).visibility = View.INVISIBLE
            findViewById<QMUIRoundLinearLayout>(R.id.ll_chinese_bg).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_english).setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.Blue40,
                    null
                )
            )
            findViewById<TextView>(R.id.tv_chinese).setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.white,
                    null
                )
            )
        }
    }
}
