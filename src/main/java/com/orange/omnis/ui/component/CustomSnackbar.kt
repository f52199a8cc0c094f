/*
 * Builds and shows styled Material Snackbars and keeps a reference to the last one shown. Through
 * that reference, hide(), isShown(), setDuration() and setText() act on the most recent snackbar.
 * Until show() is first called, those methods do nothing or report false. Each show() creates a
 * new Snackbar rather than reusing the previous one.
 */
package com.orange.omnis.ui.component

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.orange.omnis.ui.R

class CustomSnackbar {

    interface SnackbarListener {

        fun onActionButtonClicked()
    }

    /**
     * Holds only the most recent snackbar from show(); earlier ones are no longer reachable from
     * this class.
     */
    private var snackBarView: Snackbar? = null

    private fun buildCustomSnackBar(
        context: Context, rootLayout: View, messageText: String, duration: Int
    ): Snackbar {

        val snackBar = Snackbar.make(rootLayout, messageText, duration)
        snackBar.setTextColor(ContextCompat.getColor(context, R.color.text_contrary))
        snackBar.setBackgroundTint(ContextCompat.getColor(context, R.color.icon))
        snackBar.setMaxInlineActionWidth(
            context.resources.getDimension(R.dimen.snackbar_max_inline_action_width).toInt()
        )
        // The text view is cast to TextView, so a message can wrap to at most five lines.
        snackBar.view.findViewById<View>(com.google.android.material.R.id.snackbar_text)
            .apply { (this as TextView).maxLines = 5 }

        return snackBar
    }

    fun hide() {
        // The == true comparison makes a null reference count as not shown, so nothing is
        // dismissed.
        if (snackBarView?.isShownOrQueued == true) snackBarView?.dismiss()
    }

    fun isShown(): Boolean {
        return snackBarView?.isShownOrQueued == true
    }

    fun setDuration(duration: Int) {

        snackBarView?.duration = duration

        // Shows the snackbar again so the new duration applies to one already on screen or queued.
        if (isShown()) snackBarView?.show()
    }

    fun setText(text: CharSequence) {
        snackBarView?.setText(text)
    }

    fun show(
        context: Context,
        rootLayout: View,
        messageText: String,
        duration: Int,
        actionButtonText: String = "",
        listener: SnackbarListener? = null
    ) {

        val localSnackBarView = buildCustomSnackBar(context, rootLayout, messageText, duration)

        // Text made only of whitespace counts as empty, so no action button is added. A null
        // listener still gets a button, but tapping it runs no callback.
        if (actionButtonText.trim().isNotEmpty()) {
            localSnackBarView.setActionTextColor(ContextCompat.getColor(context, R.color.orange))
            localSnackBarView.setAction(actionButtonText) { listener?.onActionButtonClicked() }
        }

        localSnackBarView.show()

        snackBarView = localSnackBarView
    }
}
