/*
 * Defines how an OmnisError becomes a display level plus string resources, and provides a Builder
 * that merges several descriptors into one. Callers add descriptors in priority order and then
 * call build. Each query on the built object scans the list in insertion order and uses the first
 * descriptor whose canDescribeError returns true.
 */
package com.orange.omnis.ui.component.error

import androidx.annotation.StringRes
import com.orange.omnis.domain.OmnisError

interface ErrorDescriptor {

    enum class ErrorLevel {
        GENERIC,
        FUNCTIONAL,
        TECHNICAL,
        INFO
    }

    fun canDescribeError(error: OmnisError): Boolean

    fun getErrorLevel(error: OmnisError): ErrorLevel

    @StringRes
    fun getMessageResource(error: OmnisError): Int

    @StringRes
    fun getInfoResource(error: OmnisError): Int?

    class Builder {
        // Insertion order is the priority order. The built object reads this live list, so
        // descriptors added after build still take part.
        private val descriptors: MutableList<ErrorDescriptor> = mutableListOf()

        fun addDescriptor(descriptor: ErrorDescriptor) {
            descriptors.add(descriptor)
        }

        // Delegates to the first added descriptor able to describe the error.
        fun build(): ErrorDescriptor = object : ErrorDescriptor {
            override fun canDescribeError(error: OmnisError): Boolean =
                descriptors.any { it.canDescribeError(error) }

            // Falls back to GENERIC when no descriptor accepts the error.
            override fun getErrorLevel(error: OmnisError): ErrorLevel =
                descriptors.firstOrNull { it.canDescribeError(error) }?.getErrorLevel(error)
                    ?: ErrorLevel.GENERIC

            // Returns null when no descriptor matches, just as a matching descriptor may.
            @StringRes
            override fun getInfoResource(error: OmnisError): Int? =
                descriptors.firstOrNull { it.canDescribeError(error) }?.getInfoResource(error)

            // Returns 0 when nothing matches. Adding DefaultErrorDescriptor last, which accepts
            // every error, ensures a real message resource is always found.
            @StringRes
            override fun getMessageResource(error: OmnisError): Int =
                descriptors.firstOrNull { it.canDescribeError(error) }?.getMessageResource(error)
                    ?: 0
        }
    }

}
