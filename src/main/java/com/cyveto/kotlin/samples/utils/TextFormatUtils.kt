/*
 * Gathers text helpers for lesson screens: tip text from challenge question beans, speed and
 * number formatting, bracket stripping, finding where words end in page text, and mapping a
 * download URL to a local file. Several tip helpers read "course_mold" through AppConstant.SP,
 * defaulting to "0". Only in mode "0" do they include the English line. getTextReplace depends on
 * the String.substring extension declared here, and getUrlToLocal depends on
 * extractFileNameFromUrl. Apart from that preference, the object keeps no state.
 */
package com.cyveto.kotlin.samples.utils

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.FileUtils
import com.cyveto.kotlin.samples.bean.ChallengeQusetionInfoBean
import com.cyveto.kotlin.samples.bean.ChallengeQusetionLinkBean
import com.cyveto.kotlin.samples.bean.RvdNewBookInfoBean
import com.cyveto.kotlin.samples.constant.AppConstant
import java.math.RoundingMode
import java.text.DecimalFormat

object TextFormatUtils {

    fun getClgTipText(bean: ChallengeQusetionInfoBean.ListBean): String {
        var tipText = ""
        // In mode "0", English "EN" and Chinese "CN" give "EN\nCN"; in any other mode, only "CN".
        // With only English set, the result ends in a newline.
        if (AppConstant.SP.getString("course_mold", "0") == "0") {
            if (bean.tips_enname!="" && !TextUtils.isEmpty(bean.tips_enname)) {
                tipText = "${bean.tips_enname}\n"
            }
        }
        if (bean.tips_cnname!="" && !TextUtils.isEmpty(bean.tips_cnname)) {
            tipText += bean.tips_cnname
        }
        return tipText
    }

    fun setClgTipText(bean: ChallengeQusetionInfoBean.ListBean, tvTip: TextView, tvTitle: TextView) {
        var tipText = ""
        // Unlike getClgTipText, this ignores the course mode and always puts the English line
        // first.
        if (bean.tips_enname!="" && !TextUtils.isEmpty(bean.tips_enname)) {
            tipText = "${bean.tips_enname}\n"
        }
        if (bean.tips_cnname!="" && !TextUtils.isEmpty(bean.tips_cnname)) {
            tipText += bean.tips_cnname
        }
        tvTip.text = tipText
        tvTip.visibility = View.VISIBLE
        // A flag other than "0" centres the view. "0" leaves the gravity untouched, so a reused
        // view keeps any earlier centring.
        if (bean.tips_iscenter != "0") {
            tvTip.gravity = Gravity.CENTER
        }

        if (bean.question_title_iscenter != "0") {
            tvTitle.gravity = Gravity.CENTER
        }
    }

    /**
     * Same steps as the overload above, for ChallengeQusetionLinkBean items.
     */
    fun setClgTipText(bean: ChallengeQusetionLinkBean.ListBean, tvTip: TextView, tvTitle: TextView) {
        var tipText = ""
        if (bean.tips_enname!="" && !TextUtils.isEmpty(bean.tips_enname)) {
            tipText = "${bean.tips_enname}\n"
        }
        if (bean.tips_cnname!="" && !TextUtils.isEmpty(bean.tips_cnname)) {
            tipText += bean.tips_cnname
        }
        tvTip.text = tipText
        tvTip.visibility = View.VISIBLE
        if (bean.tips_iscenter != "0") {
            tvTip.gravity = Gravity.CENTER
        }

        if (bean.question_title_iscenter != "0") {
            tvTitle.gravity = Gravity.CENTER
        }
    }

    fun getClgTipText(cnname:String, enname:String): String{
        var tipText = ""
        if (AppConstant.SP.getString("course_mold", "0") == "0") {
            if (enname!="" && !TextUtils.isEmpty(enname)) {
                tipText = "${enname}\n"
            }
        }
        if (cnname!="" && !TextUtils.isEmpty(cnname)) {
            tipText += cnname
        }
        return tipText
    }
    fun setClgTipText(tv: TextView, bean: ChallengeQusetionInfoBean.ListBean) {
        // Only in mode "0" is the text set, to English, Chinese and, if present, the question
        // title on separate lines; otherwise the view keeps its text.
        if(AppConstant.SP.getString("course_mold","0")=="0"){
            val q = if(!TextUtils.isEmpty(bean.question_title)){
                "\n"+bean.question_title
            }else{
                ""
            }
            tv.text = "${bean.tips_enname}\n${bean.tips_cnname}$q"
        }
    }

    fun setClgTipText(tv: TextView, bean: ChallengeQusetionLinkBean.ListBean) {
        // In mode "0" this gives the same three-line layout as the Info overload; otherwise only
        // the Chinese tip is shown.
        if(AppConstant.SP.getString("course_mold","0")=="0"){
            val q = if(!TextUtils.isEmpty(bean.question_title)){
                "\n"+bean.question_title
            }else{
                ""
            }
            tv.text = "${bean.tips_enname}\n${bean.tips_cnname}$q"
        }else{
            tv.text = bean.tips_cnname
        }
    }

    fun getNetSpeed(speed: Long): String {
        // Values above 1000 are divided by 1000 and floored to at most two decimals: 1536 gives
        // "1.53 MB/s" and 2000 gives "2 MB/s". 1000 and below stay as "<n> kb/s".
        return if (speed > 1000) {
            val df = DecimalFormat("#.##")
            df.roundingMode = RoundingMode.FLOOR //舍去模式
            val df1 = df.format((speed / 1000f).toDouble())
            "$df1 MB/s"
        } else {
            "$speed kb/s"
        }
    }


    fun getText(data: Float): String {
        return String.format("%.1f%n", data)
    }

    fun getText2(data: Float): String {
        // Two decimals then a literal percent sign, so 12.5f gives "12.50%" in a locale using a
        // dot.
        return String.format("%.2f%%", data)
    }

    fun getTextFormat(txt: String = ""): String {
        if (txt.contains("[")) {

        }
        return txt
    }

    /**
     * 去掉文本中 [...]、＜...＞、<...> 包裹的内容
     */
    fun getTextReplace(txt: String = ""): String {
        var newTxt = txt
        var left = 0
        // Each pass removes the first bracketed segment, found by the substring extension, along
        // with every identical copy, so one pass per opening bracket suffices: "a[b]c[d]" gives
        // "ac". A '[' with no ']' after it yields an empty inner part, so that pass only removes
        // any "[]" in the text.
        for (s in txt) {
            if (s == '[') {//左边框数量
                left++
            }
        }
        if (left > 0) {
            for (m in 0 until left) {
                if (newTxt.contains("[")) {
                    newTxt = newTxt.replace("[${newTxt.substring("[", "]")}]", "")
                }
            }
        }
        // The same removal then runs for full-width angle brackets and then ASCII ones, counting
        // on the already reduced text.
        var max = 0
        for (s in newTxt) {
            if (s == '＜') {//左边框数量
                max++
            }
        }
        if (max > 0) {
            for (m in 0 until max) {
                if (newTxt.contains("＜")) {
                    newTxt = newTxt.replace("＜${newTxt.substring("＜", "＞")}＞", "")
                }
            }
        }
        var left2 = 0
        for (s in newTxt) {
            if (s == '<') {//左边框数量
                left2++
            }
        }
        if (left2 > 0) {
            for (m in 0 until left2) {
                if (newTxt.contains("<")) {
                    newTxt = newTxt.replace("<${newTxt.substring("<", ">")}>", "")

                }
            }
        }


        return newTxt
    }

    /**
     * 截取两个字符串之间的字符串
     */
    fun String.substring(startStr: String = "", endStr: String = ""): String {
        val startIndex = if (startStr.isEmpty()) {
            0
        } else {
            // Searches for the first start delimiter and the first end delimiter after it; an empty
            // delimiter means the start or the end of the string, and a missing end gives "".
            indexOf(startStr) + startStr.length
        }
        val endIndex = if (endStr.isEmpty()) {
            length
        } else {
            indexOf(endStr, startIndex)
        }
        if (endIndex == -1) {
            return ""
        }
        // This calls the standard library Int overload, so it does not recurse into the extension.
        return substring(startIndex, endIndex)
    }

    fun getLengthByBean(bean: RvdNewBookInfoBean.ListBean, pageIndex: Int, detailIndex: Int,start:Int):Int{
        // 从 start 开始在该页文本中查找这个词，返回它的结束下标，可作为下一个词查找时的 start
        val text = bean.pages_analysis!![pageIndex].text
        val word = bean.pages_analysis!![pageIndex]?.details!![detailIndex]!!.word
        return text!!.indexOf(word!!, start) + word.length
    }
    fun getLengthByBean(bean: String, txt: String,start:Int):Int{
        // Same calculation on a plain string, logging each result at error level.
        val end = bean.indexOf(txt,start) + txt.length
        Log.e("MyTag", "num:${end}")
        return end
    }
    /**
     * 从URL中提取文件名
     *
     */
    @JvmStatic
    fun extractFileNameFromUrl(url: String): String {
        val lastSlashIndex: Int = url.lastIndexOf('/')
        val lastQuestionMarkIndex: Int = url.lastIndexOf('?')

        // 如果问号存在并且在最后一个斜杠之后，则文件名以问号为分隔符
        val separatorIndex = if (lastQuestionMarkIndex != -1 && lastQuestionMarkIndex > lastSlashIndex) {
            lastQuestionMarkIndex
        } else {
            lastSlashIndex
        }

        // 如果找不到分隔符，则无法提取文件名
        if (separatorIndex == -1) {
            return ""
        }

        // 否则，文件名从最后一个斜杠的下一个字符开始，有问号时截止到问号
        return if (separatorIndex == lastQuestionMarkIndex) url.substring(lastSlashIndex + 1, separatorIndex) else url.substring(separatorIndex + 1)
    }

    fun getUrlToLocal(context: Context,url:String):String{
        // Looks in a "qiqu" folder under the app's files directory. The URL is returned unchanged
        // when no local copy exists, so callers can use the result either way.
        val filePath = context.filesDir.path+"/qiqu/"+extractFileNameFromUrl(url)
        if(FileUtils.isFileExists(filePath)){
            return filePath
        }
        return url
    }
}
