/*
 * Shows a card-draw screen: the user centers a card group in a snapping vertical name list, picks
 * a draw pool, watches a cost toast rise, and the chosen draw is requested before the result
 * screen opens. start() wires both adapters and the snap logic, builds the toast animation, then
 * fetches the rules and the group list. listData pads that list and scrollToCenter centers an
 * item, sets groupId and fetches the pool list, and setAdapter then pushes the coin total into the
 * pool adapter. A pool click runs showToast, and the end of the animation either plays the
 * first-gold clip, whose completion sends the draw, or calls drawCardResult directly. The price
 * fields need poolBean, which only getDrawInfo sets.
 */
package com.cyveto.kotlin.samples.ui.Farmcvd.Medal

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.CardBuyListNameAdapter
import com.cyveto.kotlin.samples.adapter.CardCardExtractpoolAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.CardDrawInfoBean
import com.cyveto.kotlin.samples.bean.CardExtractpoolBean
import com.cyveto.kotlin.samples.bean.CardResultListBean
import com.cyveto.kotlin.samples.bean.MedalCardGroupBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.entity.BaseEntity
import com.cyveto.kotlin.samples.entity.CardDrawInfoEntity
import com.cyveto.kotlin.samples.entity.CardDrawResultEntity
import com.cyveto.kotlin.samples.entity.CardExtractpoolEntity
import com.cyveto.kotlin.samples.entity.FlashCardGroupEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.utils.CenterItemUtils
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.utils.MedalCardNumUtils
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.ToastUtil
import java.io.Serializable
import kotlinx.android.synthetic.main.activity_medal_select_card_num.*
import org.jetbrains.anko.imageResource

class MedalCardBuyActivity : BaseActivity(), IView {
    /**
     * Set on any touch of the name list; the idle handler snaps only while it is true, so the
     * programmatic smoothScrollBy in scrollToCenter does not start another snap.
     */
    private var isTouch = false
    private var isDraw = false //是否可以开抽

    /**
     * Holds the toast at its raised offset after typeMoveAnimator finishes; typeSet plays the two
     * in order.
     */
    var stopAnimator: ObjectAnimator? = null
    var typeMoveAnimator: ObjectAnimator? = null
    var typeSet: AnimatorSet? = null
    private var mediaPlayer: MediaPlayerHelper? = null//音频播放

    /**
     * False until the first scrollToCenter finishes, so the initial automatic centering plays no
     * group audio and every later selection does.
     */
    var isPlayAudio = false
    /**
     * Persisted under "is_first_gold" with a default of true; the animation end listener clears it
     * after the first gold draw.
     */
    var isFirstUseGold = false//是否是第一次使用金币抽卡
    /**
     * Set by the pool adapter's click; it picks the toast icon, the branch taken at animation end
     * and the draw type sent.
     */
    var isUseFree = false //是否使用的是免费抽取
    override fun initView() {
        // The _tw images are used when App.LAN_IS_DL is false; on non-pad devices maxNum drops
        // from 8 to 5 in both branches.
        if (!App.LAN_IS_DL) {
            imv_icon.imageResource =
                R.mipmap.medal_com_start_draw_card_top_tw
            imv_rule.imageResource = R.mipmap.medal_com_rule_tw
            if (!App.isPad()) {
                maxNum = 5
                iv_bg.imageResource = R.mipmap.medal_bg_mp_card_select_gray_tw
            } else {
                iv_bg.imageResource = R.mipmap.medal_bg_pad_card_select_gray_tw
            }
        } else {
            if (!App.isPad()) {
                maxNum = 5
                iv_bg.imageResource = R.mipmap.medal_bg_mp_card_select_gray
            } else {
                iv_bg.imageResource = R.mipmap.medal_bg_pad_card_select_gray
            }
        }
        isDraw = intent.getBooleanExtra("is_draw", false)
        isFirstUseGold = AppConstant.SP.getBoolean("is_first_gold", true)
        // The "group_id" extra is required here; the !! throws if the intent lacks it.
        groupId = intent.getStringExtra("group_id")!!
        tv_group_name.text = groupName

        // The minus button lowers the count only while drawNum is above 1; setPrice() with its
        // default false argument takes the decrement path.
        tv_cut.setSingleClickListener(100) {
            if (drawNum > 1) {
                setPrice()
            }
        }
        // While visible, this overlay consumes every touch; the pool click shows it and a failed
        // draw hides it, so nothing can be tapped during the toast and request.
        view_click.setOnTouchListener { v, event ->
            true
        }
        cl_rule.setOnTouchListener { v, event ->
            false
        }
        imv_rule.setSingleClickListener {
            cl_rule.visibility = View.VISIBLE
        }
        imv_rule_close.setSingleClickListener {
            cl_rule.visibility = View.GONE
        }
        // The plus button is capped by maxNum here; setPrice(true) can still refuse when the new
        // total exceeds goldNum.
        tv_add.setSingleClickListener(100) {
            if (drawNum < maxNum) {
                setPrice(true)
            }
        }
        tv_max.setSingleClickListener {
            getGoldMax()
        }

        imv_close.setSingleClickListener {
            finish()
        }
        rv_pool_name.layoutManager = LinearLayoutManager(this)
        // Measures rv_pool_name once it is laid out and removes itself on the first call where the
        // API allows it. Example: height 392 gives childViewHeight 62*392/196 = 124, 392/124 = 3
        // rows, and (3+1)/2 = 2 blank items padded on each side by listData. If listData runs
        // before this, childViewHalfCount is still 0 and no padding is added.
        rv_pool_name.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    rv_pool_name.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
                centerToTopDistance = rv_pool_name.height / 2
                var childViewHeight = 62 * rv_pool_name.height / 196
                childViewHalfCount = (rv_pool_name.height / childViewHeight + 1) / 2
            }
        })

        // Each clip is started as soon as it is prepared, so setRawPath and setPath in this class
        // act as "play now".
        mediaPlayer = MediaPlayerHelper.getInstance(this)
        mediaPlayer?.setOnMeidaPlayerHelperListener(object :
            MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mp: MediaPlayer?) {
                mp?.start()
            }

            override fun onCompletion(mp: MediaPlayer?) {
                // The path holds a raw resource id as text. Only when the first-gold clip
                // finishes is the pool list re-enabled and the draw sent.
                if (mediaPlayer?.path == R.raw.mgb_com_dub_firstclick.toString()) {
                    poolAdapter?.isCanClick = true
                    drawCardResult(isUseFree)

                }
            }

        })

    }

    /**
     * These IView callbacks are empty; request failures reach the user through ToastUtil in each
     * failure lambda.
     */
    override fun showDefaultMsg(msg: String) {
    }

    override fun showMsg(msg: String) {
    }

    override fun showError(errorMsg: String) {
    }

    override fun useAdapterScreen() = true
    override fun start() {
        //请求数据
        poolAdapter = CardCardExtractpoolAdapter(this, poolList)
        poolAdapter?.apply {
            // A pool click stores that pool's id and whether the draw is free, blocks the screen
            // with view_click, and starts the toast with the amount text the adapter supplied.
            setOnDrawClickListener(object : CardCardExtractpoolAdapter.OnDrawClickListener {
                override fun onClickListener(position: Int, drawNum: String, isFree: Boolean) {
                    poolId = poolList[position].extractpool_id
                    isUseFree = isFree
                    view_click.visibility = View.VISIBLE
                    showToast(drawNum)
                }

                override fun onErrorListener(type: Int) {
                    // Each error code from 1 to 3 plays its own raw clip; any other code plays
                    // nothing.
                    when (type) {
                        1 ->
                            mediaPlayer?.setRawPath(R.raw.mgb_com_dub__notimes)
                        2 ->
                            mediaPlayer?.setRawPath(R.raw.mgb_com_dub__nogold)
                        3 ->
                            mediaPlayer?.setRawPath(R.raw.mgb_com_dub__noticket)
                    }
                }

            })
        }
        // The adapter shares cardNameList, so the clearing and padding in getGroupList and
        // listData appear after notifyDataSetChanged.
        nameAdapter = CardBuyListNameAdapter(this, cardNameList)

        // centerNum is still -1 here; listData sets the real center later.
        nameAdapter?.selectedNum = centerNum
        rv_pool_name.adapter = nameAdapter
        rv_pool.layoutManager = LinearLayoutManager(this)
        rv_pool.adapter = poolAdapter
        // Returning false keeps the RecyclerView's own scrolling while marking that the user moved
        // the list.
        rv_pool_name.setOnTouchListener { v, event ->
            isTouch = true
            false
        }


        rv_pool_name.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Every visible child is redrawn on each scroll step, so the items are redrawn at each
            // new position as they move.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                var childCount = recyclerView.childCount
                for (i in 0 until childCount) {

                    recyclerView.getChildAt(i).invalidate()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // After a user scroll stops, the snap target starts at the middle visible
                // position; for instance, first 2 and last 6 give 4. The rows pos-1 to pos+1 are
                // then measured, and the one whose center lies nearest centerToTopDistance wins.
                // Position 0 skips this search. child?.top!! throws if one of those rows has no
                // laid-out view.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = (recyclerView.layoutManager as LinearLayoutManager?)!!
                    val firstVisibleItemPosition =
                        layoutManager.findFirstVisibleItemPosition()
                    val lastVisibleItemPosition =
                        layoutManager.findLastVisibleItemPosition()//用于每次手动滑动都只是移动到最中间的位置
                    if (isTouch) {
                        isTouch = false
                        var pos =
                            firstVisibleItemPosition + (lastVisibleItemPosition - firstVisibleItemPosition) / 2
                        //清空数据源
                        centerViewItems.clear()
                        if (pos != 0) {
                            var i = pos - 1
                            while (i < pos + 2) {
                                val child = recyclerView.layoutManager!!.findViewByPosition(i)
                                val vh = child?.top!! + child.height / 2
                                centerViewItems.add(
                                    CenterItemUtils.CenterViewItem(
                                        i,
                                        Math.abs(centerToTopDistance - vh)
                                    )
                                )
                                i++
                            }
                            val minDifferItem =
                                CenterItemUtils.getMinDifferItem(centerViewItems)
                            pos = minDifferItem!!.position
                        }
                        // scrollToCenter clamps the target, so the blank padding rows can never
                        // end up selected.
                        scrollToCenter(pos)
                    }
                }
            }
        })
        // The animation is built before any pool item can be clicked; the rules and the group list
        // load in parallel.
        initMoveAnimation()
        getFlashRule()
        getGroupList()

    }

    fun showToast(num: String) {
        // The icon is changed only for free draws; a gold draw keeps whatever image the layout
        // already shows.
        if (isUseFree) imv_use_type.imageResource = R.mipmap.medal_com_card_icon_free
        tv_use_num.text = "-" + num
        mediaPlayer?.setRawPath(R.raw.mgb_com_se_cash)
        ll_toast.visibility = View.VISIBLE
        // Pool clicks stay disabled from here on; in the shown code, only the first-gold clip's
        // completion enables them again.
        poolAdapter?.isCanClick = false
        typeSet?.start()
    }

    fun initMoveAnimation() {
        // The rise scales with screen height. Example: a 1536 px screen gives 280*1536/768 = 560
        // px upward.
        var move = 280f * ScreenUtils.getScreenHeight() / 768
        typeMoveAnimator = ObjectAnimator.ofFloat(ll_toast, "translationY", 0f, -move)
        typeMoveAnimator?.setDuration(1000)
        typeMoveAnimator?.repeatCount = 0
        // Animating from -move to -move keeps the toast still for 300 ms before the set ends.
        stopAnimator = ObjectAnimator.ofFloat(ll_toast, "translationY", -move, -move)
        stopAnimator?.setDuration(300)
        stopAnimator?.repeatCount = 0

        typeSet = AnimatorSet()
        typeSet?.playSequentially(typeMoveAnimator, stopAnimator)
        typeSet?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                ll_toast.visibility = View.GONE
                // Only a first gold draw plays the intro clip, and the draw request waits for that
                // clip's completion; every other case requests the draw at once.
                if (!isUseFree && isFirstUseGold) {
                    isFirstUseGold = false
                    AppConstant.SP.put("is_first_gold", isFirstUseGold)
                    mediaPlayer?.setRawPath(R.raw.mgb_com_dub_firstclick)
                } else {
                    drawCardResult(isUseFree)
                }
            }
        })
    }

    /**
     * 闪卡游戏-所有闪卡组
     */
    private fun getGroupList() {
        var entity = FlashCardGroupEntity()
        entity.type = "0"
        // On success, the whole group list is replaced and then padded and centered by listData.
        MainRetrofit.service.getFlashCardGroup(entity.param).getData(null, this, true, {
            cardNameList.clear();
            cardNameList.addAll(it.result.list!!)
            listData()
        }, {
            ToastUtil.show(it.errortip)
        })
    }

    /**
     * 抽卡页列表-闪卡组抽卡页信息
     */
    private fun getPoolList_2() {
        // The pool request uses whatever groupId scrollToCenter last set.
        poolAdapter?.groupId = groupId
        val entity = CardExtractpoolEntity()
        entity.flashcardgroup_id = groupId
        MainRetrofit.service.getExtractpool(entity.param).getData(null, null, false, {
            // coin!! throws when the response has no coin; setAdapter later parses it as an Int.
            coin = it.result?.coin!!
            poolList.clear();
            poolList.addAll(it.result.list!!)
            setAdapter()

        }, {
            ToastUtil.show(it.errortip)
        })

    }

    /**
     *获取抽卡规则
     */
    private fun getFlashRule() {
        val entity = BaseEntity()
        MainRetrofit.service.getFlashRule(entity.param).getData(null, null, false, {
            // The rule text is rendered as HTML, and LinkMovementMethod makes its links clickable.
            tv_rule_content.text = Html.fromHtml(it.result.content)
            tv_rule_content.movementMethod = LinkMovementMethod.getInstance()

        }, {
            ToastUtil.show(it.errortip)
        })
    }


    var freeNum = 0
    var drawNum = 1
    /**
     * Stays at 9999 until setAdapter replaces it with the fetched coin total.
     */
    var goldNum = 9999
    var drawPrice = 40

    var poolBean: CardExtractpoolBean.ListBean? = null
    var infoBean: CardDrawInfoBean? = null
    var cardListBean: CardResultListBean? = null

    /**
     * 获取抽卡信息
     */
    fun getDrawInfo() {
        // poolBean comes from poolList at the current centerNum, and setData uses it once the info
        // arrives.
        poolBean = poolList[centerNum]
        poolId = poolBean?.extractpool_id!!
        poolBean?.apply {
            val entity = CardDrawInfoEntity()
            entity.extractpool_id = poolId
            entity.flashcardgroup_id = groupId
            //请求数据
            MainRetrofit.service.getDrawInfo(entity.param).getData(
                null, this@MedalCardBuyActivity, false,
                {
                    infoBean = it.result
                    setData()


                }, {
                    ToastUtil.show(it.errortip)
                }
            )

        }
    }

    /**
     * 抽卡信息
     */

    var allDrawNum = 0
    /**
     * allDrawNum is the pool's already-drawn num plus the cards selected now, because
     * MedalCardNumUtils prices each card by its ordinal; allPrice is the sum over the selected
     * cards.
     */
    var allPrice = 0

    fun setData() {

        // A value of "0" hides the free-draw panel; any other value, null included, shows it.
        if (infoBean?.cardrule_issupporttask == "0") {//0不支持 1支持
            cl_free.visibility = View.GONE
        } else {
            cl_free.visibility = View.VISIBLE
        }
        tv_free_all.text = infoBean?.freenum

        tv_date.text = getString(R.string.activity_day_range) + infoBean?.date
        // An empty or null freenum counts as 0; a non-numeric value makes toInt() throw.
        if (TextUtils.isEmpty(infoBean?.freenum)) {
            freeNum = 0
        } else {
            freeNum = infoBean?.freenum!!.toInt()
        }

        // The selection resets to one card. Example: num "3" gives allDrawNum 4, and allPrice
        // becomes the price of the fourth card.
        drawNum = 1
        allDrawNum = drawNum + poolBean?.num!!.toInt()
        allPrice = 0
        drawPrice = MedalCardNumUtils().getPriceByNum(allDrawNum.toString(), poolBean!!).toInt()
        allPrice += drawPrice
        setPriceText()

    }

    @SuppressLint("SetTextI18n")
    fun setPriceText() {
        tv_coin_use.text = "-" + allPrice
        tv_free_num.text = "-" + drawNum
        tv_num.text = drawNum.toString()
    }

    fun setPrice(isAdd: Boolean = false) {
        // Adding prices the next ordinal and adds it; if the total then exceeds goldNum, all three
        // counters are rolled back and a toast is shown. Removing looks up the price at the
        // current allDrawNum, the last selected card's ordinal, before decrementing, so it
        // subtracts exactly what was added for that card.
        if (isAdd) {
            drawNum++
            allDrawNum++
            drawPrice =
                MedalCardNumUtils().getPriceByNum(allDrawNum.toString(), poolBean!!).toInt()
            allPrice += drawPrice
            if (allPrice > goldNum) {
                drawNum--
                allDrawNum--
                allPrice -= drawPrice
                ToastUtil.show(getString(R.string.coin_not_enough))
                return
            }
        } else {
            drawPrice =
                MedalCardNumUtils().getPriceByNum(allDrawNum.toString(), poolBean!!).toInt()
            drawNum--
            allDrawNum--
            allPrice -= drawPrice
        }
        setPriceText()
    }

    /**
     * Walks i from 1 to maxNum, adding the price of ordinal num+i until the sum would exceed
     * goldNum; drawNum ends at the last affordable i. Example: price 40 and gold 100 give 40, 80,
     * then 120, which is rolled back to 80 with drawNum 2. If not even one card fits, drawNum
     * keeps its old value and allPrice is set to the price looked up at ordinal num.
     */
    fun getGoldMax() {

        allPrice = 0
        //这里在活动中计数时也需要已经使用的张数
        allDrawNum = poolBean?.num!!.toInt()
        for (i in 1..maxNum) {
            drawPrice =
                MedalCardNumUtils().getPriceByNum((allDrawNum + i).toString(), poolBean!!).toInt()
            allPrice += drawPrice
            if (allPrice > goldNum) {
                allPrice -= drawPrice
                break
            }
            drawNum = i
        }
        if (allPrice == 0) {
            drawPrice = MedalCardNumUtils().getPriceByNum(allDrawNum.toString(), poolBean!!).toInt()
            allPrice += drawPrice
        }
        allDrawNum = poolBean?.num!!.toInt() + drawNum
        setPriceText()

    }

    var coin = ""
    var groupId = ""
    var groupName = ""
    var poolId = ""
    /**
     * Starts at 8; initView lowers it to 5 on non-pad devices.
     */
    @JvmField
    var maxNum = 8
    var cardNameList: MutableList<MedalCardGroupBean.ListBean> = ArrayList()
    var poolList: MutableList<CardExtractpoolBean.ListBean> = ArrayList()
    var poolAdapter: CardCardExtractpoolAdapter? = null
    var nameAdapter: CardBuyListNameAdapter? = null
    /**
     * The wait dialog is built on the first showLoading, and both loading methods reuse that
     * instance.
     */
    val mDialog: Dialog by lazy {
        DialogUtil.getWaitDialog(this, getString(R.string.loading))
    }

    /**
     * 抽卡
     */
    fun drawCardResult(isFree: Boolean = true) {

        // Each request asks for exactly one card, whatever drawNum shows.
        val entity = CardDrawResultEntity()

        entity.flashcardgroup_id = groupId;
        entity.extractpool_id = poolId;
        entity.num = "1"
        entity.type = if (isFree) "2" else "1"//1:金币抽卡,2:免费抽卡
        MainRetrofit.service.getDrawCard(entity.param).getData(null, this, true, {
            cardListBean = it.result;

            // The activity's own intent is replaced; the result screen gets the card list, the
            // group id, name and image, and the pool id, and then this screen finishes.
            intent = Intent(this, MedalCardDrawResultActivity::class.java)
            intent.putExtra("card_lit", cardListBean as Serializable?)
            intent.putExtra("flashcardgroup_id", groupId)
            intent.putExtra("flashcardgroup_name", groupName)
            intent.putExtra("flashcardgroup_img", cardNameList[centerNum].flashcardgroup_img)
            intent.putExtra("pool_id", poolId)
            startActivity(intent)
            finish()

        }, {
            ToastUtil.show(it.errortip)
            // On failure, the overlay is removed so the screen can be touched again.
            view_click.visibility = View.GONE
        })
    }

    override fun attachLayoutRes() = R.layout.activity_medal_select_card_num


    override fun showLoading() {
        mDialog.show()
    }

    override fun hideLoading() {
        mDialog.dismiss()
    }


    var centerViewItems: MutableList<CenterItemUtils.CenterViewItem> = ArrayList()
    var centerNum = -1
    fun listData() {
        // Blank beans are added at both ends so that the first and last real groups can reach the
        // center. Example: a half count of 2 and 3 groups give 7 items with the real ones at 2 to
        // 4. The center defaults to the first real group, or to the one whose id matches groupId.
        for (i in 0 until this.childViewHalfCount) {
            cardNameList.add(0, MedalCardGroupBean.ListBean())
        }
        for (i in 0 until this.childViewHalfCount) {
            cardNameList.add(MedalCardGroupBean.ListBean())
        }
        centerNum = this.childViewHalfCount
        if (!groupId.isNullOrEmpty()) {
            var info = cardNameList.find { it.flashcardgroup_id == groupId }
            if (info != null) {
                //找到相同id 取下标
                var index = cardNameList.withIndex().find { it.value.flashcardgroup_id == groupId }
                centerNum = index?.index!!
            }
        }
        nameAdapter?.notifyDataSetChanged()
        // The 100 ms delay gives the list time to lay out the new items before scrolling, since
        // scrollToCenter needs laid-out views.
        rv_pool_name.postDelayed({ scrollToCenter(centerNum) }, 100)
    }


    fun setAdapter() {


        // coin.toInt() throws on non-numeric text; the parsed total is shown and also copied into
        // the pool adapter's goldNum.
        goldNum = coin.toInt()
        tv_coin_all.text = goldNum.toString()
        poolAdapter?.apply {


            goldNum = this@MedalCardBuyActivity.goldNum
            notifyDataSetChanged()

        }

    }


    private val decelerateInterpolator = DecelerateInterpolator()
    private var childViewHalfCount = 0
    private var centerToTopDistance = 0 //view中心到顶部的距离
    var childVhalf = 0
    var childViewTop = 0
    private fun scrollToCenter(pos: Int) {
        var pos = pos
        // The target is clamped to [half, itemCount-half-1]; for 7 items with a half count of 2,
        // that is 2 to 4. When the target view is not laid out, its top is estimated from the view
        // at childViewHalfCount plus whole rows of that height, and if that view is missing too,
        // the method returns without changes. The distance moves the child's center onto the
        // list's center.
        if (pos < childViewHalfCount) {
            pos = childViewHalfCount
        }
        if (pos >= nameAdapter?.itemCount!! - childViewHalfCount - 1) {
            pos = nameAdapter?.itemCount!! - childViewHalfCount - 1
        }
        val layoutManager = rv_pool_name.layoutManager as LinearLayoutManager
        var centerChild = layoutManager.findViewByPosition(pos)
        if (centerChild != null) {
            childViewTop = centerChild.top
        } else {
            centerChild = layoutManager.findViewByPosition(childViewHalfCount) ?: return
            childViewTop = centerChild.top + (pos - childViewHalfCount) * centerChild.height
        }
        childVhalf = centerChild.height / 2
        val distance = childViewTop - centerToTopDistance + childVhalf
        centerNum = pos
        rv_pool_name.smoothScrollBy(0, distance, decelerateInterpolator)
        nameAdapter?.setSelectNum(pos)
        nameAdapter?.notifyDataSetChanged()

        // The centered item sets the active group; its audio plays only after the first call, and
        // its pools are fetched again.
        groupId = cardNameList[centerNum].flashcardgroup_id!!
        if (!cardNameList[centerNum].flashcardgroup_audio.isNullOrEmpty()) {
            if (isPlayAudio) {
                mediaPlayer?.setPath(cardNameList[centerNum].flashcardgroup_audio)
            }

        }
        isPlayAudio = true
        getPoolList_2()


    }


}
