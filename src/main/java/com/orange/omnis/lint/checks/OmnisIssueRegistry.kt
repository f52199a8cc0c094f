/*
 * Registers this lint module's five issues with lint at registry API level 11: the
 * LanguageDetector issue and four from ConfigurationDslDetector.
 */
package com.orange.omnis.lint.checks

import com.android.tools.lint.client.api.IssueRegistry
import com.android.tools.lint.detector.api.Issue

class OmnisIssueRegistry : IssueRegistry() {
    override val issues: List<Issue> = listOf(
        LanguageDetector.ISSUE,
        ConfigurationDslDetector.MISSING_BUILDER_ISSUE,
        ConfigurationDslDetector.MISSING_BUILDER_FIELD_ISSUE,
        ConfigurationDslDetector.BAD_BUILDER_FIELD_TYPE_ISSUE,
        ConfigurationDslDetector.BAD_BUILDER_FIELD_DEFAULT_VALUE_ISSUE
    )
    override val api = 11
}
