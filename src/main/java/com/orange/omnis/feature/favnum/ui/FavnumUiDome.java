/*
 * Declares a final class with no fields or methods, so it holds no state.
 */
package com.orange.omnis.feature.favnum.ui;

public final class FavnumUiDome {
}
