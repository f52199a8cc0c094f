/*
 * Gives each caller a new coroutine scope with its own Job, running on Dispatchers.Default.
 */
package com.orange.omnis.domain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

fun DefaultScope(): CoroutineScope = CoroutineScope(Job() + Dispatchers.Default)
