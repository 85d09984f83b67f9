/*
 * Produces 13 shuffled single-character strings for key buttons. The key data is either cut to 13
 * characters or extended with answer characters it lacks. This pool is padded with random
 * lowercase letters it does not contain until it holds 13, then drawn out in random order.
 */
package com.cyveto.kotlin.samples.utils

import kotlin.random.Random

/**
 * @description 随机生成按键字符
 */

object RandomUtils {
    /**
     * 实现随机用户输入不能有重复的相同字符
     * @param data 热键数据
     * @param correct 正确答案 字符串中间 | 做为分割线 | 如: a|bc  修改成：abc
     */
   fun getRandomCode(data:String,correct:String):MutableList<String> {
        var datumString: String = data
        var resultList = arrayListOf<String>()
        // The branches exclude each other: data longer than 13 is cut and the answer ignored; only
        // shorter data with a "|" in the answer gets answer characters merged in.
        if (data.length > 13) {
            //快速输入上屏的按键返回 - 防止越界
            datumString = data.substring(0, 13)
        } else if (correct.contains("|")) {
            //控制正确答案，验证用
            var correctAnswer = correct.replace("|", "")
            // Example: data "ab", correct "a|bc" gives "abc", removing "ab" leaves "c", so the
            // pool becomes "abc" and backNum below is 10.
            correctAnswer =correctAnswer.replace(data, "")
            for (s in correctAnswer.toCharArray()) {
                if (!datumString.contains(s.toString())){
                    datumString+="$s"
                }

            }
        }
        if (datumString.length > 13) {//做了上面操作 牵强的保证不溢出
            datumString = datumString.substring(0, 13)
        }
        val backNum = 13 - datumString.length//抽取自己想要的长度，直接修改即可 需要的个数等于这个数
        var str= "abcdefghijklmnopqrstuvwxyz"
        val mutableList = mutableListOf<Char>()
        for (char in str.toCharArray()) {
            mutableList.add(char)
        }
        var addedCount = 0
        while (addedCount < backNum) {//重复抽取直到补够所需个数
            val nextInt = mutableList.indices.random()
            val backStr: String = str.toCharArray()[nextInt].toString() + ""//随机生成的结果
            if (!datumString.contains(backStr)) {//不包含在原结果中就添加上
                datumString+="$backStr"
                mutableList.removeAt(nextInt)//添加成功删掉就不多执行了
                addedCount++
            }
        }

        val datumNo = datumString.toCharArray()
        val datumNoMutableList = mutableListOf<Char>()
        for (char in datumNo) {
            datumNoMutableList.add(char)
        }
        // Each pick removes its character, so the 13 draws return every pool character once, in
        // random order.
        for (it in 0 until 13) {//循环条件根据你所需要的变动
            val nextInt = datumNoMutableList.indices.random()
            resultList.add("${datumNoMutableList[nextInt]}")//随机获取一个位置的字符
            datumNoMutableList.removeAt(nextInt)//删除已取出的字符
        }
        return resultList
    }
}
