/*
 * Describes one guide step: the view to highlight is held directly, the mask and click views are
 * Int references, and the HighLight shape defaults to a rounded rectangle.
 */
package com.cyveto.kotlin.samples.bean

import android.view.View
import com.app.hubert.guide.model.HighLight

class GudieItemBean {
   var need_guide_view : View? = null//需要新手指引的view
   var view : Int? = null //新手指引遮罩的view
   var click_view : Int? = null //新手指引下步需要弹出点击的view
   var label : String = ""//新手指引的标签
   var mediaUrl : String = ""//新手指引的语音
   var meida_raw : Int = 0//新手指引的raw语
   var text : String = ""//新手指引的文字
   var view_type : HighLight.Shape = HighLight.Shape.ROUND_RECTANGLE//新手指引的样式
   var round : Int = 0
   var use_click : Boolean = false//新手指引是否使用点击，根据点击事件是否继续下一步
   var padding : Int = 10 //新手指引样式需使用10dp

}
