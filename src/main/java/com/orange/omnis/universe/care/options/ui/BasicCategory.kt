/*
 * Wraps a category title, and two categories count as equal exactly when their titles match.
 */
package com.orange.omnis.universe.care.options.ui

class BasicCategory(val categoryTitle: String) : GenericCategory {
  override fun equals(other: Any?)
      : Boolean {
    return other is BasicCategory
        && categoryTitle == other.categoryTitle
  }
}
