/*
 * Holds one game qualification answer and the enums its fields are read into, plus SpecState,
 * which tells whether a game specification is active.
 */
package com.orange.omnis.feature.universe_gamification_domain.model

/**
 * One qualification answer for a game specification, its values read into the enums below (null
 * when the backend sends a value they do not know).
 */
data class Qualif(
    val id: String,
    val action: Action?,
    val qualifResult: QualificationResult?,
    val state: QualificationState?,
    val eligibilityUnavailabilityReason: EligibilityUnavailabilityReason?
)

enum class QualificationResult { QUALIFIED, UNQUALIFIED }

enum class QualificationState { ACKNOWLEDGED, IN_PROGRESS, DONE, TERMINATED_WITH_ERROR }

enum class SpecState { ACTIVE, INACTIVE }
