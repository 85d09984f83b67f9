/*
 * Holds the title, message, two button labels and styles, plus timed-close settings defaulting to
 * three seconds.
 */
package com.cyveto.kotlin.samples.dialog

class DialogModel(

    var title: String?,

    var tipMsg: String?,

    var leftBtnName: String?,

    var  rightBtnName: String?,

    var  leftBtnStyle: Int,

    var  rightBtnStyle: Int
) {

    //界面的类型
    var type: Int = 1

    //是否定时关闭
    var isTime: Boolean = false
    /**
     * 秒数
     */
    var secondTime: Int = 3

    var isLeftSecond: Boolean = true


}
