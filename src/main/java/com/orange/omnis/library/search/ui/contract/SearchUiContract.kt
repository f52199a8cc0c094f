/*
 * Declares the entry points for opening the search screen from an activity, either directly or
 * through a launcher. The registration extensions return a launcher whose callback receives a list
 * of ActivityResult values rather than a single result.
 */
package com.orange.omnis.library.search.ui.contract

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import com.orange.omnis.ui.BaseActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher

interface SearchUiContract {
    @Deprecated("")
    fun showSearch(baseActivity: BaseActivity)
    /**
     * Takes a launcher so results arrive at a callback registered through one of the
     * registerForSearchActivityResults extensions below.
     */
    fun showSearch(baseActivity: BaseActivity, launcher: ActivityResultLauncher<Intent>)
    fun ComponentActivity.registerForSearchActivityResults(callback: ActivityResultCallback<List<ActivityResult>>): ActivityResultLauncher<Intent>
    fun Fragment.registerForSearchActivityResults(callback: ActivityResultCallback<List<ActivityResult>>): ActivityResultLauncher<Intent>
}
