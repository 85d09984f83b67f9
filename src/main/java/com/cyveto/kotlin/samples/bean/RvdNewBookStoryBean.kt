/*
 * Carries one story's data between components as a Serializable object graph: a ListBean holding
 * separate audio and page lists, with every field nullable so absent values stay null.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class RvdNewBookStoryBean :Serializable{

    var list: ListBean? = null

    /**
     * Nested, not inner, so serializing it never drags in an outer instance.
     */
    class ListBean : Serializable {

        var audioList: List<AudioListBean>? = null
        var pagesList: List<PagesListBean>? = null

        class AudioListBean : Serializable {

            var audio_url: String? = null
            var audio_id: String? = null
        }

        class PagesListBean : Serializable {

            var pages_paragraph: String? = null
            var pages_sentence: String? = null
            var pages_imageurl: String? = null
            var pages_audiourl: String? = null
            /**
             * A String, so timing math must parse it first.
             */
            var pages_duration: String? = null
            var pages_id: String? = null
        }
    }
}
