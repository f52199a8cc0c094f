/*
 * Shows the splash screen's Lottie animation and tells the parent when it ends, using a fragment
 * result. On each start the fragment registers its listeners on the animation view again, and only
 * on the first start it posts a delayed play call. A load failure or an exception on play switches
 * to the bundled default animation. When the animation ends, a result with an empty bundle is sent
 * under FINISH_REQUEST_KEY. The view model is handed to the binding with the view's lifecycle
 * owner.
 */
package com.orange.omnis.main.ui.splash

import android.animation.Animator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider

import com.airbnb.lottie.LottieAnimationView
import com.orange.omnis.annotation.InternalApi
import com.orange.omnis.main.ui.R
import com.orange.omnis.main.ui.databinding.SplashFragmentBinding
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import com.orange.omnis.ui.extension.isDarkModeEnabled

import org.kodein.di.direct
import org.kodein.di.generic.instance

import timber.log.Timber

@InternalApi
internal class SplashFragment : BaseFragment(R.layout.splash_fragment) {

    companion object {
        /**
         * The end-of-animation result is sent under this key, so a result listener must register
         * with the same string to receive it.
         */
        const val FINISH_REQUEST_KEY = "SplashFragment.FINISH_REQUEST_KEY"
        /**
         * Half a second passes between the first onStart and the play call.
         */
        private const val DELAY_BEFORE_ANIMATION_START_IN_MS = 500L
    }

    private val binding: SplashFragmentBinding by FragmentViewBindingDelegate(SplashFragmentBinding::class.java)
    private val splashViewModel: SplashViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>())
            .get(SplashViewModel::class.java)
    }
    // The animation is started only once per fragment instance
    private var shouldPlayAnimation = true

    private fun initializeUiEvents() {
        binding.splashAnimation.apply {
            // If Lottie reports a failure while loading the set animation, the bundled default
            // animation is played instead.
            setFailureListener {
                playDefaultAnimation()
            }
            // This method runs on every onStart, so old listeners are cleared first; otherwise
            // each restart would add one more listener and send the finish result again.
            removeAllAnimatorListeners()
            addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) = Unit
                override fun onAnimationEnd(animation: Animator) =
                    setFragmentResult(FINISH_REQUEST_KEY, Bundle())

                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationStart(animation: Animator) = Unit
            })

            if (shouldPlayAnimation) {
                shouldPlayAnimation = false

                // The play call is posted to the main looper, so it runs on the UI thread once the
                // delay has passed rather than inside onStart.
                Handler(Looper.getMainLooper()).postDelayed({
                    try {
                        playAnimation()
                    } catch (error: Exception) {
                        Timber.e(error, "Error on lottie animation play")

                        playDefaultAnimation()
                    }
                }, DELAY_BEFORE_ANIMATION_START_IN_MS)
            }
        }
    }

    private fun playDefaultAnimation() {
        binding.splashAnimation.apply {
            setAnimation(R.raw.splashscreen_animation)
            playAnimation()
        }
    }

    override fun onStart() {
        super.onStart()
        initializeUiEvents()
    }

    /**
     * Nothing is written to the bundle and the superclass is not called, so no fragment state is
     * saved.
     */
    override fun onSaveInstanceState(outState: Bundle) = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            lifecycleOwner = viewLifecycleOwner
            viewModel = splashViewModel
        }
        // Set the right text color status bar based on the theme
        setStatusBarStyle(darkText = activity?.isDarkModeEnabled != true)
    }
}
