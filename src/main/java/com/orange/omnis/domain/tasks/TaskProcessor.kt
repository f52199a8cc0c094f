/*
 * Runs an ordered set of tasks, each for one event enum value, one after another on coroutines,
 * and publishes progress as LiveData state. The task list is every Kodein instance of the task
 * class, sorted by order. processAllTasks keeps the tasks enabled for the event in processingTasks
 * and stores its call parameters. It then launches one job that suspends on each task until that
 * task's callback fires, and finally posts ProcessSucceeded. cancelAllTasks uses the stored
 * parameters to stop that job and report a mapped failure. Only one run may be active; a call
 * during Processing is rejected.
 */
package com.orange.omnis.domain.tasks

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.orange.omnis.domain.DefaultScope
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.updateValue
import timber.log.Timber
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.TT
import org.kodein.di.android.closestKodein
import org.kodein.di.direct

@Suppress("EXPERIMENTAL_API_USAGE")
abstract class TaskProcessor<T : Task<E>, E : Enum<E>>(context: Context, taskClass: Class<T>) : KodeinAware {

    /**
     * A run moves from Initialized or a finished state to Processing, then to ProcessSucceeded or
     * ProcessFailed.
     */
    sealed class State {

        object Initialized : State()

        data class Processing(val event: Enum<*>) : State()

        data class ProcessSucceeded(val event: Enum<*>) : State()

        data class ProcessFailed(val event: Enum<*>, val error: OmnisError) : State()
    }

    /**
     * Kept for the length of a run so that cancelAllTasks can report on the same dispatcher, event
     * and callback.
     */
    data class ProcessParameters<E : Enum<E>>(
        val dispatcher: CoroutineDispatcher,
        val event: E,
        val onComplete: (OmnisError) -> Unit
    )

    override val kodein: Kodein by closestKodein(context)

    private var job: Job? = null

    private var processParameters: ProcessParameters<E>? = null

    private val _processorState: MutableLiveData<State> = MutableLiveData<State>().apply { updateValue(State.Initialized) }

    val processorState: LiveData<State> = _processorState

    val isStateProcessSucceeded: LiveData<Boolean> = processorState.map { it is State.ProcessSucceeded }

    /**
     * Resolved on first access and sorted by ascending order.
     */
    val tasks: List<T> by lazy { kodein.direct.AllInstances(TT(taskClass)).sortedBy { t -> t.order } }

    private val scope: CoroutineScope = DefaultScope()

    /*
     * Tasks currently being processed.
     */
    internal val processingTasks: MutableList<T> = arrayListOf()

    /**
     * Leaves the published state alone; callers post it themselves.
     */
    private fun clearResources() {
        processingTasks.clear()
        job = null
        processParameters = null
    }

    /**
     * Works over the tasks enabled for the event. For example, with enabled [A, B, C], the next
     * task after B is C, the next after C is null, and a task not enabled for the event gives
     * null.
     */
    private fun getTaskFromIndexOf(task: T, event: E, nextIndexOf: (Int) -> Int): T? =
        tasks.filter { TaskCompat.isEnabled(it, event) }.let { tasks ->
            tasks.indexOf(task)
                .takeIf { index -> index != -1 }
                ?.let { index -> tasks.getOrNull(nextIndexOf(index)) }
        }

    fun cancelAllTasks() {
        // Does nothing unless a run is in progress.
        if (_processorState.value is State.Processing) {
            job?.cancel()
            processingTasks.onEach { TaskCompat.cancel(it) }
            // The stored values are destructured here before clearResources nulls them, so the
            // launched failure report still has them.
            processParameters?.let { (dispatcher, event, onComplete) ->
                scope.launch(dispatcher) {
                    val error = mapError(TaskProcessorProcessError())
                    _processorState.updateValue(State.ProcessFailed(event, error))
                    onComplete(error)
                }
            }
            clearResources()
        }
    }

    inline fun <reified S : T> getTask(): S {
        // Throws if no task is of type S.
        return tasks.first { it is S } as S
    }

    fun getTaskAfter(task: T, event: E) = getTaskFromIndexOf(task, event) { index -> index + 1 }

    fun getTaskBefore(task: T, event: E) = getTaskFromIndexOf(task, event) { index -> index - 1 }

    inline fun <reified S : T> getTaskOrNull(): S? = tasks.firstOrNull { it is S } as S?

    fun onApplicationInBackground() {
        tasks.forEach { it.onApplicationInBackground() }
    }

    fun onApplicationInForeground() {
        tasks.forEach { it.onApplicationInForeground() }
    }

    /**
     * Hook applied to both the cancel error and the already-processing error; it returns the error
     * unchanged unless overridden.
     */
    open fun mapError(error: OmnisError): OmnisError = error

    fun processAllTasks(context: Context, event: E, onComplete: (OmnisError?) -> Unit) {
        processAllTasks(Dispatchers.Default, context, event, onComplete)
    }

    @Suppress("UNCHECKED_CAST")
    internal fun processAllTasks(dispatcher: CoroutineDispatcher, context: Context, event: E, onComplete: (OmnisError?) -> Unit) {
        // Rejects a second run while one is active, so job and processingTasks belong to a single
        // run.
        if (_processorState.value !is State.Processing) {
            _processorState.updateValue(State.Processing(event))
            processParameters = ProcessParameters(dispatcher, event, onComplete)
            tasks.filter { TaskCompat.isEnabled(it, event) }.also {
                processingTasks.clear()
                processingTasks.addAll(it)
                job = scope.launch outerLaunch@{
                    try {
                        it.forEach {task ->
                            /*
                             * Each task runs in its own coroutine; the loop waits until the task reports completion.
                             */
                            suspendCancellableCoroutine<Unit> { continuation ->
                                launch(dispatcher) {
                                    TaskCompat.process(task, context, event) {
                                        // The check stops a second resume, for instance a task
                                        // calling back twice or after the wait was cancelled.
                                        if (continuation.isActive) continuation.resume(Unit)
                                        // After cancellation the list has already been cleared, so
                                        // removal is skipped.
                                        if (this@outerLaunch.isActive) processingTasks.remove(task)
                                    }
                                }
                            }
                        }
                        // Reached only after every task has called back.
                        launch(dispatcher) {
                            clearResources()
                            _processorState.updateValue(State.ProcessSucceeded(event))
                            onComplete(null)
                        }
                    }
                    catch (e: CancellationException) {
                        Timber.e(e)
                    }
                }
            }
        } else {
            // Called at once, without changing the published state.
            onComplete(mapError(TaskProcessorAlreadyProcessingError()))
        }
    }
}
