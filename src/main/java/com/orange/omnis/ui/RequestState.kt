/*
 * Tracks a request's progress: not started, in progress, then done or failed.
 */
package com.orange.omnis.ui

enum class RequestState { NOT_STARTED, ON_GOING, DONE, FAILED }
