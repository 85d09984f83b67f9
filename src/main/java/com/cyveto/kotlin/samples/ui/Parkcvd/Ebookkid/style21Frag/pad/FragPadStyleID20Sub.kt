/*
 * Shows one page of the dot-to-dot game: an explanation text, a line-drawing view built from the
 * page's parsed resource data, and its spoken remark. The page data comes from arguments in
 * onCreate. The setup runs in fragmentShow, through the custom lifecycle listener, and not in
 * initView. Tapping the speaker button plays the remark again. The drawing view reports progress
 * back through optionData, which updates the count text.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.pad

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.BaseEbookGameSubFragment
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.DrawOptionCallBack
import com.cyveto.kotlin.samples.utils.FragLifeListener
import com.cyveto.kotlin.samples.widgets.EbookDrawLineView

class FragPadStyleID20Sub : BaseEbookGameSubFragment(), FragLifeListener.ICustomLifeListener, DrawOptionCallBack {

    companion object {
        fun newInstance(
            data: KidBookGameBean.ListBean
        ): FragPadStyleID20Sub {
            val frag = FragPadStyleID20Sub()
            val bundle = Bundle()
            bundle.putSerializable("data", data)
            frag.arguments = bundle
            return frag
        }
    }

    override fun initView(view: View) {
        requireView().findViewById<ImageView>(R.id.radio_btn).apply {
            // Ignores repeated clicks within one second
            setOnClickListener {
                val lastTime = System.currentTimeMillis()
                // A view that is Checkable skips the one-second check.
                if (lastTime - lastClickTime > 1000 || this is Checkable) {
                    lastClickTime = lastTime
                    // Level 0 marks the button while audio plays, and standAudioEnd sets it back
                    // to 1.
                    drawable.level = 0
                    playAudio(data?.medias_remarkaudio)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // Reading data here means it is set before initView or fragmentShow runs.
            data = getSerializable("data") as KidBookGameBean.ListBean?
        }
    }

    /**
     * Returning itself means this fragment receives fragmentShow from FragLifeListener.
     */
    override fun onRegister(): FragLifeListener.ICustomLifeListener {
        return this
    }

    override fun fragmentShow() {
        if (data == null) return
        //讲解文字
        requireView().findViewById<TextView>(R.id.introduce_txt).text = data?.medias_remark
        // ScrollingMovementMethod lets a long explanation scroll inside its TextView.
        requireView().findViewById<TextView>(R.id.introduce_txt).movementMethod = ScrollingMovementMethod()
        //点线 数据获取
        data?.let { listBean ->
            val bean = parserEbookDrawDataBean(listBean.medias_resource) ?: return
            // Only the first background image is used; a null or empty list gives null.
            val image = bean.bkg_images?.getOrNull(0)
            // This line runs only if parsing worked: the return inside let above leaves
            // fragmentShow entirely, so the audio at the end is skipped as well.
            val steps = bean.steps
            requireView().findViewById<EbookDrawLineView>(R.id.main_img).apply {
                drawOptionCallBack = this@FragPadStyleID20Sub
                setImgView(image)
                maxLineCount = listBean.medias_linenum
                setTopBottomOptionTag(listBean.medias_direction)
                setMarkData(steps)
                // The parent step's callback goes to the drawing view so that it can report to the
                // step directly.
                setStyleCallBack(this@FragPadStyleID20Sub.callBack)
            }
        }
        playAudio(data?.medias_remarkaudio)
    }

    override fun standAudioEnd() {
        requireView().findViewById<ImageView>(R.id.radio_btn).drawable.level = 1
    }

    /**
     * The drawing view calls this through drawOptionCallBack. For example, (2, 5) shows "2/5".
     */
    override fun optionData(index: Int, total: Int) {
        setSteps(index, total)
    }

    private fun setSteps(currentCount: Int, totalCount: Int) {
        requireView().findViewById<TextView>(R.id.option_value_txt).text = "$currentCount/$totalCount"
    }

    override fun attachLayoutRes(): Int = R.layout.frag_kid_happy_id_20_sub_pad_layout

    override fun lazyLoad() {

    }
}
