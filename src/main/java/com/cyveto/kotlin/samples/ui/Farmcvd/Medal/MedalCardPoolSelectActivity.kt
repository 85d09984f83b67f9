/*
 * Shows the medal card groups passed in through the launching intent as a horizontal list, and
 * opens the buy screen for the tapped group. initView reads the serialized group bean and fills
 * poolList, which the adapter renders. The title bar back button and system back both go through
 * exit, which destroys the media player helper before finishing. A listener on that helper starts
 * playback once a clip is prepared; when a clip completes, it either switches to nextPlay or
 * starts the activity's current intent and finishes. getData can refill the same list from the
 * server.
 */
package com.cyveto.kotlin.samples.ui.Farmcvd.Medal

import android.app.Dialog
import android.content.Intent
import android.media.MediaPlayer
import android.text.TextUtils
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyveto.kotlin.baselibs.mvp.IView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.MedalCardPoolAdapter
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.bean.MedalCardGroupBean
import com.cyveto.kotlin.samples.entity.FlashCardGroupEntity
import com.cyveto.kotlin.samples.ext.getData as getDataExt
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.utils.DialogUtil
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.TitleBar
import kotlinx.android.synthetic.main.activity_medal_cardpool_select.*

class MedalCardPoolSelectActivity : BaseActivity(), IView {

    private var adapter: MedalCardPoolAdapter? = null
    // The adapter is given this same list, so it is changed in place and then followed by
    // notifyDataSetChanged rather than being replaced.
    private val poolList = mutableListOf<MedalCardGroupBean.ListBean>()

    private var mediaPlayer: MediaPlayerHelper? = null
    var isPlay = false
    // This is the clip to switch to after the resource clip ends; when it is empty, completion
    // launches the intent instead.
    var nextPlay: String? = ""
    var groupBean: MedalCardGroupBean? = MedalCardGroupBean()

    override fun start() {

    }
    override fun attachLayoutRes(): Int {
        return if (App.isPad()) R.layout.activity_medal_cardpool_select_pad else R.layout.activity_medal_cardpool_select
    }

    override fun onBackPressed() {
        super.onBackPressed()
        exit()
    }

    fun exit() {
        if (mediaPlayer != null) {
            if (mediaPlayer != null)
                mediaPlayer!!.destroy()
        }
        finish()
    }

    override fun initView() {
        // The cast throws if the extra is missing or is another type, and the next line throws if
        // the bean's list is null.
        groupBean = intent.getSerializableExtra("medal_group_bean") as MedalCardGroupBean
        poolList.addAll(groupBean?.list!!)
        rv_data.layoutManager = LinearLayoutManager(this@MedalCardPoolSelectActivity, LinearLayoutManager.HORIZONTAL, false)
        // Fewer than three cards are centred in the row; for example, two cards sit in the middle
        // instead of at the start.
        if(poolList.size<3){
            rl_content.gravity=Gravity.CENTER
        }
        adapter = MedalCardPoolAdapter( this, poolList)
        rv_data.adapter = adapter
        adapter?.setOnItemClickListener (object : MedalCardPoolAdapter.OnItemClickListener {
            override fun onClickListener(position: Int) {
                // This overwrites the activity's intent property, so any later completion callback
                // starts this buy intent rather than the launching one.
                intent = Intent(this@MedalCardPoolSelectActivity, MedalCardBuyActivity::class.java)
                intent.putExtra("flashcardgroup_id", poolList[position].flashcardgroup_id)
                intent.putExtra("flashcardgroup_name", poolList[position].flashcardgroup_cnname)
                startActivity(intent)
                finish()
            }
        })
        title_bar.setOnItemClickListener(object : TitleBar.OnItemClickListener {
            override fun onPrompt() {

            }
            override fun onBack() {
                exit()
            }
        })
        // init media player
        mediaPlayer = MediaPlayerHelper.getInstance(this)
        if (mediaPlayer != null) {
            mediaPlayer!!.setOnMeidaPlayerHelperListener(object : MediaPlayerHelper.OnMeidaPlayerHelperListener {
                override fun onPrepared(mp: MediaPlayer?) {
                    isPlay = true
                    mp?.start()
                }

                override fun onCompletion(mp: MediaPlayer?) {
                    // the path holds a resource id as text
                    if (mediaPlayer?.path == "2131755056") {
                        // An empty nextPlay ends the sequence here; otherwise nextPlay is assigned
                        // as the helper's path.
                        if (TextUtils.isEmpty(nextPlay)) {
                            startActivity(intent)
                            finish()
                        } else
                            mediaPlayer?.path = nextPlay
                    } else {
                        isPlay = false
                        startActivity(intent)
                        exit()
                    }
                }
            })
        }
    }

    // This requests groups with type "0". On success it replaces the contents of poolList and
    // refreshes the adapter; on failure it shows the error tip as a toast.
    private fun getData(   ) {
        val model = FlashCardGroupEntity()
        model.type="0"
        MainRetrofit.service.getFlashCardGroup(model.param)
                .getDataExt(null, null, false, {
                    poolList.clear()
                    val data = it.result.list!!
                    poolList.addAll(data)
                    adapter?.notifyDataSetChanged()
                }, { ToastUtil.show(it.errortip) })

    }

    // The dialog is built on the first call to showLoading or hideLoading.
    val mDialog: Dialog by lazy {
        DialogUtil.getWaitDialog(this, getString(R.string.loading))
    }

    override fun showLoading() {
        mDialog.show()
    }

    override fun showDefaultMsg(msg: String) {}

    override fun showError(errorMsg: String) {}

    override fun showMsg(msg: String) {}

    override fun hideLoading() {
        mDialog.dismiss()
    }

    override fun useAdapterScreen(): Boolean {
        return true
    }
}
