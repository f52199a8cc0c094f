/*
 * Binds a BalanceCategory's display name into a TextView, preferring the category's own name and
 * falling back to its unit type's legend; a null category sets null text.
 */
package com.orange.omnis.universe.care.ui.utilities.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.orange.omnis.universe.care.domain.BalanceCategory
import com.orange.omnis.universe.care.ui.utilities.extension.getLegend
import kotlin.jvm.JvmStatic

object BalanceCategoryBindingAdapter {
    @JvmStatic
    @BindingAdapter("balanceCategoryName")
    fun setBalanceCategoryName(view: TextView, balanceCategory: BalanceCategory?) {
        view.text = balanceCategory?.name
            ?: balanceCategory?.unitType?.getLegend(view.context)
    }
}
