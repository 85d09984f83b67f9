/*
 * Wraps one serializable medal record: nullable title and image paths, plus star, diamond and
 * read-flag counts that are non-null Ints starting at 0.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class StudentMedalCoinBean : Serializable {

    var list: ListBean? = null

    class ListBean : Serializable {

        var medal_title: String? = null         //勋章名称
        var medal_mainimg: String? = null       //勋章主图
        var medal_mainframeimg: String? = null  //勋章分享框背景主图
        var allCoin: Int = 0                    //分数型勋章星星数目
        var allDrill: Int = 0                   //钻石型勋章钻石数目
        var ishaveread: Int = 0                 //是否读过小篇目
        var ishavebigread: Int = 0              //是否读过大篇目
    }
}
