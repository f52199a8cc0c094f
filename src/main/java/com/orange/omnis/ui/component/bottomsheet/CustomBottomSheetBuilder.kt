/*
 * Builds a wrap-content bottom sheet from the material-dialogs library, optionally filled with a
 * custom view given either as a layout resource or as a ready view. With neither argument the
 * sheet is returned empty, and the custom view is shown without scrolling or vertical padding.
 */
package com.orange.omnis.ui.component.bottomsheet

import android.content.Context
import android.view.View
import androidx.annotation.LayoutRes
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.orange.omnis.ui.BaseActivity

internal class CustomBottomSheetBuilder(
        private val context: Context,
        @param:LayoutRes private val viewRes: Int? = null,
        private val view: View? = null) {

    fun build(): MaterialDialog {
        val bottomSheetDialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))

        // The lifecycle binding below is also skipped when no custom view is supplied.
        if (viewRes != null || view != null) {
            bottomSheetDialog.customView(viewRes,
                    view,
                    scrollable = false,
                    noVerticalPadding = true,
                    dialogWrapContent = true)
            // The safe cast gives null instead of throwing when the context is not a BaseActivity.
            bottomSheetDialog.lifecycleOwner(context as? BaseActivity)
        }

        return bottomSheetDialog
    }
}
