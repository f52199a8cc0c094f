/*
 * Three ordered steps of antispam activation; declaration order sets each ordinal.
 */
package com.orange.omnis.library.antispam.domain

enum class AntispamActivationStep {
    STEP_ONE,
    STEP_TWO,
    STEP_THREE
}
