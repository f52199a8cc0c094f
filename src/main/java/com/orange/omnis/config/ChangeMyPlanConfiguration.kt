/*
 * Holds one flag, isInActivationPlanManaged, which defaults to false.
 */
package com.orange.omnis.config

data class ChangeMyPlanConfiguration(
    val isInActivationPlanManaged: Boolean = false,
)
