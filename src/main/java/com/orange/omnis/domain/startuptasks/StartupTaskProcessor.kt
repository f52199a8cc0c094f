/*
 * Specializes TaskProcessor for StartupTask subclasses and republishes its generic state and
 * errors as startup-specific types. The state property maps each processorState value to the
 * matching State, carrying the event along as a StartupTask.Event. mapError replaces the two
 * generic processor errors with startup ones and passes every other error to the base class.
 */
package com.orange.omnis.domain.startuptasks

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.tasks.TaskProcessor
import com.orange.omnis.domain.tasks.TaskProcessorAlreadyProcessingError
import com.orange.omnis.domain.tasks.TaskProcessorProcessError

class StartupTaskProcessor(context: Context) :
    TaskProcessor<StartupTask, StartupTask.Event>(context, StartupTask::class.java) {

    /**
     * The casts assume the base processor only reports StartupTask.Event values; any other event
     * type would throw ClassCastException inside this mapping.
     */
    val state: LiveData<State> = processorState.map {
        when (it) {
            TaskProcessor.State.Initialized -> State.Initialized
            is TaskProcessor.State.Processing -> State.Processing(it.event as StartupTask.Event)
            is TaskProcessor.State.ProcessSucceeded -> State.ProcessSucceeded(it.event as StartupTask.Event)
            is TaskProcessor.State.ProcessFailed -> State.ProcessFailed(it.event as StartupTask.Event, it.error)
        }
    }

    override fun mapError(error: OmnisError) = when (error) {
        is TaskProcessorAlreadyProcessingError -> StartupTaskProcessorAlreadyProcessingError()
        is TaskProcessorProcessError -> StartupTaskProcessorProcessError()
        else -> super.mapError(error)
    }

    sealed class State {
        object Initialized : State()
        data class Processing(val event: StartupTask.Event) : State()
        data class ProcessSucceeded(val event: StartupTask.Event) : State()
        data class ProcessFailed(val event: StartupTask.Event, val error: OmnisError) : State()
    }

}
