/*
 * Names a Kodein type token for the Android Application, for type-based lookups.
 */
package com.orange.omnis.universe.care.ui.consumption

import android.app.Application

import org.kodein.di.TypeReference

@Suppress("ClassName")
object ApplicationType : TypeReference<Application>()
