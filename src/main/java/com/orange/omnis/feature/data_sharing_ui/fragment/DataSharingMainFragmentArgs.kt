/*
 * Navigation argument holder that packs the title into a Bundle under the key "title".
 */
package com.orange.omnis.feature.data_sharing_ui.fragment

import android.os.Bundle

/**
 * Navigation arguments of the data sharing start screen: the title shown in the toolbar.
 */
data class DataSharingMainFragmentArgs(val title: String) {
  fun toBundle(): Bundle = Bundle().apply { putString("title", title) }
}
