/*
 * Holds a voice submit result: work_id and score start at 0, alongside book names, the cover and
 * student details.
 */
package com.cyveto.kotlin.samples.bean

class EbookVoiceSubmitResponseBean {
    var work_id: Int? = 0
    var score: Int? = 0
    var textbookcate_name //总绘本名称
        : String? = null
    var textbook_name //具体绘本名称
        : String? = null
    var textbook_img //绘本封面
        : String? = null
    var student_img: String? = null
    var student_sex: String? = null
}
