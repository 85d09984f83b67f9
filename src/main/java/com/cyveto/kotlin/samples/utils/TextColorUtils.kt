/*
 * Builds a SpannableStringBuilder over a whole string and sets foreground colour spans on parts of
 * it. The parts are found by keyword search, by keyword lists searched in order, or by explicit
 * index ranges. Every fill method that returns this first replaces the held builder with a fresh
 * one, so spans from earlier calls are dropped, not combined. A call that returns null leaves the
 * earlier builder in place. Colours are resource ids, resolved through the Context given to the
 * constructor.
 */
package com.cyveto.kotlin.samples.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan

class TextColorUtils(private val mContext: Context) {

    /**
     * Result of the last fill call that returned this; null until such a call.
     */
    private var spBuilder: SpannableStringBuilder? = null

    /**
     * 给指定关键字变色
     *
     * @param keyStrColor 关键字颜色 eg： R.color.red
     */
    fun fillColor(wholeStr: String, keyStr: String, keyStrColor: Int): TextColorUtils? {
        // Only the first occurrence of keyStr is coloured: "abab" with "b" colours index 1 to 2
        // only. Empty text, an empty keyStr or a keyStr not in the text all return null.
        if (!TextUtils.isEmpty(wholeStr)) {
            if (!TextUtils.isEmpty(keyStr) && wholeStr.contains(keyStr)) {
                val start = wholeStr.indexOf(keyStr)
                val end = start + keyStr.length
                spBuilder = SpannableStringBuilder(wholeStr)
                val span = ForegroundColorSpan(mContext.resources.getColor(keyStrColor))
                // INCLUSIVE_INCLUSIVE lets text later inserted at either edge of the span take the
                // colour too, unlike the EXCLUSIVE spans the other methods set.
                spBuilder!!.setSpan(span, start, end,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                return this
            }
        }
        return null
    }

    /**
     * 给指定关键字变色
     *
     * @param keyStrMap 关键字-颜色对集合
     */
    fun fillColorByStr(wholeStr: String, keyStrMap: HashMap<*, *>): TextColorUtils? {
        if (!TextUtils.isEmpty(wholeStr)) {
            // The builder is replaced before the loop, so the call returns this even when no key
            // matches, giving uncoloured text.
            spBuilder = SpannableStringBuilder(wholeStr)
            val set = keyStrMap.keys
            for (key in set) {
                // Keys must be Strings and values Ints (colour resource ids), or these casts
                // throw; each key colours only its first occurrence.
                val keyStr = key as String
                if (!TextUtils.isEmpty(keyStr) && wholeStr.contains(keyStr)) {
                    val color = keyStrMap[key] as Int
                    val span: CharacterStyle = ForegroundColorSpan(mContext.resources.getColor(color))
                    val start = wholeStr.indexOf(keyStr)
                    val end = start + keyStr.length
                    spBuilder!!.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            return this
        }
        return null
    }

    /**
     * 按两个关键字列表分别给文本上色，同一列表中的关键字从上一个匹配位置之后依次向后查找
     * @param wholeStr 文本字符串
     * @param list 使用 color 的关键字列表
     * @param color 第一组关键字颜色
     * @param list2 使用 color2 的关键字列表
     * @param color2 第二组关键字颜色
     *
     * @return 自身，文本为空时返回 null
     */

    fun setColorByList(wholeStr: String, list: List<String>, color: Int, list2: List<String>, color2: Int): TextColorUtils? {
        if (!TextUtils.isEmpty(wholeStr)) {
            spBuilder = SpannableStringBuilder(wholeStr)
            // index is where the next search in this list starts, so repeated words match
            // successive occurrences: for "a b a" and ["a", "a"], the first "a" spans 0–1 and sets
            // index to 1, and the second is found at 4.
            var index = 0
            for (word in list) {
                if (!TextUtils.isEmpty(word) && wholeStr.contains(word)) {
                    val span: CharacterStyle = ForegroundColorSpan(mContext.resources.getColor(color))
                    val start = wholeStr.indexOf(word, index)
                    // A word occurring only before index is skipped and index stays put.
                    if (start >= 0) {
                        index = start + word.length
                        spBuilder!!.setSpan(span, start, index,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
            // The second list searches from the start again, so its spans can overlap the first
            // list's.
            index = 0
            for (word in list2) {
                if (!TextUtils.isEmpty(word) && wholeStr.contains(word)) {
                    val span: CharacterStyle = ForegroundColorSpan(mContext.resources.getColor(color2))
                    val start = wholeStr.indexOf(word, index)
                    if (start >= 0) {
                        index = start + word.length
                        spBuilder!!.setSpan(span, start, index,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
            return this
        }
        return null
    }

    /**
     * 按下标区间给关键字加颜色
     * @param keyStringInfos KeyStringInfo
     */
    fun fillColorByIndex(wholeStr: String, keyStringInfos: List<*>): TextColorUtils? {
        if (!TextUtils.isEmpty(wholeStr)) {
            spBuilder = SpannableStringBuilder(wholeStr)
            for (info in keyStringInfos) {
                // Elements that are not KeyStringInfo make this cast throw.
                val infoLocal = info as KeyStringInfo
                val start = infoLocal.start
                val end = infoLocal.end
                // Ranges are end-exclusive; one outside the text or with start after end is
                // skipped silently.
                if (start >= 0 && end <= wholeStr.length && start <= end) {
                    val span: CharacterStyle = ForegroundColorSpan(mContext.resources.getColor(infoLocal.color))
                    spBuilder!!.setSpan(span, start, end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            return this
        }
        return null
    }

    /**
     * One range for fillColorByIndex: start inclusive, end exclusive, color a colour resource id.
     */
    class KeyStringInfo {
        var start: Int
        var end: Int
        var color: Int

        constructor(start: Int, end: Int, color: Int) {
            this.start = start
            this.end = end
            this.color = color
        }
    }


    fun getResult(): SpannableStringBuilder? {
        return spBuilder
    }


}
