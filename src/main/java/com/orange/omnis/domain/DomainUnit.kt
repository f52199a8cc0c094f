package com.orange.omnis.domain

import kotlin.reflect.full.createInstance

/**
 * Built once by reflection; OTHER is left out, and every other sealed subclass needs a no-argument
 * constructor or createInstance throws.
 */
internal val knownUnits: List<DomainUnit> = DomainUnit::class.sealedSubclasses
    .filterNot { it.simpleName == DomainUnit.OTHER::class.simpleName }
    .map { it.createInstance() }
