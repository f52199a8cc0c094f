/*
 * Stores the activity or fragment a permission request is made from. Exactly one of the two is
 * non-null, and permissions hands both to a new PermissionBuilder together with the requested
 * names.
 */
package com.orange.omnis.permissions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.orange.omnis.permissions.request.PermissionBuilder

/**
 * Entry of a permission request, made by [Permissions.init] on an activity or a fragment.
 */
class PermissionMediator private constructor(private val activity: FragmentActivity?, private val fragment: Fragment?) {

    constructor(activity: FragmentActivity) : this(activity, null)

    constructor(fragment: Fragment) : this(null, fragment)

    /**
     * Starts a request of the given permissions.
     */
    fun permissions(vararg permissions: String) = PermissionBuilder(activity, fragment, permissions.toList())
}
