package com.orange.omnis.codepuk.ui;

/**
 * Empty placeholder class.
 */
public final class UiPlaceholder {}
