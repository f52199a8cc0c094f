/*
 * Implements the document repository over MyDocumentApi, returning results through callbacks.
 * Account lookups and document lists go through BaseRepository's enqueueMap with a mapping lambda,
 * while contract downloads use a raw Retrofit callback that returns the body bytes. Document lists
 * become one UI item per attachment, dated and sorted newest first.
 */
package com.orange.omnis.feature.my_document_data

import com.orange.omnis.data.BaseRepository
import com.orange.omnis.feature.my_document_data.model.MyDocumentDTOItem
import com.orange.omnis.feature.my_document_domain.MyDocumentRepository
import com.orange.omnis.feature.my_document_domain.model.DocumentUiItem
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Locale

class MyDocumentRepositoryImpl(private val api: MyDocumentApi) : BaseRepository(), MyDocumentRepository {

    /**
     * DateFormat.parse(String) ignores any text after the seconds, such as a zone suffix, so times
     * are read in the default time zone.
     */
    private val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

    /**
     * A document with two attachments and a usable date yields two items sharing that date, while
     * one with no attachments or no date yields none.
     */
    private fun toDocumentItem(listDto: List<MyDocumentDTOItem>): List<DocumentUiItem.DocumentItem> {
        val list = arrayListOf<DocumentUiItem.DocumentItem>()
        listDto.map {
            // Acceptance date wins over signature date, which wins over creation date
            val date = it.characteristic?.firstOrNull { it?.id == "tikedAcceptanceBox" }
            val dateSigned = it.characteristic?.firstOrNull { it?.id == "digitalySigned" }
            // A matching characteristic with a null value also falls through to the next source.
            val dateValue = date?.value ?: dateSigned?.value ?: it.creationDate ?: ""
            // Parsing expects "yyyy-MM-dd'T'HH:mm:ss", e.g. "2021-03-05T14:30:00"; an empty string
            // from the fallback is not parsed and the document is skipped.
            val parsedDate = if (dateValue.isEmpty()) null else format.parse(dateValue)
            it.attachment?.forEach { document ->
                if (parsedDate != null) {
                    // A missing attachment name or id becomes an empty string rather than dropping
                    // the item.
                    list.add(
                        DocumentUiItem.DocumentItem(
                            document?.name ?: "",
                            parsedDate,
                            document?.id ?: ""
                        )
                    )
                }
            }
        }
        // Stable sort, so attachments with equal dates keep their original order.
        return list.sortedByDescending { it.date }
    }

    override fun getAccountDetails(
        publicKeyId: String,
        language: String,
        onComplete: (Result<String>) -> Unit
    ) {
        api.getAccountDetails(publicKeyId = publicKeyId, language = language)
            .enqueueMap(onComplete = { onComplete(it) }) {
                // Only the first element's id is used, and a null or empty list maps to null.
                it?.firstOrNull()?.id
            }
    }

    override fun getDocumentContract(
        language: String,
        attachmentId: String,
        onComplete: (Result<ByteArray>) -> Unit
    ) {
        api.getDocumentContract(language = language, attachmentId = attachmentId)
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    onComplete(Result.failure(t))
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    if (response.isSuccessful) {
                        // A successful response with a null body completes with a failure.
                        response.body()?.let { body ->
                            onComplete(Result.success(body.bytes()))
                        } ?: onComplete(Result.failure(Throwable("Incorrect request or response")))
                    } else {
                        // Non-2xx responses get the same generic message, with no status code or
                        // error body.
                        onComplete(Result.failure(Throwable("Incorrect request or response")))
                    }
                }
            })
    }

    override fun getMyDocuments(
        accountId: String,
        language: String,
        onComplete: (Result<List<DocumentUiItem.DocumentItem>>) -> Unit
    ) {
        // The account id is sent as the characteristic value, and a null list is mapped as empty.
        api.getMyDocuments(characteristicValue = accountId, language = language)
            .enqueueMap(onComplete = { onComplete(it) }, onMapping = { toDocumentItem(it.orEmpty()) })
    }
}
