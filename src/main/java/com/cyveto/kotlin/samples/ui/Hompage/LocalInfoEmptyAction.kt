/*
 * No-op action that can be passed where a callback is required.
 */
package com.cyveto.kotlin.samples.ui.Hompage

/**
 * 功能:空操作
 * 方法:showLocalInfo
 */
internal object LocalInfoEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
