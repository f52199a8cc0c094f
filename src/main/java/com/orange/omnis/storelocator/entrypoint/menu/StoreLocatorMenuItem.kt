/*
 * Defines the menu entry that opens StoreLocatorValidatorActivity, with its title, shop icon and
 * the key STORE_LOCATOR, uppercased with Locale.ROOT so it does not depend on the device locale.
 */
package com.orange.omnis.storelocator.entrypoint.menu

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.orange.omnis.storelocator.ui.R
import com.orange.omnis.storelocator.ui.StoreLocatorValidatorActivity
import com.orange.omnis.ui.recyclerview.adapter.StartActivityMenuItem
import java.util.Locale

class StoreLocatorMenuItem
    : StartActivityMenuItem(R.string.consumption_store_locator_menu_title,
    R.drawable.ic_shop,
    "store_locator".uppercase(Locale.ROOT), true) {

    // The arguments bundle is ignored; the intent depends only on the context.
    override fun getIntent(context: Context, arguments: Bundle): Intent {
        return StoreLocatorValidatorActivity.buildIntent(context)
    }

}
