package com.orange.omnis.universe

import androidx.lifecycle.LiveData

import com.orange.omnis.domain.user.User

/**
 * Provides the sheets of a dashboard universe and their loading state, and can preload data for a user.
 */
abstract class DashboardUniverse {
    abstract fun refreshSheets()

    /**
     * Loading state exposed through getState.
     */
    enum class State {
        LOADING,
        LOADED
    }

    /**
     * Observable list, so sheets can be replaced after refreshSheets.
     */
    abstract val sheets: LiveData<List<DashboardSheet>>

    /**
     * Lets a universe preload data for the given user; returns null when there is nothing to preload.
     */
    open fun preloadData(user: User): LiveData<*>? { return null }

    abstract val state: LiveData<State>
}
