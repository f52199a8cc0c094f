/*
 * Derives LiveData from one or two sources through MediatorLiveData. combineLatest and zip keep
 * each source's latest value and a "has value" flag in local variables shared by the two source
 * callbacks. combineLatest emits on every update once both sources have a value. zip clears both
 * flags after each emission, so it waits for a new value from each source. The Boolean and/or
 * operators reuse combineLatest, and updateValue chooses between setValue and postValue by thread.
 */
package com.orange.omnis.domain.extension

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

infix fun <A, B> LiveData<A>.combineLatest(second: LiveData<B>): LiveData<Pair<A, B>> =
    combineLatest(this, second)

infix fun <A, B> LiveData<A>.zip(second: LiveData<B>): LiveData<Pair<A, B>> = zip(this, second)

// Emits on every change of either source once both have emitted
fun <A, B> combineLatest(first: LiveData<A>, second: LiveData<B>): MediatorLiveData<Pair<A, B>> =
    combineLatest(first, second) { a, b -> Pair(a, b) }

// Emits only once both sources have emitted since the previous emission
fun <A, B> zip(first: LiveData<A>, second: LiveData<B>): MediatorLiveData<Pair<A, B>> =
    zip(first, second) { a, b -> Pair(a, b) }

/**
 * Each callback stores its value and emits if the other source has ever emitted; e.g. first 1,
 * second x, first 2 give (1, x) and then (2, x).
 */
fun <A, B, R> combineLatest(
    first: LiveData<A>,
    second: LiveData<B>,
    combineFunction: (A, B) -> R
): MediatorLiveData<R> {
    val result = MediatorLiveData<R>()
    var currentA: A? = null
    // The flag is kept apart from currentA because A may be nullable, so an emitted null still
    // counts as a value and passes through the cast.
    var hasA = false
    var currentB: B? = null
    var hasB = false

    result.addSource(first) {
        currentA = it
        hasA = true
        if (hasB) {
            result.value = combineFunction(currentA as A, currentB as B)
        }
    }

    result.addSource(second) {
        currentB = it
        hasB = true
        if (hasA) {
            result.value = combineFunction(currentA as A, currentB as B)
        }
    }

    return result
}

fun <A, B, R> zip(
    first: LiveData<A>,
    second: LiveData<B>,
    zipFunction: (A, B) -> R
): MediatorLiveData<R> {
    val result = MediatorLiveData<R>()
    var currentA: A? = null
    var hasA = false
    var currentB: B? = null
    var hasB = false

    result.addSource(first) {
        currentA = it
        hasA = true
        if (hasB) {
            result.value = zipFunction(currentA as A, currentB as B)
            // Clearing both flags drops stale values; e.g. first 1, first 2, second x give only
            // (2, x), and a later first 3 waits for a new second.
            hasA = false
            hasB = false
        }
    }

    result.addSource(second) {
        currentB = it
        hasB = true
        if (hasA) {
            result.value = zipFunction(currentA as A, currentB as B)
            hasA = false
            hasB = false
        }
    }

    return result
}

infix fun LiveData<Boolean>.and(second: LiveData<Boolean>): LiveData<Boolean> =
    combineLatest(this, second) { a, b -> a && b }

infix fun <X> LiveData<out X?>.filter(test: (X) -> Boolean): LiveData<X> {
    val result = MediatorLiveData<X>()
    result.addSource(this) {
        // Null values and values failing the test are dropped, so the result keeps its previous
        // value and test never sees null.
        if (it != null && test(it)) {
            result.value = it
        }
    }
    return result
}

fun <T> MutableLiveData<T?>.notifyObserver() {
    // Reassigning the current value makes active observers run again even though the value has not
    // changed.
    this.updateValue(this.value)
}

operator fun LiveData<Boolean>.not(): LiveData<Boolean> = this.map { (!it).orFalse() }

/**
 * Like and, this uses combineLatest, so a change in either source updates the result once both
 * have emitted.
 */
infix fun LiveData<Boolean>.or(second: LiveData<Boolean>): LiveData<Boolean> =
    combineLatest(this, second) { a, b -> a || b }

// Sets the value directly on the main thread, posts it otherwise
internal fun <T> MutableLiveData<T>.updateValue(value: T?) {
    // setValue is only allowed on the main thread; postValue delivers later, so reading value
    // right after a background call may still give the old one.
    if (isMainThread) {
        this.value = value
    } else {
        this.postValue(value)
    }
}

/**
 * A thread without a Looper gets null here, which never equals the main Looper, so it takes the
 * post path.
 */
private val isMainThread: Boolean
    get() = Looper.myLooper() == Looper.getMainLooper()
