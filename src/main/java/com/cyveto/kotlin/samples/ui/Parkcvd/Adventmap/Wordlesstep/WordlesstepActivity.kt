/*
 * Shows the game page for one adventure-map step in a WebView. start() loads the game_url extra
 * directly when it is non-empty. Otherwise it fetches the step's page address by steps_id, adds
 * two query parameters and loads that. The WebViewClient keeps every navigation inside the view
 * and treats any address containing the pageBack scheme as completion, calling ampSubmit from the
 * base activity. Page scripts can also call back() through the returnAction bridge to close the
 * screen, and onDestroy tears the WebView down.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.Wordlesstep

import android.app.Dialog
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.gson.Gson
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.AmpGameStepsBean
import com.cyveto.kotlin.samples.entity.AmpMapStepsEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.AmpBaseActivity
import com.cyveto.kotlin.samples.utils.DialogUtil
import kotlinx.android.synthetic.main.activity_gamestep.*

/**
 * 探险地图游戏环节
 */
class WordlesstepActivity : AmpBaseActivity(), IView {
    
    companion object {
        private const val TAG: String = "GamestepActivity"
    }
    
    private val mDialog: Dialog by lazy {
        DialogUtil.getWaitDialog(this, getString(R.string.loading))
    }
    
    override fun attachLayoutRes() = R.layout.activity_gamestep
    
    override fun showDefaultMsg(msg: String) {
    }
    
    override fun showError(errorMsg: String) {
    }
    
    override fun showMsg(msg: String) {
    }
    
    override fun initView() {
        super.initView()
        //隐藏进度的提示
        title_bar.hidePrompt()
        //设置当前界面点击返回的方式
        exit {
            web_view.reload()
        }
        
        //设置支持的设置
        web_view.settings.javaScriptEnabled = true
        web_view.settings.domStorageEnabled = true
        //拦截页面跳转
        web_view.webViewClient = object : WebViewClient() {
            // Returning true for every address means this client handles all loads itself. The
            // completion address is never loaded, and any other address is loaded into this same
            // view.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                
                Log.i("TAG", url)
                if (url.contains("uniwebview://pageBack")) {//完成当前节点
                    ampSubmit()
                    
                } else {
                    view.loadUrl(url)
                }
                return true
            }
        }
        //注册方法
        web_view.addJavascriptInterface(this, "returnAction")
    }
    
    @JavascriptInterface
    fun back(): String {
        finish()
        return "android"
    }
    
    override fun start() {
        super.start()
        // The elvis operator binds tighter than the comparison, so a missing extra counts as
        // length 0 and falls through to the fetch. An empty string also has length 0 and does the
        // same.
        if (intent.getStringExtra("game_url")?.length ?: 0 > 0) {
            web_view.loadUrl("${intent.getStringExtra("game_url")}")
        } else {
            getMapsStepsMedias()
        }
    }
    
    override fun onDestroy() {
        super.onDestroy()
        //保证webview正确释放资源
        web_view.removeAllViews()
        web_view.destroy()
        
        
    }
    
    /**
     * 根据steps_id获取游戏环节的页面地址
     */
    private fun getMapsStepsMedias() {
        val entity = AmpMapStepsEntity()
        // The template turns a missing extra into the text "null".
        entity.steps_id = "${intent.getStringExtra("steps_id")}"
        val call = MainRetrofit.getService().getMapsStepsMedias(entity.param)
        call.getData(null, this, true, {
            // Converting the untyped result to JSON and back turns it into AmpGameStepsBean.
            val datas = Gson().fromJson(Gson().toJson(it.result), AmpGameStepsBean::class.java)
            
            // Appends "&taskitem_id=" and "&learnitems_id=" to the returned address, and each is
            // followed by the learnitems_id extra, or by empty text when that extra is absent.
            web_view.loadUrl(
                datas.list?.steps_outurl!!
                    .plus("&taskitem_id=")
                    .plus(intent.getStringExtra("learnitems_id") ?: "")
                    .plus("&learnitems_id=")
                    .plus(intent.getStringExtra("learnitems_id") ?: "")
            )
            
        }, {
            // Failures are only logged, and no page is loaded.
            Log.e("TAG", "获取信息:${it.errortip}")
            
            
        })
    }
    
    
    override fun showLoading() {
        mDialog.show()
    }
    
    override fun hideLoading() {
        mDialog.dismiss()
        
    }
    
}
