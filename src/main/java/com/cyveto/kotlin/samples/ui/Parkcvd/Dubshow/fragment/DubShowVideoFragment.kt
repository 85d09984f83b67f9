/*
 * Shows one dubbing video item hosted by VideodubActivity. initView reads the item position from
 * the arguments, fetches that item from the host and fills the counter and text views. A one-shot
 * layout listener switches the text to vertical centering when it would not fit on one line, and
 * setScoreData can later recolor that text from a voice score.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.DubShowVideoListBean
import com.cyveto.kotlin.samples.bean.DubShowVoiceBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Dubshow.Videodub.VideodubActivity
import com.cyveto.kotlin.samples.utils.StringColorUtil
import com.cyveto.kotlin.samples.utils.TextFormatUtils
import kotlinx.android.synthetic.main.fragment_dubshow_video.*

class DubShowVideoFragment: BaseFragment(){

    val KEY_Fragment=  "key_data"

    // Builds a new fragment that carries num under KEY_Fragment; initView reads it back, so both
    // sides must use the same key.
    fun getInstance(num:Int): DubShowVideoFragment {
        val bundle =Bundle()
        bundle.putInt(KEY_Fragment,num)
        val mFragment = DubShowVideoFragment()
        mFragment.arguments = bundle
        return mFragment
    }
    private var videoActivity: VideodubActivity?= null
    private var bean:DubShowVideoListBean.ListBean?= null
    private var num = 0

    override fun attachLayoutRes(): Int {
        return  R.layout.fragment_dubshow_video
    }


    override fun lazyLoad() {

    }

    fun playVideo(){

    }
    // Does nothing if the fragment has no view yet, because the lookup goes through view instead
    // of the synthetic property.
    fun setScoreData(bean: DubShowVoiceBean) {
        val tv_content = view?.findViewById<TextView>(R.id.tv_content)
        if (tv_content!=null){
            tv_content.text = StringColorUtil(videoActivity)
                .setColorByVoice(bean, R.color.Color_61B12D, R.color.Color_8B533, R.color.RedF20544)
                .result
        }
    }

    override fun initView(view: View) {

        videoActivity = activity as VideodubActivity
        // The cast throws when the arguments lack the key, so this fragment has to be created
        // through getInstance.
        num =  arguments?.get(KEY_Fragment) as Int
        bean = videoActivity?.getData(num)

        tv_num.text = bean?.resource_audiourl
        // The position is zero-based, so num 2 shows as 3.
        tv_curr.text = (num+1).toString()
        tv_total.text= "/"+videoActivity?.totals
        // Content is only filled while the view is empty, so text already present is kept.
        if (TextUtils.isEmpty(tv_content.text)){
            tv_content.text = TextFormatUtils.getTextReplace(bean?.resource_content!!)
            // The width is only known after layout, so the check waits for the first layout pass
            // and then removes itself so that it runs once.
            tv_content.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val textPaint =  tv_content.paint // 获取该TextView 的Text画笔对象
                    textPaint.textSize = tv_content.textSize // 给画笔设置字体大小
                    if(textPaint.measureText(tv_content.text.toString()) >  tv_content.width) {// 如果文字内容所占宽度超过TextView 控件宽度
                        tv_content.gravity = Gravity.CENTER_VERTICAL
                    }
                    tv_content.viewTreeObserver.removeOnGlobalLayoutListener(this) // 移除这个对象
                }
            })
        }

    }
}
