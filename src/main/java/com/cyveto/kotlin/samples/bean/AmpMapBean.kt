/*
 * Serializable map description in which the outer list field wraps one ListBean holding a title
 * image, background images, animations and a list of StepsBean. Each step pairs a StepsItemBean
 * with a CoordinateBean position, an integer key and an image. Reference fields start as null,
 * while Int and Double fields start at zero.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

class AmpMapBean : Serializable {

    var list: ListBean? = null

    class ListBean : Serializable {

        var title_img: String? = null
        /**
         * Typed as Any, so serialization succeeds only if every element placed here is itself
         * Serializable at runtime.
         */
        var animations: List<Any>? = null
        var bkg_images: List<String>? = null
        var steps: List<StepsBean>? = null

        class StepsBean : Serializable {

            var stepsItem: StepsItemBean? = null
            var coordinate: CoordinateBean? = null
            /**
             * Non-null Int, so a step that is never assigned a key reads as 0.
             */
            var key: Int = 0
            var image: String? = null

            class StepsItemBean : Serializable {

                var steps_id: String? = null
                var steps_language: String? = null
                var steps_category: String? = null
                var steps_categoryname: String? = null
                var steps_title: String? = null
                var steps_run: String? = null
                var games_id: String? = null
                var games_url: String? = null
                var steps_remark: String? = null
                var steps_isenabled: String? = null
                var log_id: String? = null
                var log_issucceed: String? = null
                var steps_key: Int = 0
                var playtype_branch: String? = null
                var isComplete: Int = 0
                var is_need_return: String? = null
            }

            class CoordinateBean : Serializable {

                var x: Double = 0.toDouble()
                var y: Double = 0.toDouble()
            }
        }
    }
}
