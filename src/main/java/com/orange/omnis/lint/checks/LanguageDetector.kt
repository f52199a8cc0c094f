/*
 * Implements an Android Lint check that flags Activity subclasses lacking language switching
 * support. Lint passes visitClass each class extending one of the applicableSuperClasses.
 * visitClass lets through the base types themselves, anything extending COMMON_CLASS_NAME, and
 * classes whose getDelegate returns a BaseContextWrappingDelegate. Every other class goes to
 * reportIssue, which remembers reported class names so this detector instance reports each class
 * at most once.
 */
package com.orange.omnis.lint.checks

import com.android.AndroidXConstants
import com.android.tools.lint.detector.api.Category
import com.android.tools.lint.detector.api.Detector
import com.android.tools.lint.detector.api.Implementation
import com.android.tools.lint.detector.api.Issue
import com.android.tools.lint.detector.api.JavaContext
import com.android.tools.lint.detector.api.Scope
import com.android.tools.lint.detector.api.Severity
import com.android.tools.lint.detector.api.SourceCodeScanner
import com.intellij.psi.impl.source.PsiClassReferenceType
import org.jetbrains.uast.UBlockExpression
import org.jetbrains.uast.UClass
import org.jetbrains.uast.UReturnExpression

private const val COMMON_CLASS_NAME = "com.orange.omnis.ui.BaseActivity"

/**
 * A [Detector] which checks every Activity subclass extends com.orange.omnis.ui.BaseActivity or override getDelegate() method.
 */
class LanguageDetector : Detector(), SourceCodeScanner {
    /**
     * ISSUE is the only Issue this detector reports, at error severity and priority 7, scanned per
     * source file; the registry lists it through this field.
     */
    companion object {
        @JvmField
        val ISSUE: Issue = Issue.create(
            "Language",
            "Missing language switching support",
            """
                In order to support language switching, activities must either inherit from `$COMMON_CLASS_NAME` or override `getDelegate()` as follows:
                    `private val baseContextWrappingDelegate = BaseContextWrappingDelegate(super.getDelegate())
                    override fun getDelegate() = baseContextWrappingDelegate`
                """.trimIndent(),
            Category.CORRECTNESS,
            7,
            Severity.ERROR,
            Implementation(LanguageDetector::class.java, Scope.JAVA_FILE_SCOPE)
        )
    }

    /**
     * Holds the qualified names this detector instance has already reported; reportIssue checks
     * and then appends to it, so repeated visits of one class yield a single report.
     */
    private var reportedIssues: MutableList<String> = mutableListOf()

    private fun reportIssue(context: JavaContext, uc: UClass) {
        // A class with no qualified name falls back to the empty key, which it then shares with
        // every other such class, so only the first of those is reported.
        val className = uc.qualifiedName ?: ""
        if (!reportedIssues.contains(className)) {
            context.report(
                ISSUE,
                uc,
                context.getNameLocation(uc),
                "`$className` must inherit from `$COMMON_CLASS_NAME` or override `getDelegate()` method as described in core-ui `README.me` file to support language switching."
            )
            reportedIssues.add(className)
        }
    }

    /**
     * Indicate this detector is applicable to Activity subclasses
     */
    override fun applicableSuperClasses(): List<String> =
        listOf(
            "android.app.Activity",
            AndroidXConstants.CLASS_APP_COMPAT_ACTIVITY.oldName(),
            AndroidXConstants.CLASS_APP_COMPAT_ACTIVITY.newName()
        )

    override fun visitClass(context: JavaContext, declaration: UClass) {
        // The base Activity types listed by applicableSuperClasses are never reported themselves.
        if (declaration.qualifiedName in applicableSuperClasses()) {
            return
        }

        // Passing false for strict makes the check also match COMMON_CLASS_NAME itself, so the
        // common class and all its subclasses pass.
        if (context.evaluator.extendsClass(
                declaration,
                COMMON_CLASS_NAME,
                false // strict
            )
        ) {
            return
        }

        // Activities which don't inherit from common class must override getDelegate() as required in core-ui README.me. We will check the method return expression type as it must be similar
        // private val baseContextWrappingDelegate = BaseContextWrappingDelegate(super.getDelegate())
        // override fun getDelegate() = baseContextWrappingDelegate
        val methodReturnExpressionType =
            declaration.methods.find { it.name == "getDelegate" }?.uastBody?.let {
                (it as? UBlockExpression)?.expressions?.first()?.let { expression ->
                    (expression as? UReturnExpression)?.returnExpression?.getExpressionType()?.let {
                        (it as? PsiClassReferenceType)?.reference?.qualifiedName
                    }
                }
            }

        val expectedMethodBodyExpressionType =
            "androidx.appcompat.app.BaseContextWrappingDelegate"

        // methodReturnExpressionType is null when there is no getDelegate method, when the first
        // statement of its body is not a return, or when the returned type is not a class
        // reference; any of these, like a different class name, leads to a report.
        if (methodReturnExpressionType != expectedMethodBodyExpressionType) {
            reportIssue(context, declaration)
        }
    }
}
