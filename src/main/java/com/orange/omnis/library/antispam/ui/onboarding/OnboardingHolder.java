/*
 * Empty final class with no fields, methods or constructors declared.
 */
package com.orange.omnis.library.antispam.ui.onboarding;

public final class OnboardingHolder {}
