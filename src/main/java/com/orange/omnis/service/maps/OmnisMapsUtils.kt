package com.orange.omnis.service.maps

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat

/**
 * Rasterizes a drawable resource into an ARGB_8888 bitmap at its intrinsic size, for use as a
 * marker icon. An unknown resource id makes the non-null assertion throw.
 */
internal fun bitmapFromVector(context: Context, vectorResId: Int): Bitmap {
    val vectorDrawable = ContextCompat.getDrawable(context, vectorResId)!!
    vectorDrawable.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
    val bitmap = Bitmap.createBitmap(vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    vectorDrawable.draw(canvas)
    return bitmap
}
