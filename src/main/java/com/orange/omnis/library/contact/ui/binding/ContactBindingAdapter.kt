/*
 * Binds a contact photo URI to an ImageView through the data binding attribute contactAvatar.
 * setContactAvatar loads a drawable from the URI through the content resolver, and shows the
 * bundled default avatar when the URI is null, the file is missing or no drawable comes back.
 */
package com.orange.omnis.library.contact.ui.binding

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.orange.omnis.library.contact.ui.R
import java.io.FileNotFoundException

object ContactBindingAdapter {

    private fun getContactDrawable(context: Context, uri: Uri?): Drawable? {
        return try {
            uri?.let { contactUri ->
                context.contentResolver.openInputStream(contactUri)?.use { stream ->
                    Drawable.createFromStream(stream, contactUri.toString())
                }
            }
        } catch (ex: FileNotFoundException) {
            // A missing file becomes null, so setContactAvatar falls back to the default avatar;
            // other exceptions still propagate to the binding.
            null
        }
    }

    private fun getContactDrawableDefault(context: Context): Drawable? {
        return ResourcesCompat.getDrawable(context.resources, R.drawable.ic_avatar_default, null)
    }

    @JvmStatic
    @BindingAdapter("contactAvatar")
    fun setContactAvatar(imageView: ImageView, uri: Uri?) {
        imageView.setImageDrawable(getContactDrawable(imageView.context, uri) ?: getContactDrawableDefault(imageView.context))
    }
}
