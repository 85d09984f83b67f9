/*
 * Shows the card groups passed in the launching intent as a horizontal list and plays an opening
 * sound. initView reads the drill and coin strings and the card group bean from the intent and
 * fills the list that the adapter displays. Tapping a group with a non-empty id opens
 * MedalCardShowActivity, passing the id and both strings on, and closes this screen. Tapping the
 * background or the title bar's back button stops the shared MediaPlayerHelper and closes the
 * screen. The listener registered in initView starts playback when the helper reports the sound
 * prepared, and start sets which sound to load.
 */
package com.cyveto.kotlin.samples.ui.Farmcvd.Medal

import android.app.Dialog
import android.media.MediaPlayer
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.baselibs.base.BaseActivity
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.MedalCardPoolAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.MedalCardGroupBean
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.widgets.TitleBar
import android.content.Intent
import kotlinx.android.synthetic.main.dialog_medal_card_pool_select.*
import org.jetbrains.anko.imageResource

class MedalCardPoolActivity : BaseActivity(), IView {

    private var adapter: MedalCardPoolAdapter? = null
    private var cardBean: MedalCardGroupBean? = null
    /**
     * Set to true only in the onPrepared callback.
     */
    var isPlay = false
    private var index = 0
    internal var mediaPlayer: MediaPlayerHelper? = null

    /**
     * The adapter receives this same list, so click positions index straight into it.
     */
    private val list = mutableListOf<MedalCardGroupBean.ListBean>()

    /**
     * This and drill are forwarded unchanged to MedalCardShowActivity.
     */
    private var coin: String = ""
    private var drill: String = ""

    var playPath = ""

    /**
     * Lazy, so the wait dialog is built on the first showLoading or hideLoading call.
     */
    val mDialog by lazy {
        DialogUtil.getWaitDialog(this, getString(R.string.loading))
    }


    override fun attachLayoutRes(): Int {
        return R.layout.dialog_medal_card_pool_select
    }

    override fun showLoading() {
        mDialog.show()
    }

    override fun hideLoading() {
        mDialog.dismiss()
    }

    override fun showError(errorMsg: String) {
    }

    override fun showMsg(msg: String) {
    }

    override fun showDefaultMsg(msg: String) {
    }


    override fun initView() {
        // Chooses among four background images by language flag and pad check; the title image is
        // replaced only when App.LAN_IS_DL is false.
        if (App.LAN_IS_DL) {
            if (!App.isPad()) {
                iv_bg.imageResource = R.mipmap.medal_bg_mp_card_select_gray
            } else {
                iv_bg.imageResource = R.mipmap.medal_bg_pad_card_select_gray
            }
        } else {
            imv_select.imageResource = R.mipmap.medal_com_card_pool_title_tw
            if (!App.isPad()) {
                iv_bg.imageResource = R.mipmap.medal_bg_mp_card_select_gray_tw
            } else {
                iv_bg.imageResource = R.mipmap.medal_bg_pad_card_select_gray_tw
            }
        }

        // The !! throws if the launcher omitted allDrill or allCoin.
        drill = intent.getStringExtra("allDrill")!!
        coin = intent.getStringExtra("allCoin")!!

        // The cast throws if card_list is missing or is not a MedalCardGroupBean.
        val extra = intent.getSerializableExtra("card_list")
        cardBean = extra as MedalCardGroupBean

        list.addAll(cardBean?.list!!)
        mediaPlayer = MediaPlayerHelper.getInstance(this)
        mediaPlayer?.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onPrepared(mp: MediaPlayer?) {
                isPlay = true
                mp?.start()
            }

            override fun onCompletion(mp: MediaPlayer?) {
            }
        })
        cl_main.setOnClickListener(object : View.OnClickListener {

            override fun onClick(view: View) {
                // Stores the time on the view, so a second tap 600 ms after the first is ignored
                // because 600 is not over 1000, unless the view is Checkable.
                val current = System.currentTimeMillis()
                // ignore repeated clicks within one second
                if (current - view.lastClickTime > 1000 || view is Checkable) {
                    view.lastClickTime = current
                    mediaPlayer?.destroy()
                    finish()
                }
            }
        })
        rv_data.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // With one or two groups the row is centered; with three or more the layout's own gravity
        // stays.
        if (list.size < 3) {
            rl_content.gravity = Gravity.CENTER
        }
        adapter = MedalCardPoolAdapter(this, list)
        rv_data.adapter = adapter
        adapter?.setOnItemClickListener(object : MedalCardPoolAdapter.OnItemClickListener {
            override fun onClickListener(position: Int) {
                // TextUtils.isEmpty is true for null or empty ids, so those groups do nothing when
                // tapped.
                if (TextUtils.isEmpty(list[position].flashcardgroup_id)) {
                    return
                }

                // Overwrites the activity's own intent property; finish then removes this screen
                // from the back stack.
                intent = Intent(this@MedalCardPoolActivity, MedalCardShowActivity::class.java)
                intent.putExtra("flashcardgroup_id", list[position].flashcardgroup_id)
                intent.putExtra("allDrill", drill)
                intent.putExtra("allCoin", coin)
                startActivity(intent)
                finish()
            }

        })
        title_bar.setOnItemClickListener(object : TitleBar.OnItemClickListener {
            override fun onPrompt() {

            }

            override fun onBack() {
                mediaPlayer?.pause()
                mediaPlayer?.destroy()
                finish()
            }
        })
    }


    override fun start() {
        // Playback itself begins in the onPrepared callback set in initView.
        mediaPlayer?.setRawPath(R.raw.mgb_com_dub_open)
    }

    override fun useAdapterScreen(): Boolean {
        return true
    }
}
