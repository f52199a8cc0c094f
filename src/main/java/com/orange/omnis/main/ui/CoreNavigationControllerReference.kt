/*
 * Captures CoreNavigationController as a runtime type key for container lookups.
 */
package com.orange.omnis.main.ui

import org.kodein.di.TypeReference

class CoreNavigationControllerReference : TypeReference<CoreNavigationController>()
