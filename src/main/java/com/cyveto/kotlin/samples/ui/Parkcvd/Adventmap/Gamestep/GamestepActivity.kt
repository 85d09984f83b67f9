/*
 * Runs a web game inside a WebView and turns the page's exit signal into a result flow. start
 * reads the intent extras and either loads a supplied game_url or fetches the stage media to build
 * the URL. When the page navigates to a pageBack URL, the WebViewClient reads the price parameters
 * and, depending on isTask, checks task or stage progress on the server. Each outcome destroys the
 * WebView, then finishes, posts an event, opens a win or lose settlement screen, or returns to
 * HompageActivity. Page scripts can also close the activity through the returnAction bridge.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.Gamestep

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient

import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.AmpGameStepsBean
import com.cyveto.kotlin.samples.entity.AmpMapStepsEntity
import com.cyveto.kotlin.samples.entity.TksCheckStatusEntity
import com.cyveto.kotlin.samples.event.UpdateHomeLoadingIndexEvent
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Hompage.HompageActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.AmpBaseActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.AmpLoseSettleActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.AmpWinSettleActivity
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.utils.ToastUtil

import kotlinx.android.synthetic.main.activity_gamestep.*

import org.greenrobot.eventbus.EventBus

class GamestepActivity : AmpBaseActivity(),IView {

    /**
     * Built on first use; showLoading and hideLoading share this single dialog instance.
     */
    private val mDialog by lazy { DialogUtil.getWaitDialog(this, getString(R.string.loading)) }

    companion object {
        private const val TAG = "GamestepActivity"
    }

    /**
     * Record id handed in by the caller; checkStuStepsStatus compares it with the server's log_id
     * to decide whether a new result exists.
     */
    private var logId: String? = null
    /**
     * Only the value "0" hides the title bar in start; null or any other value leaves it visible.
     */
    private var isNeedReturn: String? = null

    override fun initView() {
        super.initView()

        title_bar.hidePrompt()
        // The block given to exit reloads the current page.
        exit {
            web_view.reload()
        }

        web_view.apply {

            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                // Every navigation is intercepted and true is returned, so ordinary URLs are
                // loaded again into this same view by hand. Only URLs containing the pageBack
                // scheme end the game. For example, pageBack?playPrice=5&totalPrice=20 gives
                // goldPrice "5" and totalGoldPrice "20"; a missing parameter gives null.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    Log.i("TAG", url)
                    if (url.contains("uniwebview://pageBack")) {

                        val uri = Uri.parse(url)
                        val goldPrice = uri.getQueryParameter("playPrice")
                        val totalGoldPrice = uri.getQueryParameter("totalPrice")
                        if (isTask){
                            checkStuTaskStatus()
                        }else{
                            checkStuStepsStatus(goldPrice, totalGoldPrice)
                        }
                    } else {
                        view.loadUrl(url)
                    }


                    return true
                }
            }
            // Exposes this activity to page scripts as returnAction, so the page can call
            // returnAction.back().
            addJavascriptInterface(this@GamestepActivity, "returnAction")
        }
    }

    @JavascriptInterface
    fun back(): String {
        finish()
        return "android"
    }

    override fun start() {
        super.start()

        logId = intent.getStringExtra("log_id")
        isNeedReturn = intent.getStringExtra("is_need_return")

        if (isNeedReturn == "0"){
            title_bar.visibility = View.GONE
        }

        // A non-empty game_url takes precedence and skips the media request; otherwise the URL
        // comes from getMapsStepsMedias.
        if (!intent.getStringExtra("game_url").isNullOrEmpty())
        {
            val url=intent.getStringExtra("game_url").toString()
            Log.e("MyTag","url："+url)

            web_view.loadUrl(url)

            return
        }else{
            getMapsStepsMedias()
        }

    }

    override fun onResume() {
        super.onResume()

        if (null != web_view) {
            web_view.onResume()
            // pauseTimers and resumeTimers act on every WebView in the process, so each pause here
            // must be matched by this resume.
            web_view.resumeTimers()
        }
    }

    override fun onPause() {
        super.onPause()

        if (null != web_view) {
            web_view.onPause()
            web_view.pauseTimers()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Child views are removed before destroy; the result handlers below also destroy the view
        // before leaving, since it cannot be used again afterwards.
        web_view.apply{
            removeAllViews()
            destroy()
        }

    }

    //获取地图闯关游戏资源
    private fun getMapsStepsMedias() {
        val entity = AmpMapStepsEntity()
        entity.steps_id = intent.getStringExtra("steps_id").toString()

        MainRetrofit.service.getMapsStepsMedias(entity.param).getData(null, this, true, {
            // The generic result is serialised back to JSON and parsed as AmpGameStepsBean to get
            // a typed bean.
            val bean = Gson().fromJson(Gson().toJson(it.result), AmpGameStepsBean::class.java)
            // steps_outurl must be non-null and already carry a query string, because parameters
            // are appended with &. Both taskitem_id and learnitems_id take the learnitems_id
            // extra, or an empty value when it is absent. For example, "…/game?a=1" with
            // learnitems_id "7" becomes "…/game?a=1&taskitem_id=7&learnitems_id=7".
            web_view.loadUrl(
                "${bean.list?.steps_outurl!!}&taskitem_id=${if (intent.getStringExtra("learnitems_id") != null) {
                    intent.getStringExtra("learnitems_id")
                } else {
                    ""
                }}&learnitems_id=${
                    if (intent.getStringExtra("learnitems_id") != null) {
                        intent.getStringExtra("learnitems_id")
                    } else {
                        ""
                    }
                }"
            )
        }, {
            // On failure the error is only logged and no page is loaded.
            Log.e("TAG", "获取信息:${it.errortip}")
        }
        )


    }

    //检测(任务闯关)学生进度动画
    private fun checkStuTaskStatus() {
        val entity = TksCheckStatusEntity()
        entity.learnitems_id = intent.getStringExtra("learnitems_id").toString()

        // A status of 1 posts UpdateHomeLoadingIndexEvent(true) and plays finishAnimate. Any other
        // status, or a failed request, closes activities back to HompageActivity. The false
        // argument keeps HompageActivity itself open.
        MainRetrofit.service.checkStuTaskStatus(entity.param).getData(null, null, true, {
                if (it.result.list?.status == 1)
                {
                    web_view.apply{
                        removeAllViews()
                        destroy()
                    }
                    //判断地图任务是否有结算
                    var information = UpdateHomeLoadingIndexEvent(true)
                    EventBus.getDefault().post(information)
                    finishAnimate()
                }
                else{
                    web_view.apply{
                        removeAllViews()
                        destroy()
                    }
                    ActivityUtils.finishToActivity(HompageActivity::class.java,false)
                }

            }, {
                Log.e("TAG", "获取信息:${it.errortip}")
                ToastUtil.show(getString(R.string.wrong_network))

                web_view.apply{
                    removeAllViews()
                    destroy()
                }
                ActivityUtils.finishToActivity(HompageActivity::class.java,false)
            })
    }

    //检测学生地图进度
    private fun checkStuStepsStatus(goldPrice: String?, totalGoldPrice: String?) {
        val entity = AmpMapStepsEntity()
        entity.steps_id = intent.getStringExtra("steps_id").toString()

        // If the server's log_id equals the logId passed in, nothing new was recorded and the
        // activity simply finishes. Otherwise log_issucceed "1" opens the win screen and any other
        // value opens the lose screen. For example, logId "10" with a server log_id of "11" and
        // log_issucceed "1" opens AmpWinSettleActivity with log_id "11".
        MainRetrofit.service.checkStuStepsStatus(entity.param).getData(null, null, true, {
                Log.i("TAG", "地图h5结算：接口返" + it.result.list?.log_id + "---上一页带来：" + logId)
                //接口返回的记录与上一页带来的不同时才进入结算页
                if (it.result.list?.log_id != logId) {
                    if (it.result.list?.log_issucceed == "1") {
                        web_view.apply{
                            removeAllViews()
                            destroy()
                        }
                        startActivity(
                            Intent(
                                this,
                                AmpWinSettleActivity::class.java
                            ).apply {
                                putExtra("goldPrice", goldPrice)
                                putExtra("totalGoldPrice", totalGoldPrice)
                                putExtra("steps_id", stepsId)
                                putExtra("log_id", it.result.list?.log_id)
                                putExtra("learnitems_id", learnitemsId)
                            }
                        )
                        finish()
                    } else {
                        web_view.apply{
                            removeAllViews()
                            destroy()
                        }
                        startActivity(
                            Intent(
                                this,
                                AmpLoseSettleActivity::class.java
                            ).apply {
                                putExtra("goldPrice", goldPrice)
                                putExtra("totalGoldPrice", totalGoldPrice)
                                putExtra("learnitems_id", learnitemsId)
                                putExtra("steps_id", stepsId)
                                putExtra("log_id", it.result.list?.log_id)
                            }
                        )
                        finish()
                    }
                }
                else
                {
                    finish()
                }

            }, {

                // A failed request destroys the view, shows a network error toast and finishes
                // without opening a settlement screen.
                web_view.apply{
                    removeAllViews()
                    destroy()
                }
                Log.e("TAG", "获取信息:${it.errortip}")
                ToastUtil.show(getString(R.string.wrong_network))
                finish()
            })

    }


    /**
     * Called around requests for this IView and driven by the shared lazy dialog.
     */
    override fun showLoading() {
        mDialog.show()
    }

    override fun hideLoading() {
        mDialog.dismiss()
    }

    override fun attachLayoutRes(): Int = R.layout.activity_gamestep

    /**
     * Messages and errors delivered through IView are not shown in this activity.
     */
    override fun showMsg(msg: String) {

    }

    override fun showDefaultMsg(msg: String) {

    }

    override fun showError(errorMsg: String) {

    }

}
