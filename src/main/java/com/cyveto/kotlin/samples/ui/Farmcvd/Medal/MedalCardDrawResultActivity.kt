/*
 * Shows the outcome of a card draw: an intro (star Lottie, shaking pool image, white flash) that a
 * skip button can cut short, then face-down cards, a rarity badge reveal for the tapped card, and
 * the other cards flipping in turn. Animator end callbacks and the MediaPlayerHelper completion
 * callback carry each stage to the next, with playName chaining name and special audio. view_main
 * swallows touches while a stage must not be interrupted. Paying coins or a free ticket for
 * another draw runs a toast animation, calls the draw API, and replaces this screen with a fresh
 * instance holding the new result.
 */
package com.cyveto.kotlin.samples.ui.Farmcvd.Medal

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Intent
import android.media.MediaPlayer
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ScreenUtils
import com.github.fastshape.MyLinearLayout
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.MedalCardInfoAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.CardExtractpoolBean
import com.cyveto.kotlin.samples.bean.CardInfoBean
import com.cyveto.kotlin.samples.bean.CardResultListBean
import com.cyveto.kotlin.samples.entity.CardDrawResultEntity
import com.cyveto.kotlin.samples.event.CardDrawEvent
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.RxUtils
import com.cyveto.kotlin.samples.utils.ToastUtil

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus

/**
 * Fields hold both the draw data read in initView and the animators built in start().
 * initAnimation and initMoveAnimation must run before their animators are used, and cardSelect
 * must set selectNum before startTime or the audio callback index list.
 */
class MedalCardDrawResultActivity : BaseActivity(), IView {

    /**
     * Cards shown by the adapter; cardSelect reorders its first three slots so the winning card
     * sits at the tapped position.
     */
    var list: MutableList<CardInfoBean> = ArrayList()
    var adapter: MedalCardInfoAdapter? = null
    var rvData: RecyclerView? = null
    /**
     * Pool rules for the next draw: ticket count, coin balance, per-draw prices and the draw
     * limit.
     */
    var infoBean: CardExtractpoolBean.ListBean? = null
    /**
     * Number of cards in the result; it sets the grid span on tablets and how many flip ticks
     * startTime emits.
     */
    var allNum = 0
    var screenHeight = 0
    var screenWidth = 0
    /**
     * Guard so cardAnimation runs once, whether it is reached by the skip button or by the end of
     * the white flash.
     */
    var isPlayCardShow = false
    var isUseFree = false //true:使用体验卡， false：使用金币
    /**
     * useTime counts draws already made and allTime is the draw limit, where "0" skips the limit
     * check; both are parsed with toInt when the coin panel is tapped.
     */
    var useTime: String? = "0"
    var allTime:String? = "0"
    /**
     * Coin balance as a decimal string, compared with currUseNum before a coin draw.
     */
    var coinNum = "0"
    /**
     * Price of the next coin draw, picked in start() from the tier that matches infoBean.num.
     */
    var currUseNum: String? = "0"
    var groupId = ""
    var groupName = ""
    var groupImgUrl = ""
    var poolId = ""
    var shakeAnimation: Animation? = null
    var starAnimation: Animation? = null
    var upAndDownAnimation: Animation? = null
    var alphaAnimator: ObjectAnimator? = null
    var toastMoveAnimator: ObjectAnimator? = null
    var toastSet: AnimatorSet? = null
    var typeMoveAnimator: ObjectAnimator? = null
    var stopAnimator: ObjectAnimator? = null
    var typeRotaAnimator: ObjectAnimator? = null
    var typeSet: AnimatorSet? = null
    var outSet: AnimatorSet? = null
    private var mediaPlayer: MediaPlayerHelper? = null
    /**
     * Cleared on the first card tap, so later taps open card details instead of selecting again.
     */
    var isCardBack = true //true:卡片背面朝上
    /**
     * Set on the second flip tick; until then the OK button ignores taps.
     */
    var isStopAnimation = false //是否可以停止动画

    var listBean: CardResultListBean? = null
    /**
     * Index in dataList of the card whose status is "1"; it stays 0 if none matches.
     */
    var selectN = 0

    var selectNum = -1 //0:左 1：中 2：右
    /**
     * Rarity sounds and end animations, indexed 0 for R, 1 for SR and 2 for SSR; cardSelect copies
     * the matching entries into lightUrl and lightEnd.
     */
    var rawList = mutableListOf(R.raw.mgb_com_se_light_r,R.raw.mgb_com_se_light_sr,R.raw.mgb_com_se_light_ssr)
    /**
     * Raw resource id of the chosen rarity sound; the completion callback compares it with the
     * player path to know when to start the flips.
     */
    var lightUrl = 0
    var lightEnd = ""
    var lightEndList = mutableListOf("mgb_com_ani_card_light_r_end.json","mgb_com_ani_card_light_sr_end.json","mgb_com_ani_card_light_ssr_end.json")

    /**
     * Reset to 0 before other sounds play, so their completion does not start the name and
     * special-audio chain.
     */
    var playName = 0 //0:无，1：播放名称， 2：播放特殊身份

    /**
     * 加载提示
     */
    val mDialog: Dialog by lazy {
        DialogUtil.getWaitDialog(this, getString(R.string.loading))
    }

    override fun showMsg(msg: String) {}

    override fun showError(errorMsg: String) {}

    override fun showDefaultMsg(msg: String) {}

    override fun showLoading() {
        mDialog.show()
    }

    override fun hideLoading() {
        mDialog.dismiss()
    }

    override fun attachLayoutRes(): Int {
        return R.layout.activity_medal_card_draw_result
    }

    override fun initView() {
        // Consumes every touch on view_main, so while this view is visible the cards and buttons
        // beneath it get no taps.
        findViewById<View>(R.id.view_main).setOnTouchListener{ _, _ ->
            true
        }
        screenHeight = ScreenUtils.getScreenHeight()
        screenWidth = ScreenUtils.getScreenWidth()
        // All four string extras are required; a missing one throws here.
        groupId = intent.getStringExtra("flashcardgroup_id")!!
        groupName = intent.getStringExtra("flashcardgroup_name")!!
        groupImgUrl = intent.getStringExtra("flashcardgroup_img")!!
        if (!TextUtils.isEmpty(groupImgUrl)){
            ImageUtil.loadNotPlace(this, findViewById(R.id.imv_card_pool), groupImgUrl)
        }
        poolId = intent.getStringExtra("pool_id")!!
        // card_lit must hold a CardResultListBean; its info supplies the pool rules and its list
        // supplies the drawn cards used in start().
        listBean = intent.getSerializableExtra("card_lit") as CardResultListBean
        infoBean = listBean?.info
        // When the star burst finishes, the pool image replaces it and shakes; shakeAnimation is
        // assigned in start() right after the star animation is started.
        findViewById<LottieAnimationView>(R.id.lottie_star).addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                findViewById<LottieAnimationView>(R.id.lottie_star).visibility = View.GONE
                findViewById<ImageView>(R.id.imv_card_pool).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.imv_card_pool).startAnimation(shakeAnimation)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        // Every sound plays through this one helper; onPrepared starts playback as soon as a
        // source is ready.
        mediaPlayer = MediaPlayerHelper.getInstance(this)
        mediaPlayer?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mp: MediaPlayer?) {
                mp?.start()
            }

            override fun onCompletion(mp: MediaPlayer?) {
                // Audio chain after a reveal: playName 1 means the name clip just ended, so the
                // special clip plays next if the card has one (playName 2); otherwise, or after
                // the special clip, playName returns to 0.
                if (playName != 0){
                    if (playName == 1 && !TextUtils.isEmpty(list[selectNum].flashcard_specialaudio)){
                        playName = 2
                        mediaPlayer?.setPath(list[selectNum].flashcard_specialaudio)
                    }else{
                        playName = 0
                    }
                }
                // The rarity sound set in outSet's end callback triggers the flip sequence; this
                // compares its raw id, as a string, with the helper's current path.
                if (mediaPlayer?.getPath() == lightUrl.toString()){
                    startTime()
                }
            }
        })
    }

    override fun start() {
        // Throws if the extra had no list. list and dataList both start with the same cards, and
        // cardSelect consumes dataList.
        list.addAll(listBean?.list!!)
        allNum = list.size
        findViewById<RecyclerView>(R.id.rv_card_pad).let {
            // Tablets use a grid of up to four columns: 3 cards give 3 columns, and 6 cards give
            // 4. Phones use a horizontal row.
            it.layoutManager = GridLayoutManager(this@MedalCardDrawResultActivity, if (allNum > 3) 4 else allNum)
        }
        findViewById<RecyclerView>(R.id.rv_card).let {
            it.layoutManager = LinearLayoutManager(this@MedalCardDrawResultActivity, LinearLayoutManager.HORIZONTAL, false)
        }
        rvData = if (App.isPad()) findViewById<RecyclerView>(R.id.rv_card_pad) else findViewById(R.id.rv_card)
        adapter = MedalCardInfoAdapter(this@MedalCardDrawResultActivity, list)
        dataList.addAll(list)
        adapter?.setOnItemClickListener(object : MedalCardInfoAdapter.OnItemClickListener {
            override fun onClickListener(position: Int) {
                // The first tap reveals. After that, a tap opens that card's details, but only
                // once the bottom bar has appeared after the flips. Before opening, it pauses any
                // playing audio and clears playName so the chain stops.
                if (isCardBack){
                    isCardBack = false
                    cardSelect(position)
                }else{
                    if (findViewById<LinearLayout>(R.id.ll_bottom).visibility == View.VISIBLE){
                        if (mediaPlayer?.isPlaying()!!){
                            playName = 0
                            mediaPlayer?.pause()
                        }
                        // Replaces the activity's intent property with the details intent.
                        intent = Intent(this@MedalCardDrawResultActivity, MedalCardInfoActivity::class.java)
                        intent.putExtra("card_id", list[position].flashcard_id)
                        intent.putExtra("ishave", list[position].ishave)
                        intent.putExtra("is_result", true)
                        startActivity(intent)
                    }
                }
            }
        })
        rvData?.adapter = adapter

        // The free-ticket panel is hidden when the pool does not support tickets; a ticket draw
        // always costs 1.
        if (infoBean?.cardrule_issupporttask.equals("0")){
            findViewById<ConstraintLayout>(R.id.cl_free).visibility = View.GONE
        }else{
            findViewById<ConstraintLayout>(R.id.cl_free).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_free_use).text = "1"
        }
        // Throws if coin or num is missing.
        coinNum = infoBean?.coin!!
        findViewById<TextView>(R.id.tv_free_all).text = infoBean?.freenum
        findViewById<TextView>(R.id.tv_coin_all).text = coinNum
        useTime = infoBean?.num!!
        allTime = infoBean?.cardrule_limit
        // Price tier by draws already made: "0" to "3" map to the first four prices and anything
        // else to the fifth. For example, num "2" shows cardrule_thirdgold.
        currUseNum =when(infoBean?.num){
            "0" -> infoBean?.cardrule_pergold
            "1" -> infoBean?.cardrule_secondgold
            "2" -> infoBean?.cardrule_thirdgold
            "3" -> infoBean?.cardrule_fourthgold
            else -> infoBean?.cardrule_fifthhgold
        }
        findViewById<TextView>(R.id.tv_coin_use).text = currUseNum

        findViewById<ConstraintLayout>(R.id.cl_coin)?.setSingleClickListener {
            // With a limit, e.g. allTime "5" and useTime "5", 5 - 5 < 1, so the no-times clip
            // plays and nothing is spent; allTime "0" skips this check.
            if (allTime != "0" && allTime?.toInt()!! - useTime?.toInt()!! < 1) {
                mediaPlayer?.setRawPath(R.raw.mgb_com_dub__notimes)
                return@setSingleClickListener
            }
            // A cost above the balance plays the no-gold clip. Otherwise coin mode is set, and the
            // toast animation leads to the draw request.
            if (currUseNum?.toInt()!! > coinNum.toInt()){
                mediaPlayer?.setRawPath(R.raw.mgb_com_dub__nogold)
            }else{
                isUseFree= false
                showToast(currUseNum!!)
            }
        }
        findViewById<ConstraintLayout>(R.id.cl_free).setSingleClickListener {
            // Ticket mode needs at least one free ticket; otherwise the no-ticket clip plays.
            if (infoBean?.freenum?.toInt()!! < 1){
                mediaPlayer?.setRawPath(R.raw.mgb_com_dub__noticket)
            }else{
                isUseFree= true
                showToast("1")
            }
        }

        findViewById<TextView>(R.id.tv_view_ok).setSingleClickListener {
            // The OK button closes the screen only after the flip sequence has reached its second
            // tick.
            if (isStopAnimation){
                finish()
            }
        }

        // Skip cuts the intro short. If the flash is running, cancelling it still fires its end
        // callback, which also calls cardAnimation; the isPlayCardShow guard keeps the reveal from
        // running twice.
        findViewById<ImageView>(R.id.imv_skip).setSingleClickListener {
            alphaAnimator?.cancel()
            findViewById<ImageView>(R.id.imv_card_pool).clearAnimation()
            findViewById<ImageView>(R.id.imv_card_pool).visibility = View.GONE
            findViewById<LottieAnimationView>(R.id.lottie_star).visibility = View.GONE
            findViewById<LottieAnimationView>(R.id.lottie_star).clearAnimation()
            mediaPlayer?.pause()
            cardAnimation()
        }

        val lightAnimation = findViewById<LottieAnimationView>(R.id.lottie_light)
        // When the rarity light animation ends, it switches to the matching end animation chosen
        // in cardSelect through lightEnd, played once.
        lightAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                findViewById<LottieAnimationView>(R.id.lottie_light).setAnimation(lightEnd)
                findViewById<LottieAnimationView>(R.id.lottie_light).repeatCount = 0
                findViewById<LottieAnimationView>(R.id.lottie_light).playAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        // The intro starts here with the card-get sound and the star burst; the burst's end
        // callback continues to the shake.
        mediaPlayer?.playRaw(R.raw.mgb_com_se_cardget)
        findViewById<LottieAnimationView>(R.id.lottie_star).visibility = View.VISIBLE
        findViewById<LottieAnimationView>(R.id.lottie_star).playAnimation()

        initAnimation()
        initMoveAnimation()
        startStars()

        // Tells subscribers that a draw happened so they can refresh; this is posted on every
        // start, including each replacement screen.
        val intent = CardDrawEvent()
        intent.isUpdate = true
        EventBus.getDefault().post(intent)
    }

    /**
     * Copy of the drawn cards that cardSelect consumes: the winning card is removed from it, and
     * its first two remaining entries fill the other slots.
     */
    var dataList: MutableList<CardInfoBean> = ArrayList()
    /**
     * Shows the spend toast ("-" plus the cost), with the ticket icon for ticket draws. It blocks
     * touches with view_main and starts toastSet, whose end callback sends the draw request.
     */
    fun showToast(num: String){
        if (isUseFree){
            findViewById<ImageView>(R.id.imv_use_type).setImageResource(R.mipmap.medal_com_card_icon_free)
        }
        findViewById<TextView>(R.id.tv_use_num).text = "-$num"
        mediaPlayer?.setRawPath(R.raw.mgb_com_se_cash)
        findViewById<MyLinearLayout>(R.id.ll_toast).visibility = View.VISIBLE
        findViewById<View>(R.id.view_main).visibility = View.VISIBLE
        toastSet?.start()
    }

    /**
     * Builds the toast rise. The toast moves up by 280/768 of the screen height in 800 ms, then
     * holds for 200 ms; a 1536 px tall screen gives 560 px.
     */
    fun initMoveAnimation(){
        val number = 280 * ScreenUtils.getScreenHeight() / 768f
        toastMoveAnimator = ObjectAnimator.ofFloat(
            findViewById<MyLinearLayout>(R.id.ll_toast),
            "translationY",
            0f,
            -number
        )
        toastMoveAnimator?.duration = 800L
        toastMoveAnimator!!.repeatCount = 0

        // Animating from -number to -number keeps the toast still; in the sequence this only adds
        // hold time.
        stopAnimator = ObjectAnimator.ofFloat(
            findViewById<MyLinearLayout>(R.id.ll_toast),
            "translationY",
            -number,
            -number
        )
        stopAnimator?.duration = 200L
        stopAnimator!!.repeatCount = 0

        toastSet = AnimatorSet()
        toastSet!!.playSequentially(toastMoveAnimator, stopAnimator)

        // After the hold, the toast and the touch block go away, and the draw request is sent with
        // the mode chosen by the tapped panel.
        toastSet!!.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                findViewById<MyLinearLayout>(R.id.ll_toast).visibility = View.GONE
                findViewById<View>(R.id.view_main).visibility = View.GONE
                drawCardResult(isUseFree)
            }
        })
    }

    /**
     * Slides both side star images from one own height above to three heights below over 16 s at
     * constant speed, restarting forever. Both views share one Animation instance.
     */
    fun startStars(){
        starAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            -1f,
            Animation.RELATIVE_TO_SELF,
            3f
        )
        starAnimation!!.setRepeatCount(-1)
        starAnimation!!.duration = 16000L
        starAnimation!!.fillAfter = false
        starAnimation!!.repeatMode = Animation.RESTART
        starAnimation!!.interpolator = AnimationUtils.loadInterpolator(this, android.R.anim.linear_interpolator)
        findViewById<ImageView>(R.id.imv_star_left).startAnimation(starAnimation)
        findViewById<ImageView>(R.id.imv_star_right).startAnimation(starAnimation)
    }

    /**
     * Requests one more card: type "2" for a ticket draw and "1" for coins. On success, this
     * screen starts a new copy of itself with the new result and the same group and pool extras,
     * then finishes; on failure it shows the server's error tip.
     */
    fun drawCardResult(isFree: Boolean = true){
        mediaPlayer?.setRawPath(R.raw.mgb_com_se_cash)
        val entity = CardDrawResultEntity()
        entity.flashcardgroup_id = groupId
        entity.extractpool_id = poolId
        entity.num = "1"
        entity.type = if (isFree) "2" else "1"
        MainRetrofit.service
            .getDrawCard(entity.getParam())
            .getData(null, this, true, {
                intent = Intent(this@MedalCardDrawResultActivity, MedalCardDrawResultActivity::class.java)
                intent.putExtra("card_lit", it.result)
                intent.putExtra("flashcardgroup_id", groupId)
                intent.putExtra("flashcardgroup_name", groupName)
                intent.putExtra("flashcardgroup_img", groupImgUrl)
                intent.putExtra("pool_id", poolId)
                startActivity(intent)
                finish()
            },{
                ToastUtil.show(it.errortip)
            })
    }

    /**
     * Builds the intro chain. The shake runs three times in total (repeatCount 2), then the white
     * overlay fades in over 300 ms; its end hides the overlay and starts the card reveal.
     */
    fun initAnimation(){
        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.clg_shake)
        shakeAnimation?.repeatCount = 2
        shakeAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                findViewById<View>(R.id.view_white).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.imv_card_pool).visibility = View.GONE
                alphaAnimator?.start()
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })

        alphaAnimator = ObjectAnimator.ofFloat(findViewById<View>(R.id.view_white),
            "alpha",
            0f,
            1f
        )
        alphaAnimator?.duration = 300L
        alphaAnimator!!.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                findViewById<View>(R.id.view_white).visibility = View.GONE
                cardAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
            }

            override fun onAnimationRepeat(animation: Animator) {
                super.onAnimationRepeat(animation)
            }
        })

    }

    /**
     * Fades the face-down cards in over 500 ms and plays the choice prompt; the first call wins,
     * and later calls return at once.
     */
    fun cardAnimation(){
        if (isPlayCardShow){
            return
        }
        isPlayCardShow = true
        findViewById<ImageView>(R.id.imv_skip).visibility = View.GONE
        rvData?.alpha = 0f
        rvData?.visibility = View.VISIBLE
        mediaPlayer?.setRawPath(R.raw.mgb_com_dub_choice)
        rvData?.animate()
            ?.alpha(1f)
            ?.setDuration(500L)
            ?.withEndAction {
                if (isPlayCardShow){
                }
            }?.start()
    }

    /**
     * Puts the winning card under the tapped slot. Example: select 2, with status "1" at index 1
     * of [A,B,C], gives list[2]=B; dataList then becomes [A,C], so list[0]=A and list[1]=C. The
     * mod-3 slots assume three face-down cards and at least three entries in dataList.
     */
    fun cardSelect(select: Int){
        findViewById<View>(R.id.view_main).visibility = View.VISIBLE
        selectNum = select
        // The last card with status "1" wins; if none has it, index 0 is used.
        for (i in 0 until dataList.size){
            if (dataList[i].status == "1"){
                selectN = i
            }
        }
        list[select] = dataList[selectN]
        dataList.removeAt(selectN)
        list[(select + 1)%3] = dataList[0]
        list[(select + 2)%3] = dataList[1]
        adapter?.selectedNum = select
        adapter?.notifyDataSetChanged()
        // Rarity picks the badge images, the card frame, the light Lottie, and the sound and
        // end-animation index; any type other than SSR or SR is treated as R.
        if (list[select]?.flashcard_type == "SSR"){
            findViewById<ImageView>(R.id.imv_type)?.setImageResource(R.mipmap.medal_com_icon_card_type_ssr_bg)
            findViewById<ImageView>(R.id.tv_type)?.setImageResource(R.mipmap.medal_com_icon_card_type_ssr_txt)
            findViewById<ImageView>(R.id.imv_cvd).setImageResource(R.mipmap.medal_com_start_draw_card_cvd_ssr)
            findViewById<LottieAnimationView>(R.id.lottie_light).setAnimation("mgb_com_ani_card_light_ssr.json")
            lightUrl = rawList[2]
            lightEnd = lightEndList[2]
        }else if (list[select]?.flashcard_type == "SR"){
            findViewById<ImageView>(R.id.imv_type)?.setImageResource(R.mipmap.medal_com_icon_card_type_sr_bg)
            findViewById<ImageView>(R.id.tv_type)?.setImageResource(R.mipmap.medal_com_icon_card_type_sr_txt)
            findViewById<ImageView>(R.id.imv_cvd).setImageResource(R.mipmap.medal_com_start_draw_card_cvd_sr)
            findViewById<LottieAnimationView>(R.id.lottie_light).setAnimation("mgb_com_ani_card_light_sr.json")
            lightUrl = rawList[1]
            lightEnd = lightEndList[1]
        }else{
            findViewById<ImageView>(R.id.imv_type)?.setImageResource(R.mipmap.medal_com_icon_card_type_r_bg)
            findViewById<ImageView>(R.id.tv_type)?.setImageResource(R.mipmap.medal_com_icon_card_type_r_txt)
            findViewById<ImageView>(R.id.imv_cvd).setImageResource(R.mipmap.medal_com_start_draw_card_cvd)
            findViewById<LottieAnimationView>(R.id.lottie_light).setAnimation("mgb_com_ani_card_light_r.json")
            lightUrl = rawList[0]
            lightEnd = lightEndList[0]
        }
        // A non-empty special name value is loaded as an image into the card frame view.
        if (!TextUtils.isEmpty(list[select]?.flashcard_specialname)){
            ImageUtil.loadNotPlace(this, findViewById(R.id.imv_cvd), list[select]?.flashcard_specialname)
        }
        imvTypeAnimation()
    }

    /**
     * Raises and spins the badge, then enlarges and fades it, before revealing the card with its
     * light effect and rarity sound.
     */
    fun imvTypeAnimation(){
        // The badge rises by 474/768 of the screen height, e.g. 474 px on a 768 px tall screen.
        val number = 474 * screenHeight / 768f
        val diff = number
        // The light and badge are laid out for the middle card. For a side card, both shift by
        // 333/768 of the screen height per slot: on a 768 px tall screen, slot 0 shifts -333 px
        // and slot 2 +333 px, added to the current x.
        if (selectNum != 1){
            val lightLeftX = findViewById<RelativeLayout>(R.id.cl_light).x
            val lightCenterX = (333 * (selectNum - 1) * screenHeight / 768f).toInt()
            findViewById<RelativeLayout>(R.id.cl_light).x = lightLeftX + lightCenterX

            val typeLeftX = findViewById<RelativeLayout>(R.id.rl_type).x
            findViewById<RelativeLayout>(R.id.rl_type).x = typeLeftX + lightCenterX
        }
        upAndDownAnimation = AnimationUtils.loadAnimation(this, R.anim.medal_card_float_up)
        typeMoveAnimator = ObjectAnimator.ofFloat(
            findViewById<RelativeLayout>(R.id.rl_type),
            "translationY",
            0f,
            -diff
        )
        typeMoveAnimator?.duration = 1000L
        typeMoveAnimator!!.repeatCount = 0

        typeRotaAnimator = ObjectAnimator.ofFloat(
            findViewById<ImageView>(R.id.imv_type),
            "rotation",
            0f,
            360f
        )
        typeRotaAnimator?.duration = 200L
        // repeatCount 4 gives five 200 ms turns, matching the 1000 ms rise so both end together.
        typeRotaAnimator!!.repeatCount = 4

        typeSet = AnimatorSet()
        typeSet!!.playTogether(typeMoveAnimator, typeRotaAnimator)
        // typeSet's end starts outSet, which is assigned further down before typeSet is started.
        typeSet!!.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                outSet?.start()
            }
        })
        val outX = ObjectAnimator.ofFloat(
            findViewById<RelativeLayout>(R.id.rl_type),
            "scaleX",
            1f,
            2f
        )
        val outY = ObjectAnimator.ofFloat(
            findViewById<RelativeLayout>(R.id.rl_type),
            "scaleY",
            1f,
            2f
        )
        val inAlpha = ObjectAnimator.ofFloat(
            findViewById<RelativeLayout>(R.id.rl_type),
            "alpha",
            1f,
            0f
        )
        outX.duration = 500L
        outY.duration = 500L
        inAlpha.duration = 500L
        outSet = AnimatorSet()
        outSet!!.playTogether(outX, outY, inAlpha)
        // After the badge fades, the light and card image appear; playing lightUrl here is what
        // later triggers startTime through the completion callback.
        outSet!!.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                findViewById<RelativeLayout>(R.id.cl_light).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.rl_type)?.visibility = View.GONE
                findViewById<ImageView>(R.id.imv_cvd).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.imv_cvd).startAnimation(upAndDownAnimation)
                mediaPlayer?.setRawPath(lightUrl)
                findViewById<LottieAnimationView>(R.id.lottie_light).playAnimation()
            }
        })
        // Cleared so the badge sound's completion starts no name audio.
        playName = 0
        mediaPlayer?.playRaw(R.raw.fmc_com_kapayinshen)
        findViewById<RelativeLayout>(R.id.rl_type)?.visibility = View.VISIBLE
        typeSet!!.start()
    }

    /**
     * Flips the other cards 400 ms apart. intervalRange emits 0 up to allNum - 2, starting at
     * once, and each tick selects slot (selectNum + t + 1) % 3. Example: selectNum 0 with three
     * cards, t 0 flips slot 1, and t 1 at 400 ms flips slot 2.
     */
    fun startTime(){
        mediaPlayer?.playRaw(R.raw.clg_com_se_card)
        Observable.intervalRange(0, (allNum - 1).toLong(),0,400, TimeUnit.MILLISECONDS)
            .compose(RxUtils.rxSchedulerHelper2<Long>())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: Long) {
                    mediaPlayer?.playRaw(R.raw.clg_com_se_card)
                    adapter?.selectedNum = ((selectNum + t + 1)%3).toInt()
                    adapter?.notifyItemChanged(((selectNum + t + 1)%3).toInt())//刷新
                    // On the second tick the screen unlocks: OK may close it, view_main stops
                    // blocking, the bottom bar appears, and the winning card's name audio starts
                    // the playName chain.
                    if (t == 1L){
                        isStopAnimation = true
                        findViewById<View>(R.id.view_main).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.VISIBLE
                        playName = 1
                        mediaPlayer?.setPath(list[selectNum].flashcard_cnnameaudio)
                    }
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {
                }
            })
    }
}
