/*
 * Loads a caller logo or photo from a reverse-directory record (ZalviDorInfo) on a fixed pool of
 * worker threads and reports it through AvatarListener. buildAvatar first reports an empty
 * AvatarInfo on the caller's thread, then schedules a background load when the contact carries a
 * ZalviDorInfo. The listener is therefore called up to twice, and the second call runs on a pool
 * thread with the loaded avatar or null. For the "lrd" provider the square logo is tried before
 * the avatar logo; other providers use a profile image chosen by screen density.
 */
package com.orange.omnis.library.antispam.ui.call

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import avatar.AvatarInfo
import com.orange.phone.zalvidor.ZalviDorInfo
import contact.lookup.ODContactInfo
import app.dialer.util.ImageLoader
import app.dialer.util.ScreenDensity
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class AvatarBuilder {

    interface AvatarListener {
        fun onAvatarReady(avatar: AvatarInfo?)
    }

    /**
     * Each AvatarBuilder owns its own pool of NUMBER_OF_THREADS (4) threads, so a fifth concurrent
     * load waits in the pool queue.
     */
    private val mExecutor: ExecutorService = Executors.newFixedThreadPool(NUMBER_OF_THREADS)

    /**
     * The listener runs on a pool thread, not on the caller's thread, and receives null when no
     * bitmap could be loaded.
     */
    private fun loadReversePhoto(context: Context, zalviDorInfo: ZalviDorInfo, listener: AvatarListener? = null) {
        mExecutor.execute {
            val avatar = loadReversePhoto(context, zalviDorInfo)
            if (listener != null) {
                listener.onAvatarReady(avatar)
            }
        }
    }

    /**
     * Blocking overload run inside the executor; it returns null only when every tried URL
     * produced no bitmap.
     */
    private fun loadReversePhoto(context: Context, zalviDorInfo: ZalviDorInfo): AvatarInfo? {

        var avatar: AvatarInfo? = null
        if ("lrd" == zalviDorInfo.provider) {
            // Logo carré en priorité, sinon le logo avatar
            var bm = ImageLoader.loadBitmap(context, zalviDorInfo.squareLogoUrl)
            if (bm != null) {
                avatar = AvatarInfo()
                avatar.bitmap = bm
                avatar.drawable = BitmapDrawable(context.resources, bm)
            }

            // Reached with a null avatar only when the square logo failed to load, which makes the
            // avatar logo the fallback.
            if (avatar == null) {
                bm = ImageLoader.loadBitmap(context, zalviDorInfo.avatarLogoUrl)
                if (bm != null) {
                    avatar = AvatarInfo()
                    bm.let { avatar.bitmap = it }
                    avatar.drawable = BitmapDrawable(context.resources, bm)
                }
            }
        } else {
            val url = getBestUrlBitmap(context, zalviDorInfo)
            val bm = ImageLoader.loadBitmap(context, url)

            if (bm != null) {
                avatar = AvatarInfo()
                avatar.bitmap = bm
                avatar.drawable = BitmapDrawable(context.resources, bm)
            }
        }
        return avatar

    }

    /**
     * On a high-density screen with small "s" and medium "m" this returns "m", and it returns "s"
     * when medium is null or empty. On other screens it keeps small unless small is null or empty,
     * in which case it falls back to medium, which may itself be null.
     */
    private fun getBestUrlBitmap(context: Context, zalviDorInfo: ZalviDorInfo): String? {
        var url = zalviDorInfo.smallProfileImageUrl
        val urlHD = zalviDorInfo.mediumProfileImageUrl
        if ((ScreenDensity.isHighDensity(context))) {
            if (urlHD != null && urlHD.isNotEmpty()) {
                url = urlHD
            }
        } else {
            if (url == null || url.isEmpty()) {
                url = urlHD
            }
        }
        return url
    }

    fun buildAvatar(context: Context, contactInfo: ODContactInfo?, listener: AvatarListener) {
        // Reported before any loading so the view gets an immediate result; a null contactInfo or
        // a missing ZalviDorInfo ends here with this single callback.
        listener.onAvatarReady(AvatarInfo())

        contactInfo?.let {
            val zalviDorInfo = contactInfo.zalviDorInfo
            zalviDorInfo?.let { loadReversePhoto(context, it, listener) }
        }
    }

    companion object {
        const val NUMBER_OF_THREADS = 4
    }
}
