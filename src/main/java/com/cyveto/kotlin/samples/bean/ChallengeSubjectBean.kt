/*
 * Holds the question set of one challenge: test_time, a flat list of question references, and
 * abilityArray, which groups question IDs under each ability. Each ListBean entry names a question
 * by question_id with its category_id and pattern_id, and leaves out the full content. Each
 * AbilityListBean carries its IDs in question_idarr together with an ability_sort key. test_time
 * is kept as text, 200 in the sample, and must be parsed before use as a number. All three
 * properties start null, so callers check them before use.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

/**
 * 编码实虚题的题目集合
 *
 */
class ChallengeSubjectBean : Serializable {

    /**
     * test_time : 200
     * list : [{"question_id":"0771000009","category_id":"07","pattern_id":"1_1","question_analysis":""},{"question_id":"0771000014","category_id":"07","pattern_id":"1_1","question_analysis":""},{"question_id":"0771000004","category_id":"07","pattern_id":"1_1","question_analysis":""},{"question_id":"0771000002","category_id":"07","pattern_id":"1_1","question_analysis":""},{"question_id":"0771000001","category_id":"07","pattern_id":"1_1","question_analysis":""},{"question_id":"0771000032","category_id":"07","pattern_id":"1_1","question_analysis":""},{"question_id":"0771000015","category_id":"07","pattern_id":"1_1","question_analysis":""},{"question_id":"0771000010","category_id":"07","pattern_id":"1_1","question_analysis":""},{"question_id":"0771000025","category_id":"07","pattern_id":"1_1","question_analysis":""},{"question_id":"0771000003","category_id":"07","pattern_id":"1_1","question_analysis":""},{"question_id":"0771000006","category_id":"07","pattern_id":"1_1","question_analysis":""},{"question_id":"0771000036","category_id":"07","pattern_id":"1_1","question_analysis":""},{"question_id":"0771000040","category_id":"07","pattern_id":"1_1","question_analysis":""},{"question_id":"0771000031","category_id":"07","pattern_id":"1_1","question_analysis":""},{"question_id":"0771000030","category_id":"07","pattern_id":"1_1","question_analysis":""},{"question_id":"0771000029","category_id":"07","pattern_id":"1_1","question_analysis":""},{"question_id":"0771000027","category_id":"07","pattern_id":"1_1","question_analysis":""},{"question_id":"0771000021","category_id":"07","pattern_id":"1_1","question_analysis":""},{"question_id":"0771000019","category_id":"07","pattern_id":"1_1","question_analysis":""},{"question_id":"0771000018","category_id":"07","pattern_id":"1_1","question_analysis":""},{"question_id":"0771000017","category_id":"07","pattern_id":"1_1","question_analysis":""},{"question_id":"0771000012","category_id":"07","pattern_id":"1_1","question_analysis":""},{"question_id":"0771000007","category_id":"07","pattern_id":"1_1","question_analysis":""},{"question_id":"0771000042","category_id":"07","pattern_id":"1_1","question_analysis":""},{"question_id":"0771000041","category_id":"07","pattern_id":"1_1","question_analysis":""},{"question_id":"0771000034","category_id":"07","pattern_id":"1_1","question_analysis":""},{"question_id":"0771000039","category_id":"07","pattern_id":"1_1","question_analysis":""},{"question_id":"0771000038","category_id":"07","pattern_id":"1_1","question_analysis":""},{"question_id":"0771000033","category_id":"07","pattern_id":"1_1","question_analysis":""},{"question_id":"0771000013","category_id":"07","pattern_id":"1_1","question_analysis":""},{"question_id":"0771000037","category_id":"07","pattern_id":"1_1","question_analysis":""},{"question_id":"0771000008","category_id":"07","pattern_id":"1_1","question_analysis":""},{"question_id":"0771000043","category_id":"07","pattern_id":"1_1","question_analysis":""},{"question_id":"0771000022","category_id":"07","pattern_id":"1_1","question_analysis":""},{"question_id":"0771000028","category_id":"07","pattern_id":"1_1","question_analysis":""},{"question_id":"0771000016","category_id":"07","pattern_id":"1_1","question_analysis":""},{"question_id":"0771000026","category_id":"07","pattern_id":"1_1","question_analysis":""},{"question_id":"0771000023","category_id":"07","pattern_id":"1_1","question_analysis":""},{"question_id":"0771000005","category_id":"07","pattern_id":"1_1","question_analysis":""},{"question_id":"0771000011","category_id":"07","pattern_id":"1_1","question_analysis":""},{"question_id":"0771000024","category_id":"07","pattern_id":"1_1","question_analysis":""},{"question_id":"0771000035","category_id":"07","pattern_id":"1_1","question_analysis":""}]
     * abilityArray : [{"ability_id":"021","ability_name":"选项快","question_idarr":["0711000011","0711000003","0711000010","0711000002","0711000009","0711000001","0711000008","0711000007","0711000004","0711000005","0711000006"],"question_idjson":"","ability_sort":"1"},{"ability_id":"022","ability_name":"分类快","question_idarr":["0721000035","0721000031","0721000023","0721000036","0721000029","0721000038","0721000024","0721000026","0721000043","0721000034","0721000033","0721000025","0721000032","0721000017","0721000013","0721000042","0721000015","0721000019","0721000012","0721000041","0721000022","0721000037","0721000039","0721000016","0721000018","0721000020","0721000028","0721000040","0721000021","0721000030","0721000027","0721000014"],"question_idjson":"","ability_sort":"2"}]
     */
    var test_time: String? = null
    /**
     * Entries keep the order they were given in; nothing here sorts them or removes duplicates, so
     * a repeated question_id stays repeated.
     */
    var list: List<ListBean>? = null
    /**
     * Separate from list: nothing in these classes ties an ID in question_idarr to an entry in
     * list, and the sample's two sets of IDs do not overlap.
     */
    var abilityArray: List<AbilityListBean>? = null

    /**
     * A reference to a question rather than its content, and question_analysis is empty in every
     * sample entry.
     */
    class ListBean : Serializable {
        /**
         * question_id : 0771000009
         * category_id : 07
         * pattern_id : 1_1
         * question_analysis :
         */
        var question_id: String? = null
        /**
         * category_id and pattern_id are text, so "07" keeps the leading zero an Int would drop,
         * and "1_1" could not be held as a number at all.
         */
        var category_id: String? = null
        var pattern_id: String? = null
        /**
         * Starts null, unlike the empty-string defaults used in several other beans.
         */
        var question_analysis: String? = null
    }

    /**
     * One ability with its question IDs; in the sample the first ability lists 11 IDs and the
     * second lists 32.
     */
    class AbilityListBean : Serializable {
        /**
         * ability_id : 021
         * ability_name : 选项快
         * question_idarr : ["0711000011","0711000003","0711000010","0711000002","0711000009","0711000001","0711000008","0711000007","0711000004","0711000005","0711000006"]
         * question_idjson :
         * ability_sort : 1
         */
        var ability_id: String? = null
        var ability_name: String? = null
        /**
         * Kept in the given order; nothing here sorts it or removes duplicates, and it may be
         * null.
         */
        var question_idarr: List<String>? = null
        /**
         * Starts as "" while its siblings start null, and it is empty in both sample entries.
         */
        var question_idjson: String? = ""
        /**
         * Text, so if abilities are ordered by it as strings, "10" comes before "2"; the samples
         * use "1" and "2".
         */
        var ability_sort: String? = null
    }
}
