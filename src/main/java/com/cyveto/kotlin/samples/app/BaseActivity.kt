/*
 * Adds an eye-protection break on top of the base activity: the visible activity restarts a stored
 * countdown, clears the open flag and opens BlhSleepActivity. This happens on resume and on demand
 * through onShowProtectEyes when the remaining time is 0 and a period is set, and on any
 * OverTimeEvent. Pages in activityList are skipped on resume and on OverTimeEvent. Event handlers
 * compare the top activity's simple name with their own, so only the visible activity acts. The
 * class also shows protection error toasts, sends action records and leaves the back key
 * unhandled.
 */
package com.cyveto.kotlin.samples.app

import android.content.Intent
import android.util.Log
import com.blankj.utilcode.util.ActivityUtils
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.entity.RecordActionEntity
import com.cyveto.kotlin.samples.event.CountTimeEvent
import com.cyveto.kotlin.samples.event.OverTimeEvent
import com.cyveto.kotlin.samples.event.ProtectEyesErrorEvent
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.activity.BlhSleepActivity
import com.cyveto.kotlin.samples.utils.ToastUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity : com.cyveto.kotlin.baselibs.base.BaseActivity() {

    // Courseware pages on which the eye-protection screen is not shown
    private val activityList= arrayListOf(
        "HomeLoadingActivity",
        "HighFiveActivity",
        "AvdVideoActivity",
        "AvdWebActivity",
        "LitttrainstepActivity",
        "PointpicstepLongActivity",
        "PointpicstepActivity",
        "RoleplayVideoActivity",
        "RoleplaystepActivity",
        "ChoicestepActivity",
        "ChoiceTextstepActivity",
        "VideostepActivity",
        "GamestepActivity",
        "WordlesstepActivity",
        "PointvideostepActivity",
        "AmpWinSettleActivity",
        "AmpLoseSettleActivity",
        "ChallengeGameHomeActivity",
        "ChallengeGameHome2Activity",
        "ChallengeSettlementActivity",
        "ClgGinnySettlementActivity",
        "ClgRyderHomeActivity",
        "ClgRyderSettlementActivity",
        "ClgRyderWordCardActivity",
        "ClgLessonTasksActivity",
        "ClgLessonTaskRyderActivity",
        "ClgTaskRyderSettleActivity",
        "OfflineActivity",
        "DubShowVideoActivity",
        "VideodubActivity",
        "PicdubActivity",
        "DubSingleActivity",
        "DubPreSettleActivity",
        "WorksVideodubActivity",
        "WorksPicdubActivity",
        "DubSingleWorksActivity",
        "IRCDubWordActivity",
        "IRCReadActivity",
        "IRCComprehensionActivity",
        "IRCDubMultiActivity",
        "RvdSettleActivity",
        "RvdMySingleVoiceActivity",
        "RvdMyMultiVoiceActivity",
        "RvdBookHomeActivity",
        "CertificationActivity",
        "FestivalActivity",
        "FestivalWinSettleActivity",
        "FestivalLoseSettleActivity",
        "EbookHappyGameActivity",
        "EbookStyleID10Activity",
        "EbookHappyGameSchActivity",
        "EbookStyleID10SchActivity",
        "PkcWorkActivity",
        "DubSingleWorkActivity",
        "DubVideoWorkActivity",
        "DubWorkVoiceActivity",
        "EBookSchWorkVoiceActivity",
        "ReadpageActivity",
        "RvdBookActivity",
        "RvdNewReadListActivity",
        "HompageActivity",
        "SplashActivity",
        "BlhVideoActivity",
        "BlhVideoCollectActivity",
        "BlhVideoMoreActivity",
        "BlhMorePartActivity",
        "BlhMoreActivity",
        "BlhCollectActivity",
        "MedalCardBuyActivity",
        "MedalCardDrawResultActivity",
        "MedalCardInfoActivity",
        "MedalCardPoolActivity",
        "MedalCardShowActivity",
        "BlhCollectActivity",
        "BlhTaskAudioActivity",
        "BlhTaskVideoActivity",
        )

    override fun onResume() {
        super.onResume()
        val simpleName = this::class.java.simpleName
        Log.i("TAG", "onResume:" + simpleName)
        // The break fires only when remaining is exactly 0 and the period is positive. For
        // example, remaining 0 with period 1200 triggers it, while remaining 0 with period 0 does
        // not.
        var remainTime = AppConstant.SP.getInt("protect_eyes_remain_time",)
        var protectTime = AppConstant.SP.getInt("protect_eyes_time",)
        if (remainTime==0&&protectTime>0){
            if (!activityList.contains(simpleName)){
                Log.i("TAG", "非课件页恢复，此时需要触发护眼，重启定时器:" + simpleName)
                // Resets the remaining time to the full period, e.g. 1200, so later checks see a
                // non-zero value and do not fire again at once.
                AppConstant.SP.put("protect_eyes_remain_time",AppConstant.SP.getInt("protect_eyes_time"),)
                AppConstant.SP.put("open_protect_eyes",false)
                startActivity(Intent(this, BlhSleepActivity::class.java))
            }
        }
    }

    override fun useEventBus(): Boolean = true

    /**
     * Does nothing here; because it is open, a subclass can override it to handle CountTimeEvent
     * on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(event: CountTimeEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(event: OverTimeEvent) {
        // Every subscribed activity receives the event, so only the one matching the top activity
        // goes on. Unlike onResume, this path does not check the remaining time.
        val activity = ActivityUtils.getTopActivity().javaClass.simpleName
        val currentActivityName:String = this::class.java.simpleName
        if (activity == currentActivityName){
            Log.i("TAG", "${currentActivityName}" )
            if (activityList.contains(activity)){
                Log.i("TAG", "当前是课件页不触发")
            }else{
                Log.i("TAG", "不是课件页直接触发,重启定时器")
                AppConstant.SP.put("protect_eyes_remain_time",AppConstant.SP.getInt("protect_eyes_time"),)
                AppConstant.SP.put("open_protect_eyes",false)
                startActivity(Intent(this, BlhSleepActivity::class.java))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ProtectEyesErrorEvent) {
        // Shows the toast only in the top activity, so one toast appears even when several
        // activities are subscribed.
        var currentActivityName = ActivityUtils.getTopActivity().javaClass.simpleName
        val activityName:String = this::class.java.simpleName
        if (currentActivityName == activityName){
            ToastUtil.showTimer(event.errorTip)
        }
    }

    override fun useAdapterScreen(): Boolean = true


    /**
     * Lets a page, including one in activityList, start the break when it chooses. It uses the
     * same zero-remaining and positive-period test as onResume, but with no list check.
     */
    open fun onShowProtectEyes(){
        var currentActivityName = ActivityUtils.getTopActivity().javaClass.simpleName
        val activityName:String = this::class.java.simpleName
        if (currentActivityName == activityName){
            var remainTime = AppConstant.SP.getInt("protect_eyes_remain_time",)
            var protectTime = AppConstant.SP.getInt("protect_eyes_time",)
            if (remainTime==0&&protectTime>0){
                Log.i("TAG", "特殊页面调用触发护眼，重启定时器:" + this::class.java.simpleName)
                AppConstant.SP.put("protect_eyes_remain_time",AppConstant.SP.getInt("protect_eyes_time"),)
                AppConstant.SP.put("open_protect_eyes",false)
                startActivity(Intent(this, BlhSleepActivity::class.java))
            }
        }
    }

    fun recordPointAction(action:String = "") {
        // The action code goes out as userecordtype_code, with "" by default. Both result
        // callbacks are empty, so success and failure are ignored here.
        val recordActionEntity = RecordActionEntity()
        recordActionEntity.userecordtype_code = action
        val call =
            MainRetrofit.getService().recordPointAction(recordActionEntity.getParam())
        call.getData(null, null, false, {
        }, {
        })
    }


    /**
     * Does not call super, so back presses skip the inherited handling; a subclass overrides this
     * to allow leaving.
     */
    override fun onBackPressed() {
    }
}
