/*
 * Shows the line's active options inside an options layout that comes from dependency injection,
 * and opens the flows that add or remove options. The plan, an optional preloaded option list and
 * the navigation-icon flag travel as intent extras built by buildIntent, and each access reads
 * them from the intent again. onCreate registers the result launcher first, then builds the views,
 * wires the click handlers, fills the layout with the preloaded options and starts observing the
 * view model. onStart initializes the view model with the plan and requests the consumption plan,
 * and the observers push the skeleton state and the subscribed options into the layout. When a
 * subscription or unsubscription flow returns, the subscribed options are requested again.
 */
package com.orange.omnis.universe.care.ui.consumption.plan

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.orange.omnis.domain.compat.BundleCompat
import com.orange.omnis.domain.extension.orFalse
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.RequestState
import com.orange.omnis.ui.extension.asComponentActivity
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.universe.care.options.domain.Option
import com.orange.omnis.universe.care.options.ui.contract.OptionsLayout
import com.orange.omnis.universe.care.options.ui.contract.OptionsUiContract
import com.orange.omnis.universe.care.options.ui.contract.canShowUnsubscription
import com.orange.omnis.universe.care.ui.R
import com.orange.omnis.universe.care.ui.databinding.ConsumptionActiveOptionsActivityBinding
import com.orange.omnis.domain.kodein.viewModel
import org.kodein.di.generic.instanceOrNull

/**
 * [Activity] que permite visualizar las opciones activas de la línea.
 */
class ConsumptionActiveOptionsActivity : BaseActivity() {

  companion object {
    /**
     * Crea un intent para iniciar [ConsumptionActiveOptionsActivity].
     *
     * @param context [Context]. No puede ser nulo.
     * @param plan [Plan] asociado a la consulta de consumos. Puede ser nulo.
     * @param isActivitySlideInEnd [Boolean] que indica si la [Activity] debe abrirse desde la derecha de la pantalla.
     * @param options [List<Option>] con las opciones activas para la línea [plan] Puede ser nulo.
     * Si [isActivitySlideInEnd] es false, la cabecera de la [Activity] contendrá un botón de cerrar.
     * Si [isActivitySlideInEnd] es true, la cabecera de la [Activity] contendrá un botón para ir hacia atrás.
     */
    fun buildIntent(
        context: Context,
        plan: Plan?,
        isActivitySlideInEnd: Boolean = false,
        options: List<Option>?
    ): Intent {
      return Intent(context, ConsumptionActiveOptionsActivity::class.java).apply {
        putExtra(EXTRA_PLAN_KEY, plan)
        putExtra(EXTRA_IS_ACTIVITY_SLIDE_IN_END_KEY, isActivitySlideInEnd)
        // A null options list stores a null extra, which the options getter turns into an empty
        // list; the list is copied into an ArrayList because putParcelableArrayListExtra takes an
        // ArrayList.
        putParcelableArrayListExtra(EXTRA_OPTIONS_KEY, options?.let { ArrayList(it) })
      }
    }

    private const val EXTRA_PLAN_KEY = "plan"
    private const val EXTRA_IS_ACTIVITY_SLIDE_IN_END_KEY = "isActivitySlideInEnd"
    private const val EXTRA_OPTIONS_KEY = "options"
  }

  /**
   * Resolves to null when no OptionsUiContract binding exists; the layout, the add-option action
   * and the option-click flows then do nothing.
   */
  private val optionsUiContract: OptionsUiContract? by instanceOrNull()

  private val optionsLayout: OptionsLayout? by lazy {
    optionsUiContract?.getOptionsLayout(this)
  }

  private val planViewModel: ConsumptionPlanViewModel by viewModel()
  private val binding: ConsumptionActiveOptionsActivityBinding by lazy {
    inflateViewBinding(ConsumptionActiveOptionsActivityBinding::class.java, layoutInflater, null, false)
  }
  /**
   * Falls back to a default Plan when the extra is missing, so plan.id is then read from that
   * default instance.
   */
  private val plan: Plan
    get() = BundleCompat.getParcelable(intent?.extras, EXTRA_PLAN_KEY, Plan::class.java) ?: Plan()
  private val options: List<Option>
    get() {
      val extras = intent?.extras
      // From Android 13 (TIRAMISU) the typed getParcelableArrayList overload is used, and older
      // versions use the untyped call.
      val list: List<Option>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        extras?.getParcelableArrayList(EXTRA_OPTIONS_KEY, Option::class.java)
      } else {
        extras?.getParcelableArrayList(EXTRA_OPTIONS_KEY)
      }
      return list.orEmpty()
    }
  private val isActivitySlideInEnd: Boolean
    get() = intent?.extras?.getBoolean(EXTRA_IS_ACTIVITY_SLIDE_IN_END_KEY, false).orFalse()

  private var optionsActivityResultLauncher: ActivityResultLauncher<Intent>? = null

  private fun initializeActivityResultLaunchers() {
    // registerForActivityResult has to be called before the activity reaches STARTED, which is why
    // onCreate calls this first; the launcher stays null if asComponentActivity returns null.
    optionsActivityResultLauncher = asComponentActivity()?.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
      if (activityResult.resultCode in listOf(OptionsUiContract.RESULT_OPTION_SUBSCRIBED, OptionsUiContract.RESULT_OPTION_UNSUBSCRIBED)) {
        // Reached only for the subscribed and unsubscribed result codes; any other code, such as a
        // cancelled flow, leaves the displayed list unchanged.
        planViewModel.getConsumptionPlanSubscribedOptions(plan.id, true)
      }
    }
  }

  private fun initializeContentView() {
    setContentView(binding.root)
    binding.lifecycleOwner = this
    binding.consumptionPlanViewModel = planViewModel
  }

  private fun initializeObservers() {
    planViewModel.run {
      consumptionPlan.observe(this@ConsumptionActiveOptionsActivity) { consumptionPlan ->
        menuItemsArguments.putParcelable("consumptionPlan", consumptionPlan)
      }
      optionsState.observe(this@ConsumptionActiveOptionsActivity) { requestState ->
        when (requestState) {
          // The skeleton shows only while the request is ON_GOING, and every other state hides it.
          RequestState.ON_GOING -> { optionsLayout?.displaySkeleton = true }
          else -> { optionsLayout?.displaySkeleton = false }
        }
      }
      subscribedOptions.observe(this@ConsumptionActiveOptionsActivity) { subscribedOptions ->
        optionsLayout?.options = subscribedOptions.orEmpty()
      }
      displayActivatedOptions.observe(this@ConsumptionActiveOptionsActivity) { displayActivatedOptions ->
        if (displayActivatedOptions) {
          // Options passed in the intent take precedence, so subscribed options are fetched only
          // when the preloaded list is missing or empty.
          if (options.isEmpty()) {
            getConsumptionPlanSubscribedOptions(this@ConsumptionActiveOptionsActivity.plan.id)
          }
        }
      }
    }
  }

  private fun initializeUiEvents() {
    binding.btnAddOption.setOnClickListener {
      optionsUiContract?.showOptions(
          this,
          planViewModel.consumptionPlan.value,
          fromMenuItem = false,
          callback = optionsActivityResultLauncher
      )
    }
    // Clicks on options for which canShowUnsubscription is false are ignored.
    optionsLayout?.onOptionClickListener = { clickedOption ->
      if (clickedOption.canShowUnsubscription()) {
        optionsUiContract?.showOptionUnsubscription(
            this,
            planViewModel.consumptionPlan.value,
            clickedOption,
            fromMenuItem = true,
            callback = optionsActivityResultLauncher
        )
      }
    }
  }

  private fun initializeViews() {
    // Clearing the container first means it holds only one options layout if this method runs
    // again.
    binding.lOptionsContainer.removeAllViews()

    optionsLayout?.let {
      it.displaySkeleton = false
      binding.lOptionsContainer.addView(it)

      it.options = options
    }

    binding.lError.errorDescriptor = ConsumptionPlanErrorDescriptor()
  }

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    initializeActivityResultLaunchers()
    initializeContentView()
    initializeActionBar(
        title = getString(R.string.consumption_plan_active_options_title),
        navigationIcon = if (isActivitySlideInEnd) R.drawable.ic_arrow_back else R.drawable.ic_close
    )
    initializeUiEvents()
    initializeViews()
    initializeObservers()
  }

  /**
   * Runs on every start, so returning to the activity initializes the view model with the plan
   * again and reloads the consumption plan.
   */
  override fun onStart() {
    super.onStart()
    planViewModel.run {
      init(this@ConsumptionActiveOptionsActivity.plan)
      getConsumptionPlan(this@ConsumptionActiveOptionsActivity.plan.id)
    }
  }

  override fun onNetworkAvailable() {
    super.onNetworkAvailable()
    // Requests the consumption plan again once the network becomes available.
    planViewModel.getConsumptionPlan(plan.id)
  }
}
