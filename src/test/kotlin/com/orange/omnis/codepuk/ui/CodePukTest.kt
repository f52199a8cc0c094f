package com.orange.omnis.codepuk.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.orange.myorange.AppTestRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Job J9: the PUK codes of the line, as the backend stand-in keeps them. */
@RunWith(AppTestRunner::class)
class CodePukTest {

    @Test
    fun showsTheLinesPukCodes() {
        ShadowChoreographer.setPaused(true)
        Robolectric.buildActivity(CodePukDetailActivity::class.java).setup().use { controller ->
            repeat(20) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(50) }
            val texts = texts(controller.get().window.decorView)
            assertTrue(texts.toString(), texts.contains("PUK: 40719263") && texts.contains("PUK2: 81530472"))
        }
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
