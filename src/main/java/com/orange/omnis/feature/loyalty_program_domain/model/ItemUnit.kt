/*
 * Lists the units that loyalty items and remaining values are measured in.
 */
package com.orange.omnis.feature.loyalty_program_domain.model

enum class ItemUnit { S, B, KB, MB, GB, TB, SMS, MMS, MDL, POINT, SIGNATURE, UNKNOWN }
