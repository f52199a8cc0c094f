/*
 * Tests LanguageDetector.ISSUE against sample Kotlin activities compiled together with minimal
 * declarations of the framework and appcompat classes the detector resolves. check puts each
 * sample in an app package that imports appcompat and BaseActivity, so samples can use both
 * unqualified. One test expects a single error and the other a clean run.
 */
package com.orange.omnis.lint.checks

import com.android.tools.lint.checks.infrastructure.TestFiles.java
import com.android.tools.lint.checks.infrastructure.TestFiles.kotlin
import com.android.tools.lint.checks.infrastructure.TestLintTask.lint
import org.junit.Test

class LanguageDetectorTest {
    // Framework and appcompat stand-ins for the sample: lint runs without an Android SDK here.
    private fun check(activity: String) = lint().allowMissingSdk().files(
        java("package android.app; public class Activity {}"),
        java("package androidx.appcompat.app; public class AppCompatDelegate {}"),
        java("package androidx.appcompat.app; public class AppCompatActivity extends android.app.Activity { public AppCompatDelegate getDelegate() { return null; } }"),
        kotlin("package androidx.appcompat.app\nclass BaseContextWrappingDelegate(d: AppCompatDelegate) : AppCompatDelegate()"),
        kotlin("package com.orange.omnis.ui\nopen class BaseActivity : androidx.appcompat.app.AppCompatActivity()"),
        kotlin("package com.orange.omnis.app\nimport androidx.appcompat.app.*\nimport com.orange.omnis.ui.BaseActivity\n$activity")
    ).issues(LanguageDetector.ISSUE).run()

    @Test
    fun activityWithoutBaseOrDelegateIsReported() {
        // A plain AppCompatActivity subclass that neither extends BaseActivity nor overrides
        // getDelegate is reported, with the error on its class name.
        check("class MainActivity : AppCompatActivity()").expect(
            """
            src/com/orange/omnis/app/MainActivity.kt:4: Error: com.orange.omnis.app.MainActivity must inherit from com.orange.omnis.ui.BaseActivity or override getDelegate() method as described in core-ui README.me file to support language switching. [Language]
            class MainActivity : AppCompatActivity()
                  ~~~~~~~~~~~~
            1 error
            """
        )
    }

    @Test
    fun baseActivityAndDelegateOverridePass() {
        // Both accepted forms share one file: extending BaseActivity, and overriding getDelegate
        // to return a BaseContextWrappingDelegate built around super's delegate; expectClean
        // requires that neither is reported.
        check(
            """
            class HomeActivity : BaseActivity()
            class WebActivity : AppCompatActivity() {
                private val baseContextWrappingDelegate = BaseContextWrappingDelegate(super.getDelegate())
                override fun getDelegate() = baseContextWrappingDelegate
            }
            """
        ).expectClean()
    }
}
