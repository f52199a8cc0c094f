/*
 * Pairs a button id and text id with a locale and default flag; the internal constructor keeps
 * subclasses inside this module.
 */
package com.orange.omnis.config

import java.util.Locale

abstract class SettingsLanguage internal constructor(
    val buttonId: Int,
    val textId: Int,
    val locale: Locale,
    val default: Boolean = false
)
