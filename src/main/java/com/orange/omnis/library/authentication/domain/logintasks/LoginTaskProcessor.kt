/*
 * Binds TaskProcessor to LoginTask and its Event, passing the LoginTask class to the base.
 */
package com.orange.omnis.library.authentication.domain.logintasks

import android.content.Context

import com.orange.omnis.domain.tasks.TaskProcessor

class LoginTaskProcessor(context: Context): TaskProcessor<LoginTask, LoginTask.Event>(context, LoginTask::class.java)
