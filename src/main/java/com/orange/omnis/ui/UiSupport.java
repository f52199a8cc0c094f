package com.orange.omnis.ui;

/**
 * Declares an empty final class with no fields or methods, which no class can extend.
 */
public final class UiSupport {}
