package com.orange.omnis.lint.checks

import com.android.tools.lint.client.api.UElementHandler
import com.android.tools.lint.detector.api.Category
import com.android.tools.lint.detector.api.Context
import com.android.tools.lint.detector.api.Detector
import com.android.tools.lint.detector.api.Implementation
import com.android.tools.lint.detector.api.Issue
import com.android.tools.lint.detector.api.JavaContext
import com.android.tools.lint.detector.api.Scope
import com.android.tools.lint.detector.api.Severity
import com.android.tools.lint.detector.api.SourceCodeScanner
import org.jetbrains.uast.UClass
import org.jetbrains.uast.UDeclaration
import org.jetbrains.uast.UElement
import org.jetbrains.uast.UField
import org.jetbrains.uast.UFile

class ConfigurationDslDetector : Detector(), SourceCodeScanner {

    companion object {

        private const val CONFIGURATION_PACKAGE_NAME = "com.orange.omnis.config"
        private const val DSL_PACKAGE_NAME = "$CONFIGURATION_PACKAGE_NAME.dsl"

        /**
         * Captures the declared type after "val name:" from the source text, e.g. "var timeout:
         * Int by x" gives "Int"; used when the field's own type is only the delegate type.
         */
        private val FIELD_TYPE_REGEX = Regex(""".*\s*(?:val|var)\s*\w*\s*:\s*(\w*)""")

        val MISSING_BUILDER_ISSUE = createIssue(
            "MissingBuilder",
            "Missing DSL builder",
            "A corresponding DSL builder class must exist for every configuration class"
        )

        val MISSING_BUILDER_FIELD_ISSUE = createIssue(
            "MissingBuilderField",
            "Missing DSL builder field",
            "A corresponding DSL builder field must exist for every configuration class field"
        )

        val BAD_BUILDER_FIELD_TYPE_ISSUE = createIssue(
            "BadBuilderFieldType",
            "Bad DSL builder field type",
            "The type of each DSL builder field must be identical to the type of the corresponding configuration field"
        )

        val BAD_BUILDER_FIELD_DEFAULT_VALUE_ISSUE = createIssue(
            "BadBuilderFieldDefaultValue",
            "Bad DSL builder field default value",
            "The default value of each DSL builder field must be identical to the default value of the corresponding configuration field"
        )

        private fun createIssue(id: String, briefDescription: String, explanation: String): Issue {
            val implementation = Implementation(ConfigurationDslDetector::class.java, Scope.JAVA_FILE_SCOPE)
            return Issue.create(
                id,
                briefDescription,
                explanation,
                Category.CORRECTNESS,
                8,
                Severity.ERROR,
                implementation
            )
        }
    }

    private val uastHandlers = mutableListOf<UastHandler>()

    /**
     * Evaluates the initializer as a constant; returns null when it cannot be evaluated, so two
     * non-constant defaults compare equal.
     */
    private fun getDefaultValue(field: UField): Any? =
        field.uastInitializer?.evaluate()

    private fun getHasDefaultValue(field: UField): Boolean =
        field.uastInitializer != null

    /**
     * A class maps to the handler (and thus file context) that collected it; reports need that
     * file's JavaContext.
     */
    private fun getJavaContext(clazz: UClass): JavaContext? {
        val handler = uastHandlers.firstOrNull { uas ->
            uas.builderClasses.contains(clazz) || uas.configurationClasses.contains(clazz)
        }
        return handler?.context
    }

    /**
     * Backing fields of delegated properties carry a "$" suffix; cutting it makes them match the
     * plain configuration field name.
     */
    private fun getSimpleName(field: UField): String =
        field.name.substringBefore("$")

    private fun getTypeText(field: UField): String? {
        // Delegated properties report ReadWriteProperty as their type, so the real type is read
        // from the declaration text instead.
        val type = if (field.type.presentableText.substringBefore("<") == "ReadWriteProperty")
            FIELD_TYPE_REGEX.find(field.text)?.groupValues?.getOrNull(1)
        else
            field.type.presentableText

        if(type == null) return null

        // Normalised for comparison: case-insensitive, with "? extends" wildcards and spaces
        // removed, so "List<? extends String>" and "List<String>" compare equal.
        return type.lowercase().replace("? extends", "").replace(" ", "")
    }
    /**
     * Nullability is taken from annotations whose qualified name contains "Nullable", not from the
     * type text, which getTypeText compares separately.
     */
    private fun isTypeNullable(field: UField): Boolean =
        field.annotations.any { ann ->
            val qualifiedName = ann.qualifiedName ?: ""
            qualifiedName.contains("Nullable")
        }

    private fun reportBadBuilderFieldDefaultValueIssue(
        context: JavaContext,
        field: UField,
        builderClass: UClass,
        builderField: UField
    ) {
        val fieldName = getSimpleName(builderField)
        val className = builderClass.qualifiedName ?: ""
        val defaultValue = getDefaultValue(field)
        val reason = "Expected default value of `$fieldName` in `$className` is `$defaultValue`."
        context.report(
            BAD_BUILDER_FIELD_DEFAULT_VALUE_ISSUE,
            null as UElement?,
            context.getNameLocation(builderField as UDeclaration),
            reason
        )
    }

    private fun reportBadBuilderFieldTypeIssue(
        context: JavaContext,
        field: UField,
        builderClass: UClass,
        builderField: UField
    ) {
        val type = field.type.presentableText + (if (isTypeNullable(field)) "?" else "")
        val fieldName = getSimpleName(builderField)
        val className = builderClass.qualifiedName ?: ""
        val reason = "Expected type of `$fieldName` in `$className` is `$type`."
        context.report(
            BAD_BUILDER_FIELD_TYPE_ISSUE,
            null as UElement?,
            context.getNameLocation(builderField as UDeclaration),
            reason
        )
    }

    private fun reportMissingBuilderFieldIssue(
        context: JavaContext,
        configClass: UClass,
        field: UField,
        builderClass: UClass
    ) {
        val fieldName = getSimpleName(field)
        val configClassName = configClass.qualifiedName ?: ""
        val builderClassName = builderClass.qualifiedName ?: ""
        val reason = "Field `$fieldName` appears in `$configClassName` but is missing in `$builderClassName`."
        context.report(
            MISSING_BUILDER_FIELD_ISSUE,
            null as UElement?,
            context.getNameLocation(field as UDeclaration),
            reason
        )
    }

    private fun reportMissingBuilderIssue(context: JavaContext, configClass: UClass) {
        val configClassName = configClass.qualifiedName ?: ""
        val builderClassName = configClass.name
        val reason =
            "There is no corresponding DSL builder class for `$configClassName`. " +
                    "Please add a `${builderClassName}Builder` class in the `$DSL_PACKAGE_NAME` package of the `core-config` module."
        context.report(
            MISSING_BUILDER_ISSUE,
            null as UElement?,
            context.getNameLocation(configClass),
            reason
        )
    }

    /**
     * Runs after every file has been visited, because a configuration class and its builder
     * usually live in different files or modules.
     */
    override fun afterCheckRootProject(context: Context) {
        super.afterCheckRootProject(context)
        val configurationClasses = uastHandlers.flatMap { it.configurationClasses }
        val builderClasses = uastHandlers.flatMap { it.builderClasses }

        configurationClasses.forEach { configClass ->
            val javaContext = getJavaContext(configClass) ?: return@forEach
            // The builder must be named exactly "<ConfigName>Builder" in the dsl package, e.g.
            // com.orange.omnis.config.FooConfig needs
            // com.orange.omnis.config.dsl.FooConfigBuilder.
            val builderClass = builderClasses.firstOrNull { builderClass ->
                builderClass.qualifiedName == "$DSL_PACKAGE_NAME.${configClass.name}Builder"
            }
            if (builderClass == null) {
                reportMissingBuilderIssue(javaContext, configClass)
            } else {
                configClass.fields.forEach { field ->
                    val builderField = builderClass.fields.firstOrNull { builderField ->
                        getSimpleName(builderField) == getSimpleName(field)
                    }
                    if (builderField == null) {
                        // Deprecated configuration fields may be left out of the builder.
                        val isDeprecated = field.findAnnotation("kotlin.Deprecated") != null
                        if (!isDeprecated) {
                            reportMissingBuilderFieldIssue(
                                javaContext,
                                configClass,
                                field,
                                builderClass
                            )
                        }
                    } else {
                        // Type and nullability are checked before default values; a type mismatch
                        // reports only that issue for the field.
                        if (getTypeText(field) != getTypeText(builderField)
                            || isTypeNullable(field) != isTypeNullable(builderField)) {
                            reportBadBuilderFieldTypeIssue(
                                javaContext,
                                field,
                                builderClass,
                                builderField
                            )
                        } else if (getHasDefaultValue(field)) {
                            if (!getHasDefaultValue(builderField) || getDefaultValue(field) != getDefaultValue(builderField)) {
                                reportBadBuilderFieldDefaultValueIssue(
                                    javaContext,
                                    field,
                                    builderClass,
                                    builderField
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Handlers are collected per root project, so they are reset before each run to avoid matching
     * classes from a previous project.
     */
    override fun beforeCheckRootProject(context: Context) {
        uastHandlers.clear()
    }

    override fun createUastHandler(context: JavaContext): UElementHandler {
        val uas = UastHandler(context)
        uastHandlers.add(uas)
        return uas
    }

    /**
     * Visiting whole files lets the handler gather every top-level class in one pass.
     */
    override fun getApplicableUastTypes(): List<Class<out UElement>> =
        listOf(UFile::class.java)

    class UastHandler(val context: JavaContext) : UElementHandler() {

        companion object {
            /**
             * The "." after the package is unescaped and so matches any character; names must end
             * in Configuration or Config.
             */
            private val CONFIGURATION_CLASS_REGEX = Regex("""^$CONFIGURATION_PACKAGE_NAME.\w*(Configuration|Config)$""")
            private val BUILDER_CLASS_REGEX = Regex("""^$DSL_PACKAGE_NAME.\w*(Configuration|Config)Builder$""")
        }

        private val _configurationClasses = mutableListOf<UClass>()
        private val _builderClasses = mutableListOf<UClass>()

        // Copies are returned so callers cannot change the collected lists.
        val builderClasses: List<UClass> get() = _builderClasses.toList()
        val configurationClasses: List<UClass> get() = _configurationClasses.toList()

        override fun visitFile(node: UFile) {
            _configurationClasses.addAll(
                node.classes.filter { clazz ->
                    CONFIGURATION_CLASS_REGEX.matches(clazz.qualifiedName ?: "")
                }
            )
            _builderClasses.addAll(node.classes.filter { clazz ->
                BUILDER_CLASS_REGEX.matches(clazz.qualifiedName ?: "")
            })
        }
    }
}
