package com.cyveto.kotlin.samples.bean

class FollowVoiceStarBean {
    /**
     * type
     * 0：未按下
     * 1：播放录音
     * 2: 按下
     * 3： 抬起
     * 4： 算分
     * 5： 仅提交
     * 6： 提交并刷新
     */
    var type: Int = 0
    /**
     * Values of type range from 0 to 6, as listed above; any new state must also be handled by
     * whatever switches on it.
     */
    var isShow: Boolean = false

    /**
     * -1          未录音
     * 0           试听录音
     * 1 - 5     分数值
     */
    var scoreValue = -1
}
