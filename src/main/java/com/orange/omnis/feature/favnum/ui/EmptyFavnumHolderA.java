/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.orange.omnis.feature.favnum.ui;

public final class EmptyFavnumHolderA {}
