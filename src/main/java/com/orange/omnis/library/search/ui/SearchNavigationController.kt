/*
 * Connects callers to the search screen: they register a result launcher through one of the
 * extension functions, then pass it to showSearch. Each registration unwraps the returned intent
 * into a list of results, so callers never read the extras themselves.
 */
package com.orange.omnis.library.search.ui

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.orange.omnis.library.search.ui.contract.SearchUiContract
import com.orange.omnis.ui.BaseActivity

/**
 * Opens the search screen; the results it collects come back as the list of activity results
 * put under [SearchMainActivity.EXTRA_RESULTS_KEY].
 */
class SearchNavigationController : SearchUiContract {

    /**
     * Starts the screen without a launcher, so nothing it returns reaches the caller.
     */
    @Deprecated("")
    override fun showSearch(baseActivity: BaseActivity) {
        baseActivity.startActivity(SearchMainActivity.buildIntent(baseActivity))
    }

    override fun showSearch(baseActivity: BaseActivity, launcher: ActivityResultLauncher<Intent>) {
        launcher.launch(SearchMainActivity.buildIntent(baseActivity))
    }

    /**
     * Like any registerForActivityResult call, this must run before the activity or fragment is
     * started; the result code is ignored and only the extras are read.
     */
    override fun ComponentActivity.registerForSearchActivityResults(callback: ActivityResultCallback<List<ActivityResult>>) =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { callback.onActivityResult(it.toResults()) }

    override fun Fragment.registerForSearchActivityResults(callback: ActivityResultCallback<List<ActivityResult>>) =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { callback.onActivityResult(it.toResults()) }

    /**
     * A missing returned intent or a missing list under the key both yield an empty list.
     */
    private fun ActivityResult.toResults(): List<ActivityResult> =
        data?.getParcelableArrayListExtra<ActivityResult>(SearchMainActivity.EXTRA_RESULTS_KEY).orEmpty()
}
