/*
 * Shows one video item of a user's dubbing work inside WorksVideodubActivity. initView only stores
 * the position and the item fetched from the host, and lazyLoad then fills the counter and text
 * views from it, so it depends on initView having run first. setScoreData recolors the content
 * text by splitting the words of the first scored line into error and correct groups.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.fragment

import android.os.Bundle
import android.view.View
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.DubShowMyWorkInfoBean
import com.cyveto.kotlin.samples.bean.DubShowVoiceBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Videodub.WorksVideodubActivity
import com.cyveto.kotlin.samples.utils.StringColorUtil
import com.cyveto.kotlin.samples.utils.TextFormatUtils
import kotlinx.android.synthetic.main.fragment_dubshow_video.*

class DubShowWorkVideoFragment: BaseFragment(){

    val KEY_Fragment=  "key_data"

    fun getInstance(num:Int): DubShowWorkVideoFragment {
        val bundle =Bundle()
        bundle.putInt(KEY_Fragment,num)
        val mFragment = DubShowWorkVideoFragment()
        mFragment.arguments = bundle
        return mFragment
    }
    private var videoActivity: WorksVideodubActivity?= null
    private var bean:DubShowMyWorkInfoBean.ListBean.InfoBean?= null
    private var num = 0

    override fun attachLayoutRes(): Int {
        return  R.layout.fragment_dubshow_video
    }


    override fun lazyLoad() {
        // bean comes from initView; if it is still null here, the !! on the next line throws.
        tv_num.text = bean?.resource_audiourl
        tv_content.text = TextFormatUtils.getTextReplace(bean?.resource_content!!)
        // The zero-based position is shown one-based, so num 0 gives 1.
        tv_curr.text = (num+1).toString()
        tv_total.text= "/"+videoActivity?.totals
    }

    fun playVideo(){

    }


    override fun initView(view: View) {
        videoActivity = activity as WorksVideodubActivity
        num =  arguments?.get(KEY_Fragment) as Int
        bean = videoActivity?.getDataBean(num)
    }

    ///错误提示
    fun setScoreData(bean: DubShowVoiceBean) {
        lateinit var bad:MutableList<String>
        lateinit var good:MutableList<String>
        bad = ArrayList()
        good = ArrayList()
        // Only the first line of the score is read; words with type 2 go to bad and every other
        // type goes to good, so types 1, 2, 0 on a, b, c give bad [b] and good [a, c].
        for (i in 0 until  bean.lines!![0]!!.words!!.size) {
            if (bean.lines!![0]!!.words!![i].type == 2) {
                bad.add(bean.lines!![0]!!.words!![i].text!!)
            } else {
                good.add(bean.lines!![0]!!.words!![i].text!!)
            }
        }
        // bad words are passed with Red and good with GREEN, in that argument order.
        tv_content.text = StringColorUtil(activity).setColorByList(
                bean.lines!![0]?.sample,
                bad,
                R.color.Red,
                good,
                R.color.GREEN
            ).result

    }
}
