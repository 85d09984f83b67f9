/*
 * Carries a single work id as a non-null string that starts empty.
 */
package com.cyveto.kotlin.samples.entity

/**
 *  绘本馆，我的作品
 * */
class RvdWorkEntity: BaseEntity() {
    var work_id:String = "" // 作品id
}
