/*
 * Holds the settings for a web view screen and flattens them into a Parcel by hand. writeToParcel
 * and CREATOR.createFromParcel must keep the same field order: the two strings, then each nullable
 * collection as a presence flag, a count and its entries, then the launch flag as 1 or 0. Adding
 * or reordering a field means changing both methods together.
 */
package com.orange.omnis.ui.component.webview.config

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import java.util.LinkedHashMap

@SuppressLint("ParcelCreator")
data class WebViewActivityConfig(
    val contentSource: String?,
    val toolbarTitle: String? = null,
    val additionalHttpHeaders: Map<String, String>? = null,
    val additionalCookies: List<Pair<String, String>>? = null,
    val isLaunchedFromEnd: Boolean = true,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<WebViewActivityConfig> {
        override fun createFromParcel(parcel: Parcel): WebViewActivityConfig {
            val contentSource = parcel.readString()
            val contentTitle = parcel.readString()
            // A 0 flag means the headers were null; otherwise a count follows, e.g. 1, 1, "A", "1"
            // rebuilds the map {A=1}.
            val httpHeaders = if (parcel.readInt() == 0) {
                null
            } else {
                val headerCount = parcel.readInt()
                // LinkedHashMap keeps the headers in the order they were written.
                LinkedHashMap<String, String>(headerCount).apply {
                    repeat(headerCount) { put(parcel.readString()!!, parcel.readString()!!) }
                }
            }
            val additionalCookies = if (parcel.readInt() == 0) {
                null
            } else {
                val cookieCount = parcel.readInt()
                ArrayList<Pair<String, String>>(cookieCount).apply {
                    // Each cookie pair was stored with writeSerializable, so each one is read back
                    // and cast in turn.
                    repeat(cookieCount) { add(parcel.readSerializable()!! as Pair<String, String>) }
                }
            }
            val isLaunchedFromEnd = parcel.readInt() != 0
            return WebViewActivityConfig(
                contentSource,
                contentTitle,
                httpHeaders,
                additionalCookies,
                isLaunchedFromEnd
            )
        }

        override fun newArray(size: Int): Array<WebViewActivityConfig?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(contentSource)
        out.writeString(toolbarTitle)
        // An empty map still writes flag 1 and count 0, so it stays distinct from null after the
        // round trip.
        additionalHttpHeaders?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            it.forEach { (key, value) ->
                out.writeString(key)
                out.writeString(value)
            }
        } ?: run {
            out.writeInt(0)
        }
        additionalCookies?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            it.forEach { pair ->
                out.writeSerializable(pair)
            }
        } ?: run {
            out.writeInt(0)
        }
        out.writeInt(if (isLaunchedFromEnd) 1 else 0)
    }
}
