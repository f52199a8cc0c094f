/*
 * Starts data preloading for each universe when the logged user first emits, and keeps each
 * returned LiveData under the universe's class name for later lookup. The observer removes itself
 * after its first call, so preloading runs once per view model.
 */
package com.orange.omnis.universe

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.domain.user.User
import com.orange.omnis.domain.user.UserService

class DashboardUniversesViewModel @InternalApi constructor(
    private val userService: UserService,
    private val dashboardUniverses: List<DashboardUniverse>
) : ViewModel() {

    private val loggedUserObserver = LoggedUserObserver()

    private val dashboardPreloadedDataByUniverse = HashMap<String, LiveData<*>>()

    init {
        userService.loggedUser.observeForever(loggedUserObserver)
    }

    /**
     * Returns null before the user has emitted or for a universe that stored nothing.
     */
    fun getPreloadedData(universeClass: Class<out DashboardUniverse>): LiveData<*>? {
        return dashboardPreloadedDataByUniverse[universeClass.name]
    }

    inner class LoggedUserObserver : Observer<User?> {
        override fun onChanged(user: User?) {
            dashboardUniverses.forEach { universe ->
                user?.let { universe.preloadData(it) }?.let { liveData ->
                    dashboardPreloadedDataByUniverse[universe::class.java.name] = liveData
                }
            }
            // Removal happens even when the user was null, so no later login triggers preloading.
            userService.loggedUser.removeObserver(loggedUserObserver)
        }
    }
}
