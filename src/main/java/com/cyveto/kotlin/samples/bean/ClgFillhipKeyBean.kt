/*
 * Groups three keyboard-bean lists, each created empty, with a nullable string and a counter that
 * starts at -1.
 */
package com.cyveto.kotlin.samples.bean

class ClgFillhipKeyBean {

    var str: String? = null
    var num = -1
    var top: MutableList<ChallengeKeyboardBean> = mutableListOf()
    var bottom: MutableList<ChallengeKeyboardBean> = mutableListOf()
    var answer: MutableList<ChallengeKeyboardBean> = mutableListOf()

}
