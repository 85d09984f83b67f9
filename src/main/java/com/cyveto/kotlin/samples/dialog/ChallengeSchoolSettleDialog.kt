/*
 * Shows the end-of-match result screen for a school challenge as a full-screen, back-key-proof
 * dialog: the user's score against an AI opponent, win or lose art and sound, and an optional coin
 * reward animation. A nested Builder collects the data, and newInstance copies it into the
 * fragment's fields. Host code attaches callbacks with the setOn…Listener methods, then calls
 * show, which also starts a one-second Timer. The Timer feeds the handle Handler, which counts
 * down on the exit label and closes the dialog through the cancel callback when it reaches zero.
 * Each button cancels that Timer before dismissing and running its own callback.
 */
package com.cyveto.kotlin.samples.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ActivityUtils
import com.github.fastshape.MyRelativeLayout
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.ChallengeSelectBean
import com.cyveto.kotlin.samples.bean.ChildInfoBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.entity.BaseEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ChallengeActivity
import com.cyveto.kotlin.samples.ui.Parkcvd.Challenge.ChallengeRecordActivity
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.LanImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.SoundPoolUtil

import java.util.Timer
import java.util.TimerTask

class  ChallengeSchoolSettleDialog : DialogFragment() {
    /**
     * Set only from the Builder in newInstance; it drives the name and avatar shown for the user.
     */
    private var userInfo: ChildInfoBean.ListBean? = null
    var aiInfo: ChallengeSelectBean.ListBean.AbilitiesBean? = null
    var userScor: Int= 0
    var aiScore: Int= 0
    private var onConfirmClickListener: (() -> Unit)? = null
    private var onCancelClickListener: (() -> Unit)? = null
    private var onPlayAgainListener: (() -> Unit)? = null
    private var onPlayWrongListener: (() -> Unit)? = null
    private var rootView: View? = null
    /**
     * Both prices are integer text: initView parses them with toInt, which throws on anything
     * else.
     */
    var totalPrice:String ="0"
    var playPrice:String ="0"
    companion object {
        /**
         * The values live in plain fields, not in the empty arguments Bundle, so they exist only
         * on the instance built here.
         */
        fun newInstance(builder: Builder): ChallengeSchoolSettleDialog {
            val args = Bundle()
            val fragment = ChallengeSchoolSettleDialog()
            fragment.arguments = args
            fragment.isCancelable = builder.cancelAble
            fragment.userInfo=builder.userInfo
            fragment.aiInfo=builder.aiInfo
            fragment.userScor=builder.userScor
            fragment.aiScore=builder.aiScore
            fragment.isTask = builder.isTask
            fragment.totalPrice = builder.totalPrice
            fragment.playPrice = builder.playPrice
            fragment.isWrong = builder.isWrong
            return fragment
        }
        fun newBuilder(): Builder {
            return Builder()
        }
    }
    /**
     * Collects the result data with chained setters; build turns it into the dialog.
     */
    class Builder{
        var isWrong :Boolean=false
        var cancelAble:Boolean=false
        var userInfo: ChildInfoBean.ListBean? = null
        var aiInfo: ChallengeSelectBean.ListBean.AbilitiesBean? = null
        var userScor: Int= 0
        var aiScore: Int= 0
        var isTask:Boolean =false
        var totalPrice:String ="0"
        var playPrice:String ="0"
        private var mConfirmDialog: ChallengeSchoolSettleDialog? = null
        fun withCancelAble(cancelAble:Boolean):Builder{
            this.cancelAble = cancelAble
            return this
        }

        /**
         * Takes every value the result screen needs in one call; isTask decides whether the bottom
         * reward area appears at all.
         */
        fun setData( userInfo: ChildInfoBean.ListBean,aiInfo: ChallengeSelectBean.ListBean.AbilitiesBean, userScor: Int,aiScore: Int,isTask:Boolean,totalPrice:String,playPrice:String):Builder{
            this.userInfo = userInfo
            this.aiInfo = aiInfo
            this.userScor = userScor
            this.aiScore = aiScore
            this.totalPrice = totalPrice
            this.playPrice = playPrice
            this.isTask = isTask
            return this
        }
        fun setIsWrong(isWrong:Boolean):Builder{
            this.isWrong = isWrong
            return this
        }
        /**
         * The first call creates the dialog and caches it, so later calls return that same
         * instance and ignore setter changes made after it.
         */
        fun build():ChallengeSchoolSettleDialog {
            if (mConfirmDialog==null){
                mConfirmDialog = newInstance(this)
            }
            return mConfirmDialog!!
        }
    }
    fun setOnConfirmClickListener(click: () -> Unit): ChallengeSchoolSettleDialog {
        this.onConfirmClickListener = click
        return this
    }

    fun setOnCancelClickListener(click: () -> Unit): ChallengeSchoolSettleDialog {
        this.onCancelClickListener = click
        return this
    }
    fun setOnPlayAgainListener(click: () -> Unit): ChallengeSchoolSettleDialog {
        this.onPlayAgainListener = click
        return this
    }
    fun setOnPlayWrongListener(click: () -> Unit): ChallengeSchoolSettleDialog {
        this.onPlayWrongListener = click
        return this
    }
    /**
     * Runs once the dialog window exists: hides the status and navigation bars in sticky immersive
     * mode and stretches the window to the full screen.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window: Window? = dialog?.window
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window.getDecorView().systemUiVisibility =(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                     or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                     or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                     or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                     or View.SYSTEM_UI_FLAG_FULLSCREEN
                     or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }


    }

    /**
     * The title is removed and the background made transparent before inflation, so only the
     * inflated layout is visible; setCanceledOnTouchOutside(false) and the key listener leave the
     * buttons and the countdown as the only ways to close it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val dialog = dialog
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        // 屏蔽返回键
        dialog?.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event -> keyCode == KeyEvent.KEYCODE_BACK })

        // App.isPad chooses between the tablet layout and the phone layout; initView expects the
        // same view ids in both.
        val rootView = inflater.inflate(if (App.isPad()) R.layout.dialog_challenge_school_settle
        else R.layout.dialog_challenge_school_settle_phone, container, false)
        initView(rootView)
        return rootView
    }

    /**
     * Set by show and cleared by dismiss or the countdown; read back through isShow.
     */
    var isShowing: Boolean=false
    var isTask: Boolean=false
    /**
     * True when this result follows a wrong-question round; the play-again button then starts that
     * round again, and its visibility depends on the wrong-question count.
     */
    var isWrong: Boolean=false
    fun getV(): View? {
        return rootView
    }

    fun setV(v: View?) {
        this.rootView = v
    }



    /**
     * Fills the inflated view from the fields and wires the buttons. It also stores the view in
     * rootView, which the countdown handler uses to update the label.
     */
    private fun initView(view: View) {

        rootView =view
        // Starts the wrong-question count request first; its callbacks later adjust ll_play_wrong
        // and, in wrong-question mode, ll_play_again.
        getStuWrongNum(view)
        // Outside wrong-question mode the play-again button is shown at once; otherwise only the
        // request above changes it.
        if (!isWrong){
            view.findViewById<LinearLayout>(R.id.ll_play_again)
                .visibility = View.VISIBLE
        }


        ImageUtil.loadNotPlace(context,view.findViewById<ImageView>(R.id.iv_medal), AppConstant.SP.getString("medal"))
        view.findViewById<TextView>(R.id.tv_diamond).setText(AppConstant.SP.getString("diamond"))
        if (!isTask) {
            view.findViewById<LinearLayout>(R.id.ll_bottom)
                .visibility = View.VISIBLE
            // Example: totalPrice "120", playPrice "20" shows 100 coins first; three seconds later
            // the gold animation plays, and one second after that it hides and the label shows
            // 120.
            if (playPrice.toInt() > 0) {
                view.findViewById<RelativeLayout>(R.id.rl_user)
                    .visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.tv_add_gold)
                    .setText("+" + playPrice)
                view.findViewById<TextView>(R.id.tv_coin)
                    .text = (totalPrice.toInt() - playPrice.toInt()).toString()
                // The inner post is scheduled only when the outer one runs, so the final total
                // appears about four seconds after the view is built.
                Handler().postDelayed({
                    view.findViewById<LinearLayout>(R.id.ll_gold)
                        .visibility = View.VISIBLE
                    view.findViewById<LottieAnimationView>(R.id.lottie_gold)
                        .playAnimation()

                    // The sound needs a context, so it plays only while the activity is still
                    // alive.
                    if (ActivityUtils.isActivityAlive(context)) {
                        SoundPoolUtil.getInstance(requireContext())?.playSoundWithRedId(R.raw.com_com_se_gold)
                    }

                    Handler().postDelayed({
                        view.findViewById<LinearLayout>(R.id.ll_gold)
                            .visibility = View.GONE
                        view.findViewById<TextView>(R.id.tv_coin)
                            .text = totalPrice
                    }, 1000)

                }, 3000)
            }
        }else{
            view.findViewById<LinearLayout>(R.id.ll_bottom)
                .visibility = View.GONE
        }
        // Cancels the countdown, closes the dialog, finishes the activities above
        // ChallengeActivity while keeping it, then opens the record screen.
        view.findViewById<LinearLayout>(R.id.ll_to_record)
            .setSingleClickListener {
                timer.cancel()
                dismiss()
                ActivityUtils.finishToActivity(ChallengeActivity::class.java, false)
                val intent =Intent(context, ChallengeRecordActivity::class.java)
                startActivity(intent)
            }

        // The same button leads to different callbacks depending on isWrong.
        view.findViewById<LinearLayout>(R.id.ll_play_again)
            .setSingleClickListener {
                timer.cancel()
                dismiss()
                if (isWrong) {
                    onPlayWrongListener?.invoke()
                } else
                    onPlayAgainListener?.invoke()
            }


        view.findViewById<LinearLayout>(R.id.ll_play_wrong)
            .setSingleClickListener {
                timer.cancel()
                dismiss()
                onPlayWrongListener?.invoke()
            }
        // Cancelling the timer first stops a later tick from also firing the cancel callback after
        // the confirm callback has run.
        view.findViewById<RelativeLayout>(R.id.rl_time)
            .setSingleClickListener {
                timer.cancel()
                dismiss()
                onConfirmClickListener?.invoke()
            }
        view.findViewById<TextView>(R.id.tv_user_score).setText(userScor.toString())
        view.findViewById<TextView>(R.id.tv_ai_score).setText(aiScore.toString())
        // Prefers student_enname and uses student_cnname when it is null or empty.
        if(userInfo?.student_enname?.isNotEmpty() == true) {
            view.findViewById<TextView>(R.id.tv_user_name).setText(userInfo?.student_enname)
        }else{
            view.findViewById<TextView>(R.id.tv_user_name).setText(userInfo?.student_cnname)
        }

        if(userInfo?.student_img?.isNotEmpty() == true) {
            // Only image values containing "http" are loaded from the network; any other non-empty
            // value falls back to the default avatar.
            if (userInfo?.student_img?.contains("http")!!){
                ImageUtil.loadNotPlace(activity,view.findViewById<ImageView>(R.id.imv_user_avatar) ,userInfo?.student_img)
            }else{
                view.findViewById<ImageView>(R.id.imv_user_avatar)
                    .setImageDrawable(ResourcesCompat.getDrawable(resources, R.mipmap.hmp_pad_ui_touxiang, null))
            }

        }else{
            view.findViewById<ImageView>(R.id.imv_user_avatar)
                .setImageDrawable(ResourcesCompat.getDrawable(resources, R.mipmap.hmp_pad_ui_touxiang, null))
        }
        // aiInfo and its ability_schoolminimg must be set before the view is built, because the !!
        // throws otherwise.
        ImageUtil.loadNotPlace(activity,view.findViewById<ImageView>(R.id.imv_ai_avatar),aiInfo?.ability_schoolminimg!!)
        view.findViewById<TextView>(R.id.tv_ai_name).setText(aiInfo?.ability_schoolname)
        // A tie counts as a win: scores 5 and 5 give 0, so the win sound, background, badge and
        // highlighted user panel are used.
        if (userScor-aiScore>=0){
            MediaPlayerHelper.getInstance(requireContext()).playRaw(R.raw.com_com_se_win)
            view.findViewById<ConstraintLayout>(R.id.rl_sett_bg)
                .setBackgroundResource(R.mipmap.clg_com_bg_shengli)
            LanImageUtil.setLanImg(view.findViewById<ImageView>(R.id.imv_good), requireContext(), LanImageUtil.clg_com_ui_perfect)
            view.findViewById<MyRelativeLayout>(R.id.rl_user_bg).background= ResourcesCompat.getDrawable(resources, R.drawable.bg_clg_sch_submit_win, null)
            view.findViewById<MyRelativeLayout>(R.id.rl_ai_bg).background=ResourcesCompat.getDrawable(resources, R.drawable.bg_clg_sch_submit_lose, null)
            view.findViewById<MyRelativeLayout>(R.id.rl_user_small_bg).background=ResourcesCompat.getDrawable(resources, R.drawable.bg_clg_sch_submit_small_win, null)
            view.findViewById<MyRelativeLayout>(R.id.rl_ai_small_bg).background=ResourcesCompat.getDrawable(resources, R.drawable.bg_clg_sch_submit_small_lose, null)
            view.findViewById<LottieAnimationView>(R.id.lottie_stars).setAnimation("clg_com_ani_win.json")
            view.findViewById<LottieAnimationView>(R.id.lottie_stars).playAnimation()
        }else{
            MediaPlayerHelper.getInstance(requireContext()).playRaw(R.raw.com_com_se_lose)

            view.findViewById<ConstraintLayout>(R.id.rl_sett_bg)
                .setBackgroundResource(R.mipmap.clg_com_bg_shibai)
            view.findViewById<ImageView>(R.id.imv_good).setImageResource(R.mipmap.clg_com_icon_sch_try)
            view.findViewById<MyRelativeLayout>(R.id.rl_user_bg).background=ResourcesCompat.getDrawable(resources, R.drawable.bg_clg_sch_submit_lose, null)
            view.findViewById<MyRelativeLayout>(R.id.rl_ai_bg).background=ResourcesCompat.getDrawable(resources, R.drawable.bg_clg_sch_submit_win, null)
            view.findViewById<MyRelativeLayout>(R.id.rl_user_small_bg).background=ResourcesCompat.getDrawable(resources, R.drawable.bg_clg_sch_submit_small_lose, null)
            view.findViewById<MyRelativeLayout>(R.id.rl_ai_small_bg).background=ResourcesCompat.getDrawable(resources, R.drawable.bg_clg_sch_submit_small_win, null)
            view.findViewById<LottieAnimationView>(R.id.lottie_stars).setAnimation("clg_com_ani_lose.json")
            view.findViewById<LottieAnimationView>(R.id.lottie_stars).playAnimation()
        }

    }




    /**
     * Asks the server how many wrong questions the student has. A count of one or more shows the
     * wrong-question button and, in wrong-question mode, the play-again button too.
     */
    private fun getStuWrongNum(view:View){
        val entity = BaseEntity()
        MainRetrofit.service.getStuWrongNum(entity.param)
            .getData(null, null, true, {
                // A null list or num in the result throws at the !!.
                if (it.result.list?.num!! >=1){
                    view.findViewById<LinearLayout>(R.id.ll_play_wrong)
                        .visibility = View.VISIBLE
                }else{
                    view.findViewById<LinearLayout>(R.id.ll_play_wrong)
                        .visibility = View.GONE
                }
                // In wrong-question mode play-again repeats that round, so it is offered only when
                // at least one wrong question is left.
                if (isWrong) {
                    if (it.result.list?.num!! >= 1) {
                        view.findViewById<LinearLayout>(R.id.ll_play_again)
                            .visibility = View.VISIBLE
                    } else {
                        view.findViewById<LinearLayout>(R.id.ll_play_again)
                            .visibility = View.GONE
                    }
                }
            },{
                // If the request fails, both wrong-question entries are hidden so no button leads
                // to a round that may not exist.
                view.findViewById<LinearLayout>(R.id.ll_play_wrong)
                    .visibility = View.GONE
                if (isWrong) {
                    view.findViewById<LinearLayout>(R.id.ll_play_again)
                        .visibility = View.GONE
                }
                Log.e("TAG", "获取信息:" + it.errortip)
            })
    }

    /**
     * Created once with the dialog. A cancelled java.util.Timer rejects new tasks, so show can
     * start the countdown only while no button, dismiss, onDestroy or the countdown's own end has
     * cancelled it.
     */
    var timer:Timer=Timer()
    /**
     * isShowing is set and the timer started before the fragment transaction is committed, so the
     * first tick can arrive before onCreateView has run.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        isShowing = true
        // Ticks run on the Timer's own thread, so each one only sends message 0 to handle, which
        // updates the view on the looper it is bound to.
        timer.schedule(object :TimerTask(){
            override fun run() {
                handle.sendEmptyMessage(0)
            }

        },0,1000)

        super.show(manager, tag)
    }
    fun isShow(): Boolean {
        return isShowing
    }

    /**
     * isShowing is cleared here and when the countdown ends, and set in show, so isShow reflects
     * only calls made through these.
     */
    override fun dismiss() {
        isShowing = false
        super.dismiss()
    }

    /**
     * The countdown ends with the dialog, so no tick reaches a fragment that has gone.
     */
    override fun onDestroy() {
        timer.cancel()
        handle.removeMessages(0)
        super.onDestroy()
    }
    /**
     * Example: the tick at 0 s shows 9s and leaves 8; the tick at 8 s shows 1s and leaves 0; the
     * tick at 9 s closes the dialog. A tick that arrives before rootView exists still counts down,
     * but nothing is shown.
     */
    var count_Time = 9
    @SuppressLint("HandlerLeak")
    val handle: Handler = object:Handler() {
        override fun handleMessage(msg: Message) {
            // 对不同的Message进行相关处理:通过msg.what识别
            when (msg.what) {
                // Each tick writes the localized exit text with the seconds left into tv_time,
                // then lowers the count.
                0 -> if (count_Time > 0) {
                    rootView?.findViewById<TextView>(R.id.tv_time)?.text =  getString(R.string.exit)+"("+ count_Time+"s)"
                    count_Time--
                } else {
                    // Stops the timer before the cancel callback runs so no further tick can call
                    // it again.
                    timer.cancel()
                    onCancelClickListener?.invoke()
                    // The countdown may end while the app is in the background, after the state
                    // was saved.
                    isShowing = false
                    dismissAllowingStateLoss()
                }
            }
        }
    }

}
