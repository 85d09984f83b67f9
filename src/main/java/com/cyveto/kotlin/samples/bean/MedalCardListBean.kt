/*
 * Describes a card collection as allnum and havenum counts plus a list of card entries, each a
 * flat set of nullable string fields. MedalCardDetailBean reuses ListBean for its card, so changes
 * here reach that bean too.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class MedalCardListBean : Serializable {


    /**
     * allnum : 840
     * havenum : 835
     */

    var allnum: Int = 0
    /**
     * Both counts default to 0 when not set, and list stays null rather than empty, so callers
     * must check it before iterating.
     */
    var havenum: Int = 0
    var list: List<ListBean>? = null

    class ListBean : Serializable {
        /**
         * flashcard_id : -1
         * flashcardgroup_id : -1
         * flashcard_cnname : 饼干
         * flashcard_enname : Biscuit
         * flashcard_unname : ᠪᠠᠰᠤᠭᠤᠵᠢ
         * flashcard_sort : ababldd
         * flashcard_type : 0
         * flashcard_layer : 3
         * flashcard_cnintroduce : 优质面粉加上精制的糖和香甜的牛乳，这正是它的前身。
         * flashcard_enintroduce : This is the predecessor of high-quality flour with refined sugar and sweet milk.
         * flashcard_sellprice : 0
         * flashcard_context : 1
         * flashcard_updatetime : 1545555569
         * flashcard_createtime : 1519361392
         * ishave : false
         * isnew : false
         */

        var flashcard_id: String? = null
        /**
         * Every field is a String, even those the sample shows as numbers, so callers parse the
         * text before using it as a value.
         */
        var flashcardgroup_id: String? = null
        var flashcard_cnname: String? = null
        var flashcard_enname: String? = null
        var flashcard_unname: String? = null
        var flashcard_sort: String? = null
        var flashcard_type: String? = null
        var flashcard_frontimg: String? = null
        var flashcard_unfrontimg: String? = null
        var flashcard_backimg: String? = null
        var flashcard_jsonimg: String? = null
        var flashcard_layer: String? = null
        var flashcard_cnintroduce: String? = null
        var flashcard_cnaudio: String? = null
        var flashcard_enintroduce: String? = null
        var flashcard_enaudio: String? = null
        var flashcard_unaudio: String? = null
        var flashcard_sellprice: String? = null
        var flashcard_context: String? = null
        var flashcard_updatetime: String? = null
        var flashcard_createtime: String? = null
        var flashcard_cnnameaudio: String? = null
        var flashcard_ennameaudio: String? = null
        /**
         * ishave and isnew appear as false in the sample but are held as text, so a check compares
         * strings instead of testing a Boolean flag.
         */
        var ishave: String? = null
        var isnew: String? = null


        /**
         * The fields below are not in the sample above and stay null unless the data sets them.
         */
        var flashcard_specialname:String? = null
        var flashcard_specialaudio:String? = null
        var flashcard_phoneimg:String? = null
        var flashcard_padimg:String? = null
        var flashcard_phonecnintro:String? = null
        var flashcard_padcnintro:String? = null
        var flashcard_phoneenintro:String? = null
        var flashcard_padenintro:String? = null
    }
}
