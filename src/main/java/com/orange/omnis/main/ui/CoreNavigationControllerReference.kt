package com.orange.omnis.main.ui

import rw.g0_2

/**
 * Typed key for looking up the CoreNavigationController.
 */
class CoreNavigationControllerReference : g0_2<CoreNavigationController>()
