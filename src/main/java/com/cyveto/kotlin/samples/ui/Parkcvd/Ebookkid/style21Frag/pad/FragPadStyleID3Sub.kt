/*
 * Shows one page of a picture-book step. onCreate reads the page number, the total and the page
 * bean back from the arguments that newInstance packed. initView prints the progress label.
 * fragmentShow, which this fragment can receive because onRegister returns itself, fills the text,
 * binds the image and starts the page audio.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.pad

import android.os.Bundle
import android.text.TextPaint
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base.BaseEbookGameSubFragment
import com.cyveto.kotlin.samples.utils.FragLifeListener
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.makeramen.roundedimageview.RoundedImageView

class FragPadStyleID3Sub : BaseEbookGameSubFragment() ,
    FragLifeListener.ICustomLifeListener{

    private var index:Int = 0
    private var maxIndex:Int = 0
    companion object{
        /**
         * The key strings here must match the ones onCreate reads back.
         */
        fun newInstance(index:Int, maxIndex:Int, data: KidBookGameBean.ListBean):FragPadStyleID3Sub{
            val frag = FragPadStyleID3Sub()
            val bundle = Bundle()
            bundle.putInt("index", index)
            bundle.putInt("maxIndex", maxIndex)
            bundle.putSerializable("data", data)
            frag.arguments = bundle
            return frag
        }
    }
    // 初始化
    override fun initView(view: View) {
        // 进度
        this.view!!.findViewById<TextView>(R.id.step_value_txt).text = "${index}${"/"}${maxIndex}"
    }

    //这个Fragment只用来展示数据
    override fun lazyLoad() {}

    override fun attachLayoutRes(): Int {
        return R.layout.frag_kid_happy_id_3_sub_pad_layout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt gives 0 for a missing key, so a fragment built without newInstance shows 0/0.
            this.index = it.getInt("index")
            this.maxIndex = it.getInt("maxIndex")
            this.data = it.getSerializable("data") as KidBookGameBean.ListBean?
        }
    }

    /**
     * 可见生命周期回调
     */
    override fun onRegister(): FragLifeListener.ICustomLifeListener {
        return this
    }

    /**
     * 当前类会回调的方法
     */
    override fun fragmentShow() {
        // Without page data nothing is shown, bound or played.
        if(data == null) return
        data?.let {
            // 文本内容
            view!!.findViewById<TextView>(R.id.main_txt).text = it.medias_remark
            initAudio(it.medias_img, it.medias_remarkaudio)
            //添加布局完成监听
            view!!.findViewById<TextView>(R.id.main_txt).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val textPaint: TextPaint = view!!.findViewById<TextView>(R.id.main_txt).paint
                    textPaint.textSize = view!!.findViewById<TextView>(R.id.main_txt).textSize
                    // measureText gives the one-line width of the whole string; e.g. text
                    // measuring 900 px in a 600 px wide view switches the gravity.
                    val textWidth: Float =
                        textPaint.measureText(view!!.findViewById<TextView>(R.id.main_txt).text.toString())
                    // Gravity CENTER_VERTICAL alone drops any horizontal gravity from the layout,
                    // so overflowing text also becomes start-aligned.
                    if (textWidth > view!!.findViewById<TextView>(R.id.main_txt).width) {
                        //内容超出显示范围则垂直居中
                        view!!.findViewById<TextView>(R.id.main_txt).gravity = Gravity.CENTER_VERTICAL
                    }
                    // Removing itself keeps the check from repeating on every later layout and
                    // from piling up when fragmentShow runs again.
                    view!!.findViewById<TextView>(R.id.main_txt).viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    private fun initAudio(medias_img:String, medias_audio:String){
        ImageUtil.simpleBindImg(context, view!!.findViewById<RoundedImageView>(R.id.main_img), medias_img)
        playAudio(medias_audio)
    }
}
