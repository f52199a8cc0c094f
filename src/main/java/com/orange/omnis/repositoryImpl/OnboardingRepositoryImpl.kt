/*
 * Reads onboarding items from a Firebase Realtime Database reference and returns them sorted by
 * position through a callback. getOnboardingList registers a persistent value listener, so
 * onComplete can run again on each later data change, not only once. Missing or empty data is
 * reported as ResourceNotFound. Cancellation and parsing exceptions are reported as Unknown.
 */
package com.orange.omnis.repositoryImpl

import com.google.firebase.database.DatabaseError
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.DatabaseReference
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.entities.OnboardingItem
import com.orange.omnis.repository.OnboardingRepository
import timber.log.Timber
class OnboardingRepositoryImpl(private val realtimeDataBaseRef: DatabaseReference) : OnboardingRepository {

    override fun getOnboardingList(onComplete: (Result<List<OnboardingItem>>) -> Unit) {
        realtimeDataBaseRef.addValueEventListener(object : ValueEventListener {

            override fun onCancelled(error: DatabaseError) {
                // On cancellation the error code and message are logged, and the message is passed
                // into Unknown.
                Timber.tag(RealtimeDatabaseTag).e("Code ${error.code}: ${error.message}")
                onComplete(Result.failure(OmnisError.Unknown(error.message)))
            }

            // When the snapshot check fails, onComplete reports the resource as not found.
            override fun onDataChange(snapshot: com.google.firebase.database.DataSnapshot) {
                try {
                    if (snapshot.exists()) {
                        // A null value becomes an empty list, which then leads to ResourceNotFound
                        // below.
                        val onboardingItems = snapshot.getValue(object : GenericTypeIndicator<List<OnboardingItem>>() {}) ?: emptyList()
                        // sortedBy is stable, so items with equal positions keep their database
                        // order; positions 2, 1, 2 come out as 1, 2, 2.
                        val sortedOnboardingItems = onboardingItems.sortedBy { it.position }
                        if (sortedOnboardingItems.isEmpty()) {
                            onComplete(Result.failure(OmnisError.ResourceNotFound()))
                        } else {
                            onComplete(Result.success(sortedOnboardingItems))
                        }
                    } else {
                        onComplete(Result.failure(OmnisError.ResourceNotFound()))
                    }
                } catch (e: Exception) {
                    // This also catches an exception thrown by onComplete itself inside the try
                    // block, so the callback can then run a second time with a failure.
                    Timber.tag(RealtimeDatabaseTag).e("Failed to parse the onboarding details from Realtime Database: $e")
                    onComplete(Result.failure(OmnisError.Unknown()))
                }
            }
        })
    }

    companion object {
        const val RealtimeDatabaseTag = "Firebase - Realtime Database"
    }
}
