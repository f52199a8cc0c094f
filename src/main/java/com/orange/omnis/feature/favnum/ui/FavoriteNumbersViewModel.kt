/*
 * Holds the favorite-number groups for the current consumption plan and the progress of actions on
 * them, and exposes both to the UI through LiveData. Each group action needs consumptionPlan to be
 * set first; without it, state goes straight to FAILED and the service is not called. Otherwise
 * state becomes ON_GOING, operation records which action is running, and the service callback sets
 * SUCCESS, DONE or FAILED, storing the error on failure. fetchGroups splits the result into master
 * and member lists, saves the master number slots to preferences and derives isSubscribed.
 */
package com.orange.omnis.feature.favnum.ui

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.orange.omnis.config.FavoriteNumbersConfiguration
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.extension.omnisErrorOrNull
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.feature.favnum.domain.FavoriteNumbersPreferences
import com.orange.omnis.feature.favnum.domain.FavoriteNumbersService
import com.orange.omnis.feature.favnum.domain.Group
import com.orange.omnis.library.contact.domain.ContactService
import com.orange.omnis.universe.care.domain.ConsumptionPlan

class FavoriteNumbersViewModel(
    private val favoriteNumbersService: FavoriteNumbersService,
    val contactService: ContactService,
    val config: FavoriteNumbersConfiguration,
    val favoriteNumbersPreferences: FavoriteNumbersPreferences
) : ViewModel() {

    /*
        LiveData
     */
    val state = MutableLiveData<State>().apply { value = State.NOT_STARTED }
    /**
     * Tells observers which action the current state belongs to. fetchGroups never sets it, so it
     * keeps the last action until cleanOperation resets it.
     */
    val operation = MutableLiveData<Operation>().apply { value = Operation.NONE }
    private val _error = MutableLiveData<OmnisError?>()
    val error: LiveData<OmnisError?> = _error
    private val _isSubscribed = MutableLiveData<Boolean>()
    val isSubscribed: LiveData<Boolean> = _isSubscribed

    /*
        MISC
     */

    var currentBeneficiaryMsisdn = ""

    /**
     * The id of this plan is passed to every service call made by the group actions, so it must be
     * set before any of them runs.
     */
    var consumptionPlan: ConsumptionPlan? = null

    private val _masterOfGroups = MutableLiveData<List<Group>>()
    val masterOfGroups: LiveData<List<Group>> = _masterOfGroups

    private val _memberOfGroups = MutableLiveData<List<Group>>()
    val memberOfGroups: LiveData<List<Group>> = _memberOfGroups

    val updateNumberEnabled = config.updateNumberEnabled

    val deleteNumberEnabled = config.deleteNumberEnabled

    val activationLink = config.activationLink

    /**
     * Joins the labels of number slots across all master groups with commas, e.g. two number slots
     * labelled X and Y give "X,Y,", which is trimmed to "X,Y". If there are no number slots, an
     * empty string is stored.
     */
    private fun storeNumbersList(masterOfGroups: MutableList<Group>) {
        var numbers = ""
        masterOfGroups.forEach { group ->
            group.slots.forEach { slot ->
                if (slot.isNumberSlot) {
                    numbers += "${slot.slotLabel()},"
                }
            }
        }
        // The guard matters because on an empty string the substring end would be -1 and throw.
        if (!TextUtils.isEmpty(numbers))
            numbers = numbers.substring(0, numbers.length - 1)
        favoriteNumbersPreferences.numbersList = numbers
    }

    /*
        METHODS
     */

    fun addNumber(group: Group, msisdn: String) {
        consumptionPlan?.let {
            // State is set before the call so observers see ON_GOING before the callback can
            // report a result.
            state.updateValue(State.ON_GOING)
            operation.updateValue(Operation.ADD)
            favoriteNumbersService.addNumber(it.id, msisdn, group) { result ->
                result.onSuccess {
                    state.updateValue(State.SUCCESS)
                }
                result.onFailure {
                    storeError(result.omnisErrorOrNull())
                    state.updateValue(State.FAILED)
                }
            }
        } ?: run {
            state.updateValue(State.FAILED)
        }
    }

    /**
     * Clears the finished action and its error so that a later state change is not read against a
     * stale operation or error.
     */
    fun cleanOperation() {
        operation.updateValue(Operation.NONE)
        _error.updateValue(null)
    }

    fun fetchGroups() {
        consumptionPlan?.let {
            state.updateValue(State.ON_GOING)
            favoriteNumbersService.fetchGroups(it.id) { result ->
                result.onSuccess {
                    // A missing "master" or "member" key in the result map yields an empty list
                    // rather than null, so observers always get a list.
                    val masterOfGroups: MutableList<Group> = ArrayList()
                    if (result.isSuccess) {
                        result.getOrNull()?.get("master")?.let {
                            masterOfGroups.addAll(it)
                        }
                    }
                    _masterOfGroups.updateValue(masterOfGroups)
                    // This runs on every successful fetch, so the stored numbers list reflects the
                    // latest master groups.
                    storeNumbersList(masterOfGroups)
                    val memberOfGroups: MutableList<Group> = ArrayList()
                    if (!result.isFailure) {
                        result.getOrNull()?.get("member")?.let {
                            memberOfGroups.addAll(it)
                        }
                    }
                    _memberOfGroups.updateValue(memberOfGroups)
                    // The user counts as subscribed if either list just published is non-empty.
                    // For example, no member groups and one master group gives true, and both
                    // empty gives false.
                    if (!this.memberOfGroups.value.isNullOrEmpty()) {
                        _isSubscribed.updateValue(true)
                    }
                    else {
                        if (!this.masterOfGroups.value.isNullOrEmpty()) _isSubscribed.updateValue(true) else _isSubscribed.updateValue(false)
                    }
                    // Fetch, leave and remove finish with DONE, while add and modify finish with
                    // SUCCESS, so observers can tell the two kinds of completion apart.
                    state.updateValue(State.DONE)
                }
                result.onFailure {
                    storeError(result.omnisErrorOrNull())
                    state.updateValue(State.FAILED)
                }
            }
        } ?: run {
            state.updateValue(State.FAILED)
        }
    }

    fun leaveGroup(group: Group) {
        consumptionPlan?.let {
            state.updateValue(State.ON_GOING)
            operation.updateValue(Operation.LEAVE)
            favoriteNumbersService.leaveGroup(it.id, group) { result ->
                result.onSuccess {
                    state.updateValue(State.DONE)
                }
                result.onFailure {
                    storeError(result.omnisErrorOrNull())
                    state.updateValue(State.FAILED)
                }
            }
        } ?: run {
            state.updateValue(State.FAILED)
        }
    }

    fun modifyNumber(group: Group, msisdnToAdd: String, msisdnToRemove: String) {
        consumptionPlan?.let {
            state.updateValue(State.ON_GOING)
            operation.updateValue(Operation.UPDATE)
            favoriteNumbersService.modifyNumber(it.id, msisdnToAdd, msisdnToRemove, group) { result ->
                result.onSuccess {
                    state.updateValue(State.SUCCESS)
                }
                result.onFailure {
                    storeError(result.omnisErrorOrNull())
                    state.updateValue(State.FAILED)
                }
            }
        } ?: run {
            state.updateValue(State.FAILED)
        }
    }

    fun removeNumber(group: Group, msisdn: String) {
        consumptionPlan?.let {
            state.updateValue(State.ON_GOING)
            operation.updateValue(Operation.REMOVE)
            favoriteNumbersService.removeNumber(it.id, msisdn, group) { result ->
                result.onSuccess {
                    state.updateValue(State.DONE)
                }
                result.onFailure {
                    storeError(result.omnisErrorOrNull())
                    state.updateValue(State.FAILED)
                }
            }
        } ?: run {
            state.updateValue(State.FAILED)
        }
    }

    /**
     * Delegates entirely to the service; no LiveData here is cleared.
     */
    fun reset() {
        favoriteNumbersService.reset()
    }

    fun setNetworkOn(networkOn: Boolean) {
        _networkOn.updateValue(networkOn)
    }

    /**
     * Only stores the value passed to setNetworkOn; no method in this class reads it.
     */
    private var _networkOn = MutableLiveData<Boolean>()
    val networkOn: LiveData<Boolean> = _networkOn

    /**
     * Public so callers outside the service callbacks can also publish an error. Passing null
     * clears it, as cleanOperation does.
     */
    fun storeError(omnisError: OmnisError?) {
        _error.updateValue(omnisError)
    }

    enum class State {
        NOT_STARTED, ON_GOING, FAILED, SUCCESS, DONE
    }

    enum class Operation {
        NONE, ADD, REMOVE, UPDATE, LEAVE
    }

    var msisdnToAdd:String? = null
}
