/*
 * Zero-argument callback that forwards each call to the activity's collected().
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

class InitVideoCollectListener(private val activity: BlhVideoActivity) : () -> Unit {
  override fun invoke() {
    // 收藏
    activity.collected()
  }
}
