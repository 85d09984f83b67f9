/*
 * Holds the detail of one task item: a ListBean with ids, titles, type strings and media, plus a
 * separate top-level taskList of TksCateBean entries. ListBean carries one MediasBean and an
 * optional list of MediasArrayBean. Every class implements Serializable, so the whole object can
 * pass through Java serialization.
 */
package com.cyveto.kotlin.samples.bean

import java.io.Serializable

/**
 * 获取任务项详情实体类
 */
class TaskItemOneBean : Serializable {

    var list: ListBean? = null

    /**
     * The task items to run again from the history (one item each time a row is picked).
     */
    var taskList: List<TksCateBean.ListBean.TaskListBean>? = null


    class ListBean : Serializable {
        var learnitems_id: String? = null
        var times_id: String? = null
        var times_name: String? = null
        var taskitems_title: String? = null
        var taskitems_tasktype: String? = null
        var taskitems_taskclass: String? = null
        var taskitems_modetype: String? = null
        var taskitems_playtype: String? = null
        var learnitems_content: String? = null
        var taskitems_diamondprice: String? = null
        var taskitems_id: String? = null
        var taskitems_url: String? = null
        var medias: MediasBean? = null
        var class_mode: String? = null

        // 是否可拖拽(后退、前进)
        var can_drag: String = "1"

        /**
         * Kept alongside the single medias object; neither is derived from the other here.
         */
        var mediasArray: List<MediasArrayBean>? = null


        class MediasBean : Serializable {
            var steps_id: String? = null
            var steps_category: String? = null
            var games_url: String? = null
            var audiorecords_id: String? = null
            var audiorecords_type: String? = null
            var media_id: String? = null
            var media_name: String? = null
            var media_url: String? = null
            var media_outurl: String? = null
            var testpaper_id: String? = null
            var picbooks_id: String? = null
            var playtype_branch: String? = null
            var is_need_return: String? = null
            var textbookcate_id: String? = null
            var textbookcate_name: String? = null
            var is_all: Int = 1//是否显示
            /**
             * Separate from the ListBean field of the same name, so setting one leaves the other
             * at its own value, which starts as "1".
             */
            var can_drag: String = "1"//是否可拖拽(后退 前进)
            var function_id: String = ""//功能id

            /**
             * Nullable even though it starts at 0, so readers must handle null as well as numbers.
             */
            var is_steps: Int? = 0
        }

        class MediasArrayBean : Serializable {
            /**
             * All these fields start as empty strings rather than null, but their types stay
             * nullable, so a later assignment can still store null.
             */
            var item_id: String? = ""
            var item_pid: String? = ""
            var item_title: String? = ""
            var item_note: String? = ""
            var item_remark: String? = ""
            var item_coverimg: String? = ""
            var item_url: String? = ""
            var item_thumbs: String? = ""
            var is_collect: String? = ""
        }


    }
}
