package com.cyveto.kotlin.samples

import com.cyveto.kotlin.samples.ext.ReplacementTransformationMethodExt
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FoundationTest {

    @Test
    fun passwordMaskHidesLatinCharactersAndKeepsOthers() {
        val masked = ReplacementTransformationMethodExt().getTransformation("ab1\u00e9\u4e2d", null)
        assertEquals("****\u4e2d", masked.toString())
    }
}
