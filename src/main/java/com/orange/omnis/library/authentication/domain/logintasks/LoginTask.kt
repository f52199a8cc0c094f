/*
 * Base type for tasks whose events are LoginTask.Event, whose one value is AUTHENTICATED.
 */
package com.orange.omnis.library.authentication.domain.logintasks

import android.content.Context

import com.orange.omnis.domain.tasks.Task

abstract class LoginTask(context: Context, order: Int): Task<LoginTask.Event>(context, order) {
    enum class Event {
        AUTHENTICATED
    }
}
