/*
 * Stores the chosen play type on the activity and logs it under the playType tag.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import android.util.Log

internal class SetPlayTypeListener(
    private val activity: BlhVideoActivity
) : (Int) -> Unit {
    override fun invoke(type: Int) {
        activity.playType = type
        Log.i("playType", "" + activity.playType)
    }
}
