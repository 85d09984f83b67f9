/*
 * Plays a video page in a WebView and, when the page navigates to a videoFinish scheme URL,
 * reports completion to the server. A non-empty learnitems_id extra makes the screen a task: tasks
 * submit elapsed seconds through submitTask, and other visits claim a reward through
 * addVideoGoldAction. Both calls end in showSubmitLottie, which either posts a home-loading event
 * and closes or opens the settlement screen. Back presses go through a confirmation dialog that
 * exit builds, so initView must call exit before any back press can show it.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd

import android.content.Intent
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import com.blankj.utilcode.util.ActivityUtils
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.dialog.ExitWithConfirmDialog
import com.cyveto.kotlin.samples.entity.AvdMediaEntity
import com.cyveto.kotlin.samples.entity.TksSubmitEntity
import com.cyveto.kotlin.samples.event.UpdateHomeLoadingIndexEvent
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Hompage.HompageActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.AmpWinSettleActivity
import com.cyveto.kotlin.samples.widgets.TitleBar
import kotlinx.android.synthetic.main.activity_avd_web.*
import org.greenrobot.eventbus.EventBus

class AvdWebActivity : BaseActivity() {

    companion object {
        private const val TAG = "WebActivity"
    }

    /**
     * Set once in initView; it picks the network call at video end, what showSubmitLottie does and
     * where the dialog's confirm leads.
     */
    var isTask = false

    var learnitemsId: String? = null

    /**
     * Applies the same non-empty learnitems_id test as isTask, but reads the intent directly.
     */
    override fun useCustomTransition(): Boolean {
        val learnitems_id = intent.getStringExtra("learnitems_id")
        return learnitems_id != null && learnitems_id.isNotEmpty()
    }
    override fun attachLayoutRes(): Int {
        return R.layout.activity_avd_web
    }

    var exitDialog: ExitWithConfirmDialog? = null


    /**
     * Set in initView; submitTask turns the elapsed milliseconds into whole seconds, e.g. 95,400
     * ms becomes "95".
     */
    var startTime = 0L

    override fun start() {
    }

    override fun onBackPressed() {
        doWhenShowDialog()
    }

    override fun initView() {
        // Builds exitDialog with a no-op cancel. doWhenShowDialog does nothing while exitDialog is
        // null.
        exit { }
        startTime = System.currentTimeMillis()
        val learnitems_id = intent.getStringExtra("learnitems_id")
        isTask = learnitems_id != null && learnitems_id.isNotEmpty()
        learnitemsId = intent.getStringExtra("learnitems_id")
        // String concatenation of a null extra gives "null?clientType=app", so url is never null
        // here.
        val url: String? = intent.getStringExtra("url") + "?clientType=app"

        title_bar.setOnItemClickListener(object : TitleBar.OnItemClickListener {
            override fun onPrompt() {
            }

            override fun onBack() {
                doWhenShowDialog()
            }

        })
        title_bar.hidePrompt()

        web_view.settings.javaScriptEnabled = true
        web_view.settings.domStorageEnabled = true
        web_view.webViewClient = object: WebViewClient() {
            // Every URL except the finish signal is loaded into this same view and true is
            // returned, so navigation stays in the WebView. The finish URL itself is never loaded.
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: String
            ): Boolean {
                Log.i("TAG", request)
                // The page reports the end of the video through this scheme
                if (request.contains("uniwebview://videoFinish")) {
                    if (isTask) {
                        submitTask()
                    } else {
                        addVideoGoldAction()
                    }
                } else {
                    view.loadUrl(request)

                }
                return true
            }
        }
        web_view.loadUrl(url!!)
        // Exposes back() to page script under the name returnAction.
        web_view.addJavascriptInterface(this, "returnAction")

    }

    fun doWhenShowDialog() {
        exitDialog?.show(supportFragmentManager, "")
    }

    private fun doWhenFinish() {
        if (isTask) {
            EventBus.getDefault()
                .post(UpdateHomeLoadingIndexEvent(true))
            finishAnimate()
        } else {
            finish()
        }
    }


    /**
     * Runs when page script calls returnAction.back(). It closes without the confirmation dialog
     * and returns "android" to the script.
     */
    @JavascriptInterface
    fun back(): String {
        finish()
        return "android"
    }

    /**
     * Clears child views before destroy to release the WebView after the activity is torn down.
     */
    override fun onDestroy() {
        super.onDestroy()
        web_view.removeAllViews()
        web_view.destroy()

    }

    fun addVideoGoldAction() {
        val infoEntity = AvdMediaEntity()
        infoEntity.media_id = (intent.getStringExtra("media_id").toString())
        MainRetrofit.service.addVideoGoldAction(infoEntity.getParam()).getData(
            null, null, isShowLoading = true,
            onSuccess = {
                showSubmitLottie(it.result.list?.playprice, it.result.list?.totalPrice)
            }, onError = {
                finish()
            }
        )
    }

    fun submitTask() {
        Log.i("TAG", ((System.currentTimeMillis() - startTime) / 1000).toString())
        val infoEntity = TksSubmitEntity()
        infoEntity.learnitems_id = (intent.getStringExtra("learnitems_id").toString())
        // Duration is counted from initView, not from when playback began.
        infoEntity.duringtime = ((System.currentTimeMillis() - startTime) / 1000).toString()
        // On failure the home screen is told the task did not complete, and the screen closes
        // anyway.
        MainRetrofit.service.submitTask(infoEntity.getParam()).getData(
            null, null, isShowLoading = true,
            onSuccess = {
                showSubmitLottie(it.result.list?.playprice, it.result.list?.totalPrice)
            }, onError = {
                Log.e("TAG", "获取信息:" + it.errortip)
                EventBus.getDefault().post(UpdateHomeLoadingIndexEvent(false))
                finishAnimate()
            }
        )
    }

    /**
     * The prices are used only outside task mode, where they are forwarded together with
     * learnitemsId to the settlement screen.
     */
    fun showSubmitLottie(playPrice: String?, totalPrice: String?) {
        if (isTask) {
            EventBus.getDefault()
                .post(UpdateHomeLoadingIndexEvent(true))
            finishAnimate()
        } else {
            startActivity(
                Intent(
                    this,
                    AmpWinSettleActivity::class.java
                ).putExtra(
                    "goldPrice", playPrice
                )
                    .putExtra(
                        "totalGoldPrice", totalPrice
                    )
                    .putExtra(
                        "learnitems_id", learnitemsId
                    )
            )
            finish()
        }
    }

    fun exit(cancelClick: () -> Unit) {
        exitDialog = ExitWithConfirmDialog.newBuilder()
            .build()
            ?.setOnConfirmClickListener {
                if (isTask) {
                    // With false, HompageActivity itself stays open and only the activities above
                    // it are finished.
                    ActivityUtils.finishToActivity(HompageActivity::class.java, false)
                } else {
                    finish()
                }
            }?.setOnCancelClickListener {
                cancelClick()
            }
    }
}
