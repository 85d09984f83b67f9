/*
 * Stateless callback that does nothing when invoked, for callers needing one.
 */
package com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui

object InitVideoCollectNoOpListener : () -> Unit {
  override fun invoke() = Unit
}
