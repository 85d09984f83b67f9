/*
 * Hosts one picture-book game for the kids' edition. It picks a pad or phone fragment for the
 * functionId it is given and swaps it into the contain_frag_layout container. Intent extras supply
 * functionId, stepsId and openType in initView. Each onResume, and each next-question EventBus
 * event that carries a nextBean, runs the record-permission check for types 10 to 13. It then
 * fetches either new game data (openType 1) or a saved work's detail and builds the matching
 * fragment, except that new play of types 10, 11 and 13 moves to EbookStyleID10SchActivity. Back
 * presses go through onBack, whose result depends on functionId, openType and the flags
 * isSendFragMsg and isGameRewardPage. A task entry (learnitems_id extra) queries the task status
 * before leaving, then either finishes with an animation or unwinds to HompageActivity.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.alibaba.android.arouter.utils.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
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
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.dub.EbookStyleID10SchActivity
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

/***
 * 绘本-幼儿版 游戏主页面
 */
class EbookHappyGameSchActivity : BaseActivity(),GameProgressCallBack,IView{

    override fun attachLayoutRes() = R.layout.activity_ebook_sch_happy_game_contain


    /**
     * Read from App.isPad() in initView; it selects the layout group, the background and the
     * fragment class for every question type except 12.
     */
    private var isPad = false
    private var functionId = ""
    private var stepsId = ""
    private var openType = 1        //  1 新进入，加载题目数据   其他 阅读记录进入，加载作品详情，返回时直接finish
    /**
     * Filled from the work_id extra and sent only by loadingHistory, so it matters only when
     * openType is not 1.
     */
    private var workId = ""
    private var workType = ""
    /**
     * 布尔值  默认 false  是否正在展示游戏完成页面 true展示
     */
    var isGameRewardPage = false


    var bigIndex = 0
    /**
     * 当前题目进度
     */
    var smallIndex = 0
    /**
     * GameProgressCallBack's position is backed by smallIndex, so whatever is written through the
     * callback is the value stored under "smallIndex" in onSaveInstanceState.
     */
    override var position: Int
        get() = smallIndex
        set(position) {
        smallIndex = position
    }

    /**
     * The game fragment currently in the container; initFrag replaces it, and onBack and the exit
     * dialog's cancel button call its onReset.
     */
    private var focusFrag : BaseEbookGameFragment? = null

    /**
     *  变量是否给frag发送消息  首题带视频时发送消息
     */
    private var isSendFragMsg = false

    /**
     * 布尔值 是否为任务进入（intent 带 learnitems_id）  退出时需检查任务完成状态
     */
    var isTask = false
    /**
     * True exactly when the learnitems_id extra is non-empty, the same test that sets isTask in
     * initView.
     */
    override fun useCustomTransition(): Boolean {
        return !intent.getStringExtra("learnitems_id").isNullOrEmpty()
    }
    override fun useEventBus() = true
    /**
     * Resets state for the next question: progress goes back to 0 and the reward-page flag is
     * cleared before the old fragment is removed. The ids are replaced and data is reloaded only
     * when nextBean is present; a null nextBean leaves the container without a game fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event : EbookKidEventBusBean?){
        //  接收到 切题时刻消息
        event?: return
        smallIndex =0
        isGameRewardPage = false
        removeFrag()
        event.nextBean?.apply {
            functionId = "$function_id"
            // String templates turn a null function_id or steps_id into the text "null", which
            // matches no case in chooseStyle, so no fragment would be built from that load.
            stepsId = "$steps_id"

            //  需要检测相关权限
            checkAudioPermission()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event : EbookKidRewardEventBusBean?){
        //  接收到 游戏奖励页面消息
        event?: return
        // Only code 1 sets the flag. Switching to the next question clears it again, so back
        // finishes directly only while the reward page shows and openType is 1.
        if (event.code ==1){
            //  正在展示游戏完成页面
            isGameRewardPage = true
        }
    }

    /**
     * On a freshly recreated activity focusFrag is still null, so this removal only runs when a
     * fragment was already attached to this same instance.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        if (focusFrag!=null){
            //  移除之前记录的
            val beginTransaction = supportFragmentManager.beginTransaction()
            focusFrag?.apply {
                beginTransaction.remove(focusFrag!!)
            }
            beginTransaction.commitAllowingStateLoss()
        }
        super.onRestoreInstanceState(savedInstanceState)
        // This runs after the activity is created, so these saved values replace what findData
        // read from the intent, and the next onResume reloads the game with them. A missing key
        // yields 0 for smallIndex and the text "null" for the two ids.
        smallIndex = savedInstanceState.getInt("smallIndex")
        functionId = "${savedInstanceState.getString("functionId")}"
        stepsId = "${savedInstanceState.getString("stepsId")}"
        Log.e("TAG","onRestoreInstanceState:  触发重新创建，移除上次focusFrag 进入到进度：")
        Log.e("TAG","onRestoreInstanceState: 重新构建任务： 题型 =$functionId  进度= $smallIndex")
    }

    /**
     * The current game fragment is removed before saving. Only the three values below are stored,
     * and onResume rebuilds the fragment by fetching the data again.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        if (focusFrag!=null){
            //  移除之前记录的
            val beginTransaction = supportFragmentManager.beginTransaction()
            focusFrag?.apply {
                beginTransaction.remove(focusFrag!!)
            }
            beginTransaction.commitAllowingStateLoss()
        }
        // For example, a player on question 3 of type "5" is saved as smallIndex 3 and functionId
        // "5", and the game is rebuilt from those values after recreation.
        outState.putInt("smallIndex",smallIndex)
        outState.putString("functionId",functionId)
        outState.putString("stepsId",stepsId)
        Log.e("TAG","onSaveInstanceState:  保存任务： 题型 =$functionId  进度= $smallIndex")
        super.onSaveInstanceState(outState)
    }

    /**
     * Order matters here: findData must run before the background switch, because functionId is
     * empty until it is read from the intent.
     */
    override fun initView() {
        isPad = App.isPad()
        // This built dialog replaces the instance from the field initializer, so its listeners
        // exist only after initView. Confirm mirrors onBack: with a pending first-question video
        // it posts EbookKidMovieRewardBean(2) to the fragment, otherwise a task entry checks its
        // status and anything else finishes. Cancel only calls onReset on the current fragment.
        exitDialog = ExitWithConfirmDialog.newBuilder().build()!!
            .setOnConfirmClickListener {
                if (isSendFragMsg){
                    //  通知frag 处理
                    EventBus.getDefault().post(EbookKidMovieRewardBean(2))
                }else{
                    if (isTask){
                        checkStuTaskStatus()
                    }else{
                        finish()
                    }
                }
            }.setOnCancelClickListener { focusFrag?.onReset() }
        if (isPad){
            //  展示pad布局
            findViewById<androidx.constraintlayout.widget.Group>(R.id.pad_group).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.back_pad_img).apply {
                setOnClickListener {
                    // A click counts only if more than 1000 ms have passed since the last accepted
                    // click, or if the view is Checkable. With clicks at 0, 600 and 1200 ms, the
                    // first and third call onBack; the second is ignored and does not move
                    // lastClickTime.
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - lastClickTime > 1000 || this is Checkable) {
                        lastClickTime = currentTimeMillis
                        // 处理点击事件
                        onBack()
                    }
                }
            }



        }else{
            //  展示 普通 phone 布局
            findViewById<androidx.constraintlayout.widget.Group>(R.id.phone_group).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.back_img).apply {
                setOnClickListener {
                    // Applies the same 1000 ms check as the pad back button, here to the phone
                    // layout's back image.
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - lastClickTime > 1000 || this is Checkable) {
                        lastClickTime = currentTimeMillis
                        // 处理点击事件
                        onBack()
                    }
                }
            }
        }
        // isTask and learnitems_id are set before any data load, so initFrag can copy the id into
        // each fragment and checkStuTaskStatus can send it.
        isTask = !intent.getStringExtra("learnitems_id").isNullOrEmpty()
        if (isTask){
            //  任务类型需要 构建 learnitems_id
            learnitems_id = "${intent.getStringExtra("learnitems_id")}"
        }
        findData()
        // Every branch of both switches sets the same image, so the background depends only on
        // isPad; the functionId groups only decide which branch runs.
        if (isPad){
            //  展示在pad 图片背景选取
            when(functionId){
                "1","2","3",
                "5","6","7",
                "10","11","12","13",
                "15",
                "17","18","19", -> {
                    findViewById<ConstraintLayout>(R.id.root_layout).setBackgroundResource(R.mipmap.ebk_pad_bg_se_0)
                }
                "4","8","9","14", -> {
                    findViewById<ConstraintLayout>(R.id.root_layout).setBackgroundResource(R.mipmap.ebk_pad_bg_se_0)
                }
                "16",  "20", -> {
                    findViewById<ConstraintLayout>(R.id.root_layout).setBackgroundResource(R.mipmap.ebk_pad_bg_se_0)
                }
                else -> {
                    findViewById<ConstraintLayout>(R.id.root_layout).setBackgroundResource(R.mipmap.ebk_pad_bg_se_0)
                }
            }
        }else{
            //  展示在phone 图片背景选取
            when(functionId){
                "1","2","3",
                "5","6","7",
                "15",
                "17","18","19", -> {
                    findViewById<ConstraintLayout>(R.id.root_layout).setBackgroundResource(R.mipmap.ebk_mp_bg_se_0)
                }
                "4","8","9","14", -> {
                    findViewById<ConstraintLayout>(R.id.root_layout).setBackgroundResource(R.mipmap.ebk_mp_bg_se_0)
                }
                "16",  "20", -> {
                    findViewById<ConstraintLayout>(R.id.root_layout).setBackgroundResource(R.mipmap.ebk_mp_bg_se_0)
                }
                else -> {
                    findViewById<ConstraintLayout>(R.id.root_layout).setBackgroundResource(R.mipmap.ebk_mp_bg_se_0)
                }
            }
        }
    }

    /**
     * System back follows the same rules as the on-screen back buttons.
     */
    override fun onBackPressed() {
       onBack()
    }
    /**
     * Type 12 is handled first and returns early, so the openType switch below never sees it. For
     * a reading-record entry it leaves directly, through the task check when isTask is set.
     */
    fun onBack(){
        if (functionId =="12"){
            if (openType !=1){
                //  阅读记录进入
                if (isTask){
                    //  为任务
                    checkStuTaskStatus()
                }else{
                    //  非任务
                    finish()
                }
            }else{
                // has12ExitDialog chooses between the confirmation dialog and an immediate finish.
                // After setHas12ExitDialog(false), the next back press finishes and sets the flag
                // back to true.
                if (has12ExitDialog){
                    focusFrag?.onReset()
                    exitDialog.show(supportFragmentManager,"")
                }else{
                    finish()
                    has12ExitDialog = true
                }
            }
            return
        }
        // For openType 1 the outcomes are checked in order. Types 8 and 9 pause audio through
        // EbookPauseAudioBean and show the exit dialog. A pending first-question video posts
        // EbookKidMovieRewardBean(2) and does not finish here. An open reward page finishes at
        // once without a task check. Otherwise showTipDialog asks for confirmation. Any other
        // openType finishes directly.
        when(openType){
            1 ->{
                if (functionId =="8" ||functionId =="9" ){
                    //  提前发送 停止音频播放
                    EventBus.getDefault().post(EbookPauseAudioBean())
                    exitDialog.show(supportFragmentManager,"")
                    return
                } else if (isSendFragMsg){
                    //  通知frag 处理
                    EventBus.getDefault().post(EbookKidMovieRewardBean(2))
                }else if(isGameRewardPage){
                    //  当前已经进入游戏结算页面
                    finish()
                } else {
                    //  展示退出提示弹框
                    showTipDialog()
                }
            }
            else ->{
                //  阅读记录
                finish()
            }
        }
    }


    /**
     * Every resume, including the first, drops the current fragment and reloads the question from
     * the server, so coming back to this activity rebuilds the game fragment from freshly fetched
     * data.
     */
    override fun onResume() {
        super.onResume()
        removeFrag()
        checkAudioPermission()
    }

    private fun checkAudioPermission(){
        // Types 10 to 13 request the record permission, and their load runs only from the
        // PermissionHelper callback; if that callback never runs, nothing is loaded. All other
        // types load immediately.
        when(functionId){
            "10","11","12","13" ->{
                PermissionHelper.requestRecordPermission(this){
                    loadingData()

                }
            }
            else -> {
                loadingData()
            }
        }

    }

    /***
     * 使用type 选择创建页面
     */
    private fun chooseStyle(type : String?, bean: KidBookGameBean?){
        // A null type or bean builds nothing. A type without a case, such as "null" from a missing
        // extra, also leaves the container empty.
        bean ?: return
        type ?: return
        // Each case creates the pad or phone fragment with openType, stepsId and the bean,
        // registers this activity as its GameProgressCallBack, and hands it to initFrag.
        when(type){
            "1" -> {
                if (isPad){
                    initFrag(FragPadStyleID1.newInstance(openType,stepsId,bean).also {
                        it.setGameProgressCallBack(this)
                    })
                }else{
                    initFrag(FragStyleID1.newInstance(openType,stepsId,bean).also {
                        it.setGameProgressCallBack(this)
                    })
                }
            }
            "2" -> {
                if (isPad){
                    initFrag(FragPadStyleID2.newInstance(openType,stepsId,bean).also {
                        it.setGameProgressCallBack(this)
                    })
                }else{
                    initFrag(FragStyleID2.newInstance(openType,stepsId,bean).also {
                        it.setGameProgressCallBack(this)
                    })
                }
            }
            "3" -> {
                if (isPad){
                    initFrag(FragPadStyleID3.newInstance(openType,stepsId,bean).also {
                        it.setGameProgressCallBack(this)
                    })
                }else{
                    initFrag(FragStyleID3.newInstance(openType,stepsId,bean).also {
                        it.setGameProgressCallBack(this)
                    })
                }
            }
            "4" -> {
                if (isPad){
                    initFrag(FragPadStyleID4.newInstance(openType,stepsId,bean).also {
                        it.setGameProgressCallBack(this)
                    })
                }else{
                    initFrag(FragStyleID4.newInstance(openType,stepsId,bean).also {
                        it.setGameProgressCallBack(this)
                    })
                }
            }
            "5" -> {
                if (isPad){
                    initFrag(FragPadStyleID5.newInstance(openType,stepsId,bean).also {
                        it.setGameProgressCallBack(this)
                    })
                }else{
                    initFrag(FragStyleID5.newInstance(openType,stepsId,bean).also {
                        it.setGameProgressCallBack(this)
                    })
                }
            }
            "6" -> {
                if (isPad){
                    initFrag(FragPadStyleID6.newInstance(openType,stepsId,bean).also {
                        it.setGameProgressCallBack(this)
                    })
                }else{
                    initFrag(FragStyleID6.newInstance(openType,stepsId,bean).also {
                        it.setGameProgressCallBack(this)
                    })
                }
            }
            "7" -> {
                if (isPad){
                    initFrag(FragPadStyleID7.newInstance(openType,stepsId,bean).also {
                        it.setGameProgressCallBack(this)
                    })
                }else{
                    initFrag(FragStyleID7.newInstance(openType,stepsId,bean).also {
                        it.setGameProgressCallBack(this)
                    })
                }
            }
            "8" -> {
                if (isPad){
                    initFrag(FragPadStyleID8.newInstance(openType,stepsId,bean).also {
                        it.setGameProgressCallBack(this)
                    })
                }else{
                    initFrag(FragStyleID8.newInstance(openType,stepsId,bean).also {
                        it.setGameProgressCallBack(this)
                    })
                }
            }
            "9" -> {
                if (isPad){
                    initFrag(FragPadStyleID9.newInstance(openType,stepsId,bean).also {
                        it.setGameProgressCallBack(this)
                    })
                }else{
                    initFrag(FragStyleID9.newInstance(openType,stepsId,bean).also {
                        it.setGameProgressCallBack(this)
                    })
                }
            }
            "10" -> {
                // Types 10, 11 and 13 show a fragment here only for a reading-record entry. For
                // new play (openType 1) they move to EbookStyleID10SchActivity, and this activity
                // finishes.
                if (openType !=1){
                    if (isPad){
                        initFrag(FragPadStyleID10.newInstance(openType,stepsId,bean).also {
                            it.setGameProgressCallBack(this)
                        })
                    }else{
                        initFrag(FragStyleID10.newInstance(openType,stepsId,bean).also {
                            it.setGameProgressCallBack(this)
                        })
                    }
                }else{
                    // Assigning intent replaces this activity's own intent object before it
                    // finishes. The same ids and openType are passed on, with RECORD_TYPE "2" for
                    // type 10, "3" for type 11 and "1" for type 13, plus learnitems_id for tasks.
                    intent = Intent(this,EbookStyleID10SchActivity::class.java)
                    intent.putExtra("functionId",functionId)
                    intent.putExtra("stepsId",stepsId)
                    intent.putExtra("openType",openType)
                    intent.putExtra("RECORD_TYPE","2")
                    if (isTask) intent.putExtra("learnitems_id",learnitems_id)
                    startActivity(intent)
                    finish()
                }

            }
            "11" -> {
                if (openType !=1){
                    if (isPad){
                        initFrag(FragPadStyleID11.newInstance(openType,stepsId,bean).also {
                            it.setGameProgressCallBack(this)
                        })
                    }else{
                        initFrag(FragStyleID11.newInstance(openType,stepsId,bean).also {
                            it.setGameProgressCallBack(this)
                        })
                    }
                }else{
                    intent = Intent(this,EbookStyleID10SchActivity::class.java)
                    intent.putExtra("functionId",functionId)
                    intent.putExtra("stepsId",stepsId)
                    intent.putExtra("openType",openType)
                    intent.putExtra("RECORD_TYPE","3")
                    if (isTask) intent.putExtra("learnitems_id",learnitems_id)
                    startActivity(intent)
                    finish()
                }

            }
            "12" ->{
                //  12 题型 pad 与 phone 共用同一页面
                initFrag(FragPadStyleID12.newInstance(openType,stepsId,bean).also {
                    it.setGameProgressCallBack(this)
                })
            }
            "13" -> {
                if (openType !=1){
                    if (isPad){
                        initFrag(FragPadStyleID13.newInstance(openType,stepsId,bean).also {
                            it.setGameProgressCallBack(this)
                        })
                    }else{
                        initFrag(FragStyleID13.newInstance(openType,stepsId,bean).also {
                            it.setGameProgressCallBack(this)
                        })
                    }
                }else{
                    intent = Intent(this,EbookStyleID10SchActivity::class.java)
                    intent.putExtra("functionId",functionId)
                    intent.putExtra("stepsId",stepsId)
                    intent.putExtra("openType",openType)
                    intent.putExtra("RECORD_TYPE","1")
                    if (isTask) intent.putExtra("learnitems_id",learnitems_id)
                    startActivity(intent)
                    finish()
                }

            }
            "14" -> {
                if (isPad){
                    initFrag(FragPadStyleID14.newInstance(openType,stepsId,bean).also {
                        it.setGameProgressCallBack(this)
                    })
                }else{
                    initFrag(FragStyleID14.newInstance(openType,stepsId,bean).also {
                        it.setGameProgressCallBack(this)
                    })
                }
            }
            "15" -> {
                if (isPad){
                    initFrag(FragPadStyleID15.newInstance(openType,stepsId,bean).also {
                        it.setGameProgressCallBack(this)
                    })
                }else{
                    initFrag(FragStyleID15.newInstance(openType,stepsId,bean).also {
                        it.setGameProgressCallBack(this)
                    })
                }
            }
            "16" -> {
                if (isPad){
                    initFrag(FragPadStyleID16.newInstance(openType,stepsId,bean).also {
                        it.setGameProgressCallBack(this)
                    })
                }else{
                    initFrag(FragStyleID16.newInstance(openType,stepsId,bean).also {
                        it.setGameProgressCallBack(this)
                    })
                }
            }
            "17" -> {
                if (isPad){
                    initFrag(FragPadStyleID17.newInstance(openType,stepsId,bean).also {
                        it.setGameProgressCallBack(this)
                    })
                }else{
                    initFrag(FragStyleID17.newInstance(openType,stepsId,bean).also {
                        it.setGameProgressCallBack(this)
                    })
                }
            }
            "18" -> {
                if (isPad){
                    initFrag(FragPadStyleID18.newInstance(openType,stepsId,bean).also {
                        it.setGameProgressCallBack(this)
                    })
                }else{
                    initFrag(FragStyleID18.newInstance(openType,stepsId,bean).also {
                        it.setGameProgressCallBack(this)
                    })
                }
            }
            "19" -> {
                if (isPad){
                    initFrag(FragPadStyleID19.newInstance(openType,stepsId,bean).also {
                        it.setGameProgressCallBack(this)
                    })
                }else{
                    initFrag(FragStyleID19.newInstance(openType,stepsId,bean).also {
                        it.setGameProgressCallBack(this)
                    })
                }
            }
            "20" -> {
                if (isPad){
                    initFrag(FragPadStyleID20.newInstance(openType,stepsId,bean).also {
                        it.setGameProgressCallBack(this)
                    })
                }else{
                    initFrag(FragStyleID20.newInstance(openType,stepsId,bean).also {
                        it.setGameProgressCallBack(this)
                    })
                }
            }

            "21" -> {
                if (isPad){
                    initFrag(FragPadStyleID21.newInstance(openType,stepsId,bean).also {
                        it.setGameProgressCallBack(this)
                    })
                }else{
                    initFrag(FragStyleID21.newInstance(openType,stepsId,bean).also {
                        it.setGameProgressCallBack(this)
                    })
                }
            }

            else -> {}
        }
    }

    /**
     *  初始化展示 游戏的fragment
     */
    private fun initFrag(baseFrag: BaseEbookGameFragment){
        // The task id is set on the fragment before it is added, so it is already there when the
        // fragment attaches.
        baseFrag.learnitems_id = learnitems_id
        val transaction = supportFragmentManager.beginTransaction()
        // Swaps the old fragment for the new one in a single transaction, so the container never
        // briefly holds both from this method.
        focusFrag?.let { transaction.remove(it) }
        focusFrag = baseFrag
        // commitAllowingStateLoss lets this run from a network callback that arrives after
        // onSaveInstanceState without throwing; the change is simply not part of any saved state.
        transaction
            .add(R.id.contain_frag_layout,baseFrag)
            .commitAllowingStateLoss()
    }

    /**
     *  移除frag当前展示的frag
     */
    private fun removeFrag(){
        // Logs and returns when no fragment has been shown yet, as on the first onResume.
        // focusFrag keeps pointing at the removed fragment, and initFrag removes it again when the
        // next one is added.
        if (focusFrag==null){
            Log.e("TAG","removeFrag: 移除了当前展示的frag 失败")
            return
        }
        supportFragmentManager.beginTransaction()
            .remove(focusFrag!!)
            .commit()
    }

    /**
     * openType 1 fetches fresh game questions; any other value loads the saved work named by
     * workId instead.
     */
    private fun loadingData(){
        if (openType ==1){
            loadingNewData()
        }else{
            loadingHistory()
        }
    }

    private fun loadingNewData(){
        val bean = EbookKidFlowEntity()
            .apply {
                function_id = functionId
                steps_id = stepsId
            }
        // The entity carries function_id and steps_id, and its param property is what getGameInfo
        // receives.
        val params = bean.param
        // chooseStyle runs before isSendFragMsg is set below, so the new fragment is created while
        // the flag still holds its earlier value.
        MainRetrofit.service.getGameInfo(params).getData(null, null, false, {
            //  根据相关题型
            chooseStyle(functionId, it.result)

            // Only types 1 and 17 look for a first-question video. If the first list item has a
            // non-empty medias_video, back presses and the exit dialog's confirm post
            // EbookKidMovieRewardBean(2) instead of closing.
            when(functionId){
                "1", "17"-> {
                    //  首题带视频时 标记需要给frag发送消息
                    it?.result?.list?.firstOrNull()?.takeIf {
                        !TextUtils.isEmpty(it.medias_video)
                    }?.apply {
                        isSendFragMsg = true
                    }

                }
            }

        })
    }

    /**
     * A reading-record entry loads the work saved under workId; type 12 sends type "1", and every
     * other question type sends "0".
     */
    private fun loadingHistory(){
        val bean = EbookKidFlowEntity()
            .apply {
                work_id = workId
                type = when(functionId){
                    "10" -> "0"
                    "11" -> "0"
                    "12" -> "1"
                    "13" -> "0"
                    else -> "0"
                }
            }
        val params = bean.param
        // With openType not 1, chooseStyle builds fragments for types 10, 11 and 13 here instead
        // of redirecting.
        MainRetrofit.service.ebookWorksDetail(params).getData(null, null, false, {
            chooseStyle(functionId, it.result)
        })
    }

    /**
     * Missing string extras become the text "null" through the templates, while a missing openType
     * falls back to 1, the new-play path.
     */
    private fun findData(){
        functionId = "${intent.getStringExtra("functionId")}"
        stepsId = "${intent.getStringExtra("stepsId")}"
        openType = intent.getIntExtra("openType",1)
        workId = "${intent.getStringExtra("work_id")}"
        workType = "${intent.getStringExtra("work_type")}"
        Log.e("TAG","findData: 从intent 读取题型数据")
    }
    /**
     * 退出游戏弹框
     */
    private var exitDialog : ExitWithConfirmDialog = ExitWithConfirmDialog()
    /**
     * 布尔值，默认为true，题型12退出时是否展示退出弹框
     */
    @JvmField var has12ExitDialog = true

    fun setHas12ExitDialog(has12ExitDialog: Boolean) {
        this.has12ExitDialog = has12ExitDialog
    }

    /**
     * Shows the confirm-to-leave dialog for openType 1 games. The model sets type 1 and secondTime
     * 4, with isTime and isLeftSecond on. The left button leaves, with a task status check first
     * for task entries.
     */
    fun showTipDialog(){
        val mDialogModel = DialogModel(getString(R.string.ebook_kid_delete_title_txt),
            getString(R.string.ebook_kid_tip_msg_1),getString(R.string.ebook_kid_btn_msg_1), getString(R.string.ebook_kid_btn_msg_2), 1, 1)
        mDialogModel.type = 1
        mDialogModel.isTime = true
        mDialogModel.secondTime = 4
        mDialogModel.isLeftSecond = true
        EbookKidMsgDialog(mDialogModel,object: TipDialogCallBack {
            override fun clickLeft() {
                if (isTask) {
                    //检查学生完成任务结果
                    checkStuTaskStatus()
                } else {
                    finish()
                }
            }
            // The right button neither finishes nor checks the task, so the activity stays open.
            override fun clickRight() {

            }
        }).show(supportFragmentManager,"dialog_model")
    }


    /**
     * Empty implementation required by IView.
     */
    override fun start() {

    }

    /**
     *  任务的id
     */
    var learnitems_id =""
    /**
     * Sends learnitems_id to the task status endpoint; the success and error callbacks below each
     * end in doWhenFinish.
     */
    private fun checkStuTaskStatus() {
        val bean = TksCheckStatusEntity()
            .apply {
                learnitems_id = this@EbookHappyGameSchActivity.learnitems_id
            }
        val params = bean.param
        MainRetrofit.service.checkStuTaskStatus(params).getData(null, this, true,  {
            // A result whose list reports status 1 counts as finished. Any other status, a null
            // list or a null result counts as not finished.
            it?.result?.list?.apply {
                if (status == 1) {
                    doWhenFinish(true)
                } else {
                    doWhenFinish(false)
                }
            }?: kotlin.run {
                doWhenFinish(false)
            }
        }, {
            // A failed request logs errortip, shows the wrong_network toast and is treated as not
            // finished.
            Log.e("TAG","获取信息:"+it.errortip)
            ToastUtil.show(getString(R.string.wrong_network))
            doWhenFinish(false)
        })

    }
    /**
     * A finished task posts UpdateHomeLoadingIndexEvent(true) and closes with finishAnimate.
     * Otherwise ActivityUtils.finishToActivity closes the activities above HompageActivity and
     * keeps HompageActivity itself, because the second argument is false.
     */
    private fun doWhenFinish(isSuccess : Boolean){
        if(isSuccess) {
            EventBus.getDefault().post(UpdateHomeLoadingIndexEvent(true))
            finishAnimate()
        } else {
            ActivityUtils.finishToActivity(HompageActivity::class.java, false)
        }
    }
    /**
     * Created lazily with the loading text on the first showLoading or hideLoading call, then
     * reused for every later call.
     */
    val mDialog: Dialog by lazy { DialogUtil.getWaitDialog(this, getString(R.string.loading)) }
    override fun showDefaultMsg(msg: String) {

    }

    override fun showError(errorMsg: String) {

    }

    override fun showLoading() {
        mDialog.show()
    }

    override fun showMsg(msg: String) {

    }

    override fun hideLoading() {
        mDialog.dismiss()
    }

}
