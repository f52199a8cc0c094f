package com.orange.omnis.ui.extension

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import timber.log.Timber
import java.io.IOException
import java.io.InputStream
import java.net.MalformedURLException
import java.net.URL

/**
 * Returns null on a malformed URL or read failure; also null when the stream cannot be decoded.
 * The stream is closed here once decoding ends.
 */
internal fun Uri.toBitmapOrNull(): Bitmap? {
    var bitmap: Bitmap? = null
    try {
        URL(toString()).openStream().use { input: InputStream ->
            bitmap = BitmapFactory.decodeStream(input)
        }
    } catch (e: MalformedURLException) {
        Timber.d(e)
    } catch (e: IOException) {
        Timber.d(e)
    }
    return bitmap
}
