/*
 * Names a Kodein type token for ApplicationLifecycleObserver, for looking up that binding by type.
 */
package com.orange.omnis.universe.care.ui.consumption

import com.orange.omnis.domain.ApplicationLifecycleObserver

import org.kodein.di.TypeReference

@Suppress("ClassName")
object ApplicationLifecycleObserverType : TypeReference<ApplicationLifecycleObserver>()
