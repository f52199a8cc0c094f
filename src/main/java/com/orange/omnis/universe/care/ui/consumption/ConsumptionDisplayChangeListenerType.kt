/*
 * Names a Kodein type token for ConsumptionDisplayChangeListener, for type-based lookups.
 */
package com.orange.omnis.universe.care.ui.consumption

import org.kodein.di.TypeReference

object ConsumptionDisplayChangeListenerType : TypeReference<ConsumptionDisplayChangeListener>()
