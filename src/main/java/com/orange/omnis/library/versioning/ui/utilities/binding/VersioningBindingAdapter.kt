/*
 * Maps a nullable VersioningState to the text and image resources of the versioning screen through
 * data-binding attributes. Each adapter is a static extension so generated binding code can call
 * it. Title, description and main button label share one three-way mapping, and any other state,
 * including null, sets R.string.empty, so old text is cleared rather than kept.
 */
package com.orange.omnis.library.versioning.ui.utilities.binding

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.orange.omnis.library.versioning.domain.VersioningState
import com.orange.omnis.library.versioning.ui.R

/**
 * Binds versioning state data to the versioning views
 */
object VersioningBindingAdapter {

    @JvmStatic
    @BindingAdapter("versioningDesc")
    fun TextView.setVersioningDesc(state: VersioningState?) {
        setText(
            when (state) {
                VersioningState.OPTIONAL_UPDATE -> R.string.versioning_propose_desc
                VersioningState.MANDATORY_UPDATE -> R.string.versioning_force_desc
                VersioningState.END_OF_LIFE -> R.string.versioning_end_of_life_desc
                else -> R.string.empty
            }
        )
    }


    @JvmStatic
    @BindingAdapter("versioningIllustration")
    fun ImageView.setVersioningIllustration(state: VersioningState?) {
        // Only END_OF_LIFE gets its own illustration; null and every other state, e.g.
        // OPTIONAL_UPDATE, show the versioning drawable, so the image is always set.
        this.setImageResource(
            if (state == VersioningState.END_OF_LIFE) R.drawable.il_service_endoflife else R.drawable.il_service_versioning
        )
    }

    /**
     * For END_OF_LIFE the main button shows the quit label, not an update label.
     */
    @JvmStatic
    @BindingAdapter("versioningMainButtonLabel")
    fun TextView.setVersioningMainButtonLabel(state: VersioningState?) {
        setText(
            when (state) {
                VersioningState.OPTIONAL_UPDATE -> R.string.versioning_propose_update_btn
                VersioningState.MANDATORY_UPDATE -> R.string.versioning_force_update_btn
                VersioningState.END_OF_LIFE -> R.string.versioning_end_of_life_quit_btn
                else -> R.string.empty
            }
        )
    }

    @JvmStatic
    @BindingAdapter("versioningTitle")
    fun TextView.setVersioningTitle(state: VersioningState?) {
        setText(
            when (state) {
                VersioningState.OPTIONAL_UPDATE -> R.string.versioning_propose_title
                VersioningState.MANDATORY_UPDATE -> R.string.versioning_force_title
                VersioningState.END_OF_LIFE -> R.string.versioning_end_of_life_title
                else -> R.string.empty
            }
        )
    }

}
