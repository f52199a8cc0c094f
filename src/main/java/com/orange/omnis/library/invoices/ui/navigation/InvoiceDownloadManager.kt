/*
 * Saves an invoice as a PDF in the shared Downloads folder, by one of two routes.
 * downloadInvoiceFromUrl asks the optional request builder for a URL and headers and hands them to
 * the system DownloadManager on a worker thread. It then registers a DownloadReceiver that matches
 * the completion broadcast by id, reads the final status, and reports a content Uri or an
 * InvoiceDownloadError through the callback. writeResponseBodyToDiskAsPdf instead takes a response
 * body that has already been fetched and inserts it directly through MediaStore. Both routes build
 * the file name from the invoice and the user's preferred language, falling back to the device
 * locale.
 */
package com.orange.omnis.library.invoices.ui.navigation

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.app.DownloadManager.Request as DownloadRequest
import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.library.invoices.domain.InvoiceDownloadRequest
import com.orange.omnis.library.invoices.ui.utilities.getCustomName
import com.orange.omnis.ui.extension.downloadManager
import timber.log.Timber
import okhttp3.ResponseBody
import java.io.OutputStream
import java.util.Locale
import kotlin.concurrent.thread

class InvoiceDownloadManager(
    private val requestBuilder: InvoiceDownloadRequest.Builder?,
    private val userService: UserService,
) {

    /**
     * This is read on every access, so a language change made after construction is used by the
     * next file name.
     */
    private val preferredLocale: Locale get() = userService.preferredLanguage.value ?: Locale.getDefault()

    /**
     * Failures found before enqueueing are reported once, synchronously, and the function returns.
     * Otherwise the result arrives later from the receiver.
     */
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    @Suppress("TooGenericExceptionCaught")
    fun downloadInvoiceFromUrl(
        context: Context,
        invoice: Invoice,
        onComplete: (Result<Uri>) -> Unit,
    ) {
        // The downloadManager extension can yield null, in which case the outer elvis reports
        // ResourceNotFound.
        context.downloadManager?.also { dm ->
            val request =
                try {
                    // A null builder, or a setInvoice or build that returns null, leads to the
                    // ServiceNotImplemented branch. That branch returns from the whole function,
                    // so the later ResourceNotFound is not also sent.
                    requestBuilder
                        ?.setInvoice(invoice)
                        ?.build()
                        ?.let { download ->
                            val downloadRequest = DownloadRequest(Uri.parse(download.path))
                            download.headers
                                .forEach {
                                    downloadRequest.addRequestHeader(it.key, it.value)
                                }
                            // The same name is used for the notification title and the saved file.
                            // For example, a custom name of Invoice_03 gives Invoice_03.pdf in
                            // Downloads.
                            val customName = invoice.getCustomName(preferredLocale) + ".pdf"
                            downloadRequest.setTitle(customName)
                            downloadRequest.setNotificationVisibility(DownloadRequest.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                            downloadRequest.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, customName)
                            downloadRequest
                        }
                        ?: run {
                            onComplete(Result.failure(OmnisError.ServiceNotImplemented()))
                            return
                        }
                } catch (ignore: Throwable) {
                    // Any throwable raised while parsing the path or configuring the request
                    // becomes null here, and is reported below as ResourceNotFound.
                    null
                } ?: run {
                    onComplete(Result.failure(OmnisError.ResourceNotFound()))
                    return
                }

            // Enqueueing and registration run off the calling thread. The receiver is created only
            // after enqueue returns the id it must match.
            thread {
                val downloadId = dm.enqueue(request)
                val downloadReceiver = DownloadReceiver(downloadId, onComplete)
                val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                // From API 33, a receiver registered at runtime must declare whether it is
                // exported. The completion broadcast is sent by the system download service.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.registerReceiver(downloadReceiver, filter, Context.RECEIVER_EXPORTED)
                } else {
                    @Suppress("UnspecifiedRegisterReceiverFlag")
                    context.registerReceiver(downloadReceiver, filter)
                }
            }
        } ?: run {
            onComplete(Result.failure(OmnisError.ResourceNotFound()))
        }
    }

    /**
     * This inserts a new Downloads entry through MediaStore, writes the whole body into it and
     * reports its Uri. If the insert returns null, nothing is written and success is reported with
     * a null Uri. All I/O runs on the caller's thread.
     */
    @Suppress("BlockingMethodInNonBlockingContext", "TooGenericExceptionCaught")
    fun writeResponseBodyToDiskAsPdf(body: ResponseBody, context: Context, invoice: Invoice, onComplete: (Result<Uri?>) -> Unit) {
        val customName = invoice.getCustomName(preferredLocale) + ".pdf"
        try {
            val resolver = context.contentResolver
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, customName)
                put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            }
            val uri = resolver.insert(MediaStore.Files.getContentUri("external"), contentValues)
            val outputStream: OutputStream? = uri?.let {
                resolver.openOutputStream(it)
            }
            // bytes() loads the entire PDF into memory before it is written in one call.
            outputStream?.write(body.bytes())
            outputStream?.close()

            onComplete(Result.success(uri))
        } catch (e: Exception) {
            // Any failure in insert, open or write is logged and mapped to ResourceNotFound.
            Timber.d("Invoice download failed with exception $e")

            onComplete(Result.failure(OmnisError.ResourceNotFound()))
        }
    }

    /**
     * Listens for download-complete broadcasts and acts only on the one whose id matches its own
     * download. After reporting, it unregisters itself in both the success and the failure branch.
     */
    class DownloadReceiver(
        private val downloadId: Long,
        private val onComplete: (Result<Uri>) -> Unit,
    ) :
        BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                // A broadcast without the id extra yields -1 here.
                val receivedId = it.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)

                if (receivedId == downloadId) {
                    context?.downloadManager?.let { dm ->

                        val downloadStateQuery = DownloadManager.Query().apply {
                            setFilterById(receivedId)
                        }
                        val cursor: Cursor = dm.query(downloadStateQuery)
                        // The query is filtered to a single id, so the first row is this
                        // download's row.
                        cursor.moveToFirst()
                        // If the status column is absent (index -1) or cannot be read, runCatching
                        // yields null, which counts as failure. Only STATUS_SUCCESSFUL counts as
                        // success.
                        val downloadSuccess =
                            cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                                .let { index ->
                                    runCatching {
                                        cursor.getInt(index)
                                    }
                                }
                                .getOrNull() == DownloadManager.STATUS_SUCCESSFUL

                        if (!downloadSuccess) {
                            // The reason code likewise falls back to -1 when it cannot be read,
                            // and is carried by InvoiceDownloadError.
                            val errorReason =
                                cursor.getColumnIndex(DownloadManager.COLUMN_REASON)
                                    .let { index ->
                                        runCatching {
                                            cursor.getInt(index)
                                        }
                                    }
                                    .getOrNull() ?: -1
                            Timber.d("Invoice download failed with reason $errorReason")
                            val exception = InvoiceDownloadError(errorReason)
                            onComplete(Result.failure(exception))

                            // Unregistering here stops later completion broadcasts from reaching
                            // this receiver.
                            context.unregisterReceiver(this)
                            return
                        }

                        // This is the content Uri that the DownloadManager assigned to the
                        // finished file.
                        val uri = dm.getUriForDownloadedFile(receivedId)

                        onComplete(Result.success(uri))

                        context.unregisterReceiver(this)
                    }
                }
            }
        }
    }
}
