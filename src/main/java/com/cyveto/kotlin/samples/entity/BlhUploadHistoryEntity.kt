package com.cyveto.kotlin.samples.entity

/**
 * Upload history fields, where medialog_from starts as "0" and the others start empty.
 */
class BlhUploadHistoryEntity: BaseEntity() {
    var child_id = ""
    var item_id = ""
    var medialog_playtime = ""
    var medialog_status = ""
    var medialog_from = "0"
}
