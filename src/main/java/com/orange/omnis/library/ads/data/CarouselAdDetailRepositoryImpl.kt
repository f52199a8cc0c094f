/*
 * Reads the carousel ad details once from a Realtime Database reference and passes the outcome to
 * a callback as a Result. The snapshot value is first written back out as a JSON string with a
 * plain Moshi adapter, then parsed into AdsModel with a reflection-based Kotlin adapter. A fetch
 * error, a missing value and a parse exception all become OmnisError.Unknown, and the cause is
 * only logged.
 */
package com.orange.omnis.library.ads.data

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.library.ads.domain.model.AdsModel
import com.orange.omnis.library.ads.domain.repository.CarouselAdDetailRepository
import com.squareup.moshi.Moshi
import com.google.firebase.database.DatabaseReference
import timber.log.Timber
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

internal class CarouselAdDetailRepositoryImpl(
    private val realtimeDataBaseRef: DatabaseReference,
) : CarouselAdDetailRepository {

    companion object {
        private const val FIREBASE_TAG = "FirebaseRemoteConfig"
    }

    override fun getCarouselAdDetails(onComplete: (Result<AdsModel>) -> Unit) {
        realtimeDataBaseRef.get()
            .addOnSuccessListener {
                try {
                    // A new Moshi instance is built on each success callback, and
                    // KotlinJsonAdapterFactory is added last so that Moshi's built-in adapters are
                    // tried before reflection.
                    val moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
                    val adapter = moshi.adapter(AdsModel::class.java)

                    // Get a JSON string from the Realtime Database snapshot
                    val json = it.value?.let { value -> toJson(value) }
                    // A null snapshot value leaves json null, which is reported as a failure just
                    // like blank JSON.
                    // fromJson can return null (a JSON null), which is reported like an empty snapshot.
                    val model = if (!json.isNullOrBlank()) adapter.fromJson(json) else null
                    if (model != null) {
                        onComplete.invoke(Result.success(model))
                    } else {
                        Timber.tag(FIREBASE_TAG).e("Empty Carousel Ad Details")
                        onComplete.invoke(Result.failure(OmnisError.Unknown()))
                    }
                } catch (e: Exception) {
                    Timber.tag(FIREBASE_TAG).e("Failed to parse the carousel ad details from Realtime Database: $e")
                    onComplete.invoke(Result.failure(OmnisError.Unknown()))
                }
            }
            .addOnFailureListener { error ->
                Timber.tag(FIREBASE_TAG).e("Failed to fetch carousel ad details: ${error.message}")
                // A network failure and bad data reach the caller as the same error.
                onComplete.invoke(Result.failure(OmnisError.Unknown()))
            }
    }

    /**
     * Converts the snapshot value, typically nested maps, lists and primitives, to JSON with
     * Moshi's generic Object adapter.
     */
    private fun toJson(value: Any): String {
        val moshi = Moshi.Builder().build()
        val adapter = moshi.adapter(Any::class.java)
        return adapter.toJson(value)
    }
}
