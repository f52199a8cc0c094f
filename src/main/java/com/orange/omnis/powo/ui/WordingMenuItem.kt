/*
 * Menu entry with the wording label and icon, tagged "POWO". It opens WordingInfoActivity with
 * fromMenuItem set to true and does not use the arguments Bundle.
 */
package com.orange.omnis.powo.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem

class WordingMenuItem : StartActivityMenuItem(
        R.string.powo_wording_menu_item,
        R.drawable.ic_powo_wording,
        "POWO"
) {
    override fun getIntent(context: Context, arguments: Bundle): Intent {
        return WordingInfoActivity.buildIntent(context, true)
    }
}
