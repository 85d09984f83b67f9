/*
 * Receives the weaken-blue switch from the eye-care dialog opened by BlhVideoMoreEyeListener. True
 * opens eye care and false closes it on the activity's helper; a null helper skips that call.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

import com.cyveto.kotlin.samples.constant.AppConstant

internal class BlhVideoMoreWeakenBlueListener(
    private val activity: BlhVideoMoreActivity,
) : (Boolean) -> Unit {
  /**
   * Persists the choice first, so the setting holds even when no eye-care helper exists yet.
   */
  override fun invoke(eyeCare: Boolean) {
    AppConstant.SP.put("eye_care_style", eyeCare)
    if (eyeCare) {
      activity.createEyeCareViewHelper?.openEye()
    } else {
      activity.createEyeCareViewHelper?.closeEye()
    }
  }
}
