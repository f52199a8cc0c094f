package com.orange.omnis.repositoryImpl

import bh.b_2
import bh.h_2
import bh.p_2
import bh.c_2
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.entities.OnboardingItem
import com.orange.omnis.repository.OnboardingRepository
import gx.a_2

class OnboardingRepositoryImpl(private val realtimeDataBaseRef: c_2) : OnboardingRepository {

    override fun getOnboardingList(onComplete: (Result<List<OnboardingItem>>) -> Unit) {
        realtimeDataBaseRef.b(object : p_2 {

            override fun onCancelled(error: b_2) {
                a_2.a.s(RealtimeDatabaseTag).c("Code ${error.f()}: ${error.h()}")
                onComplete(Result.failure(OmnisError.Unknown(error.h())))
            }

            // When the snapshot check fails, onComplete is never called, so the caller waits with
            // no result.
            override fun onDataChange(snapshot: bh.a_2) {
                try {
                    if (snapshot.a()) {
                        // A missing value becomes an empty list, which is then reported as not
                        // found rather than success.
                        val onboardingItems = snapshot.e(object : h_2<List<OnboardingItem>>() {}) ?: emptyList()
                        // Items are sorted by position before delivery.
                        val sortedOnboardingItems = onboardingItems.sortedBy { it.position }
                        if (sortedOnboardingItems.isEmpty()) {
                            onComplete(Result.failure(OmnisError.ResourceNotFound()))
                        } else {
                            onComplete(Result.success(sortedOnboardingItems))
                        }
                    }
                } catch (e: Exception) {
                    a_2.a.s(RealtimeDatabaseTag).c("Failed to parse the onboarding details from Realtime Database: $e")
                    onComplete(Result.failure(OmnisError.Unknown()))
                }
            }
        })
    }

    companion object {
        const val RealtimeDatabaseTag = "Firebase - Realtime Database"
    }
}
