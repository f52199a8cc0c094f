/*
 * Three postures of a folding device, from closed to fully opened.
 */
package com.orange.phone.util;

public enum FlipUtil$FlipState {
    CLOSED,
    HALF_OPENED,
    OPENED
}
