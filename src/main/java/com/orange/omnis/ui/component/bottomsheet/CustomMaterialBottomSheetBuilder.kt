/*
 * Builds a Material Components BottomSheetDialog and sets its content from a view or a layout
 * resource, if either is given.
 */
package com.orange.omnis.ui.component.bottomsheet

import android.content.Context
import android.view.View
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class CustomMaterialBottomSheetBuilder(
        private val context: Context,
        private val view: View? = null,
        @param:LayoutRes private val viewRes: Int? = null) {

    fun build(): BottomSheetDialog {
        val bottomSheetDialog = BottomSheetDialog(context)

        // A supplied view wins over the layout resource when both are set; with neither, no
        // content is set.
        if (view != null) {
            bottomSheetDialog.setContentView(view)
        } else if (viewRes != null) {
            bottomSheetDialog.setContentView(viewRes)
        }

        return bottomSheetDialog
    }
}
