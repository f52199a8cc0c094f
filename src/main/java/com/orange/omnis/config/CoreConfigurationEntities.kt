/*
 * Shared constant of 43200 minutes, which is 30 days × 24 hours × 60 minutes.
 */
package com.orange.omnis.config

const val ONE_MONTH_IN_MINUTES = 43200
