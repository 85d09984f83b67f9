package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class ChallengeAIBean: Serializable {
    /**
     * Only the codes 0, 1, 2, 4 and 6 are listed for aiType; 0 covers the other cases.
     */
    var aiType = 0// 0其他 1:答错  2:+1，+1（一秒:答对）  4=表现太差 0其他 6=实力超群（一秒:五连）
    var aiAnswerTime = 0
    var aiIsRight = false
    var aiCombo = 0
    var aiAddTime = 0
    var aiCurrScore = 0 // 当前分数
    var aiAllScore = 0  // 累计分数
}
