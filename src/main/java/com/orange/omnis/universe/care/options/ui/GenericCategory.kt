package com.orange.omnis.universe.care.options.ui

/**
 * Represents an entity that can be used as a category.
 */
interface GenericCategory
