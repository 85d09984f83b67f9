/*
 * Opens the eye-care dialog from BlhVideoMoreActivity and hands its weaken-blue switch to
 * BlhVideoMoreWeakenBlueListener, which stores the choice and toggles the activity's eye-care
 * helper.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import com.cyveto.kotlin.samples.widgets.VideoProtectEyesDialog

internal class BlhVideoMoreEyeListener(
    private val activity: BlhVideoMoreActivity,
) : () -> Unit {
  /**
   * Opens the eye-care dialog; if build returns null, nothing is shown and no listener is
   * attached.
   */
  override fun invoke() {
    VideoProtectEyesDialog.newBuilder().build()
        ?.setOnWeakenBlueListener(BlhVideoMoreWeakenBlueListener(activity))
        ?.show(activity.supportFragmentManager, "")
  }
}
