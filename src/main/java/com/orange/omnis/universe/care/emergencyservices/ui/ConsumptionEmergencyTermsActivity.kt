/*
 * Shows the emergency services terms screen for one service type. buildIntent stores the type as a
 * Serializable extra under a private key. onCreate inflates the binding, sets its root as content,
 * reads the type back into the layout binding, and then sets the action bar title. The type may be
 * null both when the intent is built and when it is read.
 */
package com.orange.omnis.universe.care.emergencyservices.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.universe.care.emergencyservices.domain.EmergencyServiceType
import com.orange.omnis.universe.care.emergencyservices.ui.databinding.ConsumptionEmergencyTermsActivityBinding

class ConsumptionEmergencyTermsActivity : BaseActivity() {

    /**
     * Lazily inflated with no parent view, so the binding is first created inside
     * initializeContentView.
     */
    private val binding: ConsumptionEmergencyTermsActivityBinding by lazy {
        inflateViewBinding(ConsumptionEmergencyTermsActivityBinding::class.java, layoutInflater, null, false)
    }

    @Suppress("DEPRECATION")
    private fun getEmergencyServiceType(): EmergencyServiceType? {
        // From API 33 the type-checked getSerializable overload is used. Older releases use the
        // deprecated untyped call, which the suppression covers, followed by a safe cast. In both
        // cases a missing extra, or an extra of another type, gives null instead of throwing.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.extras?.getSerializable(EXTRA_EMERGENCY_SERVICE_TYPE, EmergencyServiceType::class.java)
        } else {
            intent?.extras?.getSerializable(EXTRA_EMERGENCY_SERVICE_TYPE) as? EmergencyServiceType
        }
    }

    private fun initializeContentView() {
        setContentView(binding.root)
        binding.emergencyServiceType = getEmergencyServiceType()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initializeContentView()
        initializeActionBar(getString(R.string.consumption_emergency_terms_button))
    }

    companion object {
        private const val EXTRA_EMERGENCY_SERVICE_TYPE = "emergencyServiceType"

        /**
         * A null type is put as a null extra, and getEmergencyServiceType then reads it back as
         * null.
         */
        fun buildIntent(context: Context, emergencyServiceType: EmergencyServiceType?): Intent =
            Intent(context, ConsumptionEmergencyTermsActivity::class.java).apply {
                putExtra(EXTRA_EMERGENCY_SERVICE_TYPE, emergencyServiceType)
            }
    }
}
