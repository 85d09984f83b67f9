/*
 * Carries one learnitems_id as a non-null string that starts empty.
 */
package com.cyveto.kotlin.samples.entity

/**
 * 一级任务
 * */

class TaskItemOneEntity: BaseEntity() {
    var learnitems_id:String =""            //模块级别id
}
