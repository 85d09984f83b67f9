/*
 * Holds one integer status that starts at zero.
 */
package com.cyveto.kotlin.samples.bean

class CheckpointBean {

    var status = 0

}
