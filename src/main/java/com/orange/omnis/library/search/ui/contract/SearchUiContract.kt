package com.orange.omnis.library.search.ui.contract

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import com.orange.omnis.ui.BaseActivity
import androidx.activity.result.ActivityResult as a_2
import androidx.activity.result.ActivityResultCallback as b_2
import androidx.activity.result.ActivityResultLauncher as c_2

interface SearchUiContract {
    @Deprecated("")
    fun showSearch(baseActivity: BaseActivity)
    /**
     * Launches search and delivers its results through the given launcher, which must come from
     * one of the registration functions below.
     */
    fun showSearch(baseActivity: BaseActivity, launcher: c_2<Intent>)
    fun ComponentActivity.registerForSearchActivityResults(callback: b_2<List<a_2>>): c_2<Intent>
    fun Fragment.registerForSearchActivityResults(callback: b_2<List<a_2>>): c_2<Intent>
}
