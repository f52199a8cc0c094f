// Stand-in for Firebase App Check: no attestation service, so the installed provider's token is made locally
// ("<provider>.<random id>", valid one hour) and cached until it expires; with no provider installed the task fails.
package com.google.firebase.appcheck

import android.app.Activity
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseException
import java.util.UUID
import java.util.concurrent.Executor

class FirebaseAppCheck private constructor() {
    private var factory: AppCheckProviderFactory? = null
    private var cached: AppCheckToken? = null

    @Synchronized
    fun installAppCheckProviderFactory(factory: AppCheckProviderFactory, isTokenAutoRefreshEnabled: Boolean) {
        this.factory = factory
        cached = null
    }

    @Synchronized
    fun getAppCheckToken(forceRefresh: Boolean): Task<AppCheckToken> {
        val provider = factory ?: return DoneTask(null, FirebaseException("No AppCheckProvider installed."))
        val current = cached
        if (!forceRefresh && current != null && current.expireTimeMillis > System.currentTimeMillis()) return DoneTask(current, null)
        val token = LocalToken("${provider.providerName}.${UUID.randomUUID()}", System.currentTimeMillis() + 3_600_000L)
        cached = token
        return DoneTask(token, null)
    }

    private class LocalToken(override val token: String, override val expireTimeMillis: Long) : AppCheckToken()

    /** A task that is already complete and calls each listener at once on the caller's thread. */
    private class DoneTask<T>(private val value: T?, private val error: Exception?) : Task<T>() {
        override fun isComplete() = true
        override fun isCanceled() = false
        override fun isSuccessful() = error == null
        override fun getException() = error
        @Suppress("UNCHECKED_CAST")
        override fun getResult(): T = if (error == null) value as T else throw RuntimeExecutionException(error)
        override fun <X : Throwable?> getResult(type: Class<X>): T {
            if (error != null && type.isInstance(error)) throw type.cast(error)!!
            return getResult()
        }
        /**
         * Play services tasks run a listener added without an executor on the main thread, not on
         * the caller's thread.
         */
        override fun addOnSuccessListener(listener: OnSuccessListener<in T>): Task<T> = apply { if (error == null) listener.onSuccess(getResult()) }
        /**
         * The activity is ignored; real tasks remove such listeners when the activity stops.
         */
        override fun addOnSuccessListener(activity: Activity, listener: OnSuccessListener<in T>) = addOnSuccessListener(listener)
        override fun addOnSuccessListener(executor: Executor, listener: OnSuccessListener<in T>): Task<T> = apply { executor.execute { addOnSuccessListener(listener) } }
        override fun addOnFailureListener(listener: OnFailureListener): Task<T> = apply { if (error != null) listener.onFailure(error) }
        override fun addOnFailureListener(activity: Activity, listener: OnFailureListener) = addOnFailureListener(listener)
        override fun addOnFailureListener(executor: Executor, listener: OnFailureListener): Task<T> = apply { executor.execute { addOnFailureListener(listener) } }
    }

    companion object {
        private val instance = FirebaseAppCheck()

        @JvmStatic
        fun getInstance(): FirebaseAppCheck = instance
    }
}
