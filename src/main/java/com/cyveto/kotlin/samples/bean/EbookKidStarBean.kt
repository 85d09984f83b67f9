/*
 * Plain holder; a new star has type 0, meaning no star yet, and no pointer tag.
 */
package com.cyveto.kotlin.samples.bean

/**
 * One star of the kid e-book's progress row: the star earned on that page (0 none yet, 1 silver,
 * 2 gold) and whether the pointer marks it as the current page.
 */
class EbookKidStarBean {
    var type: Int = 0
    var isShowZhishiqiTag: Boolean = false
}
