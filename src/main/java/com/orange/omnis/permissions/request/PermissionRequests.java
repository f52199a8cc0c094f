/*
 * Declares a final class with no members, so it carries no state or behavior.
 */
package com.orange.omnis.permissions.request;

public final class PermissionRequests {}
