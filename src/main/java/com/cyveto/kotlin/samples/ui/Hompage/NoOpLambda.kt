/*
 * Stateless callback with no arguments that does nothing when invoked.
 */
package com.cyveto.kotlin.samples.ui.Hompage

internal object NoOpLambda : Function0<Unit> {
    override fun invoke() {
    }
}
