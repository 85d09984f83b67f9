/*
 * Simulates an AI opponent's answers in a timed challenge and works out scores for both the player
 * and the AI. For each question, setAiData should run before setAiScore: setAiData picks the AI's
 * outcome with getISCorrect and an answer time with getRandomTime, and setAiScore turns that into
 * a score, combo and running total. getUserScore uses the same time-based formula for the player.
 * Every rate and score field of the formula group is read with !!, so a null field throws.
 */
package com.cyveto.kotlin.samples.utils

import com.cyveto.kotlin.samples.bean.ChallengeAIBean
import com.cyveto.kotlin.samples.bean.ChallengeSelectBean

object ChallengeUtils
{
  fun setAiData(
    bean: ChallengeAIBean,
    typeData: ChallengeSelectBean.ListBean.FormulaGroupBean,
    c_time: Int
  )
  {
    val aiCorrectRate = typeData.AICorrectRate!!
    val aiErrorRate = typeData.AIErrorRate!!
    val aiSecondAnswerRate = typeData.AISecondAnswerRate!!
    bean.aiType = getISCorrect(
      aiCorrectRate,
      aiErrorRate,
      aiSecondAnswerRate
    )
    // 0 means wrong and 1 means right, and both use a random time from the UnSecond range; 2 means
    // an instant answer with the fixed AISecondAnswer time. Each time is multiplied by c_time.
    when (bean.aiType)
    {
      0 ->
      {
        // 答错
        bean.aiIsRight = false
        bean.aiAnswerTime = getRandomTime(
          typeData.AIUnSecondAnswerMax!!,
          typeData.AIUnSecondAnswerMin!!
        ) * c_time
      }
      1 ->
      {
        // 答对
        bean.aiIsRight = true
        bean.aiAnswerTime = getRandomTime(
          typeData.AIUnSecondAnswerMax!!,
          typeData.AIUnSecondAnswerMin!!
        ) * c_time
      }
      2 ->
      {
        // 秒答
        bean.aiIsRight = true
        // The instant-answer time, scaled by c_time like the other branches.
        bean.aiAnswerTime = typeData.AISecondAnswer!! * c_time
      }
    }
  }

  /**
   * @param correctRate 正确率
   * @param errorRate 错误率
   * @param secondAnswerRate 秒答率
   * 结果，1：答对  0：答错  2：秒答
   */
  fun getISCorrect(
    correctRate: Int,
    errorRate: Int,
    secondAnswerRate: Int
  ): Int
  {
    // Draws num from 0 to 999 and checks the instant case first, so it wins where the two ranges
    // overlap. For example, secondAnswerRate 5 gives instant for 951 to 999 (49 values), and
    // correctRate 80 then gives correct for 0 to 799; everything else is wrong.
    val num = (0..999).random()
    return when
    {
      num > 1000 - secondAnswerRate * 10 ->
      {
        2
      }
      num < correctRate * 10 ->
      {
        1
      }
      else ->
      {
        0
      }
    }
  }

  fun getRandomTime(
    max: Int,
    min: Int
  ): Int
  {
    // Both ends are inclusive, and if min is greater than max the range is empty and random()
    // throws NoSuchElementException.
    return (min..max).random()
  }

  /**
   * isRight 是否答对
   * time 完成时间
   * otherTime 额外的额定答题时间
   * comb 连续答对数
   * 额外加分 = 连续答对数-1
   */

  fun getUserScore(
    isRight: Boolean,
    time: Int,
    otherTime: Int,
    typeData: ChallengeSelectBean.ListBean.FormulaGroupBean,
    comb: Int
  ): Int
  {
    if (isRight)
    {
      val ratedTime = typeData.RatedAnswerTime!!.toFloat() + otherTime
      // time / 10 uses integer division. For example, with RatedAnswerTime 10, otherTime 0 and
      // time 35, remainTime is 7; a score of 20 gives 14, and with BaseScore 10, comb 3 (bonus 2)
      // and Coefficient 1 the result is 26.
      val remainTime = ratedTime - time / 10
      var timeTemp = (typeData.RatedAnswerTimeScore!! * remainTime / ratedTime).toInt()
      // 有余数时向上取整
      if (remainTime * typeData.RatedAnswerTimeScore!! % ratedTime > 0f) timeTemp++
      if (time > ratedTime * 10) timeTemp = 0
      val extensionScoreTemp = if (comb > 1) comb - 1 else 0
      return (timeTemp + typeData.BaseScore!! + extensionScoreTemp) * typeData.Coefficient!!
    }
    return 0
  }

  fun setAiScore(
    bean: ChallengeAIBean,
    typeData: ChallengeSelectBean.ListBean.FormulaGroupBean
  )
  {
    if (bean.aiIsRight)
    {
      val ratedTime = typeData.RatedAnswerTime!!.toFloat() + bean.aiAddTime
      // Unlike getUserScore, the combo bonus here is aiCombo before it is increased, and answers
      // that run past the rated time are not cut to 0. A wrong answer resets the combo and scores
      // 0.
      val remainTime = ratedTime - bean.aiAnswerTime / 10
      var timeTemp = (remainTime * typeData.RatedAnswerTimeScore!! / ratedTime).toInt()
      // 有余数时向上取整
      if (remainTime * typeData.RatedAnswerTimeScore!! % ratedTime > 0f) timeTemp++
      bean.aiCurrScore =
        (timeTemp + typeData.BaseScore!! + bean.aiCombo) * typeData.Coefficient!!
      bean.aiCombo += 1
    }
    else
    {
      bean.aiCombo = 0
      bean.aiCurrScore = 0
      bean.aiAllScore += bean.aiCurrScore
      return
    }
    bean.aiAllScore += bean.aiCurrScore
  }
}
