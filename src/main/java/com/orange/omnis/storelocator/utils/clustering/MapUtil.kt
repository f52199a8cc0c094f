/*
 * Turns a drawable resource into a Google Maps marker icon by drawing it into a bitmap.
 */
package com.orange.omnis.storelocator.utils.clustering

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

object MapUtil {

    /** Draws the (vector) drawable into a bitmap at its intrinsic size for use as a marker icon. */
    fun getBitmapDescriptorFromVector(context: Context, @DrawableRes drawableRes: Int): BitmapDescriptor {
        // Throws IllegalArgumentException naming the resource id when the drawable cannot be
        // loaded.
        val drawable = requireNotNull(ContextCompat.getDrawable(context, drawableRes)) { "no drawable $drawableRes" }
        // coerceAtLeast(1) keeps createBitmap from failing on drawables with no intrinsic size
        // (reported as -1) or a size of zero. Such drawables get a 1x1 bitmap.
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        // The bounds must cover the bitmap; otherwise the drawable draws nothing, or only part of
        // itself.
        drawable.setBounds(0, 0, bitmap.width, bitmap.height)
        drawable.draw(Canvas(bitmap))
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
