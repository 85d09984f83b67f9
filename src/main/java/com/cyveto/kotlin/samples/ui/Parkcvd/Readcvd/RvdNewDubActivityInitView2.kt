/*
 * Closes activities back to RvdNewReadListActivity, including it because the second argument is
 * true.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Readcvd

import com.blankj.utilcode.util.ActivityUtils

internal object RvdNewDubActivityInitView2 : () -> Unit {
    override fun invoke() {
        ActivityUtils.finishToActivity(RvdNewReadListActivity::class.java,true)
    }

}
