package com.orange.omnis.ui

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.orange.omnis.ui.navigation.NavigationController
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

/**
 * Base of the app's fragments: Kodein from the closest holder, the navigation controller, and the
 * back, network and activity-result hooks that the host activities forward.
 */
abstract class BaseFragment(@LayoutRes contentLayoutId: Int = 0) : Fragment(contentLayoutId), KodeinAware {

    override val kodein: Kodein by closestKodein()

    val navigationController: NavigationController by instance()

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Only the resumed fragment may consume back; otherwise the next handler gets it.
            if (isResumed && onBackPressed()) return
            isEnabled = false
            requireActivity().onBackPressedDispatcher.onBackPressed()
            isEnabled = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    /** True when the fragment consumed the back press. */
    open fun onBackPressed(): Boolean = false

    /** Called by the host activity when the network comes back; passed on to child fragments. */
    open fun onNetworkAvailable() {
        if (isAdded) childFragmentManager.fragments.filterIsInstance<BaseFragment>().forEach { it.onNetworkAvailable() }
    }

    /** Receives the activity results that the host activity forwards to its pages. */
    open fun forwardActivityResult(activityResult: ActivityResult) = Unit
}
