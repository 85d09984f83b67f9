package com.cyveto.kotlin.samples.ui.Farmcvd.Medal.tools

import android.widget.ImageView

import com.cyveto.kotlin.samples.entity.GrowMadelListData

/**
 * @类名: IMadelItemCallBack
 * @功能描述:点击闪图动画  回调  imgView：源  imgUrl：图片路径 madel：item数据
 */
interface IMadelItemCallBack {
    /**
     * The view, the image path and the item data may be null, so implementations must handle null.
     */
    fun madelItemClick(imgView: ImageView?, imgUrl: String?, madel: GrowMadelListData?)
}
