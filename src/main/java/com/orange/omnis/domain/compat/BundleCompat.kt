/*
 * Wraps androidx BundleCompat so a null bundle is accepted, and adds a reified shortcut that takes
 * the class from the type argument.
 */
package com.orange.omnis.domain.compat

import android.os.Bundle
import java.io.Serializable

/**
 * Typed reads of bundle values on every API level (through androidx's BundleCompat); a null bundle gives null.
 */
object BundleCompat {

    fun <T> getParcelable(bundle: Bundle?, key: String, clazz: Class<T>): T? =
        bundle?.let { androidx.core.os.BundleCompat.getParcelable(it, key, clazz) }

    fun <T : Serializable> getSerializable(arguments: Bundle?, key: String, clazz: Class<T>): T? =
        arguments?.let { androidx.core.os.BundleCompat.getSerializable(it, key, clazz) }

    /**
     * Inline and reified so callers write getSerializable<Foo>(args, key) without passing
     * Foo::class.java.
     */
    inline fun <reified T : Serializable> getSerializable(arguments: Bundle?, key: String): T? =
        getSerializable(arguments, key, T::class.java)
}
