/*
 * Shows the words of one picture book in a four-column grid and plays a word's audio when it is
 * tapped. initView sets up the title bar, the MediaPlayerHelper from getInstance and the adapter,
 * and start then fetches the word list for the picbooks_id intent extra. Tapping a word passes its
 * audio URL to the player, playback begins in the prepared callback, and on completion the adapter
 * resets its item backgrounds.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import android.media.MediaPlayer
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.IRCNewWordAdapter
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.entity.RvdBookEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper
import com.cyveto.kotlin.samples.widgets.TitleBar
import kotlinx.android.synthetic.main.activity_irc_new_word.*

class IRCNewWordActivity : BaseActivity() {

    override fun attachLayoutRes(): Int {
        return R.layout.activity_irc_new_word
    }

    // Destroys the player before finishing, as the title bar's back action also does.
    override fun onBackPressed() {
        mediaPlayer?.destroy()
        finish()
    }

    private var adapter: IRCNewWordAdapter? = null
    private var mediaPlayer: MediaPlayerHelper? = null

    override fun initView() {
        //TitleBar初始化
        title_bar.setOnItemClickListener(object : TitleBar.OnItemClickListener{
            override fun onPrompt() {}
            override fun onBack() {
                mediaPlayer?.destroy()
                finish()
            }
        })
        mediaPlayer = MediaPlayerHelper.getInstance(this)
        mediaPlayer?.setOnMeidaPlayerHelperListener(object :
            MediaPlayerHelper.OnMeidaPlayerHelperListener {
            override fun onCompletion(mp: MediaPlayer) {
                adapter?.resetBg()
            }
            // Playback starts here rather than in the click handler, which only sets the path.
            override fun onPrepared(mp: MediaPlayer) {
                mediaPlayer?.start()
            }
        })
        //RecyclerView初始化
        rv_data.layoutManager = GridLayoutManager(this, 4)
        rv_data.itemAnimator = null
        adapter = IRCNewWordAdapter(this).also { rv_data.adapter = it }
        //事件处理
        adapter?.setOnItemClickListener(object : IRCNewWordAdapter.OnItemClickListener {
            override fun onClick(wordsAudioUrl: String?) {
                // A null audio URL is ignored, so the tap plays nothing.
                wordsAudioUrl?.let { mediaPlayer?.setPath(it) }
            }
        })
    }

    override fun start() {
        getData()
    }

    private fun getData() {
        val entity = RvdBookEntity().apply {
            // If the extra is absent, toString on the null result gives the text "null" rather
            // than throwing.
            picbooks_id = intent.getStringExtra("picbooks_id").toString()
        }
        MainRetrofit.service
            .getRvdPicBooksWordInfo(entity.param)
            .getData(null, null, false, onSuccess = {
                it.result.list?.apply {
                    // An empty or null list leaves the adapter's current contents unchanged.
                    if(isNotEmpty()){ adapter?.setList(this) }
                }
            },onError = {
                Log.e("TAG", it.errortip.toString())
            })
    }
}
