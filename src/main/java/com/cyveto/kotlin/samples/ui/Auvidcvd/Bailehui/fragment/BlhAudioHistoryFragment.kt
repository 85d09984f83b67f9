/*
 * Shows the audio play history as a paged list. Each page is fetched through MainRetrofit with
 * class_mode "0" and 10 items per request. initView loads page 1 and enables only load-more. Each
 * load-more request fetches the next page and appends it, while a non-load-more call replaces the
 * whole list and scrolls back to the top. page holds the last requested page: it is advanced
 * before a load-more request and stepped back if that request fails, so the next attempt retries
 * the same page.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui.fragment

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.AudioHistoryAdapter
import com.cyveto.kotlin.samples.bean.BlhHistoryListBean
import com.cyveto.kotlin.samples.entity.BlhHistoryEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class BlhAudioHistoryFragment : BaseFragment() {
    private val TAG = "AudioHistoryFragment"
    private var list = mutableListOf<BlhHistoryListBean>()

    /**
     * Last page requested. It starts at 1 and is incremented by the load-more listener.
     */
    private var page = 1


    var rvHistory: RecyclerView? = null

    var audioHistoryAdapter: AudioHistoryAdapter? = null

    override fun initView(view: View) {
        rvHistory = view.findViewById(R.id.rv_history)

        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL

        rvHistory?.layoutManager = linearLayoutManager

        audioHistoryAdapter = AudioHistoryAdapter(requireContext())
        rvHistory?.adapter = audioHistoryAdapter
        rvHistory?.itemAnimator = null


        // Pull-to-refresh is off and load-more is on, so pulling up is the only reload the user
        // can trigger.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh)
            .setEnableLoadMore(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh)
            .setEnableRefresh(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh)
            .setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Increments page before the call, so when page is 1 this requests page 2.
                    getHistoryList(++page,true)
                }

            })

        page = 1
        getHistoryList(1, false)
    }

    fun getHistoryList(pageNum: Int, isLoadMore:Boolean) {
        Log.i(TAG, "获取")
        // A first-page load resets the counter, so the next load-more asks for page 2.
        if(!isLoadMore){
            page = 1
        }
        val entity = BlhHistoryEntity()
        entity.class_mode = "0"
        entity.p = pageNum.toString()
        entity.num = "10"
        MainRetrofit.service.getBlhHistory(entity.getParam())
            .getData(null, null, true, {
                if(isLoadMore){
                    audioHistoryAdapter?.addList(it.result)
                    requireView().findViewById<SmartRefreshLayout>(R.id.refresh)
                        .finishLoadMore()
                }else{
                    audioHistoryAdapter?.setList(it.result)
                    rvHistory?.scrollToPosition(0)
                }
            }, {
                ToastUtil.show(it.errortip)
                if(isLoadMore){
                    // Steps back only if no newer request has moved page since. For example, if
                    // page 3 fails while page is still 3, page becomes 2 and the next load-more
                    // asks for page 3 again.
                    if (pageNum == page) page--
                    requireView().findViewById<SmartRefreshLayout>(R.id.refresh)
                        .finishLoadMore()
                }
            })
    }

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_blh_audio_history
    }

    override fun lazyLoad() {

    }


}
