/*
 * Shows the options of a consumption plan, using the plan, filter, category and preset options
 * that buildIntent packs into the launching intent. On every start it passes those extras to the
 * view model and asks it to load options, and it repeats the load when the network comes back. The
 * view model's categories LiveData picks which fragment fills the container. Activities started
 * through the public launcher can close this screen and pass their result code back to the caller.
 */
package com.orange.omnis.universe.care.options.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.domain.compat.BundleCompat
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.ui.recyclerview.adapter.SkeletonAdapter
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import com.orange.omnis.universe.care.options.domain.Option
import com.orange.omnis.universe.care.options.domain.OptionsFilter
import com.orange.omnis.universe.care.options.ui.databinding.ConsumptionOptionsActivityBinding
import org.kodein.di.direct
import org.kodein.di.generic.instance

class ConsumptionOptionsActivity : BaseActivity() {
    /**
     * Created lazily with the injected factory and scoped to this activity, so it survives
     * configuration changes.
     */
    private val optionsViewModel: ConsumptionOptionsViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>()).get(ConsumptionOptionsViewModel::class.java)
    }

    private val binding: ConsumptionOptionsActivityBinding by lazy {
        inflateViewBinding(ConsumptionOptionsActivityBinding::class.java, layoutInflater, null, false)
    }

    /**
     * Readable from outside but assigned only here. It must be registered in onCreate, because
     * registerForActivityResult fails once the lifecycle has reached STARTED.
     */
    var activityResultLauncher: ActivityResultLauncher<Intent>? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The launcher is registered first, while registration is still allowed. The content view
        // is set before observers attach, so the first categories emission has a fragment
        // container to fill.
        initializeActivityResultLauncher()
        initializeContentView()
        initializeViews()
        initializeActionBar(getActionBarTitle())
        initializeObservers()
    }

    override fun onNetworkAvailable() {
        super.onNetworkAvailable()
        optionsViewModel.getConsumptionPlanOptions()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first, so coming back to this screen re-initialises
        // the view model from the same extras and reloads.
        optionsViewModel.init(getConsumptionPlan(), getOptionsFilter(), getCategory(), getOptions())
        optionsViewModel.getConsumptionPlanOptions()
    }

    private fun getActionBarTitle(): String {
        return when(getOptionsFilter()) {
            OptionsFilter.PERSONAL_OFFERS -> getString(R.string.consumption_menu_personal_offers)
            OptionsFilter.GOOD_DEALS -> getString(R.string.consumption_menu_good_deals)
            OptionsFilter.SOS_DATA -> getString(R.string.consumption_menu_sos_data)
            OptionsFilter.FREE_GOOD_DEALS -> getString(R.string.consumption_menu_free_good_deals)
            OptionsFilter.SPOTLIGHT -> getString(R.string.consumption_menu_spotlight)
            // With no filter, the title is the category name; if that is absent too, it is the
            // generic categories title.
            null -> getCategory() ?: getString(R.string.consumption_options_categories_title)
        }
    }

    private fun getCategory(): String? = intent?.extras?.getString(EXTRA_CATEGORY_KEY)

    private fun getOptions(): List<Option>? =
        intent?.extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The typed getter needs API 33. toList turns the ArrayList read from the bundle
                // into a read-only List.
                it.getParcelableArrayList<Option>(EXTRA_OPTIONS_KEY, Option::class.java)?.toList()
            } else {
                @Suppress("DEPRECATION") it.getParcelableArrayList<Option>(EXTRA_OPTIONS_KEY)?.toList()
            }
        }

    private fun getOptionsFilter(): OptionsFilter? {
        val maybeOptionsFilter = intent?.extras.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this?.getSerializable(EXTRA_OPTIONS_FILTER_KEY, OptionsFilter::class.java)
            } else {
                @Suppress("DEPRECATION") this?.getSerializable(EXTRA_OPTIONS_FILTER_KEY)
            }
        }

        // The safe cast gives null when the extra is missing or is not an OptionsFilter. The older
        // untyped getter relies on this.
        return maybeOptionsFilter as? OptionsFilter
    }

    private fun initializeActivityResultLauncher() {
        activityResultLauncher = registerForActivityResult(StartActivityForResult()) { result ->
            // These result codes close this screen and are forwarded to the caller
            if (listOf(2001, 9000, 9001).contains(result.resultCode)) {
                setResult(result.resultCode)
                // This changes only this activity's own intent. The result sent back carries just
                // the code.
                intent.putExtra("fromMenuItem", false)
                finish()
            }
        }
    }

    private fun initializeContentView() {
        setContentView(binding.root)
        binding.run {
            lifecycleOwner = this@ConsumptionOptionsActivity
            viewModel = optionsViewModel
        }
    }

    private fun initializeViews() {
        binding.rvConsumptionMenuOptionSkeleton.run {
            // Three placeholder rows built from the skeleton item layout.
            adapter = SkeletonAdapter(3, R.layout.consumption_option_item_skeleton)
        }

        binding.lError.errorDescriptor = ConsumptionOptionsErrorDescriptor()
    }

    private fun initializeObservers() {
        // For example, two categories show the categories fragment, while one or zero categories
        // open the options list for the current filter.
        optionsViewModel.categories.observe(this) { categories ->
            if (categories.size > 1) showFragment(ConsumptionOptionsCategoriesFragment(), "optionsCategories")
            else showFragment(ConsumptionOptionsFragment.newInstance(optionsViewModel.optionsFilter), "options")
        }
    }

    private fun showFragment(fragment: BaseFragment, tag: String) {
        // Replacing without adding to the back stack means Back leaves the activity instead of
        // returning to the previous fragment.
        supportFragmentManager.beginTransaction()
            .replace(R.id.l_fragment_container, fragment, tag)
            .disallowAddToBackStack()
            .commit()
    }

    /**
     * Public, and it reads the plan from the extras on each call.
     */
    fun getConsumptionPlan(): ConsumptionPlan? =
        BundleCompat.getParcelable(intent?.extras, EXTRA_CONSUMPTION_PLAN_KEY, ConsumptionPlan::class.java)

    companion object {
        private const val EXTRA_CONSUMPTION_PLAN_KEY = "consumptionPlan"
        private const val EXTRA_CATEGORY_KEY = "category"
        private const val EXTRA_OPTIONS_KEY = "options"
        private const val EXTRA_OPTIONS_FILTER_KEY = "optionsFilter"

        fun buildIntent(
            context: Context,
            consumptionPlan: ConsumptionPlan?,
            optionsFilter: OptionsFilter? = null,
            category: String? = null,
            options: List<Option>? = null,
            fromMenuItem: Boolean
        ) = Intent(context, ConsumptionOptionsActivity::class.java).apply {
            putExtra(EXTRA_CONSUMPTION_PLAN_KEY, consumptionPlan)
            putExtra(EXTRA_OPTIONS_FILTER_KEY, optionsFilter)
            putExtra(EXTRA_CATEGORY_KEY, category)
            putExtra("fromMenuItem", fromMenuItem)
            // A null list stays null. Otherwise it is copied into an ArrayList, because the extra
            // API only accepts an ArrayList.
            putParcelableArrayListExtra(EXTRA_OPTIONS_KEY, options?.let { ArrayList(it) })
        }
    }
}
