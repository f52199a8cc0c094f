package com.orange.omnis.main.ui

import org.kodein.di.TypeReference as g0_2

/**
 * Typed key for looking up the CoreNavigationController.
 */
class CoreNavigationControllerReference : g0_2<CoreNavigationController>()
