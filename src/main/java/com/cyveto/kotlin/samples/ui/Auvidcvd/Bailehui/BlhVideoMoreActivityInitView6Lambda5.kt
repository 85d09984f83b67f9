package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import com.cyveto.kotlin.samples.widgets.VideoProtectEyesDialog

internal class BlhVideoMoreActivityInitView6Lambda5(
    private val activity: BlhVideoMoreActivity,
) : () -> Unit {
  /**
   * Opens the eye-care dialog; if build returns null, nothing is shown and no listener is
   * attached.
   */
  override fun invoke() {
    VideoProtectEyesDialog.newBuilder().build()
        ?.setOnWeakenBlueListener(BlhVideoMoreActivityInitView6Lambda5Lambda1(activity))
        ?.show(activity.supportFragmentManager, "")
  }
}
