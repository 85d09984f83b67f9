/*
 * Sets up a download list screen: a vertical list backed by BlhDownloadAdapter, an edit toggle
 * that switches the adapter into selection mode and shows the bottom edit bar, and select-all and
 * delete actions that call into that same adapter. Screen state is split between isEdit and the
 * adapter, and the edit handler must update both together. The progress bar is sized once at
 * setup, and lazyLoad does nothing.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui.fragment

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.adapter.BlhDownloadAdapter
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import org.jetbrains.anko.textColor

class BlhDownloadFragment: BaseFragment() {
    private val TAG = "BlhDownloadFragment"
    /**
     * This flag mirrors the adapter's edit mode, and the edit button reads it to decide which way
     * to toggle.
     */
    private var isEdit = false

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_blh_download
    }

    override fun initView(view: View) {

        val mLinearLayoutManager = LinearLayoutManager(context)
        mLinearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.rv_download_video).layoutManager = mLinearLayoutManager
        val blhDownloadAdapter = BlhDownloadAdapter(context)
        requireView().findViewById<RecyclerView>(R.id.rv_download_video).adapter = blhDownloadAdapter
        // With no item animator, item updates such as selection changes redraw without change
        // animations.
        requireView().findViewById<RecyclerView>(R.id.rv_download_video).itemAnimator = null
        //编辑按钮
        requireView().findViewById<TextView>(R.id.tv_edit).setOnClickListener {
            // Leaving edit mode restores the edit label in gray and hides the bar. Entering it
            // shows the complete label in blue and shows the bar. The adapter state and the bar
            // visibility flip together, so they stay in step.
            if (isEdit){
                isEdit = false
                requireView().findViewById<TextView>(R.id.tv_edit).text = resources.getString(R.string.edit)
                requireView().findViewById<TextView>(R.id.tv_edit).textColor = ResourcesCompat.getColor(resources, R.color.text999, null)
                blhDownloadAdapter.setEditStatus(false)
                requireView().findViewById<LinearLayout>(R.id.ll_edit).visibility = View.GONE
            }else{
                isEdit = true
                requireView().findViewById<TextView>(R.id.tv_edit).text = resources.getString(R.string.complete)
                requireView().findViewById<TextView>(R.id.tv_edit).textColor = ResourcesCompat.getColor(resources, R.color.Blue0D, null)
                blhDownloadAdapter.setEditStatus(true)
                requireView().findViewById<LinearLayout>(R.id.ll_edit).visibility = View.VISIBLE
            }
        }
        //全选按钮
        requireView().findViewById<TextView>(R.id.tv_selected_all).setOnClickListener {
            blhDownloadAdapter.setSelectedAll()
        }
        //删除按钮，1 秒内的重复点击被忽略
        var deleteView = requireView().findViewById<TextView>(R.id.tv_delete)
        deleteView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val current = System.currentTimeMillis()
                // For example, if the last stored click was at 5000 ms, a click at 5800 gives 800
                // and is ignored. A click at 6100 gives 1100, so the delete runs and 6100 becomes
                // the new stored time.
                if (current - deleteView.getLastClickTime() > 1000L || deleteView is Checkable) {
                    deleteView.setLastClickTime(current)
                    blhDownloadAdapter.deleteSelectedList()
                }
            }
        })

        //进度条宽度为屏幕宽度减去 dp_101 后的 80%
        val layoutParams = requireView().findViewById<QMUIRoundLinearLayout>(R.id.ll_download_process).layoutParams
        // For example, a 1080 px screen with dp_101 at 303 px gives (1080 - 303) * 8 / 10 = 621
        // px. Multiplying before the integer division keeps the truncation to the last step. If
        // the layout params are null, no width is set.
        layoutParams?.width =  (ScreenUtils.getScreenWidth()-resources.getDimensionPixelOffset(R.dimen.dp_101))*8/10
        // Assigning the params back makes the view request a new layout with the new width.
        requireView().findViewById<QMUIRoundLinearLayout>(R.id.ll_download_process).layoutParams = layoutParams
    }

    override fun lazyLoad() {
    }
}
