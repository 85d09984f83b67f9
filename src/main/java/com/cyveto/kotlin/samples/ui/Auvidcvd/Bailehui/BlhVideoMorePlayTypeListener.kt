/*
 * Takes each Int the player reports and overwrites the activity's playType; the last value
 * reported wins.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

internal class BlhVideoMorePlayTypeListener(
    private val activity: BlhVideoMoreActivity,
) : (Int) -> Unit {
  /**
   * Records the play type the player reports.
   */
  override fun invoke(type: Int) {
    activity.playType = type
  }
}
