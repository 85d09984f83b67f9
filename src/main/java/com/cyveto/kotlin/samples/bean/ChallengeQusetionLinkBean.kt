/*
 * Holds one question record of the challenge as a tree of Serializable objects. The outer object
 * wraps a single ListBean, which carries the question's text, media links, answer and display
 * flags. That ListBean also holds an OptionBean with two rows of answer choices. Every nested
 * class implements Serializable too, because Java serialization of the outer object walks through
 * list, option, top and bottom and throws NotSerializableException on any value whose class does
 * not. The classes only hold data: nothing here checks or fills the fields, so any nullable one
 * may be null when read.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

/**
 * 编码实虚题题目
 *
 */
class ChallengeQusetionLinkBean : Serializable {


    /**
     * list : {"question_id":"0711000011","question_title":"a testpaly ae a te capaoss pae las@tompmks","question_analysis":"","category_timesyns":"2","question_titleimg":"","question_analysisimg":"","question_correct":"WHHLS","question_correcttranslate":"","question_audio":"","has_audio":1,"has_img":0,"question_content":"Answer:A","question_playback":"<root><item><object><word>1_3</word><object>A</object><bounding>0,0,350,350</bounding></object></item><item><object><word>1_3</word><object>B</object><bounding>0,0,350,351</bounding></object></item></root>","question_encoding":"WHHL","question_title_iscenter":"0","tips_iscenter":"0","question_isdisplaytext":'2',"tips_cnname":"中文提示","tips_enname":"English Prompt","tips_audiourl":"","ability_id":"021","ability_name":"選項速","category_id":"07","category_name":"選項速","pattern_id":"1_1","option":{"top":[{"answers_option":"a","answers_optionname":"a","answers_isimg":0,"answers_optionimg":""},{"answers_option":"e","answers_optionname":"e","answers_isimg":0,"answers_optionimg":""}],"bottom":[{"answers_option":"H","answers_optionname":"H","answers_isimg":0,"answers_optionimg":""},{"answers_option":"Z","answers_optionname":"Z","answers_isimg":0,"answers_optionimg":""}]}}
     */
    var list: ListBean? = null

    /**
     * Carries one question, and each property name repeats a key of the sample record above, with
     * its underscores and spelling.
     */
    class ListBean : Serializable {
        /**
         * question_id : 0711000011
         * question_title : a testpaly ae a te capaoss pae las@tompmks
         * question_analysis :
         * category_timesyns : 2
         * question_titleimg :
         * question_analysisimg :
         * question_correct : WHHLS
         * question_correcttranslate :
         * question_audio :
         * has_audio : 1
         * has_img : 0
         * question_content : Answer:A
         * question_playback : <root><item><object><word>1_3</word><object>A</object><bounding>0,0,350,350</bounding></object></item><item><object><word>1_3</word><object>B</object><bounding>0,0,350,351</bounding></object></item></root>
         * question_encoding : WHHL
         * question_title_iscenter : 0
         * tips_iscenter : 0
         * question_isdisplaytext : 2
         * tips_cnname : 中文提示
         * tips_enname : English Prompt
         * tips_audiourl :
         * ability_id : 021
         * ability_name : 選項速
         * category_id : 07
         * category_name : 選項速
         * pattern_id : 1_1
         * option : {"top":[{"answers_option":"a","answers_optionname":"a","answers_isimg":0,"answers_optionimg":""},{"answers_option":"e","answers_optionname":"e","answers_isimg":0,"answers_optionimg":""}],"bottom":[{"answers_option":"H","answers_optionname":"H","answers_isimg":0,"answers_optionimg":""},{"answers_option":"Z","answers_optionname":"Z","answers_isimg":0,"answers_optionimg":""}]}
         */
        var question_id: String? = null
        var question_title: String? = null
        var question_analysis: String? = null
        /**
         * Typed as Int while most of its neighbours hold text, and it starts at 0 rather than
         * null.
         */
        var category_timesyns: Int? = 0
        var question_titleimg: String? = null
        var question_analysisimg: String? = null
        var question_correct: String? = null
        var question_correcttranslate: String? = null
        var question_audio: String? = null
        /**
         * Not nullable, so it reads as 0 until set; in the sample record has_audio is 1 and
         * has_img is 0.
         */
        var has_audio: Int = 0
        var has_img: Int = 0
        /**
         * These three start as empty strings rather than null, so a caller reading them before
         * they are set gets "".
         */
        var question_content: String? = ""
        var question_playback: String? = ""
        var question_encoding: String? = ""
        /**
         * Kept as text, so a check against the default compares with the string "0", not the
         * number 0; the same holds for the two flags below.
         */
        var question_title_iscenter: String? = "0"
        var tips_iscenter: String? = "0"

        var question_isdisplaytext: String? = "0"

        var tips_cnname: String? = null
        var tips_enname: String? = null
        var tips_audiourl: String? = null
        var ability_id: String? = null
        var ability_name: String? = null
        var category_id: String? = null
        var category_name: String? = null
        var pattern_id: String? = null
        /**
         * Null until set, so callers must check it before reaching top or bottom.
         */
        var option: OptionBean? = null

        class OptionBean : Serializable {
            /**
             * Both top and bottom use TopBean as their element type, so the two rows of choices
             * have the same four fields, and either list may be null or empty.
             */
            var top: List<TopBean>? = null
            var bottom: List<TopBean>? = null

            class TopBean : Serializable {
                /**
                 * answers_option : a
                 * answers_optionname : a
                 * answers_isimg : 0
                 * answers_optionimg :
                 */
                var answers_option: String? = null
                var answers_optionname: String? = null
                /**
                 * Kept as String?, so a check on it compares text rather than a number.
                 */
                var answers_isimg: String? = null
                var answers_optionimg: String? = null
            }
        }
    }
}
