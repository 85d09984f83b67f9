/*
 * A no-argument callback that does nothing when invoked, for callers needing no action.
 */
package com.cyveto.kotlin.samples.ui.Logpage

object GetAppVersionNoOp:()->Unit{
    override fun invoke() {

    }

}
