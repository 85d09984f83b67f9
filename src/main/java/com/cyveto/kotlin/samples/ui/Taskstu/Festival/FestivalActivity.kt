package com.cyveto.kotlin.samples.ui.Taskstu.Festival

import android.content.Intent
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.entity.AmpMapStepsEntity
import com.cyveto.kotlin.samples.entity.TksFestivalEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_festival.*

class FestivalActivity : BaseActivity(), IView {
    //摄影地图的id
    private var stepsId: String? = null
    // Log id passed in by the previous page; checkStuStepsStatus compares it with the server's
    // latest log id to tell whether a new attempt was recorded.
    private var logId: String? = null

    // Completion flag forwarded to the win settlement screen; it stays "0" unless start reads a
    // non-empty "isComplete" extra.
    private var isComplete: String = "0"

    override fun attachLayoutRes(): Int {
        return R.layout.activity_festival
    }

    /**
     * 是否春节专题  getIntent().getStringExtra("is_festival")
     * */
    private var isSpringFestival: String? = ""


    // Built on the first showLoading call, so no dialog exists until a request needs one.
    private val mDialog by lazy {
        DialogUtil.getWaitDialog(this, getString(R.string.loading))
    }


    override fun initView() {
        stepsId = intent.getStringExtra("steps_id")
        logId = intent.getStringExtra("log_id")
        isSpringFestival = intent.getStringExtra("is_festival")
        // JavaScript and DOM storage are switched on here, before start loads the game page.
        web_view.settings.javaScriptEnabled=true
        //开启DOM storage
        web_view.settings.domStorageEnabled = true
        web_view.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                Log.i("TAG", url)
                if (url.contains("uniwebview://pageBack")) {
                    // stepsId大于0时先校验步骤状态，否则直接finish当前页
                    if (stepsId != null && Integer.parseInt(stepsId!!) > 0) {
                        // A steps_id that parses above zero marks a map step, so the exit waits
                        // for the server check; a steps_id of "0" or none closes the page
                        // directly.
                        checkStuStepsStatus()
                    } else {
                        finish();
                    }
                } else if (url.contains("uniwebview://gameWinBack")) {
                    submitFtvTask()
                } else if (url.contains("uniwebview://gameLoseBack")) {
                    // A loss skips the server and goes straight to the lose settlement screen.
                    val intent = Intent(this@FestivalActivity, FestivalLoseSettleActivity::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    view.loadUrl(url);
                }
                return true;
            }
        }

        // Exposes this activity to page scripts as the returnAction object; only methods marked
        // @JavascriptInterface, such as back, are callable from the page.
        web_view.addJavascriptInterface(this, "returnAction")

    }


    // Lets the page close the screen from script; the string "android" is returned to the calling
    // script.
    @JavascriptInterface
    fun back(): String {
        finish()
        return "android"
    }

    override fun start() {
        web_view.loadUrl(intent.getStringExtra("game_url").toString())

        // A missing or empty extra leaves isComplete at its "0" default.
        intent.getStringExtra("isComplete")?.run {
            if (this.length > 0) {
                isComplete = intent.getStringExtra("isComplete").toString()
            }
        }

    }

    /**
     * 校验当前步骤的完成状态
     */
    private fun checkStuStepsStatus() {
        val entity = AmpMapStepsEntity()
        // The step id is read from the current intent again rather than from stepsId.
        entity.steps_id = intent.getStringExtra("steps_id").toString()
        MainRetrofit.service.checkStuStepsStatus(entity.param).getData(
                null,
                null,
                true,
                onSuccess = {
                    Log.i("TAG", "地图h5结算：接口返" + it.result.list?.log_id + "---上一页带来：" + logId)

                    //点击确定返回后需要判断当前步骤是否通过
                    if (it.result.list?.log_id!=logId) {

                        // Reached only when the server's log id differs from the one passed in:
                        // "1" in log_issucceed counts as a pass and runs the same submission as a
                        // game win, and any other value shows the lose screen.
                        if (it.result.list?.log_issucceed == "1") {
                            submitFtvTask()
                        } else {
                            val intent = Intent(this@FestivalActivity, FestivalLoseSettleActivity::class.java)
                            startActivity(intent)
                            finish()
                        }

                    } else {
                        // The same log id as before means no new attempt was recorded, so the page
                        // just closes.
                        finish()
                    }

                },
                onError = {
                    web_view.removeAllViews()
                    web_view.destroy()
                    Log.e("TAG", "获取信息:" + it.errortip)
                    ToastUtil.show(getString(R.string.wrong_network))
                    finish()

                },
        )


    }


    override fun onResume() {
        super.onResume()
        // pauseTimers and resumeTimers act on all WebViews in the process, not only this one.
        if (web_view != null) {
            web_view.onResume()
            web_view.resumeTimers()
        }
    }

    override fun onPause() {
        super.onPause()
        if (web_view != null) {
            web_view.onPause()
            web_view.pauseTimers()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Child views are removed and the WebView destroyed once the activity is gone.
        web_view.removeAllViews()
        web_view.destroy()
    }

    //提交接口
    private fun submitFtvTask() {
        val entity = TksFestivalEntity()
        // The submission carries only the item_id extra.
        entity.item_id = intent.getStringExtra("item_id").toString()

        // On success the is_festival extra picks the screen: "festival01" and "festival02" pick
        // the two spring festival screens, and any other value, null included, picks the general
        // win screen. Assigning intent replaces the activity's own intent, which then carries the
        // reward amounts, medal image and isComplete to the next screen. Both error callbacks
        // still open the win screen, but with no extras.
        MainRetrofit.service.submitFtvTask(entity.param).getData(
                null,
                null,
                true,
                onSuccess = {

                    if (isSpringFestival== "festival01") {
                        //春节 结算页
                        intent = Intent(this@FestivalActivity, SpringFestivalSettleActivity::class.java)
                    } else if (isSpringFestival== "festival02") {
                        //春节 结算页
                        intent = Intent(this@FestivalActivity, SpringFestival2SettleActivity::class.java)
                    } else {
                        //胜利 结算页
                        intent = Intent(this@FestivalActivity, FestivalWinSettleActivity::class.java)
                    }

                    intent.putExtra("goldPrice", it.result.list?.goldprice)
                    intent.putExtra("totalGoldPrice", it.result.list?.totalgoldprice)
                    intent.putExtra("diamondPrice", it.result.list?.diamondprice)
                    intent.putExtra("totalDiamondPrice", it.result.list?.totaldiamondprice)
                    intent.putExtra("medalImg", it.result.list?.medal_mainimg)
                    //传递完成标识
                    intent.putExtra("isComplete", isComplete)
                    startActivity(intent)
                    finish()
                },
                onError = {
                    Log.e("TAG", "获取信息:" + it.errortip)
                    //胜利 结算页
                    val i = Intent(this@FestivalActivity, FestivalWinSettleActivity::class.java)
                    startActivity(i)
                    finish()

                },
                onNetError = {


                    //胜利 结算页
                    val i = Intent(this@FestivalActivity, FestivalWinSettleActivity::class.java)
                    startActivity(i)
                    finish()


                },
        )

    }

    // The wait dialog is shown and hidden through these IView callbacks; the message callbacks
    // below do nothing, so failures show only through the explicit logs and toast.
    override fun showLoading() {
        mDialog.show()
    }

    override fun hideLoading() {
        mDialog.dismiss()
    }

    override fun showDefaultMsg(msg: String) {

    }

    override fun showError(errorMsg: String) {
    }

    override fun showMsg(msg: String) {
    }

    companion object{
        private const val TAG = "FestivalActivity"
    }

}
