package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class ChallengeQusetionInfoBean: Serializable {

    var list: ListBean? = null

    /**
     * ListBean is recursive: sonDataList holds child ListBean entries, so a parent question can
     * carry sub-questions of the same shape.
     */
    class ListBean : Serializable {

        var pattern_id: String? = null      // 图型id：1单选，3图片单选，4图片题
        var question_id: String? = null     // 题目id
        var question_title: String? = null  // 题目标题
        var question_titleimg: String? = null  // 题目图片
        var question_readtext: String? = null  // 题目中显示的子题目内容
        var question_audio: String? = null  // 题目语音
        var tips_audiourl: String? = null  // 单词语音
        var tips_enname: String? = null     // 单词图片英文名
        var tips_cnname: String? = null     // 单词图片中文名
        var question_correct: String = ""    // 正确答案
        var question_correcttranslate: String? = null  // 正确答案翻译
        var question_correcturl: String? = null    // 正确答案语音
        var question_analysis: String? = null       // 题目解析
        var question_analysisimg: String? = null    // 题目解析图片
        var question_content: String = ""   // 父题目内容
        /**
         * Defaults to the string "0", so an unset value reads as not centered.
         */
        var question_title_iscenter: String? = "0"   // 父题标题居中
        var tips_iscenter: String? = "0"   // 父题标题mp3居中
        /**
         * has_img and has_audio are Int flags, 0 meaning no and 1 meaning yes, unlike the String
         * flags nearby.
         */
        var has_img: Int = 0                    // 父题目是否有图片  0：无，1：有
        var has_audio: Int = 0                  // 父题目是否有音频  0：无，1：有

        var option: MutableList<OptionBean> = mutableListOf()    // 题目选项
        var sonDataList: List<ListBean>? = null  // 子题目
        var category_id: String? = null          //模块ID
        var category_name: String? = null          //模块名称
        var ability_id: String? = null          //能力ID
        var ability_name: String? = null          //能力名称
        /**
         * Nullable, but defaults to 0.
         */
        var category_timesyns: Int? = 0          //计时单词图片配音
        /**
         * Playback delay in seconds, 1 to 5, as a string; "0" means no playback, so "3" waits
         * three seconds.
         */
        var question_playback: String? = "0"     //计时播放音频 1休息1秒播放 2休息2秒播放 3休息3秒播放 4休息4秒播放 5休息5秒播放 0为不播放
        /**
         * Defaults to an empty string, which matches neither listed code, 0 or 1.
         */
        var question_encoding: String? = ""     //0图文角色 1语音提示
        var question_isdisplaytext: String? = "0"     //是否显示隐藏文字  1显示 0 不显示
        class OptionBean : Serializable {
            /**
             * answers_option : A
             * answers_optionimg : null
             * answers_optionname : aaaaaaa
             */
            var answers_option: String? = null      // 选项英文
            var answers_optionimg: String? = null   // 选项图片
            var answers_optionname: String? = null   // 选项名
        }

    }
}
