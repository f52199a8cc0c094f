package com.orange.omnis.tutorial

import org.kodein.di.Kodein

/**
 * Module of the core tutorial, imported by the main UI module. No tutorial class is bound in this
 * code base (the tutorial flags live in UserPreferences), so it binds nothing.
 */
val coreTutorialModule = Kodein.Module(name = "coreTutorialModule") {}
