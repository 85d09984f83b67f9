/*
 * Shows one picture book's detail page and acts as the hub for its learning steps. On start it
 * fetches the book's info and the user's completion flags. When a content count in the info
 * response is "0", the matching card is hidden and that step's flag in stepList is cleared. Each
 * tap copies stepList and a step index into the activity's own launch intent before starting the
 * step screen, usually after a recording-permission prompt. A non-empty learnitems_id extra puts
 * the page in task mode, where Back asks the server for the task status instead of just finishing,
 * and the eye-protection break is suppressed.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.Manifest
import android.content.Intent
import android.util.Log
import android.view.View

import com.blankj.utilcode.util.ActivityUtils
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.bean.ReadStepInfoData
import com.cyveto.kotlin.samples.bean.RvdPicBooksOneInfoBean
import com.cyveto.kotlin.samples.bean.RvdPicbooksCompletionBean
import com.cyveto.kotlin.samples.bean.TksCheckStatusBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.entity.RvdBookEntity
import com.cyveto.kotlin.samples.entity.TksCheckStatusEntity
import com.cyveto.kotlin.samples.event.OverTimeEvent
import com.cyveto.kotlin.samples.event.UpdateHomeLoadingIndexEvent
import com.cyveto.kotlin.samples.event.UpdateRvdBookDataEvent
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Hompage.HompageActivity
import com.cyveto.kotlin.samples.ui.activity.BlhSleepActivity
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.PermissionHelper
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.TitleBar

import io.reactivex.rxjava3.core.Observable

import kotlinx.android.synthetic.main.activity_rvd_book.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RvdBookActivity : BaseActivity() {

    /**
     * Step flags in card order: pronunciation, reading, comprehension, dubbing. Index i matches
     * the stepIndex sent by bindDataIntent, and getPicBooksOneInfo clears isShow on entries 0 and
     * 2 when those steps have no content.
     */
    val stepList = ArrayList<ReadStepInfoData>()
    override fun attachLayoutRes(): Int = if (App.isPad()) R.layout.activity_rvd_book else R.layout.activity_rvd_book_phone

    /**
     * Kept as text from the server and "0" until the book info arrives, so an early tap on the
     * reading card goes straight to IRCReadActivity.
     */
    var picbooks_section = "0"
    var img_url = ""
    var picbooks_title = ""


    /**
     * True when launched with a non-empty learnitems_id; it changes Back handling, onResume and
     * the OverTimeEvent handler.
     */
    private var isTask = false

    override fun initView() {
        var learnitems_id = intent.getStringExtra("learnitems_id")
        isTask = learnitems_id != null && learnitems_id.length > 0
        title_bar.setOnItemClickListener(object : TitleBar.OnItemClickListener {
            // In task mode the page closes only after checkStuTaskStatus answers; doWhenFinish
            // holds the two exits.
            override fun onBack() {
                if (isTask) {
                    checkStuTaskStatus()
                } else
                    finish()
            }

            override fun onPrompt() {

            }

        })
        rbci_1.setImage(R.mipmap.rvd_com_icon_sch_bo_1)
        rbci_2.setImage(R.mipmap.rvd_com_icon_sch_bo_2)
        rbci_3.setImage(R.mipmap.rvd_com_icon_sch_bo_3)
        rbci_4.setImage(R.mipmap.rvd_com_icon_sch_bo_4)
        rbci_1.setType(getString(R.string.fun_pronunciation))
        rbci_2.setType(getString(R.string.fun_picture_book))
        rbci_3.setType(getString(R.string.fun_understand))
        rbci_4.setType(getString(R.string.fun_dub))
        // All entries start visible and are narrowed once the book info loads.
        stepList.add(ReadStepInfoData(getString(R.string.fun_pronunciation), true))
        stepList.add(ReadStepInfoData(getString(R.string.home_yuedu), true))
        stepList.add(ReadStepInfoData(getString(R.string.fun_understand), true))
        stepList.add(ReadStepInfoData(getString(R.string.fun_dub), true))
        // The third card shows no connector from the start.
        rbci_3.hideConnect()
        rbci_1.setSingleClickListener {
            // setClass changes the target of the activity's own launch intent and returns that
            // same object, so the extras it was started with (ids, learnitems_id) travel along,
            // and every later tap reuses and retargets it.
            intent = intent.setClass(this@RvdBookActivity, IRCDubWordActivity::class.java)
            bindDataIntent(intent, 0)
            getPermissionDialog(intent)
        }
        rbci_2.setSingleClickListener {
            // Books with more than one section open a section list: section "3" goes to
            // RvdNewReadListActivity with cover and title. A value of "0" or "1" opens the single
            // reader marked as the last section.
            if (Integer.parseInt(picbooks_section) > 1) {
                intent = intent.setClass(this@RvdBookActivity, RvdNewReadListActivity::class.java)
                bindDataIntent(intent, 1)
                intent.putExtra("picbooks_section", picbooks_section)
                intent.putExtra("image_url", img_url)
                intent.putExtra("picbooks_title", picbooks_title)

            } else {
                intent = intent.setClass(this@RvdBookActivity, IRCReadActivity::class.java)
                bindDataIntent(intent, 1)
                intent.putExtra("is_last", true)
            }
            getPermissionDialog(intent)
        }
        rbci_3.setSingleClickListener {
            intent = intent.setClass(this@RvdBookActivity, IRCComprehensionActivity::class.java)
            bindDataIntent(intent, 2)
            getPermissionDialog(intent)
        }
        // The dubbing step is launched from iv_dub_multi with index 3; rbci_4 gets no click
        // listener here.
        iv_dub_multi.setSingleClickListener {
            intent = intent.setClass(this@RvdBookActivity, IRCDubMultiActivity::class.java)
            bindDataIntent(intent, 3)
            intent.putExtra("picbooks_id", "${intent.getStringExtra("picbooks_id")}")
            intent.putExtra("times_id", "${intent.getStringExtra("times_id")}")
            intent.putExtra("learnitems_id", intent.getStringExtra("learnitems_id"))
            getPermissionDialog(intent)
        }

        // Listening opens without the permission prompt and reuses step index 0.
        ll_rvd_listen.setSingleClickListener {
            intent = intent.setClass(this@RvdBookActivity, RvdBookHomeActivity::class.java)
            bindDataIntent(intent, 0)
            startActivity(intent)
        }
    }

    fun getPermission(): Observable<Boolean> {
        return rxPermissions.request(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * startActivity runs inside the callback handed to PermissionHelper.requestRecordPermission
     * rather than immediately.
     */
    fun getPermissionDialog(intent:Intent){
        PermissionHelper.requestRecordPermission(this) {
            startActivity(intent)
        }
    }

    /**
     * The two requests are independent and may return in either order, each updating only its own
     * views.
     */
    override fun start() {
        title_bar.setTitleColor(R.color.BrownBF)
        getPicBooksOneInfo()
        getPicbooksCompletion()
        getPermission()
    }

    override fun onResume() {
        super.onResume()
        // The eye-protection display is skipped in task mode, matching the OverTimeEvent handler.
        if (!isTask) onShowProtectEyes()

    }

    private fun getPicBooksOneInfo() {
        val params = RvdBookEntity()
        params.picbooks_id = "${intent.getStringExtra("picbooks_id")}"

        MainRetrofit.service.getRvdPicBooksOneInfo(params.param)
            .getData(null, null, false, { result: HttpResultData<RvdPicBooksOneInfoBean> ->
                val info = result.result.list!!

                title_bar.setStartTitle(info.picbooks_title)
                picbooks_title = info.picbooks_title
                tv_summary.text = info.picbooks_ensummary
                tv_author.text = info.picbooks_author
                tv_illustrator.text = info.picbooks_illustrator
                tv_duration.text = "${info.picbooks_duration} min"

                tv_word_count.text = info.picbooks_count
                tv_lansi_count.text = "${info.picbooks_lsvar} L"
                ImageUtil.loadNotPlace(this, iv_book_pic, info.picbooks_auimgurl)
                img_url = info.picbooks_auimgurl
                // Counts arrive as text, so only the exact string "0" hides a step. The card and
                // its stepList entry change together, so later step screens see the same set of
                // steps.
                if(info.wordsNum == "0"){
                    rbci_1.visibility = View.GONE
                    stepList[0].isShow = false
                }
                if (info.readsNum == "0"){
                    rbci_3.visibility = View.GONE
                    // rbci_2 drops its connector, the same treatment rbci_3 gets in initView.
                    rbci_2.hideConnect()
                    stepList[2].isShow = false
                }
                picbooks_section = info.picbooks_section
                // Cover, section and title are also persisted in AppConstant.SP under these keys,
                // outliving this activity.
                AppConstant.SP.put("rvd_imv_url",img_url)
                AppConstant.SP.put("picbooks_section",picbooks_section)
                AppConstant.SP.put("rvd_picbooks_title",picbooks_title)

            }, {
                Log.e("TAG", "获取信息:${it.errortip}")
            })
    }

    private fun getPicbooksCompletion() {
        val params = RvdBookEntity()
        params.picbooks_id = "${intent.getStringExtra("picbooks_id")}"
        params.times_id = "${intent.getStringExtra("times_id")}"

        MainRetrofit.service.getRvdPicbooksCompletion(params.param)
            .getData(null, null, false, { result: HttpResultData<RvdPicbooksCompletionBean> ->
                val info = result.result.list!!
                // A flag counts as done only when it equals 1; 0 or any other value shows the card
                // as incomplete.
                rbci_1.hasComplete(info.is_words==1)
                rbci_2.hasComplete(info.is_read==1)
                rbci_3.hasComplete(info.is_exertest==1)
                rbci_4.hasComplete(info.is_work==1)
            }, {
                Log.e("TAG", "获取信息:${it.errortip}")
            })
    }

    override fun useEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpdateRvdBookDataEvent) {
        // Only index 0 triggers a refresh of the completion marks; other indices are ignored.
        when (event.index) {
            0 -> {
                getPicbooksCompletion()
            }
        }
    }

    /**
     * The intent parameter shadows the activity's intent, so the getStringExtra calls read the
     * same object being written, re-storing its ids as strings through templates.
     */
    internal fun bindDataIntent(intent: Intent, position: Int) {
        intent.putExtra("picbooks_id", "${intent.getStringExtra("picbooks_id")}")
        intent.putExtra("times_id", "${intent.getStringExtra("times_id")}")
        // Sends the current flags, so a tap before the book info arrives passes all four steps as
        // shown.
        intent.putParcelableArrayListExtra("stepInfo", stepList)
        intent.putExtra("learnitems_id", intent.getStringExtra("learnitems_id"))
        intent.putExtra("stepIndex", position)
    }


    /**
     * 判断学生任务状态
     */
    private fun checkStuTaskStatus() {
        val params = TksCheckStatusEntity()
        params.learnitems_id = "${intent.getStringExtra("learnitems_id")}"

        MainRetrofit.service.checkStuTaskStatus(params.param)
            .getData(null, null, true, { result: HttpResultData<TksCheckStatusBean> ->
                val info = result.result.list
                // A null list or any status other than 1 takes the failure exit. A network error
                // also shows a toast and then takes the failure exit.
                if (info != null && info.status == 1) {
                    doWhenFinish(true)
                } else {
                    doWhenFinish(false)
                }
            }, {
                Log.e("TAG", "获取信息:${it.errortip}")
                ToastUtil.show(getString(R.string.wrong_network))
                doWhenFinish(false)
            })
    }


    private fun doWhenFinish(isSuccess: Boolean) {
        if (isSuccess) {
            // On success the home screen is notified with UpdateHomeLoadingIndexEvent before this
            // page closes with finishAnimate.
            EventBus.getDefault().post(UpdateHomeLoadingIndexEvent(true))
            finishAnimate()
        } else {
            // finishToActivity with false finishes every activity above HompageActivity but keeps
            // that one open.
            ActivityUtils.finishToActivity(HompageActivity::class.java, false)
        }
    }

    override fun useCustomTransition(): Boolean {
        // Same test as isTask, but read from the intent directly.
        var learnitems_id = intent.getStringExtra("learnitems_id")
        return (learnitems_id != null && learnitems_id.length > 0)
    }

    override fun onMessageEvent(event: OverTimeEvent) {
        // Reacts only when this screen is on top, comparing simple class names.
        if (ActivityUtils.getTopActivity().javaClass.simpleName == javaClass.simpleName) {
            if (isTask) Log.i("TAG", "当前是课时任务状态，不能触发护眼")
            else {
                // Resets the remaining eye-protection time to the full protect_eyes_time and
                // clears open_protect_eyes before showing the rest screen.
                AppConstant.SP.put("protect_eyes_remain_time", AppConstant.SP.getInt("protect_eyes_time"))
                AppConstant.SP.put("open_protect_eyes", false)
                startActivity(Intent(this, BlhSleepActivity::class.java))
            }
        }
    }
}
