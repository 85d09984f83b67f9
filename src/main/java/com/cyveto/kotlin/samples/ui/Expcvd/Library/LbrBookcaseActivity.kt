/*
 * Runs a library screen with two tabs. The recommended tab (type 0) shows the server's category
 * list for the chosen language. The collected tab (type 1) shows two fixed rows, recent reading
 * and favourites, filled by two separate requests, with favourites loaded 12 at a time. The shared
 * fields type, page, languageType and list decide which request runs and what the adapter shows.
 * Tab clicks, the language toggle, load-more and two EventBus events all reset these fields and
 * then reload the active tab.
 */
package com.cyveto.kotlin.samples.ui.Expcvd.Library

import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.LbrBookcaseAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.LbrCateBookBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.entity.LbrRecommendBookEntity
import com.cyveto.kotlin.samples.event.LbrCollectEvent
import com.cyveto.kotlin.samples.event.LbrLanguageEvent
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.widgets.TitleBar
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 书库
 */
class LbrBookcaseActivity : BaseActivity(), IView {

    override fun attachLayoutRes(): Int {
        return if (App.isPad()) R.layout.activity_lbr_bookcase_pad else R.layout.activity_lbr_bookcase
    }

    private var type: Int = 0//推荐0，收藏1
    /**
     * Holds exactly two rows, created in initView: index 0 is recent reading and index 1 is
     * favourites. The collected-tab callbacks read list[0] and list[1] directly. The recommended
     * tab gives the server's list to the adapter instead, so the adapter's contents switch between
     * the two sources.
     */
    val list = mutableListOf<LbrCateBookBean.ListBean>()
    var adapter: LbrBookcaseAdapter? = null
    private var languageType: Int = 1//英文1，中文0
    /**
     * Page number for the favourites request only. It starts at 1 and goes back to 1 on a
     * collected-tab click or a collect event.
     */
    private var page = 1

    override fun initView() {
        findViewById<TitleBar>(R.id.title_bar).setStartTitle(resources.getString(R.string.small_qi_lbr))
        findViewById<TitleBar>(R.id.title_bar).setTitleColor(R.color.Blue20)
        // A missing "course_mold" key defaults to "0", which picks the sch icon. Any other value
        // picks the kid icon. The same test chooses the selected-tab icons in both click handlers.
        if (AppConstant.SP.getString("course_mold", "0") == "0") {
            findViewById<ImageView>(R.id.iv_bookcase).setImageDrawable(
                ResourcesCompat.getDrawable(resources, R.mipmap.lbr_com_btn_sch_blue, null)
            )
        } else {
            findViewById<ImageView>(R.id.iv_bookcase).setImageDrawable(
                ResourcesCompat.getDrawable(resources, R.mipmap.lbr_com_btn_kid_blue, null)
            )
        }
        findViewById<ImageView>(R.id.iv_bookcase).setOnClickListener {
            type = 0
            page = 1
            // The category list is fetched in one request with no page number, so load-more stays
            // off on this tab.
            findViewById<SmartRefreshLayout>(R.id.refresh).setEnableLoadMore(false)
            if (AppConstant.SP.getString("course_mold", "0") == "0") {
                findViewById<ImageView>(R.id.iv_bookcase).setImageDrawable(
                    ResourcesCompat.getDrawable(resources, R.mipmap.lbr_com_btn_sch_blue, null)
                )
            } else {
                findViewById<ImageView>(R.id.iv_bookcase).setImageDrawable(
                    ResourcesCompat.getDrawable(resources, R.mipmap.lbr_com_btn_kid_blue, null)
                )
            }
            findViewById<ImageView>(R.id.iv_collect).setImageDrawable(
                ResourcesCompat.getDrawable(resources, R.mipmap.lbr_com_btn_red, null)
            )
            findViewById<QMUIRoundLinearLayout>(R.id.ll_language).visibility = View.VISIBLE
            getCateReadBooksList()
        }
        findViewById<ImageView>(R.id.iv_collect).setOnClickListener {
            type = 1
            page = 1
            // Favourites are paged, so load-more is turned on for this tab only.
            findViewById<SmartRefreshLayout>(R.id.refresh).setEnableLoadMore(true)
            if (AppConstant.SP.getString("course_mold", "0") == "0") {
                findViewById<ImageView>(R.id.iv_collect).setImageDrawable(
                    ResourcesCompat.getDrawable(resources, R.mipmap.lbr_com_btn_sch_red, null)
                )
            } else {
                findViewById<ImageView>(R.id.iv_collect).setImageDrawable(
                    ResourcesCompat.getDrawable(resources, R.mipmap.lbr_com_btn_kid_red, null)
                )
            }
            findViewById<ImageView>(R.id.iv_bookcase).setImageDrawable(
                ResourcesCompat.getDrawable(resources, R.mipmap.lbr_com_btn_blue, null)
            )
            // Only the category request sends languageType, so the toggle is hidden while
            // favourites are shown.
            findViewById<QMUIRoundLinearLayout>(R.id.ll_language).visibility = View.GONE
            getStuReadBooksLogList()
            // Both requests run at the same time. Each callback calls setList(list) and checks the
            // empty view against both rows, so whichever response arrives last decides what is
            // finally shown.
            getStuLikeReadBooksList(page, false)
        }
        findViewById<ImageView>(R.id.iv_search).setSingleClickListener {
            // setClass changes this activity's own incoming Intent and returns it. Any extras this
            // screen was started with are therefore passed on to the search screen.
            intent.setClass(this, LbrSearchActivity::class.java).run {
                startActivity(this)
            }
        }
        // This reloads even when English is already selected. The event handler below, by
        // contrast, skips the reload when the language is unchanged.
        findViewById<RelativeLayout>(R.id.rl_english).setOnClickListener {
            languageType = 1
            changeLanguageUI()
            getCateReadBooksList()
        }
        findViewById<RelativeLayout>(R.id.rl_chinese).setOnClickListener {
            languageType = 0
            changeLanguageUI()
            getCateReadBooksList()
        }
        findViewById<RecyclerView>(R.id.rv_bookcase).layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter = LbrBookcaseAdapter(this)
        findViewById<RecyclerView>(R.id.rv_bookcase).adapter = adapter
        findViewById<RecyclerView>(R.id.rv_bookcase).animation = null
        // The language sent to the type screen is languageType at the moment of the click, not
        // when the list was loaded.
        adapter?.setOnItemClickListener(object : LbrBookcaseAdapter.OnItemClickListener {
            override fun onItemClick(readBookClass: String, num: Int, title: String?) {
                val mIntent = Intent(this@LbrBookcaseActivity, LbrBookTypeActivity::class.java)
                mIntent.putExtra("readbooks_class", readBookClass)
                mIntent.putExtra("language", languageType)
                mIntent.putExtra("num", num)
                mIntent.putExtra("title", title)
                startActivity(mIntent)
            }
        })
        // These are the two placeholder rows. Their book lists are filled later by the reading-log
        // and favourites requests.
        var bean = LbrCateBookBean.ListBean()
        bean.list_name = resources.getString(R.string.recent_read)
        list.add(bean)
        bean = LbrCateBookBean.ListBean()
        bean.list_name = resources.getString(R.string.my_collect)
        list.add(bean)
        // Pull-to-refresh stays off. Load-more starts off because the screen opens on the
        // recommended tab.
        findViewById<SmartRefreshLayout>(R.id.refresh).setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.refresh).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnLoadMoreListener {
            // The page counter goes up before the request is sent. It is rolled back when the
            // request fails.
            page++
            getStuLikeReadBooksList(page, true)
        }
    }

    /**
     * Loads the recommended tab first, using the starting languageType of 1.
     */
    override fun start() {
        getCateReadBooksList()
    }

    /**********************************获取分类图书列表***************************************/
    private fun getCateReadBooksList() {
        // The language is sent as text: "1" for English and "0" for Chinese.
        val param = LbrRecommendBookEntity()
        param.readbooks_language = "$languageType"
        MainRetrofit.service.getLbrCateReadBooksList(param.param).getData(
            model = null,
            view = this,
            isShowLoading = true,
            onSuccess = {
                adapter?.setList(it.result.list!!)
                if (it.result.list!!.size > 0) {
                    // The no-data view appears only when the server returns zero categories.
                    findViewById<LinearLayout>(R.id.ll_no_data).visibility = View.GONE
                } else {
                    findViewById<LinearLayout>(R.id.ll_no_data).visibility = View.VISIBLE
                }
            },
            onError = {
                findViewById<LinearLayout>(R.id.ll_no_data).visibility = View.VISIBLE
                adapter?.setList(it.result.list!!)
            }
        )
    }

    /******************************获取学生阅读记录****************************************/
    private fun getStuReadBooksLogList() {
        // Asks for the first page of the reading log, 4 entries. This request is never paged.
        val param = LbrRecommendBookEntity()
        param.p = "1"
        param.num = "4"
        MainRetrofit.service.getLbrStuReadBooksLogList(param.param).getData(
            model = null,
            view = null,
            isShowLoading = false,
            onSuccess = {
                list[0].booksList = it.result.list!!
                if (list[0].booksList?.isNotEmpty() == true) {
                    // Sets isRead to "1" on each recent book. Books from the favourites request
                    // are not changed.
                    for (i in 0 until list[0].booksList!!.size) {
                        list[0].booksList!![i].isRead = "1"
                    }
                }
                adapter?.setList(list)
                try {
                    // The no-data view is hidden if either row has books. For example, 0 recent
                    // and 3 favourites hides it. If either booksList is null, the !! throws inside
                    // the try, and the visibility stays as it was.
                    if (list[0].booksList!!.size > 0 || list[1].booksList!!.size > 0) {
                        findViewById<LinearLayout>(R.id.ll_no_data).visibility = View.GONE
                    } else {
                        findViewById<LinearLayout>(R.id.ll_no_data).visibility = View.VISIBLE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            },
            onError = {
                Log.e("TAG", "获取信息:${it.errortip}")
                adapter?.setList(list)
                try {
                    if (list[0].booksList!!.size > 0 || list[1].booksList!!.size > 0) {
                        findViewById<LinearLayout>(R.id.ll_no_data).visibility = View.GONE
                    } else {
                        findViewById<LinearLayout>(R.id.ll_no_data).visibility = View.VISIBLE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        )
    }

    /**************************************我的收藏*****************************************/
    private fun getStuLikeReadBooksList(p: Int, isLoadMore: Boolean) {
        // Fetches favourites page p, 12 per page. isLoadMore chooses between appending to the
        // current row and replacing it.
        val param = LbrRecommendBookEntity()
        param.p = "$p"
        param.num = "12"
        MainRetrofit.service.getLbrStuLikeReadBooksList(param.param).getData(
            model = null,
            view = null,
            isShowLoading = false,
            onSuccess = {
                if (isLoadMore) {
                    // If the favourites row was never filled, the loaded page is dropped. The
                    // load-more spinner is still stopped.
                    if (list[1].booksList != null) {
                        list[1].booksList?.addAll(it.result.list!!)
                    }
                    findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore()
                } else {
                    // A first load replaces the row, so switching back to this tab starts again
                    // from page 1's results.
                    list[1].booksList = it.result.list!!
                }
                adapter?.setList(list)
                try {
                    if (list[1].booksList!!.size > 0 || list[0].booksList!!.size > 0) {
                        findViewById<LinearLayout>(R.id.ll_no_data).visibility = View.GONE
                    } else {
                        findViewById<LinearLayout>(R.id.ll_no_data).visibility = View.VISIBLE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            },
            onError = {
                Log.e("TAG", "获取信息:${it.errortip}")
                if (isLoadMore) {
                    // Example: a failed request for page 3 sets page back to 2, so the next pull
                    // asks for page 3 again.
                    page--
                    findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore()
                } else {
                    // A failed first load empties the favourites row, so old results do not stay
                    // on screen. When the row is null, nothing is cleared.
                    list[1].booksList?.clear()
                    adapter?.setList(list)
                }
                try {
                    if (list[1].booksList!!.size > 0 || list[0].booksList!!.size > 0) {
                        findViewById<LinearLayout>(R.id.ll_no_data).visibility = View.GONE
                    } else {
                        findViewById<LinearLayout>(R.id.ll_no_data).visibility = View.VISIBLE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        )
    }

    /**
     * Highlights the selected language: its background is shown and its text is white, while the
     * other language gets Blue40 text. INVISIBLE keeps the hidden background's space in the
     * layout, so the toggle keeps its size.
     */
    fun changeLanguageUI() {
        if (languageType == 1) {
            findViewById<QMUIRoundLinearLayout>(R.id.ll_english_bg).visibility = View.VISIBLE
            findViewById<QMUIRoundLinearLayout>(R.id.ll_chinese_bg).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv_english).setTextColor(
                ResourcesCompat.getColor(
                    resources, R.color.white, null
                )
            )
            findViewById<TextView>(R.id.tv_chinese).setTextColor(
                ResourcesCompat.getColor(
                    resources, R.color.Blue40, null
                )
            )
        } else {
            findViewById<QMUIRoundLinearLayout>(R.id.ll_english_bg).visibility = View.INVISIBLE
            findViewById<QMUIRoundLinearLayout>(R.id.ll_chinese_bg).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_english).setTextColor(
                ResourcesCompat.getColor(
                    resources, R.color.Blue40, null
                )
            )
            findViewById<TextView>(R.id.tv_chinese).setTextColor(
                ResourcesCompat.getColor(
                    resources, R.color.white, null
                )
            )
        }
    }

    /**
     * Another screen can post a language change. This handler updates the toggle, and the
     * category list when the recommended tab is showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LbrLanguageEvent) {
        // Runs only when the language really changes. A repeated event does not trigger a request.
        // The toggle still updates on the collected tab, so it is correct when the user returns to
        // the recommended tab.
        if (languageType != event.msg) {
            languageType = event.msg
            changeLanguageUI()
            if (type == 0) {
                getCateReadBooksList()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LbrCollectEvent) {
        // Reloads whichever tab is active. For favourites, page goes back to 1 and the row is
        // replaced, so rows loaded earlier are dropped.
        if (type == 1) {
            page = 1
            getStuReadBooksLogList()
            getStuLikeReadBooksList(page, false)
        } else {
            getCateReadBooksList()
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * getCateReadBooksList is the only request that passes this view with isShowLoading true. The
     * reading-log and favourites requests pass a null view.
     */
    override fun showLoading() {
        mDialog.show()
    }

    override fun hideLoading() {
        mDialog.dismiss()
    }

    /**
     * Messages sent through these IView hooks are ignored on this screen.
     */
    override fun showDefaultMsg(msg: String) {
    }

    override fun showMsg(msg: String) {
    }

    override fun showError(errorMsg: String) {
    }

    /**
     * The wait dialog is created on its first show and then reused for every later show and
     * dismiss.
     */
    val mDialog: Dialog by lazy { DialogUtil.getWaitDialog(this, getString(R.string.loading)) }

}
