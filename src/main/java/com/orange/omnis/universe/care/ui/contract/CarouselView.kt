package com.orange.omnis.universe.care.ui.contract

/**
 * An element of a carousel
 */
interface CarouselView {
  /**
   * Position of this element in the carousel
   */
  val position: String
}
