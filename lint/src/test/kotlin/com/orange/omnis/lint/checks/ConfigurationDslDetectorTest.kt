/*
 * Tests ConfigurationDslDetector's four issues on pairs of small Kotlin sources: a configuration
 * data class in the config package and its builder in the dsl subpackage. Most tests go through
 * check, which splices extra constructor parameters and builder members into that pair, enables
 * only the named issues and returns the run. Each test then compares lint's full report text, or
 * expects a clean run.
 */
package com.orange.omnis.lint.checks

import com.android.tools.lint.checks.infrastructure.TestFiles.kotlin
import com.android.tools.lint.checks.infrastructure.TestLintTask.lint
import com.android.tools.lint.checks.infrastructure.TestMode
import com.android.tools.lint.detector.api.Issue
import org.junit.Test

class ConfigurationDslDetectorTest {
    // A configuration class and its DSL builder as core-config writes them; their field "ok" agrees.
    // The check reads a delegated field's type from its source text, so lint's type-alias mode is skipped.
    private fun check(config: String, builder: String, vararg issues: Issue) = lint().allowMissingSdk().files(
        kotlin("package com.orange.omnis.config\ndata class AdsConfiguration(var ok: String = \"\"$config)"),
        kotlin("package com.orange.omnis.config.dsl\nclass AdsConfigurationBuilder {\nvar ok: String = \"\"\n$builder\n}")
    ).issues(*issues).skipTestModes(TestMode.TYPE_ALIAS).run()

    @Test
    fun missingBuilder() {
        // Calls lint directly instead of check because this case needs a configuration class with
        // no builder file at all; the report also shows that a class ending in Config, not
        // Configuration, is still checked.
        lint().allowMissingSdk().files(kotlin("package com.orange.omnis.config\nclass AppCheckConfig(val key: String)"))
            .issues(ConfigurationDslDetector.MISSING_BUILDER_ISSUE).run().expect(
                """
                src/com/orange/omnis/config/AppCheckConfig.kt:2: Error: There is no corresponding DSL builder class for com.orange.omnis.config.AppCheckConfig. Please add a AppCheckConfigBuilder class in the com.orange.omnis.config.dsl package of the core-config module. [MissingBuilder]
                class AppCheckConfig(val key: String)
                      ~~~~~~~~~~~~~~
                1 error
                """
            )
    }

    @Test
    fun missingBuilderField() {
        // check appends adsPath to the configuration constructor and adds no builder member, so
        // only ok has a match; the error points at adsPath in the configuration file.
        check(", var adsPath: String = \"\"", "", ConfigurationDslDetector.MISSING_BUILDER_FIELD_ISSUE).expect(
            """
            src/com/orange/omnis/config/AdsConfiguration.kt:2: Error: Field adsPath appears in com.orange.omnis.config.AdsConfiguration but is missing in com.orange.omnis.config.dsl.AdsConfigurationBuilder. [MissingBuilderField]
            data class AdsConfiguration(var ok: String = "", var adsPath: String = "")
                                                                 ~~~~~~~
            1 error
            """
        )
    }

    @Test
    fun badBuilderFieldType() {
        // The builder declares retries as String against the configuration's Int; the error lands
        // in the builder file and gives the expected type as int, the primitive form.
        check(", var retries: Int = 3", "var retries: String = \"3\"", ConfigurationDslDetector.BAD_BUILDER_FIELD_TYPE_ISSUE).expect(
            """
            src/com/orange/omnis/config/dsl/AdsConfigurationBuilder.kt:4: Error: Expected type of retries in com.orange.omnis.config.dsl.AdsConfigurationBuilder is int. [BadBuilderFieldType]
            var retries: String = "3"
                ~~~~~~~
            1 error
            """
        )
    }

    @Test
    fun badBuilderFieldDefaultValue() {
        // The types agree but the defaults differ, 2 against 3; the message quotes the
        // configuration's default, 3, as the expected value.
        check(", var retries: Int = 3", "var retries: Int = 2", ConfigurationDslDetector.BAD_BUILDER_FIELD_DEFAULT_VALUE_ISSUE).expect(
            """
            src/com/orange/omnis/config/dsl/AdsConfigurationBuilder.kt:4: Error: Expected default value of retries in com.orange.omnis.config.dsl.AdsConfigurationBuilder is 3. [BadBuilderFieldDefaultValue]
            var retries: Int = 2
                ~~~~~~~
            1 error
            """
        )
    }

    @Test
    fun matchingBuilderPassesAllFour() { // a delegated builder field is compared by its declared type
        // Enables every issue the registry provides, so the clean result also shows MissingBuilder
        // accepts AdsConfigurationBuilder. retries agrees in type and default, and name, which has
        // no default in the configuration, is matched by a notNull delegate.
        check(
            ", var retries: Int = 3, var name: String",
            "var retries: Int = 3\nvar name: String by kotlin.properties.Delegates.notNull()",
            *OmnisIssueRegistry().issues.toTypedArray()).expectClean()
    }
}
