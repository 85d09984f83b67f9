/*
 * Describes a book's pages. ListBeanX wraps the read class, an audio time and the page list, and
 * each page carries its sentence, its analysis segments and the hzli characters. Every class
 * implements Serializable, so any list stored in these fields must hold Serializable elements for
 * Java serialization to succeed.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class RvdBooksPageBean : Serializable {

    var list: ListBeanX? = null

    class ListBeanX : Serializable {
        var course_addaudiotime: String? = null
        var picbooks_readclass: String? = null

        var list: List<ListBean>? = null

        class ListBean : Serializable {
            var pages_id: String? = null
            var pages_audiourl: String? = null
            var pages_imageurl: String? = null
            var pages_sentence: String? = null
            var pages_analysis: List<PagesAnalysisBean>? = null
            var pages_type: String? = null
            /**
             * The sentence's characters for the read-along highlight; play resets each one's
             * index and highlight state (0: not highlighted).
             */
            var hzli: MutableList<HzliBean>? = null

            class HzliBean : Serializable {
                var indexs: Int = 0
                var innterType: Int = 0
                var oneHzli: MutableList<OneHzliBean>? = null

                class OneHzliBean : Serializable {
                    var innerType: Int = 0
                }
            }

            /**
             * Each analysis segment has a start time and its words in details; each word carries
             * begin, end and silence times as Ints that read 0 when never set.
             */
            class PagesAnalysisBean : Serializable {
                var begin_time: Int = 0
                var details: List<DetailsBean>? = null
                var text: String? = null

                class DetailsBean : Serializable {
                    var word: String? = null
                    var beginTime: Int = 0
                    var endTime: Int = 0
                    var silenceTime: Int = 0
                }
            }
        }
    }
}
