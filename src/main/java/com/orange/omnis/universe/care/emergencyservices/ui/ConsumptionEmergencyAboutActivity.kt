/*
 * Shows the description of one emergency service type, received as a serializable intent extra
 * written by buildIntent under a private key. The type is re-read from the intent on every access.
 * onCreate sets the content view first, then a toolbar title chosen from the type, then the terms
 * button that opens the terms screen for the same type.
 */
package com.orange.omnis.universe.care.emergencyservices.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.universe.care.emergencyservices.domain.EmergencyServiceType
import com.orange.omnis.universe.care.emergencyservices.ui.databinding.ConsumptionEmergencyAboutActivityBinding

/**
 * Activity allowing to display a description a given Emergency Service.
 */
class ConsumptionEmergencyAboutActivity : BaseActivity() {

  /** Lazy-initialized binding object of the Activity */
  private val binding: ConsumptionEmergencyAboutActivityBinding by lazy {
    // Inflated on first access, which happens in initializeContentView during onCreate.
    inflateViewBinding(ConsumptionEmergencyAboutActivityBinding::class.java, layoutInflater, null, false)
  }

  /** Emergency Service type */
  private val emergencyServiceType: EmergencyServiceType?
    get() {
      val intent: Intent? = getIntent()
      // Typed lookup is only available from API 33
      return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // The typed overload returns null when the extra is missing or has another class.
        intent?.getSerializableExtra(EXTRA_EMERGENCY_SERVICE_TYPE, EmergencyServiceType::class.java)
      } else {
        // On older APIs the untyped lookup is safe-cast, so a missing or mismatched extra also
        // yields null.
        intent?.getSerializableExtra(EXTRA_EMERGENCY_SERVICE_TYPE) as? EmergencyServiceType
      }
    }

  /*
   * LIFECYCLE
   */

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Initialize UI
    initializeContentView()
    // Depends on the intent extra, not on the content view, so its order relative to
    // initializeContentView does not matter for the title.
    initializeActionBar(getToolbarTitle())
    initializeUiEvents()
  }

  /*
   * INITIALIZATION
   */

  private fun getToolbarTitle(): String {
    // A null type falls into the else branch, giving the empty-string resource instead of failing.
    val titleRes = when (emergencyServiceType) {
      EmergencyServiceType.CREDIT -> R.string.consumption_emergency_credits_title
      EmergencyServiceType.DATA -> R.string.consumption_emergency_bundles_title
      else -> R.string.empty
    }
    return getString(titleRes)
  }

  private fun initializeContentView() {
    // Initialize content view
    setContentView(binding.root)
    // The layout receives the possibly null type, set right after the root view is attached.
    binding.emergencyServiceType = emergencyServiceType
  }

  private fun initializeUiEvents() {
    binding.btTerms.setOnClickListener {
      // Forwards the current type, possibly null, to the terms screen.
      startActivity(ConsumptionEmergencyTermsActivity.buildIntent(this, emergencyServiceType))
    }
  }

  companion object {
    /** Intent building */
    private const val EXTRA_EMERGENCY_SERVICE_TYPE = "emergencyServiceType"

    fun buildIntent(context: Context, emergencyServiceType: EmergencyServiceType): Intent =
        Intent(context, ConsumptionEmergencyAboutActivity::class.java).apply {
          // Only non-null types can be written here, though the reader still tolerates null.
          putExtra(EXTRA_EMERGENCY_SERVICE_TYPE, emergencyServiceType)
        }
  }
}
