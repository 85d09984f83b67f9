/*
 * Shows a medal-card collection screen: a vertical list of card groups that snaps the item nearest
 * its middle to the center, and a grid of the cards in the centered group with a collected/total
 * progress bar. onResume reloads the groups; listData pads them with blank entries and centers the
 * wanted one. scrollToCenter records centerNum and the group id, then getData fetches that group's
 * cards and setData draws the progress. One MediaPlayerHelper is shared for all sounds: clicks
 * build an Intent into the activity's own intent property and set a raw path, and the completion
 * listener launches that intent. A CardDrawEvent flags the coin total for reloading on the next
 * resume.
 */
package com.cyveto.kotlin.samples.ui.Farmcvd.Medal

import android.app.Dialog
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.MedalCardNameAdapter
import com.cyveto.kotlin.samples.adapter.MedalCardShowAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.GudieItemBean
import com.cyveto.kotlin.samples.bean.MedalCardGroupBean
import com.cyveto.kotlin.samples.bean.MedalCardListBean
import com.cyveto.kotlin.samples.entity.BaseEntity
import com.cyveto.kotlin.samples.entity.CardExtractpoolEntity
import com.cyveto.kotlin.samples.entity.FlashCardGroupEntity
import com.cyveto.kotlin.samples.entity.MedalCardListEntity
import com.cyveto.kotlin.samples.event.CardDrawEvent
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.utils.CenterItemUtils
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.utils.GuideUtils
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.TitleBar

import kotlinx.android.synthetic.main.activity_medal_card_show.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.setTextColorResource

//集卡顶部数据
class MedalCardShowActivity : BaseActivity(), IView {

    override fun useAdapterScreen(): Boolean {
        return true
    }

    /**
     * Opts into the event bus that onMessageEvent depends on.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Shows and dismisses the same lazily created wait dialog.
     */
    override fun showLoading() {
        mDialog.show()
    }

    override fun showMsg(msg: String) {
    }

    override fun showError(errorMsg: String) {
    }

    override fun showDefaultMsg(msg: String) {
    }

    override fun hideLoading() {
        mDialog.dismiss()
    }

    /**
     * The start-button animation is stopped while the screen is paused and restarted in onResume.
     */
    override fun onPause() {
        super.onPause()
        imv_start.cancelAnimation()
    }

    /**
     * isFirst is reset so the first centering after a resume stays silent. The coin total is
     * fetched only while isUpdate is set, but the group list is reloaded on every resume. The
     * helper listener is installed again each time.
     */
    override fun onResume() {
        super.onResume()
        imv_start.playAnimation()
        isFirst = true
        if (isUpdate) getStudentMedalCoin()
        getGroupList()
        mediaPlayer = MediaPlayerHelper.getInstance(this@MedalCardShowActivity)
        mediaPlayer?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
            // Any path set on the helper starts playing as soon as it is prepared, so setRawPath
            // or assigning path both produce sound.
            override fun onPrepared(mp: MediaPlayer?) {
                mp?.start()
            }

            override fun onCompletion(mp: MediaPlayer?) {
                // The path holds a raw resource id as text: the wish sound finishing triggers a
                // group check before opening the buy screen, the click sound opens the prepared
                // intent directly.
                if (mediaPlayer?.path == R.raw.fmc_com_qiyuan.toString()) {
                    // Passing false requests type "0" groups only to check that some exist before
                    // the buy screen opens.
                    getGroupList(false)
                }
                if (mediaPlayer?.path == R.raw.com_com_se_click.toString()) {
                    startActivity(intent)
                }
            }
        })
    }
    val mDialog: Dialog by lazy { DialogUtil.getWaitDialog(this@MedalCardShowActivity, getString(R.string.loading)) }
    @JvmField
    var mediaPlayer: MediaPlayerHelper? = null
    var cardAdapter: MedalCardShowAdapter? = null
    var nameAdapter: MedalCardNameAdapter? = null
    /**
     * Server groups plus childViewHalfCount blank entries at each end, so the first and last real
     * groups can still reach the middle of the list.
     */
    var cardNameList = mutableListOf<MedalCardGroupBean.ListBean>()
    var cardShowList = mutableListOf<MedalCardListBean.ListBean>()
    /**
     * haveNum and allNum come from getData and drive everything setData shows.
     */
    var haveNum: Int = 0
    var childVhalf: Int = 0
    var allNum: Int = 0
    /**
     * Starts as the launch extra and is replaced by the id of whichever group scrollToCenter
     * centers.
     */
    private var flashcardgroup_id: String = ""
    var coin: String = ""
    /**
     * Cleared by both getStudentMedalCoin and getGroupList, and set again only by a CardDrawEvent.
     */
    private var isUpdate = true//是否请求金币
    private var isFirst = true
    var guideList = mutableListOf<GudieItemBean>()
    var centerViewItems = mutableListOf<CenterItemUtils.CenterViewItem>()
    var centerNum = -1//当前居中位置
    var childViewTop: Int = 0
    var firstVisibleItemPosition: Int = 0
    /**
     * Half the height of rv_card_name, measured once after its first layout.
     */
    private var centerToTopDistance: Int = 0
    /**
     * Number of blank padding entries added on each side of the group list.
     */
    private var childViewHalfCount: Int = 0
    private val decelerateInterpolator: DecelerateInterpolator = DecelerateInterpolator()
    /**
     * Set on any touch, so snapping runs only after a user drag and not after the scroll that
     * scrollToCenter itself starts.
     */
    private var isTouch = false
    override fun attachLayoutRes(): Int {
        return R.layout.activity_medal_card_show
    }

    /**
     * Loads the student's coin total into tv_gold and clears isUpdate so the next resume skips
     * this request.
     */
    private fun getStudentMedalCoin() {
        BaseEntity().apply {
            MainRetrofit.service.getStudentMedalCoin(param)
                    .getData(null, null, true, {
                        val list = it.result.list
                        isUpdate = false
                        coin = list?.allCoin.toString()
                        if (coin != null) {
                            tv_gold.text = coin
                        }
                    }, {
                    })
        }
    }

    /**
     * The launching intent must carry allCoin and flashcardgroup_id. Both are read here, before
     * any handler replaces the activity's intent.
     */
    override fun initView() {

        // When App.LAN_IS_DL is false the start button gets this animation asset; otherwise it
        // keeps the one it already has.
        if (!App.LAN_IS_DL) {
            imv_start.setAnimation("mgb_com_ani_wishbtn_tw.json")
        }
        coin = intent.getStringExtra("allCoin")!!
        tv_gold.text = coin
        flashcardgroup_id = intent.getStringExtra("flashcardgroup_id")!!
        title_bar.showPrompt()
        title_bar.setStartTitle(getString(R.string.medal_box))
        title_bar.setTitleColor(R.color.white)
        title_bar.setOnItemClickListener(object : TitleBar.OnItemClickListener {
            override fun onBack() {
                finish()
            }

            override fun onPrompt() {
                guide(true)
            }

        })

        // The tap only prepares the buy-screen intent and the wish sound. When that sound
        // completes, getGroupList(false) decides whether the intent is started.
        imv_start.setSingleClickListener {
            if (centerNum < 0) return@setSingleClickListener
            showLoading()
            intent = Intent(this@MedalCardShowActivity, MedalCardBuyActivity::class.java)
            // centerNum starts at -1 and is set only once the group list loads; tapping earlier
            // does nothing.
            intent.putExtra("group_id", cardNameList[centerNum].flashcardgroup_id)
            mediaPlayer?.setRawPath(R.raw.fmc_com_qiyuan)
        }
    }

    override fun start() {
        if (!App.isPad()) {
            view_l.visibility = View.VISIBLE
        }
        // Six grid columns on a pad, seven otherwise.
        rv_card.layoutManager = GridLayoutManager(this@MedalCardShowActivity, if (App.isPad()) 6 else 7)
        cardAdapter = MedalCardShowAdapter(this@MedalCardShowActivity, cardShowList)
        rv_card.adapter = cardAdapter
        // Clears the card's new flag locally, then builds the info intent. The click sound's
        // completion is what launches it.
        cardAdapter?.setOnItemClickListener(object : MedalCardShowAdapter.OnItemClickListener {
            override fun onClickListener(position: Int) {
                mediaPlayer?.playRaw(R.raw.com_com_se_click)
                if (cardShowList[position].isnew != "0") {
                    cardShowList[position].isnew = "0"
                    cardAdapter?.notifyDataSetChanged()
                }
                intent = Intent(this@MedalCardShowActivity, MedalCardInfoActivity::class.java)
                intent.putExtra("card_id", cardShowList[position].flashcard_id)
                intent.putExtra("ishave", cardShowList[position].ishave)
                mediaPlayer?.setRawPath(R.raw.com_com_se_click)
            }

        })
        rv_card_name.layoutManager = LinearLayoutManager(this@MedalCardShowActivity)
        // Runs once after layout. Item height is taken as 62/196 of the list height. For example,
        // a height of 588 gives a center of 294 and items of 186, so visibleCount is 588/186+1 = 4
        // and childViewHalfCount is 2.
        rv_card_name.viewTreeObserver
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // removeOnGlobalLayoutListener exists only from API 16, hence the version
                        // check.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            rv_card_name.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                        centerToTopDistance = rv_card_name.height / 2//当前显示区域的中心点有多高
                        val childViewHeight = 62 * rv_card_name.height / 196
                        val visibleCount = rv_card_name.height / childViewHeight + 1
                        childViewHalfCount = visibleCount / 2
                    }
                })
        nameAdapter = MedalCardNameAdapter(this@MedalCardShowActivity, cardNameList)
        rv_card_name.adapter = nameAdapter
        rv_card_name.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Forces every attached child to redraw on each scroll step.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val childCount = recyclerView.childCount
                for (i in 0 until childCount) {
                    recyclerView.getChildAt(i).invalidate()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When a drag settles, the middle visible index is refined to whichever of it and
                // its two neighbours lies closest to the list center. For example, with first 3
                // and last 7 the start is 3+4/2 = 5, and positions 4, 5 and 6 are compared.
                // Position 0 skips the refinement because it has no neighbour at -1.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                    if (isTouch) {
                        isTouch = false
                        var centerPosition = (firstVisibleItemPosition + (lastVisibleItemPosition - firstVisibleItemPosition) / 2)
                        centerViewItems!!.clear()
                        if (centerPosition != 0) {
                            for (i in centerPosition - 1 until centerPosition + 2) {
                                val childView = recyclerView.layoutManager!!.findViewByPosition(i)
                                val childViewCenterY = childView!!.top + childView!!.height / 2//itemView中心点的高度
                                val distance = Math.abs(centerToTopDistance - childViewCenterY);
                                centerViewItems!!.add(CenterItemUtils.CenterViewItem(i, distance))
                            }

                            val minDistanceItem = CenterItemUtils.getMinDifferItem(centerViewItems!!)
                            centerPosition = minDistanceItem.position;
                        }
                        scrollToCenter(centerPosition);
                    }
                }
            }
        })
        rv_card_name.setOnTouchListener(object : View.OnTouchListener {
            // Returning false leaves the touch for the RecyclerView to scroll normally.
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                isTouch = true
                return false
            }
        })
    }

    /**
     * With isPrayer true (type "1") the result replaces the group list and recenters it. With
     * false it only checks whether any group exists, then shows a toast or starts the prepared
     * intent. Failures show the server's errortip.
     */
    private fun getGroupList(isPrayer: Boolean = true) {
        isUpdate = false
        FlashCardGroupEntity().apply {
            type = if (isPrayer) "1" else "0"
            MainRetrofit.service.getFlashCardGroup(param)
                    .getData(null, this@MedalCardShowActivity, true, {
                        if (isPrayer) {
                            cardNameList.clear()
                            cardNameList.addAll(it.result.list!!)
                            listData()
                        } else {
                            if (it.result.list!!.isEmpty()) {
                                ToastUtil.show(getString(R.string.no_extractable_content2))
                            } else {
                                startActivity(intent)
                            }
                        }
                    }, {
                        ToastUtil.show(it.errortip)
                    })
        }
    }

    /**
     * Fetches the cards of the current flashcardgroup_id and replaces cardShowList. The grid
     * refresh is posted 100 ms later, and setData follows right away with the new counts.
     */
    private fun getData() {
        MedalCardListEntity().apply {
            this.flashcardgroup_id = this@MedalCardShowActivity.flashcardgroup_id
            MainRetrofit.service.getFlashCard(param)
                    .getData(null, this@MedalCardShowActivity, true, {
                        cardShowList.clear()
                        cardShowList.addAll(it.result.list!!)
                        rv_card.postDelayed({ cardAdapter?.notifyDataSetChanged() }, 100)
                        haveNum = it.result.havenum
                        allNum = it.result.allnum
                        setData()
                    }, {
                        ToastUtil.show(it.errortip)
                    })
        }
    }

    private fun getPoolList(isEnd: Boolean = false) {
        CardExtractpoolEntity().apply {
            this.flashcardgroup_id = cardNameList[centerNum].flashcardgroup_id!!
            MainRetrofit.service.getExtractpool(param)
                    .getData(null, this@MedalCardShowActivity, true, {
                        coin = it.result?.coin!!
                        tv_gold.text = coin
                        if (isEnd) {
                            startActivity(intent)
                        }
                    }, {
                        if (isEnd) {
                            ToastUtil.show(it.errortip)
                        }
                    })

        }
    }

    /**
     * Click listeners are set again on every call. They play the collect voice only when the set
     * is complete.
     */
    fun setData() {
        tv_progress.text = "$haveNum/$allNum"
        // Integer percent, e.g. 3 of 8 gives 37. An allnum of 0 shows 0.
        progress.progress = if (allNum > 0) haveNum * 100 / allNum else 0
        imv_collect_finish.setSingleClickListener {
            if (haveNum >= allNum) {
                mediaPlayer?.setRawPath(R.raw.mgb_com_dub_collect)
            }
        }
        progress.setSingleClickListener {
            if (haveNum >= allNum) {
                mediaPlayer?.setRawPath(R.raw.mgb_com_dub_collect)
            }
        }
        // haveNum >= allNum counts as complete, so an empty group (0/0) also shows the finished
        // look.
        if (haveNum >= allNum) {
            imv_card.visibility = View.INVISIBLE
            imv_collect_finish.visibility = View.VISIBLE
            tv_progress.setTextColorResource(R.color.white)
            progress.progressDrawable = getDrawable(R.drawable.seekbar_medal_top_all)
        } else {
            imv_card.visibility = View.VISIBLE
            imv_collect_finish.visibility = View.INVISIBLE
            tv_progress.setTextColorResource(R.color.Color_BB6D00)
            progress.progressDrawable = getDrawable(R.drawable.seekbar_medal_top)
        }
        // The guide runs with isAlways false after every card load; only the title-bar prompt
        // passes true.
        guide(false)
    }


    /**
     * Rebuilds a two-step guide, first the start button and then the card grid, each with its own
     * layout, sound and text, and hands it to GuideUtils under the key "medal_show".
     */
    private fun guide(isAlways: Boolean) {
        guideList.clear()
        var bean = GudieItemBean()
        bean.need_guide_view = imv_start
        bean.round = resources.getDimensionPixelOffset(R.dimen.dp_24)
        bean.use_click = true
        bean.view = R.layout.view_guide_medal_show_prayer
        bean.meida_raw = R.raw.fmc_com_se_info_1
        bean.text = getString(R.string.guide_com_medal_prayer)
        guideList.add(bean)
        bean = GudieItemBean()
        bean.need_guide_view = rv_card
        bean.round = resources.getDimensionPixelOffset(R.dimen.dp_24)
        bean.use_click = true
        bean.view = R.layout.view_guide_medal_show_card
        bean.meida_raw = R.raw.fmc_com_se_info_2
        bean.text = getString(R.string.guide_com_medal_card)
        guideList.add(bean)
        GuideUtils.setGuideList(this@MedalCardShowActivity, mediaPlayer!!, isAlways, "medal_show", guideList)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CardDrawEvent) {
        // Only ever sets the flag; a false event leaves it unchanged. The reload happens on the
        // next onResume.
        if (event.isUpdate) isUpdate = true
    }


    fun listData() {
        // With childViewHalfCount 2 and groups A, B, C the list becomes [_, _, A, B, C, _, _].
        for (i in 0..childViewHalfCount - 1) {
            cardNameList.add(0, MedalCardGroupBean.ListBean())
        }
        for (i in 0..childViewHalfCount - 1) {
            cardNameList.add(MedalCardGroupBean.ListBean())
        }
        // Centers the group whose id matches flashcardgroup_id. Without an id it centers index
        // childViewHalfCount, which is the first real group.
        if (!TextUtils.isEmpty(flashcardgroup_id)) {
            centerNum = cardNameList.withIndex().find { it.value.flashcardgroup_id == flashcardgroup_id }?.index!!
        } else {
            centerNum = childViewHalfCount
        }
        nameAdapter?.notifyDataSetChanged()
        // Posted with a delay so the new items are laid out before scrollToCenter looks up their
        // views.
        rv_card_name.postDelayed({ scrollToCenter(centerNum) }, 100)
        getData()
    }

    /**
     * Clamps the target to childViewHalfCount .. itemCount-childViewHalfCount-1, so a blank
     * padding entry is never selected. With 7 items and a half count of 2, that range is 2..4.
     */
    private fun scrollToCenter(centerPosition: Int) {
        var centerPositionN = centerPosition
        if (centerPositionN < childViewHalfCount) {
            centerPositionN = childViewHalfCount
        }
        if (centerPositionN >= nameAdapter?.itemCount!! - childViewHalfCount - 1) {
            centerPositionN = nameAdapter?.itemCount!! - childViewHalfCount - 1
        }
        val layoutManager = rv_card_name.layoutManager as LinearLayoutManager
        var childView: View? = layoutManager.findViewByPosition(centerPositionN)

        // If the target view is not attached, its top is estimated from the view at
        // childViewHalfCount plus one item height per step. If that view is missing too, nothing
        // happens.
        if (childView == null) {
            childView = layoutManager.findViewByPosition(childViewHalfCount) ?: return //保险起见，增加的代码

            childViewTop = childView.top + childView.height * (centerPositionN - childViewHalfCount)
        } else
            childViewTop = childView.top
        childVhalf = childView.height / 2
        val dis: Int
        // Offset that brings the item's center to the list's center. For example, with a top of
        // 400, a height of 186 and a center of 294, the offset is 400-294+93 = 199 px.
        dis = childViewTop - centerToTopDistance + childVhalf
        centerNum = centerPositionN
        rv_card_name.smoothScrollBy(0, dis, decelerateInterpolator)
        nameAdapter?.setSelectNum(centerNum)
        // The group's audio plays only when it has one and this is not the first centering since
        // the last resume.
        if (!isFirst && !TextUtils.isEmpty(cardNameList[centerNum].flashcardgroup_audio)) {
            mediaPlayer?.path = cardNameList!![centerNum].flashcardgroup_audio
        }
        isFirst = false
        // Every centering, whether from a drag or from listData, stores the group id and reloads
        // its cards.
        flashcardgroup_id = cardNameList[centerNum].flashcardgroup_id!!
        getData()
    }

    private fun smoothToPosition(targetPositionN: Int) {
        var targetPosition = targetPositionN
        if (targetPosition < childViewHalfCount) {
            targetPosition = childViewHalfCount
        }
        if (targetPosition >= nameAdapter?.itemCount!! - childViewHalfCount - 1) {
            targetPosition = nameAdapter?.itemCount!! - childViewHalfCount - 1
        }
        val layoutManager = rv_card_name.layoutManager as LinearLayoutManager
        layoutManager.scrollToPosition(targetPosition)
    }


}
