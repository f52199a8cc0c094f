package com.orange.omnis.ui.extension

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Inflates a binding class through its static inflate method; layouts with a merge root only have
 * inflate(inflater, parent), which always attaches to the parent.
 */
@Suppress("UNCHECKED_CAST")
fun <T : ViewBinding> inflateViewBinding(clazz: Class<T>, inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): T =
    runCatching { clazz.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType) }
        .map { it.invoke(null, inflater, parent, attachToParent) }
        .getOrElse { clazz.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent) } as T

/** Binds an already inflated view through the binding class's static bind method. */
@Suppress("UNCHECKED_CAST")
fun <T : ViewBinding> Class<T>.bindViewBinding(view: View): T = getMethod("bind", View::class.java).invoke(null, view) as T

/** The custom view's content, inflated into the view at once. */
inline fun <reified T : ViewBinding> ViewGroup.viewBinding(): Lazy<T> =
    lazyOf(inflateViewBinding(T::class.java, LayoutInflater.from(context), this, true))

/** The activity's content binding, inflated on first use; the activity sets it as content view. */
inline fun <reified T : ViewBinding> Activity.viewBinding(): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { inflateViewBinding(T::class.java, layoutInflater, null, false) }

/** The fragment's binding, bound to its view while the view exists. */
inline fun <reified T : ViewBinding> Fragment.viewBinding(): FragmentViewBindingDelegate<T> = FragmentViewBindingDelegate(T::class.java)
