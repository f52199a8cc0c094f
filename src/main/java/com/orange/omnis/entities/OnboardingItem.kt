/*
 * Holds optional fields for one onboarding item, each defaulting to null.
 */
package com.orange.omnis.entities

data class OnboardingItem(
    val position: Int? = null,
    val title: Map<String, String>? = null,
    val subtitle: Map<String, String>? = null,
    val animation: String? = null,
    val pictureOnAnimationUrl: String? = null
)
