package com.orange.omnis.library.contact.ui

import org.kodein.di.Kodein

/**
 * Silent override lets bindings here replace those of other modules without an error.
 */
val uiCustomContactModule = Kodein.Module("uiCustomContactModule", allowSilentOverride = true) {
    // add custom binds here...
}
