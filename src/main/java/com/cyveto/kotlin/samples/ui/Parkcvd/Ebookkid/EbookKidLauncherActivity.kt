/*
 * Entry screen of the kid e-book section: it shows a tablet or phone launch fragment on a matching
 * background and records the launch mode in shared preferences. When the launching intent carries
 * a non-empty learnitems_id, the screen runs in task mode. In that mode, leaving through onBack
 * first asks the server for the task status. A finished task posts a home-refresh event and closes
 * with an animation, while an unfinished task or a failed request unwinds the stack back to the
 * home page. An is_all extra of 0 also opens the type-choose screen on top of this one.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ActivityUtils
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.entity.TksCheckStatusEntity
import com.cyveto.kotlin.samples.event.UpdateHomeLoadingIndexEvent
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Hompage.HompageActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.otherFrag.EbookKidLaunchFrag
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.otherFrag.EbookKidLaunchPadFrag
import com.cyveto.kotlin.samples.utils.ToastUtil

import org.greenrobot.eventbus.EventBus

class EbookKidLauncherActivity : BaseActivity() {
    /**
     * Holds the task id only in task mode; otherwise it stays "".
     */
    var learnitems_id: String = ""
    var isTask = false
    var imvBack: ImageView? = null

    override fun attachLayoutRes(): Int = R.layout.activity_ebook_kid_launcher_layout

    /**
     * In task mode it does not finish directly, because the server check in checkStuTaskStatus
     * decides how the screen closes.
     */
    fun onBack() {

        if (isTask) {
            checkStuTaskStatus()
        } else
            finish()
    }

    override fun initView() {
        createFrag()
    }

    override fun start() {
        // Clears the step flag and stores is_all, which is -1 when the extra is absent, so other
        // screens can tell how the section was entered.
        AppConstant.SP.put("is_task_ebook_step", false)
        AppConstant.SP.put("is_task_ebook", intent.getIntExtra("is_all", -1))
        if (intent.getIntExtra("is_all", -1) == 0) {
            val times_id = intent.getStringExtra("times_id")
            val textbookcate_id = intent.getStringExtra("textbookcate_id")
            val titleName = intent.getStringExtra("textbookcate_name")

            val intent = Intent(this, EbookKidTypeHomeChooseActivity::class.java)
            intent.putExtra("textbookcate_id", textbookcate_id)
            intent.putExtra("times_id", times_id)
            intent.putExtra("titleName", titleName)

            startActivity(intent)
        }
        // True only when the extra exists and is non-empty; a missing extra gives null, and null
        // == true is false.
        isTask = intent.getStringExtra("learnitems_id")?.isNotEmpty() == true

        if (isTask) {
            learnitems_id = intent.getStringExtra("learnitems_id").toString()
        }
    }

    /**
     * Uses the same test as isTask, so the custom transition applies exactly in task mode.
     */
    override fun useCustomTransition(): Boolean {
        return intent.getStringExtra("learnitems_id")?.isNotEmpty() == true
    }

    private fun checkStuTaskStatus() {
        val requestBean = TksCheckStatusEntity().apply {
            learnitems_id = this@EbookKidLauncherActivity.learnitems_id
        }
        MainRetrofit.service.checkStuTaskStatus(requestBean.param).getData(
            null,
            null,
            true,
            {
                val list = it.result.list
                // Only status 1 counts as finished; a null list or any other status takes the
                // unfinished path.
                if (list?.status == 1) {
                    doWhenFinish(true)
                } else {
                    doWhenFinish(false)
                }

            },
            {
                Log.e("TAG", "获取信息:" + it.errortip)
                // A failed request is treated like an unfinished task, so the user still leaves
                // the screen after the toast.
                ToastUtil.show(getString(R.string.wrong_network))
                doWhenFinish(false)
            }
        )
    }

    private fun doWhenFinish(isSuccess: Boolean) {


        if (isSuccess) {
            EventBus.getDefault().post(UpdateHomeLoadingIndexEvent(true))
            finishAnimate()
        } else {
            // Passing false keeps HompageActivity itself and finishes every activity above it,
            // including this one.
            ActivityUtils.finishToActivity(HompageActivity::class.java, false)

        }

    }

    /**
     * The override neither calls super nor writes to the bundle, so no view or fragment state is
     * saved for recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
    }

    /**
     * 设置菜单
     */
    private fun createFrag() {

        // App.isPad chooses both the background and the fragment class. Each is added into the
        // same container with commitAllowingStateLoss, so the commit does not throw if state has
        // already been saved.
        if (App.isPad()) {
            findViewById<ConstraintLayout>(R.id.root_layout).run {
                setBackgroundResource(R.mipmap.ebk_pad_bg_kid_index_1)
            }

            val f = EbookKidLaunchPadFrag()
            supportFragmentManager.beginTransaction().add(R.id.ebook_kid_launch_contain_frag, f)
                .commitAllowingStateLoss()
        } else {
            findViewById<ConstraintLayout>(R.id.root_layout).run {
                setBackgroundResource(R.mipmap.ebk_mp_bg_kid_index)
            }

            val f = EbookKidLaunchFrag()
            supportFragmentManager.beginTransaction().add(R.id.ebook_kid_launch_contain_frag, f)
                .commitAllowingStateLoss()
        }
    }
}
