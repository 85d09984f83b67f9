package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd.base

/**
 * Description: 语音类界面的基类
 */
abstract class BaseRvVoiceActivity : BaseRvGameActivity() {

    /**
     * 動畫提示
     * @param score 分数
     */
    protected fun showScoreLottieView(score: Float) {}
}
