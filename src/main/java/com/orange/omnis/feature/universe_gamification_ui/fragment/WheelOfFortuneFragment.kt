/*
 * Drives a wheel-of-fortune game screen through a chain of view-model LiveData observers. Creating
 * the view requests qualification, a qualification result requests the available games, and the
 * combined eligibility/game pair fills the wheel, timer and terms row. Tapping the wheel with the
 * terms box checked spins it and posts a bet. The bet result turns the wheel to the prize index,
 * and when rotation finishes each banner opens a win dialog or a countdown. Errors switch to a
 * full-screen multiline panel, a pull-to-refresh error view, or a dialog that also disables the
 * wheel.
 */
package com.orange.omnis.feature.universe_gamification_ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.orange.omnis.feature.timer_view.TimerView
import com.orange.omnis.feature.universe_gamification_domain.model.AvailableGame
import com.orange.omnis.feature.universe_gamification_domain.model.Banner
import com.orange.omnis.feature.universe_gamification_domain.model.BetMap
import com.orange.omnis.feature.universe_gamification_domain.model.EligibilityStatus
import com.orange.omnis.feature.universe_gamification_domain.model.MultilineError
import com.orange.omnis.feature.universe_gamification_domain.model.WheelGame
import com.orange.omnis.feature.universe_gamification_ui.R
import com.orange.omnis.feature.universe_gamification_ui.WheelOfFortuneViewModel
import com.orange.omnis.feature.universe_gamification_ui.analytic.WFActionName
import com.orange.omnis.feature.universe_gamification_ui.analytic.WFAnalyticErrorTag
import com.orange.omnis.feature.universe_gamification_ui.analytic.WFAnalyticTag
import com.orange.omnis.feature.universe_gamification_ui.databinding.FragmentWheelOfFortuneBinding
import com.orange.omnis.feature.universe_gamification_ui.utils.getLanguage
import com.orange.omnis.feature.wheel_of_fortune.OnRotationListener
import com.orange.omnis.library.analytics.AnalyticsLogger
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import com.orange.omnis.universe.care.domain.CareService
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull
import timber.log.Timber

class WheelOfFortuneFragment : BaseFragment(R.layout.fragment_wheel_of_fortune), TimerView.OnFinishListener {
    private val careService: CareService by instance()

    /**
     * Created on first access from the Kodein-provided factory, scoped to this fragment, so every
     * observer and click handler below shares one view model.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>())[WheelOfFortuneViewModel::class.java]
    }

    private val binding: FragmentWheelOfFortuneBinding by FragmentViewBindingDelegate(FragmentWheelOfFortuneBinding::class.java)

    /**
     * Optional binding: if no logger is registered it stays null, and each `?.` logging call below
     * is skipped.
     */
    private val analyticsLogger: AnalyticsLogger? by instanceOrNull()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the flow; its outcome arrives through eligibilityStatus or errorGame, which
        // initViewModelObserver registers on the following lines.
        viewModel.qualificationPlay(getSpecificationId(arguments), getLanguage(resources))
        analyticsLogger?.logEvent(WFAnalyticTag(WFActionName.WHEEL_OF_FORTUNE_START))
        (activity as? AppCompatActivity)?.supportActionBar?.title = getString(R.string.WheelOfPrizes_Share_Subject)
        initViewModelObserver()
        binding.bindView()
    }

    private fun initViewModelObserver() : WheelOfFortuneViewModel {
        // The observers below capture this local reference instead of reading the delegate again
        // on every emission.
        val binding = this.binding
        val views = viewModel

        views.errorGame.observe(viewLifecycleOwner) { error ->
            analyticsLogger?.logError(WFAnalyticErrorTag(WFActionName.WHEEL_OF_FORTUNE_ERROR, error.message))
            binding.skeleton.skeletonRoot.isVisible = false
            binding.wheelOfFortuneGame.isVisible = false

            // A MultilineError shows its own panel whose close button acts as Back, and it returns
            // before the refreshable error view is shown.
            if (error is MultilineError) {
                binding.clMultilineError.isVisible = true
                val btnClose = binding.layoutMultilineError.btnClose
                btnClose.setOnClickListener {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }

                return@observe
            }

            // Any other error stops the refresh spinner and shows the error view inside the swipe
            // layout, so pulling down calls refreshGame through bindView.
            binding.srlRefresh.isRefreshing = false
            binding.srlRefresh.isVisible = true
            binding.lError.isVisible = true
            binding.lError.error = error
        }

        // After a failed bet the wheel is stopped, disabled and the terms row hidden, so no
        // further bet can be placed from this screen state.
        views.betError.observe(viewLifecycleOwner) { error ->
            analyticsLogger?.logError(WFAnalyticErrorTag(WFActionName.WHEEL_OF_FORTUNE_BET_ERROR, error))
            binding.wheelOfFortune.wheelOfFortune.hideArrow()
            binding.wheelOfFortune.wheelOfFortune.stopRotation()
            showErrorDialog(error)

            binding.wheelOfFortune.wheelOfFortune.isEnabled = false
            binding.wheelOfFortune.llCheck.isVisible = false
        }

        // The emitted status value is ignored; its arrival only triggers the request for available
        // games.
        views.eligibilityStatus.observe(viewLifecycleOwner) {
            analyticsLogger?.logEvent(WFAnalyticTag(WFActionName.WHEEL_OF_FORTUNE_QUALIFIED))
            views.getAvailableGames(getSpecificationId(arguments), getLanguage(resources))
        }

        views.availableGames.observe(viewLifecycleOwner) { list ->
            noAvailableGames(list)
        }

        views.wheelItems.observe(viewLifecycleOwner) { wheelItems ->
            binding.wheelOfFortune.wheelOfFortune.addWheelItems(wheelItems)
        }

        views.bet.observe(viewLifecycleOwner) { betMap ->
            analyticsLogger?.logEvent(WFAnalyticTag(WFActionName.WHEEL_OF_FORTUNE_WIN))
            showBet(betMap)
        }

        // Only a pair with both parts non-null replaces the skeleton with the game; if either part
        // is null nothing changes and the skeleton stays visible.
        views.data.observe(viewLifecycleOwner) { pair ->
            analyticsLogger?.logEvent(WFAnalyticTag(WFActionName.WHEEL_OF_FORTUNE_DATA_SUCCESS))
            val eligibilityStatus = pair.first
            val wheelOfFortuneGame = pair.second

            if (eligibilityStatus != null && wheelOfFortuneGame != null) {
                initWheelOfFortuneData(wheelOfFortuneGame, eligibilityStatus)
                binding.skeleton.skeletonRoot.isVisible = false
                binding.wheelOfFortuneGame.isVisible = true
                binding.lError.isVisible = false
                binding.srlRefresh.isVisible = false
            }
        }

        return views
    }

    /**
     * Pull-to-refresh reloads only the first available game. If availableGames has no value or an
     * empty list, the listener does nothing.
     */
    private fun FragmentWheelOfFortuneBinding.bindView() {
        srlRefresh.setOnRefreshListener {
            viewModel.availableGames.value?.let { list ->
                if (list.isNotEmpty()) {
                    val firstGame = list[0]
                    val id  = firstGame.id
                    viewModel.refreshGame(getSpecificationId(arguments), id, getLanguage(resources))
                }
            }
        }
    }

    /**
     * Runs when either countdown set up by initWheelOfFortuneData or showTimer ends; it brings
     * back the terms row but does not change the wheel's enabled state.
     */
    override fun onFinish() {
        binding.wheelOfFortune.timerView.isVisible = false
        binding.wheelOfFortune.llCheck.isVisible = true
    }

    private fun share() {
        // Plain-text share: the subject joins two strings with a blank line between them, and the
        // body is the share-link string.
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.WheelOfPrizes_Share_Subject) + "\n\n" +
                getString(R.string.WheelOfPrizes_Share_Content))
            putExtra(Intent.EXTRA_TEXT, getString(R.string.WheelOfPrizes_Share_Link))
        }

        startActivity(Intent.createChooser(intent, "choose one"))
    }

    /**
     * The `return` inside `let` exits the function directly. A null bundle or a null
     * specificationId both throw, so this is only safe when navigation supplied the argument.
     */
    private fun getSpecificationId(arguments: Bundle?): String {
        return arguments?.let {
            return WheelOfFortuneFragmentArgs.fromBundle(it).specificationId
                ?: throw Exception("No specification id")
        } ?: throw Exception("Arguments is empty")
    }

    private fun showBet(betMap: BetMap?) {
        binding.wheelOfFortune.apply {
            betMap?.let {
                // The spin started in the click handler is steered to the product index that the
                // server returned.
                wheelOfFortune.rotateWheelToIndex(betMap.bet.betResponseCharacteristics.product.index)

                // Banner types are compared case-sensitively here. Types other than "won" and
                // "participated" are ignored, and several banners can each act in turn.
                wheelOfFortune.setOnRotationListener(object : OnRotationListener {
                    override fun onFinishRotation() {
                        betMap.bet.banners?.forEach { banner ->
                            when(banner.type){
                                "won" -> showPopUp(banner)
                                "participated" -> showTimer(betMap.period, banner)
                            }
                        }
                    }
                })

            }
        }
    }

    private fun initWheelOfFortuneData(
        game: WheelGame,
        eligibilityStatus: EligibilityStatus
    ) {
        val wheelOfFortune = binding.wheelOfFortune
        (activity as? AppCompatActivity)?.supportActionBar?.title =
            game.name
        // Reads only the first qualification item, so an empty gameSpecificationQualificationItem
        // list throws IndexOutOfBoundsException.
        val qualificationItemResult = eligibilityStatus.gameSpecificationQualificationItem[0].qualificationItemResult
        val eligibilityUnavailabilityReason = eligibilityStatus.gameSpecificationQualificationItem[0].eligibilityUnavailabilityReason

        // A non-null playDate puts the screen into countdown mode: a "participated" banner
        // (case-insensitive) supplies the message and disables the wheel, and the timer counts to
        // playDate.
        game.playDate?.also { time ->
            game.banners?.forEach { banner ->
                if (banner.type.equals("participated", ignoreCase = true)) {
                    wheelOfFortune.timerView.setMessage(banner.descriptions)
                    wheelOfFortune.wheelOfFortune.isEnabled = false
                }
            }

            wheelOfFortune.timerView.timerTo(time)
            wheelOfFortune.timerView.setFinishListener(this)
            wheelOfFortune.timerView.isVisible = true
            wheelOfFortune.wheelOfFortune.hideArrow()
            wheelOfFortune.llCheck.isVisible = false
        } ?: run {
            wheelOfFortune.timerView.isVisible = false
            wheelOfFortune.llCheck.isVisible = true

            if (qualificationItemResult.equals("unqualified", ignoreCase = true)) {
                wheelOfFortune.apply {
                    tvQualifResult.isVisible = true
                    llCheck.isVisible = false
                    // Plan names matching any of the three listed strings, ignoring case, show the
                    // fixed TS string; any other name, or no preferred plan, shows the server's
                    // unavailability label, which may be null.
                    careService.preferredPlan.value?.name?.let { consumerName ->
                        when {
                            consumerName.equals("Temporary suspended", ignoreCase = true) ||
                                    consumerName.equals("Suspendat temporar", ignoreCase = true) ||
                                    consumerName.equals("Временно приостановленный", ignoreCase = true)
                                    -> tvQualifResult.text = tvQualifResult.context.getString(R.string.WheelOfPrizes_Terms_and_errors_TS)
                            else -> tvQualifResult.text = eligibilityUnavailabilityReason?.label
                        }
                    } ?: run {
                        tvQualifResult.text = eligibilityUnavailabilityReason?.label
                    }
                }
            } else {
                wheelOfFortune.wheelOfFortune.setOnClickListener {
                    // The wheel may be disabled by a bet error or a "participated" banner; taps
                    // are then ignored.
                    if (!wheelOfFortune.wheelOfFortune.isEnabled) {
                        return@setOnClickListener
                    }

                    if (wheelOfFortune.cbTermsConditions.isChecked) {
                        // The checkbox is locked before the bet is posted, so the acceptance
                        // cannot be unticked while the spin and request are in progress.
                        wheelOfFortune.cbTermsConditions.isEnabled = false
                        wheelOfFortune.wheelOfFortune.rotateWheel()

                        val specificationId = game.gameSpecification.id
                        val playGameId = game.id
                        val gameType = game.gameCharacteristics.type
                        val schemaLocation = game.gameCharacteristics.schemaLocation

                        viewModel.postBet(
                            specificationId,
                            playGameId,
                            gameType,
                            schemaLocation,
                            getLanguage(resources))
                    } else {
                        // Without accepted terms, the shake and the scroll to the bottom draw
                        // attention to the checkbox row.
                        wheelOfFortune.llCheck.startAnimation(
                            AnimationUtils.loadAnimation(
                                requireContext(),
                                R.anim.shake
                            )
                        )
                        wheelOfFortune.nsScroll.fullScroll(View.FOCUS_DOWN)
                    }
                }

                clickableText(
                    wheelOfFortune.tvTermsConditions,
                    game.rules,
                    getString(R.string.WheelOfPrizes_Terms_and_errors_Agree),
                    getString(R.string.WheelOfPrizes_Terms_and_errors_Terms),
                )

                wheelOfFortune.apply {
                    tvQualifResult.isVisible = false
                    llCheck.isVisible = true
                }
            }
        }
    }

    /**
     * Builds the win dialog from the banner's name and description. If the fragment has no
     * context, nothing is shown.
     */
    internal fun showPopUp(banner: Banner) {
        context?.let { context ->
            val dialog = MaterialDialog(context).apply {
                setContentView(R.layout.dialog_win)
                findViewById<TextView>(R.id.tvHeader).text = banner.name
                findViewById<TextView>(R.id.tvMessage).text = banner.descriptions
                findViewById<Button>(R.id.btnOk).setOnClickListener {
                    dismiss()
                }

                findViewById<Button>(R.id.btnShare).setOnClickListener {
                    share()
                }
            }
            dialog.show()
        }
    }

    internal fun showTimer(period: Int, banner: Banner) {
        binding.wheelOfFortune.apply {
            // The rotation callback can fire after the fragment is detached; isAdded skips the
            // view changes then.
            if (isAdded) {
                llCheck.isVisible = false
                cbTermsConditions.isVisible = false
                tvTermsConditions.isVisible = false
                timerView.setMessage(banner.descriptions)
                timerView.isVisible = true
                timerView.setFinishListener(this@WheelOfFortuneFragment)
                // period is taken as days and converted to milliseconds: 1 day is 24*60*60*1000 =
                // 86,400,000 ms, so 3 gives 259,200,000. The product is Long arithmetic, so it
                // does not wrap from 25 days on; timerTo(Long) takes this duration.
                timerView.timerTo(period * 24L*60*60*1000)
            }
        }
    }

    /**
     * Single-button dialog whose button only dismisses it. requireContext throws if the fragment
     * is detached.
     */
    private fun showErrorDialog(message: String) {
        val context = requireContext()
        val dialog = MaterialDialog(context).apply {
            message(text = message)
            positiveButton(
                res = R.string.WheelOfPrizes_Popup_Button1,
                click = {
                    dismiss()
                }
            )
        }

        dialog.show()
    }

    private fun clickableText(
        view: TextView,
        url: String,
        string: String,
        terms: String
    ) {
        Timber.d(url)

        // The rules document is opened through the Google Docs viewer
        val newUrl = "http://docs.google.com/gview?embedded=true&url=$url"
        val fullString = string + " " + terms
        val span = SpannableString(fullString)
        span.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.orange)),
            string.length + 1, fullString.length, 0
        )
        span.setSpan(
            UnderlineSpan(),
            string.length + 1, fullString.length, 0
        )
        span.setSpan(
            URLSpan(newUrl),
            string.length + 1, fullString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        view.apply {
            text = span
            // LinkMovementMethod is what makes the URLSpan respond to taps inside the TextView.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * An empty list reveals the game container (hiding the skeleton) but shows only the no-games
     * message. A non-empty list shows the wheel, terms row and timer, which initWheelOfFortuneData
     * can hide again once data arrives.
     */
    private fun noAvailableGames(list: List<AvailableGame>) {
        binding.wheelOfFortune.apply {
            if (list.isEmpty()) {
                binding.skeleton.skeletonRoot.isVisible = false
                binding.wheelOfFortuneGame.isVisible = true
                tvQualifResult.isVisible = true
                tvQualifResult.text = getString(R.string.WheelOfPrizes_Terms_and_errors_No_games)
                llCheck.isVisible = false
                timerView.isVisible = false
                wheelOfFortune.isVisible = false
            } else {
                tvQualifResult.isVisible = false
                llCheck.isVisible = true
                timerView.isVisible = true
                wheelOfFortune.isVisible = true
            }
        }
    }

}
