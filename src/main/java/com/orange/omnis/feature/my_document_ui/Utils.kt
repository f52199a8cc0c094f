/*
 * Helpers for saving PDF bytes to the shared Downloads collection and pointing the user to them.
 * writeResponseBodyToDiskAsPdf inserts a MediaStore entry, writes the bytes to it and reports the
 * outcome through its callback. showDownloadSnackbar shows the saved file name with an action that
 * opens the system downloads view through openDownloadsFolder.
 */
package com.orange.omnis.feature.my_document_ui

import android.app.DownloadManager
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.orange.omnis.domain.OmnisError
import timber.log.Timber
import java.io.OutputStream

fun openDownloadsFolder(context: Context) {
    val intent = Intent(DownloadManager.ACTION_VIEW_DOWNLOADS)
        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

fun showDownloadSnackbar(context: Context, rootView: View, filename: String) {
    val message = context.resources.getString(R.string.eSim_MyDoc_save_massage)
    val actionText = context.resources.getString(R.string.eSim_MyDoc_open_download)
    Snackbar.make(rootView, "$message: $filename", Snackbar.LENGTH_LONG)
        .setAction(actionText) {
            openDownloadsFolder(context)
        }
        .setActionTextColor(ContextCompat.getColor(context, R.color.teal_200))
        .show()
}

/**
 * RELATIVE_PATH in MediaStore exists only from API 29, which is why this function carries the Q
 * requirement.
 */
@RequiresApi(Build.VERSION_CODES.Q)
fun writeResponseBodyToDiskAsPdf(data:ByteArray, context: Context ,name:String, onComplete: (Result<Uri?>) -> Unit) {
    // For example, a name of "invoice" is stored as "invoice.pdf".
    val filename = "$name.pdf"
    try {
        val resolver: ContentResolver = context.contentResolver
        val contentValues = ContentValues()
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)


        // insert can return null. In that case no stream is opened, nothing is written, and the
        // callback still receives a success that holds a null Uri.
        val filePath = resolver.insert(MediaStore.Files.getContentUri("external"), contentValues)

        var outputStream: OutputStream? = filePath?.let { path ->  resolver.openOutputStream(path) }

        outputStream?.write(data)
        outputStream?.close()
        onComplete(Result.success(filePath))
    } catch (ex: Exception) {
        Timber.d("Invoice download failed with exception $ex")
        // Every exception, whether from the insert, opening the stream or the write, is reported
        // to the caller as ResourceNotFound.
        onComplete(Result.failure(OmnisError.ResourceNotFound()))
    }
}
