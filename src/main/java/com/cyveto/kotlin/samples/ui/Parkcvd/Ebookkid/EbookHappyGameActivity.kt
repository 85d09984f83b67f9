/*
 * Hosts one picture-book game at a time, choosing a fragment class from a function id and from
 * whether the device is a pad or a phone. initView reads the ids and open type from the intent and
 * sets the background and back buttons. Each onResume, and each next-game EventBus message,
 * removes the shown fragment and reloads: ids 10 to 13 first ask for record permission, then
 * either new game info or a saved work's detail is fetched, and chooseStyle attaches the matching
 * fragment. New opens of ids 10, 11 and 13 hand off to EbookStyleID10Activity instead. Back and
 * exit paths branch on functionId, openType, isTask, isSendFragMsg and isGameRewardPage, and task
 * exits first ask the server whether the task is complete. loadToken makes sure only the newest
 * load can attach a fragment.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import com.alibaba.android.arouter.utils.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.dialog.DialogModel
import com.cyveto.kotlin.samples.dialog.EbookKidMsgDialog
import com.cyveto.kotlin.samples.dialog.ExitWithConfirmDialog
import com.cyveto.kotlin.samples.dialog.TipDialogCallBack
import com.cyveto.kotlin.samples.entity.EbookKidFlowEntity
import com.cyveto.kotlin.samples.entity.TksCheckStatusEntity
import com.cyveto.kotlin.samples.event.UpdateHomeLoadingIndexEvent
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Hompage.HompageActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.BaseEbookGameFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.dub.EbookStyleID10Activity
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.eventBus.EbookKidEventBusBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.eventBus.EbookKidMovieRewardBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.eventBus.EbookKidRewardEventBusBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.eventBus.EbookPauseAudioBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.GameProgressCallBack
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.pad.FragPadStyleID1
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.pad.FragPadStyleID10
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.pad.FragPadStyleID11
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.pad.FragPadStyleID12
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.pad.FragPadStyleID13
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.pad.FragPadStyleID14
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.pad.FragPadStyleID15
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.pad.FragPadStyleID16
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.pad.FragPadStyleID17
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.pad.FragPadStyleID18
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.pad.FragPadStyleID19
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.pad.FragPadStyleID2
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.pad.FragPadStyleID20
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.pad.FragPadStyleID21
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.pad.FragPadStyleID3
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.pad.FragPadStyleID4
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.pad.FragPadStyleID5
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.pad.FragPadStyleID6
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.pad.FragPadStyleID7
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.pad.FragPadStyleID8
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.pad.FragPadStyleID9
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.phone.FragStyleID1
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.phone.FragStyleID10
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.phone.FragStyleID11
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.phone.FragStyleID13
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.phone.FragStyleID14
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.phone.FragStyleID15
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.phone.FragStyleID16
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.phone.FragStyleID17
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.phone.FragStyleID18
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.phone.FragStyleID19
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.phone.FragStyleID2
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.phone.FragStyleID20
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.phone.FragStyleID21
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.phone.FragStyleID3
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.phone.FragStyleID4
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.phone.FragStyleID5
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.phone.FragStyleID6
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.phone.FragStyleID7
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.phone.FragStyleID8
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.phone.FragStyleID9
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.utils.PermissionHelper
import com.cyveto.kotlin.samples.utils.ToastUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 绘本游戏容器，按题型加载对应的游戏frag
 */
class EbookHappyGameActivity : BaseActivity(), GameProgressCallBack, IView {
    /**
     * Exposed to the game fragments as the GameProgressCallBack position property further down. It
     * is reset to 0 when the next game arrives and is written to and read back from the saved
     * instance state.
     */
    var smallIndex: Int = 0//位于游戏的第几步
    var bigIndex: Int = 0
    /**
     * Drives the fragment class, the background, the record-permission check and the back
     * behaviour. Because it is built with string templates, a missing extra becomes the text
     * "null", which matches no branch in chooseStyle, so no fragment is attached.
     */
    private var functionId: String = "" //游戏的ID
    private var stepsId: String = ""
    /**
     * Set to true only after a new game with function id 1 or 17 loads and its first list item has
     * a non-empty medias_video. While it is true, back and the exit dialog's confirm post
     * EbookKidMovieRewardBean(2) instead of leaving.
     */
    private var isSendFragMsg = false
    private var isPad = false
    /**
     * Incremented by every loadingData call. Each request captures the value when it starts, and
     * its success callback only acts if the value is still the same. Example: load 1 starts,
     * onResume starts load 2, and then response 1 arrives. Its token 1 is not equal to loadToken
     * 2, so it is dropped and only load 2 attaches a fragment.
     */
    private var loadToken = 0
    /**
     * Holds the last fragment added by initFrag. removeFrag and the saved and restored state
     * handlers remove it, and the exit dialog's cancel and the id 12 back path call onReset on it.
     */
    private var focusFrag: BaseEbookGameFragment? = null//当前选择的frag可能为null
    /**
     * Read from the intent with a default of 1. It decides between loadingNewData and
     * loadingHistory, and for ids 10, 11 and 13 whether to forward to EbookStyleID10Activity or
     * show the fragment here.
     */
    private var openType: Int = 1//1 新打开，其他为历史作品
    /**
     * Sent as work_id when a saved work is loaded in loadingHistory.
     */
    private var workId: String = ""
    private var workType: String = ""
    /**
     * Copied into every fragment by initFrag, forwarded to EbookStyleID10Activity on task
     * hand-offs and sent by checkStuTaskStatus.
     */
    var learnitems_id: String = "" //学生任务的id
    /**
     * Set in initView when the intent carries a non-empty learnitems_id. When true, the quit paths
     * run checkStuTaskStatus instead of just finishing.
     */
    var isTask = false
    /**
     * Set by an EbookKidRewardEventBusBean with code 1 and cleared when the next game arrives, so
     * back finishes directly instead of showing the tip dialog only while the reward page shows.
     */
    var isGameRewardPage = false//当前是否是游戏的奖励页面

    /**
     * Switches to the next game in place. It resets the step and the reward-page flag and removes
     * the current fragment. If nextBean is present, it adopts that game's ids and reloads through
     * checkAudioPermission. openType and workId stay the same, so the next game loads the same
     * way, new or saved, as the first one. With a null nextBean the fragment is removed and
     * nothing replaces it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(bean: EbookKidEventBusBean?) {
        if (bean == null)
            return
        this.smallIndex = 0
        isGameRewardPage = false
        removeFrag()
        bean.nextBean?.let {
            this.functionId = "${it.function_id}"
            this.stepsId = "${it.steps_id}"
            checkAudioPermission()
        }
    }

    /**
     * Uses the same non-empty learnitems_id test as isTask, but reads the intent directly, so the
     * result does not depend on initView having already run.
     */
    override fun useCustomTransition(): Boolean {
        val learnitems_id = intent.getStringExtra("learnitems_id")
        return learnitems_id?.isNotEmpty() == true
    }

    /**
     * Only code 1 sets the flag. Other codes are ignored, and only the next-game message clears
     * it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EbookKidRewardEventBusBean?) {
        if (event == null)
            return
        if (event.code == 1) {
            isGameRewardPage = true
        }
    }

    /**
     * Drops the old fragment and restores the step and the two ids. Android calls this before
     * onResume, so the reload started there uses the restored functionId and stepsId. A missing
     * key comes back as the string "null".
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        if (focusFrag != null) { //移除regist的实体类
            supportFragmentManager.beginTransaction().remove(focusFrag!!).commitAllowingStateLoss()
        }
        super.onRestoreInstanceState(savedInstanceState)
        this.smallIndex = savedInstanceState.getInt("smallIndex")
        this.functionId = "${savedInstanceState.getString("functionId")}"
        this.stepsId = "${savedInstanceState.getString("stepsId")}"
        Log.e("TAG", "onRestoreInstanceState:  触发重新创建，移除上次focusFrag 进入到进度：")
        Log.e("TAG", "onRestoreInstanceState: 重新构建任务： 题型 =$functionId  进度= $smallIndex")
    }

    /**
     * Removes the current fragment before saving, so that only the three values below, and not the
     * fragment, are used to rebuild the game. commitAllowingStateLoss lets the transaction proceed
     * even though state is being saved at this point.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        if (focusFrag != null) { //移除regist的实体类
            supportFragmentManager.beginTransaction().remove(focusFrag!!).commitAllowingStateLoss()
        }
        // These three keys must match the ones read back in onRestoreInstanceState.
        outState.putInt("smallIndex", smallIndex)
        outState.putString("functionId", functionId)
        outState.putString("stepsId", stepsId)
        Log.e("TAG", "onSaveInstanceState:  保存任务： 题型 =$functionId  进度= $smallIndex")
        super.onSaveInstanceState(outState)
    }

    /**
     * Built on first use by showLoading. checkStuTaskStatus passes this screen as the view with
     * isShowLoading = true.
     */
    val mDialog by lazy {  //加载动画
        DialogUtil.getWaitDialog(this, getString(com.cyveto.kotlin.samples.R.string.loading))
    }

    /**
     * Sets up the screen in one pass. It builds the exit dialog, shows the pad or phone layout
     * group with its back button, decides isTask, reads the intent data and finally picks the
     * background. The background choice reads functionId, so findData has to run before it.
     */
    override fun initView() {
        isPad = App.isPad()
        // Confirm follows the same order of precedence as the back path: a pending movie reward
        // message first, then a task status check, then a plain finish. Cancel resets the current
        // fragment so the game can continue.
        exitDialog = ExitWithConfirmDialog.newBuilder().build()!!.setOnConfirmClickListener {
            if (isSendFragMsg) {
                EventBus.getDefault()
                    .post(EbookKidMovieRewardBean(2))
            } else if (isTask) {
                checkStuTaskStatus()
            } else {
                finish()
            }
        }.setOnCancelClickListener {
            focusFrag?.onReset()
        }
        // Pad and phone each have their own group and back image, and both back buttons route to
        // onBack, the same as the system back key.
        if (isPad) {
            findViewById<Group>(com.cyveto.kotlin.samples.R.id.pad_group).visibility = View.VISIBLE
            val view = findViewById<ImageView>(com.cyveto.kotlin.samples.R.id.back_pad_img)
            view.setSingleClickListener {
                onBack()
            }
        } else {
            findViewById<Group>(com.cyveto.kotlin.samples.R.id.phone_group).visibility = View.VISIBLE
            val view = findViewById<ImageView>(com.cyveto.kotlin.samples.R.id.back_img)
            view.setSingleClickListener {
                onBack()
            }
        }
        //是否是老师下发的任务
        isTask = !intent.getStringExtra("learnitems_id").isNullOrEmpty()
        // The template guards against a null extra, but isTask already ensures the extra is
        // non-empty here.
        if (isTask) {
            learnitems_id = "${intent.getStringExtra("learnitems_id")}"
        }
        // Must run before the background choice below, because that choice depends on functionId.
        findData()
        // Ids 4, 8, 9, 14, 15, 16, 18, 19 and 20 get one background, and every other id gets the
        // second one for its device type. For example, id "12" on a phone gets
        // ebk_mp_bg_kid_index, and id "8" on a pad gets ebk_pad_bg_kid_indt_0.
        if (isPad) {
            when (functionId) {
                "4", "8", "9", "14", "15", "16", "18", "19", "20" -> {
                    findViewById<ConstraintLayout>(com.cyveto.kotlin.samples.R.id.root_layout)
                        .setBackgroundResource(com.cyveto.kotlin.samples.R.mipmap.ebk_pad_bg_kid_indt_0)
                }
                else -> {
                    findViewById<ConstraintLayout>(com.cyveto.kotlin.samples.R.id.root_layout)
                        .setBackgroundResource(com.cyveto.kotlin.samples.R.mipmap.ebk_pad_bg_kid_index_1)
                }
            }
        } else {
            when (functionId) {
                "4", "8", "9", "14", "15", "16", "18", "19", "20" -> {
                    findViewById<ConstraintLayout>(com.cyveto.kotlin.samples.R.id.root_layout)
                        .setBackgroundResource(com.cyveto.kotlin.samples.R.mipmap.ebk_mp_bg_kid_indt_1)
                }
                else -> {
                    findViewById<ConstraintLayout>(com.cyveto.kotlin.samples.R.id.root_layout)
                        .setBackgroundResource(com.cyveto.kotlin.samples.R.mipmap.ebk_mp_bg_kid_index)
                }
            }
        }
    }

    /**
     * Starts as true, and nothing in this class sets it to false. When it is false, back on id 12
     * finishes without a dialog and sets it back to true.
     */
    var has12ExitDialog: Boolean = true

    /**
     * Sends the system back key through the same decision logic as the on-screen back buttons.
     */
    override fun onBackPressed() {
        onBack()
    }

    /**
     * Decides what back does. Example: id "5", new open, no pending video reward and not on the
     * reward page leads to showTipDialog. Id "8" on a new open pauses audio and then shows the
     * exit dialog. Any saved work other than id 12 finishes at once, even for a task.
     */
    fun onBack() {
        // For id 12, a saved work leaves directly, running the task check first when this is a
        // task. A new open shows the exit dialog after resetting the fragment.
        if (functionId == "12") { //当前是小课间
            if (openType != 1) { //历史作品
                if (isTask) {
                    checkStuTaskStatus()
                } else {
                    finish()
                }
            } else {//新作品或者任务
                if (has12ExitDialog) {
                    focusFrag?.onReset()
                    exitDialog.show(supportFragmentManager, "")
                } else {
                    has12ExitDialog = true
                    finish()
                }
            }
        } else {
            if (openType != 1) { //历史作品
                finish()
            } else { //新作品
                // Recording games get a pause message before the dialog so that audio stops while
                // the user decides.
                if (functionId == "8" || functionId == "9") { //自己录音 //拼音录音
                    EventBus.getDefault().post(EbookPauseAudioBean())
                    exitDialog.show(supportFragmentManager, "")
                } else {
                    // A pending video reward takes priority over the reward-page flag, and the tip
                    // dialog is the fallback.
                    if (isSendFragMsg) {
                        EventBus.getDefault()
                            .post(EbookKidMovieRewardBean(2))
                    } else if (isGameRewardPage) {
                        finish()
                    } else {
                        showTipDialog()
                    }
                }
            }
        }
    }

    /**
     * Every resume tears down the shown fragment and loads it again. A system permission dialog
     * pauses and resumes this screen, so this can run again while a load is still in flight, and
     * loadToken keeps only the latest response.
     */
    override fun onResume() {
        super.onResume()
        removeFrag() //移除之前的frag
        checkAudioPermission()
    }

    /**
     * Ids 10 to 13 record audio, so loadingData is handed to PermissionHelper as its callback and
     * loading waits on the permission request. All other ids load straight away.
     */
    private fun checkAudioPermission() {
        when (functionId) {
            "10", "11", "12", "13" -> {
                PermissionHelper.requestRecordPermission(this,
                    {
                        loadingData()
                    }
                )
            }
            else -> {
                loadingData()
            }
        }
    }

    /**
     * 根据functionId 来判定用哪个frag
     * @param functionId String
     * @param data KidBookGameBean?
     */
    private fun chooseStyle(functionId: String?, data: KidBookGameBean?) {
        // A null result or a null id attaches nothing, so the container stays empty.
        if (data == null)
            return
        if (functionId == null)
            return
        // Every branch follows the same pattern. It builds the pad or phone fragment with
        // newInstance(openType, stepsId, data), registers this screen as the progress callback and
        // attaches it with initFrag. Ids with no branch attach nothing.
        when (functionId) {
            "1" -> {
                if (isPad) {
                    FragPadStyleID1.newInstance(openType, stepsId, data)
                        .apply {
                            this.setGameProgressCallBack(this@EbookHappyGameActivity)
                        }.also {
                            initFrag(it)
                        }
                } else {
                    FragStyleID1.newInstance(openType, stepsId, data)
                        .apply {
                            this.setGameProgressCallBack(this@EbookHappyGameActivity)
                        }.also {
                            initFrag(it)
                        }
                }
            }
            "2" -> {
                if (isPad) {
                    FragPadStyleID2.newInstance(openType, stepsId, data)
                        .apply {
                            this.setGameProgressCallBack(this@EbookHappyGameActivity)
                        }.also {
                            initFrag(it)
                        }
                } else {
                    FragStyleID2.newInstance(openType, stepsId, data)
                        .apply {
                            this.setGameProgressCallBack(this@EbookHappyGameActivity)
                        }.also {
                            initFrag(it)
                        }
                }
            }
            "3" -> {
                if (isPad) {
                    FragPadStyleID3.newInstance(openType, stepsId, data)
                        .apply {
                            this.setGameProgressCallBack(this@EbookHappyGameActivity)
                        }.also {
                            initFrag(it)
                        }
                } else {
                    FragStyleID3.newInstance(openType, stepsId, data)
                        .apply {
                            this.setGameProgressCallBack(this@EbookHappyGameActivity)
                        }.also {
                            initFrag(it)
                        }
                }
            }
            "4" -> {
                if (isPad) {
                    FragPadStyleID4.newInstance(openType, stepsId, data)
                        .apply {
                            this.setGameProgressCallBack(this@EbookHappyGameActivity)
                        }.also {
                            initFrag(it)
                        }
                } else {
                    FragStyleID4.newInstance(openType, stepsId, data)
                        .apply {
                            this.setGameProgressCallBack(this@EbookHappyGameActivity)
                        }.also {
                            initFrag(it)
                        }
                }
            }
            "5" -> {
                if (isPad) {
                    FragPadStyleID5.newInstance(openType, stepsId, data)
                        .apply {
                            this.setGameProgressCallBack(this@EbookHappyGameActivity)
                        }.also {
                            initFrag(it)
                        }
                } else {
                    FragStyleID5.newInstance(openType, stepsId, data)
                        .apply {
                            this.setGameProgressCallBack(this@EbookHappyGameActivity)
                        }.also {
                            initFrag(it)
                        }
                }
            }
            "6" -> {
                if (isPad) {
                    FragPadStyleID6.newInstance(openType, stepsId, data)
                        .apply {
                            this.setGameProgressCallBack(this@EbookHappyGameActivity)
                        }.also {
                            initFrag(it)
                        }
                } else {
                    FragStyleID6.newInstance(openType, stepsId, data)
                        .apply {
                            this.setGameProgressCallBack(this@EbookHappyGameActivity)
                        }.also {
                            initFrag(it)
                        }
                }
            }
            "7" -> {
                if (isPad) {
                    FragPadStyleID7.newInstance(openType, stepsId, data)
                        .apply {
                            this.setGameProgressCallBack(this@EbookHappyGameActivity)
                        }.also {
                            initFrag(it)
                        }
                } else {
                    FragStyleID7.newInstance(openType, stepsId, data)
                        .apply {
                            this.setGameProgressCallBack(this@EbookHappyGameActivity)
                        }.also {
                            initFrag(it)
                        }
                }
            }
            "8" -> {
                if (isPad) {
                    FragPadStyleID8.newInstance(openType, stepsId, data)
                        .apply {
                            this.setGameProgressCallBack(this@EbookHappyGameActivity)
                        }.also {
                            initFrag(it)
                        }
                } else {
                    FragStyleID8.newInstance(openType, stepsId, data)
                        .apply {
                            this.setGameProgressCallBack(this@EbookHappyGameActivity)
                        }.also {
                            initFrag(it)
                        }
                }
            }
            "9" -> {
                if (isPad) {
                    FragPadStyleID9.newInstance(openType, stepsId, data)
                        .apply {
                            this.setGameProgressCallBack(this@EbookHappyGameActivity)
                        }.also {
                            initFrag(it)
                        }
                } else {
                    FragStyleID9.newInstance(openType, stepsId, data)
                        .apply {
                            this.setGameProgressCallBack(this@EbookHappyGameActivity)
                        }.also {
                            initFrag(it)
                        }
                }
            }
            "10" -> {
                //新打开时跳转至EbookStyleID10Activity
                if (openType == 1) {
                    // A new open replaces this screen's intent with one for EbookStyleID10Activity
                    // and finishes, so this screen does not stay on the back stack. The three
                    // hand-offs differ only in RECORD_TYPE: id 13 sends "1", id 10 sends "2" and
                    // id 11 sends "3".
                    intent = Intent(this@EbookHappyGameActivity, EbookStyleID10Activity::class.java)
                    intent.putExtra("functionId", functionId)
                    intent.putExtra("stepsId", stepsId)
                    intent.putExtra("openType", openType)
                    intent.putExtra("RECORD_TYPE", "2")
                    if (isTask) intent.putExtra("learnitems_id", learnitems_id)
                    startActivity(intent)
                    finish()
                } else {
                    if (isPad) {
                        FragPadStyleID10.newInstance(openType, stepsId, data)
                            .apply {
                                this.setGameProgressCallBack(this@EbookHappyGameActivity)
                            }.also {
                                initFrag(it)
                            }
                    } else {
                        FragStyleID10.newInstance(openType, stepsId, data)
                            .apply {
                                this.setGameProgressCallBack(this@EbookHappyGameActivity)
                            }.also {
                                initFrag(it)
                            }
                    }
                }
            }
            "11" -> {
                //自由朗诵
                if (openType == 1) {
                    // This is the same hand-off as for id 10, except that RECORD_TYPE is "3".
                    intent = Intent(this@EbookHappyGameActivity, EbookStyleID10Activity::class.java)
                    intent.putExtra("functionId", functionId)
                    intent.putExtra("stepsId", stepsId)
                    intent.putExtra("openType", openType)
                    intent.putExtra("RECORD_TYPE", "3")
                    if (isTask) intent.putExtra("learnitems_id", learnitems_id)
                    startActivity(intent)
                    finish()
                } else {
                    if (isPad) {
                        FragPadStyleID11.newInstance(openType, stepsId, data)
                            .apply {
                                this.setGameProgressCallBack(this@EbookHappyGameActivity)
                            }.also {
                                initFrag(it)
                            }
                    } else {
                        FragStyleID11.newInstance(openType, stepsId, data)
                            .apply {
                                this.setGameProgressCallBack(this@EbookHappyGameActivity)
                            }.also {
                                initFrag(it)
                            }
                    }
                }
            }
            "12" -> { //小课间
                // Id 12 always uses the pad fragment class, whatever the device type.
                FragPadStyleID12.newInstance(openType, stepsId, data)
                    .apply {
                        this.setGameProgressCallBack(this@EbookHappyGameActivity)
                    }.also {
                        initFrag(it)
                    }
            }
            "13" -> {
                //自由录音
                if (openType == 1) {
                    // This is the same hand-off as for id 10, except that RECORD_TYPE is "1".
                    intent = Intent(this@EbookHappyGameActivity, EbookStyleID10Activity::class.java)
                    intent.putExtra("functionId", functionId)
                    intent.putExtra("stepsId", stepsId)
                    intent.putExtra("openType", openType)
                    intent.putExtra("RECORD_TYPE", "1")
                    if (isTask) intent.putExtra("learnitems_id", learnitems_id)
                    startActivity(intent)
                    finish()
                } else {
                    if (isPad) {
                        FragPadStyleID13.newInstance(openType, stepsId, data)
                            .apply {
                                this.setGameProgressCallBack(this@EbookHappyGameActivity)
                            }.also {
                                initFrag(it)
                            }
                    } else {
                        FragStyleID13.newInstance(openType, stepsId, data)
                            .apply {
                                this.setGameProgressCallBack(this@EbookHappyGameActivity)
                            }.also {
                                initFrag(it)
                            }
                    }
                }
            }
            "14" -> {
                if (isPad) {
                    FragPadStyleID14.newInstance(openType, stepsId, data)
                        .apply {
                            this.setGameProgressCallBack(this@EbookHappyGameActivity)
                        }.also {
                            initFrag(it)
                        }
                } else {
                    FragStyleID14.newInstance(openType, stepsId, data)
                        .apply {
                            this.setGameProgressCallBack(this@EbookHappyGameActivity)
                        }.also {
                            initFrag(it)
                        }
                }
            }
            "15" -> {
                if (isPad) {
                    FragPadStyleID15.newInstance(openType, stepsId, data)
                        .apply {
                            this.setGameProgressCallBack(this@EbookHappyGameActivity)
                        }.also {
                            initFrag(it)
                        }
                } else {
                    FragStyleID15.newInstance(openType, stepsId, data)
                        .apply {
                            this.setGameProgressCallBack(this@EbookHappyGameActivity)
                        }.also {
                            initFrag(it)
                        }
                }
            }
            "16" -> {
                if (isPad) {
                    FragPadStyleID16.newInstance(openType, stepsId, data)
                        .apply {
                            this.setGameProgressCallBack(this@EbookHappyGameActivity)
                        }.also {
                            initFrag(it)
                        }
                } else {
                    FragStyleID16.newInstance(openType, stepsId, data)
                        .apply {
                            this.setGameProgressCallBack(this@EbookHappyGameActivity)
                        }.also {
                            initFrag(it)
                        }
                }
            }
            "17" -> {
                if (isPad) {
                    FragPadStyleID17.newInstance(openType, stepsId, data)
                        .apply {
                            this.setGameProgressCallBack(this@EbookHappyGameActivity)
                        }.also {
                            initFrag(it)
                        }
                } else {
                    FragStyleID17.newInstance(openType, stepsId, data)
                        .apply {
                            this.setGameProgressCallBack(this@EbookHappyGameActivity)
                        }.also {
                            initFrag(it)
                        }
                }
            }
            "18" -> {
                if (isPad) {
                    FragPadStyleID18.newInstance(openType, stepsId, data)
                        .apply {
                            this.setGameProgressCallBack(this@EbookHappyGameActivity)
                        }.also {
                            initFrag(it)
                        }
                } else {
                    FragStyleID18.newInstance(openType, stepsId, data)
                        .apply {
                            this.setGameProgressCallBack(this@EbookHappyGameActivity)
                        }.also {
                            initFrag(it)
                        }
                }
            }
            "19" -> {
                if (isPad) {
                    FragPadStyleID19.newInstance(openType, stepsId, data)
                        .apply {
                            this.setGameProgressCallBack(this@EbookHappyGameActivity)
                        }.also {
                            initFrag(it)
                        }
                } else {
                    FragStyleID19.newInstance(openType, stepsId, data)
                        .apply {
                            this.setGameProgressCallBack(this@EbookHappyGameActivity)
                        }.also {
                            initFrag(it)
                        }
                }
            }
            "20" -> {
                if (isPad) {
                    FragPadStyleID20.newInstance(openType, stepsId, data)
                        .apply {
                            this.setGameProgressCallBack(this@EbookHappyGameActivity)
                        }.also {
                            initFrag(it)
                        }
                } else {
                    FragStyleID20.newInstance(openType, stepsId, data)
                        .apply {
                            this.setGameProgressCallBack(this@EbookHappyGameActivity)
                        }.also {
                            initFrag(it)
                        }
                }
            }
            "21" -> {
                if (isPad) {
                    FragPadStyleID21.newInstance(openType, stepsId, data)
                        .apply {
                            this.setGameProgressCallBack(this@EbookHappyGameActivity)
                        }.also {
                            initFrag(it)
                        }
                } else {
                    FragStyleID21.newInstance(openType, stepsId, data)
                        .apply {
                            this.setGameProgressCallBack(this@EbookHappyGameActivity)
                        }.also {
                            initFrag(it)
                        }
                }
            }
            else -> {

            }
        }
    }

    /**
     * Records the fragment as focusFrag and adds it to the container. It uses add rather than
     * replace, so callers remove the previous fragment first; onResume and the next-game handler
     * both call removeFrag before loading. commitAllowingStateLoss is used because this runs from
     * a network callback that can arrive after state is saved.
     */
    private fun initFrag(it: BaseEbookGameFragment) {
        it.learnitems_id = learnitems_id
        focusFrag = it
        supportFragmentManager.beginTransaction().add(com.cyveto.kotlin.samples.R.id.contain_frag_layout, it).commitAllowingStateLoss()
    }

    private fun removeFrag() {
        if (focusFrag != null) { //移除regist的实体类
            // Unlike the other transactions, this one uses commit. focusFrag still refers to the
            // removed fragment until initFrag assigns the next one.
            supportFragmentManager.beginTransaction().remove(focusFrag!!).commit()
        } else {
            Log.e("TAG", "removeFrag: 移除了当前展示的frag 失败")
        }
    }

    /**
     * Bumps the token before either request starts, so any response that is still outstanding
     * becomes stale.
     */
    private fun loadingData() {
        loadToken++
        if (openType == 1) {
            loadingNewData()
        } else {
            loadingHistory()
        }
    }

    /**
     * Requests a new game's data by function and step id. No view is passed, unlike
     * checkStuTaskStatus, which passes this screen. Inside onSuccess, it is the response, not the
     * EbookKidFlowEntity, and functionId is read when the response arrives.
     */
    private fun loadingNewData() {
        EbookKidFlowEntity().let {
            it.function_id = functionId
            it.steps_id = stepsId
            val params = it.param
            val token = loadToken
            MainRetrofit.service
                .getGameInfo(params)
                .getData(
                    model = null,
                    view = null,
                    onSuccess =
                    {
                        if (token == loadToken) {
                            // Cleared before each new game so that a video flag from the previous
                            // game does not carry over.
                            isSendFragMsg = false
                            chooseStyle(functionId, it.result)
                            // Only ids 1 and 17 can set the flag. For example, id "17" whose
                            // list[0].medias_video is non-empty sets it to true, while an empty or
                            // null list leaves it false.
                            when (functionId) {
                                "1", "17" -> {
                                    it.result.list?.let { lists ->
                                        if (lists.isNotEmpty()) {
                                            if (!TextUtils.isEmpty(lists[0].medias_video)) {
                                                isSendFragMsg = true
                                            }
                                        }

                                    }
                                }
                            }
                        }
                    }
                )
        }
    }

    /**
     * Loads a saved work by work_id. The type sent is "1" for id 12 and "0" for every other id. On
     * success, it goes through chooseStyle behind the same token check as new games.
     */
    private fun loadingHistory() {
        EbookKidFlowEntity().let {
            it.work_id = workId
            it.type = when (functionId) {
                "12" -> {
                    "1"
                }
                "13" -> {
                    "0"
                }
                "11" -> {
                    "0"
                }
                "10" -> {
                    "0"
                }
                else -> {
                    "0"
                }
            }
            val params = it.param
            val token = loadToken
            MainRetrofit.service
                .ebookWorksDetail(params)
                .getData(
                    model = null,
                    view = null,
                    onSuccess =
                    {
                        if (token == loadToken) chooseStyle(functionId, it.result)
                    }
                )
        }
    }

    /**
     * Copies the launch extras into fields. String extras go through templates, so a missing one
     * becomes "null". openType falls back to 1, which means a new open.
     */
    private fun findData() {
        functionId = "${intent.getStringExtra("functionId")}"
        stepsId = "${intent.getStringExtra("stepsId")}"
        openType = intent.getIntExtra("openType", 1)
        workId = "${intent.getStringExtra("work_id")}"
        workType = "${intent.getStringExtra("work_type")}"
        Log.e("TAG", "findData: 从intent 读取题型数据")
    }

    /**
     * Replaced in initView by a builder-made dialog with the confirm and cancel handlers. onBack
     * shows whichever instance is current, so initView must run first.
     */
    private var exitDialog: ExitWithConfirmDialog = ExitWithConfirmDialog()

    /**
     * The GameProgressCallBack property that fragments use to read and set the current step. It is
     * stored in smallIndex, so it is reset by the next-game handler and kept across recreation.
     */
    override var position: Int
        get() = smallIndex
        set(position) {
        this.smallIndex = position
    }

    /**
     * Asks before quitting a game. The timer fields isTime, secondTime = 4 and isLeftSecond are
     * passed to EbookKidMsgDialog. The left button quits the same way the exit dialog does,
     * through a task check or a finish. The right button has no action here, so the game
     * continues.
     */
    fun showTipDialog() {
        val title = this.getString(com.cyveto.kotlin.samples.R.string.ebook_kid_delete_title_txt)
        val tip_1 = this.getString(com.cyveto.kotlin.samples.R.string.ebook_kid_tip_msg_1)
        val btn_1 = this.getString(com.cyveto.kotlin.samples.R.string.ebook_kid_btn_msg_1)
        val btn_2 = this.getString(com.cyveto.kotlin.samples.R.string.ebook_kid_btn_msg_2)
        val params = DialogModel(title, tip_1, btn_1, btn_2, 1, 1)
        params.type = 1
        params.isTime = true
        params.secondTime = 4
        params.isLeftSecond = true
        EbookKidMsgDialog(params, object : TipDialogCallBack {
            override fun clickLeft() {
                if (isTask) {
                    checkStuTaskStatus()
                } else {
                    finish()
                }
            }

            override fun clickRight() {

            }
        }).show(supportFragmentManager, "dialog_model")
    }

    /**
     * Sends learnitems_id and passes this screen as the view with isShowLoading, which ties the
     * request to showLoading and hideLoading below. Only status 1 counts as complete. Any other
     * status, a null list or a request error ends with doWhenFinish(false), and the error case
     * also shows a network toast.
     */
    private fun checkStuTaskStatus() {
        val checkStuTaskStatusEntity = TksCheckStatusEntity()
        checkStuTaskStatusEntity.learnitems_id = learnitems_id
        MainRetrofit.service.checkStuTaskStatus(checkStuTaskStatusEntity.param)
            .getData(model = null,
                view = this,
                isShowLoading = true,
                onSuccess = {
                    val isComplete = it.result.list?.status
                    if (isComplete == 1) {
                        doWhenFinish(true)
                    } else {
                        doWhenFinish(false)
                    }
                },
                onError = {
                    Log.e("TAG", "获取信息:" + it.errortip)
                    ToastUtil.show(getString(com.cyveto.kotlin.samples.R.string.wrong_network))
                    doWhenFinish(false)
                }
            )
    }


    /**
     * On completion, it posts UpdateHomeLoadingIndexEvent(true) and closes with the custom
     * animation. Otherwise, ActivityUtils.finishToActivity closes every activity above
     * HompageActivity, with false keeping HompageActivity itself open.
     */
    private fun doWhenFinish(isSucc: Boolean) {
        if (isSucc) {
            EventBus.getDefault().post(UpdateHomeLoadingIndexEvent(true))
            this.finishAnimate()
        } else {
            ActivityUtils.finishToActivity(HompageActivity::class.java, false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * These two methods are called through the IView interface by requests that pass this screen
     * as the view, and both go through the lazily built wait dialog.
     */
    override fun showLoading() {
        mDialog.show()
    }

    override fun hideLoading() {
        mDialog.dismiss()
    }

    /**
     * Left empty, so messages routed to this IView are not displayed here.
     */
    override fun showMsg(msg: String) {

    }

    override fun showDefaultMsg(msg: String) {

    }

    override fun showError(errorMsg: String) {

    }

    override fun useEventBus(): Boolean = true

    override fun start() {
    }

    /**
     * The layout must provide the pad and phone groups, both back images, root_layout and
     * contain_frag_layout, since all of them are looked up by id here.
     */
    override fun attachLayoutRes(): Int = com.cyveto.kotlin.samples.R.layout.activity_ebook_kid_happy_game_contain
}
