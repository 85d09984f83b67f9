/*
 * Carries the student_img value as one non-null string that starts empty.
 */
package com.cyveto.kotlin.samples.entity

/**
 * 修改头像
 * */
class UpdateAvatarEntity: BaseEntity() {
    var student_img:String = ""            //头像
}
