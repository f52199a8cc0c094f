/*
 * Lets layouts switch a LoadingButton's loading state through the loading attribute, passing the
 * value straight to isLoading.
 */
package com.orange.omnis.ui.binding

import androidx.databinding.BindingAdapter
import com.orange.omnis.ui.component.LoadingButton

object LoadingButtonBindingAdapter {

    @BindingAdapter("loading")
    @JvmStatic
    fun setLoading(view: LoadingButton, loading: Boolean) {
        view.isLoading = loading
    }
}
