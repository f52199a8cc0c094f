/*
 * Displays the terms for one migration plan, passed in through the launching intent, under a
 * toolbar with a close icon. buildIntent stores the plan under a private key, and the plan getter
 * reads it back so that it can be bound into the layout. Overriding finish makes the activity
 * leave with a slide-down animation.
 */
package com.orange.omnis.library.changemyplan.ui.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.orange.omnis.domain.compat.BundleCompat
import com.orange.omnis.library.changemyplan.domain.MigrationPlan
import com.orange.omnis.library.changemyplan.ui.R
import com.orange.omnis.library.changemyplan.ui.databinding.ChangemyplanTermsActivityBinding
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.ui.extension.setTransitionAnimationOutDown

class ChangeMyPlanTermsActivity : BaseActivity() {
    private val binding by lazy {
        inflateViewBinding(ChangemyplanTermsActivityBinding::class.java, layoutInflater, null, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initializeContentView()
        initializeActionBar(
                title = getString(R.string.changemyplan_terms_title),
                navigationIcon = com.orange.omnis.ui.R.drawable.ic_close
        )
    }

    /**
     * Because the override is on finish itself, the downward exit animation applies to every path
     * that ends this activity through finish.
     */
    override fun finish() {
        super.finish()
        setTransitionAnimationOutDown()
    }

    private fun initializeContentView() {
        setContentView(binding.root)
        binding.setLifecycleOwner(this)
        binding.migrationPlan = plan
    }

    /**
     * Returns null when the extra is absent. buildIntent also accepts a null plan, so the layout
     * must cope with a null migrationPlan.
     */
    private val plan: MigrationPlan?
        get() = BundleCompat.getParcelable(intent?.extras, EXTRA_PLAN_KEY, MigrationPlan::class.java)

    companion object {
        private const val EXTRA_PLAN_KEY = "plan"

        fun buildIntent(context: Context, plan: MigrationPlan?): Intent {
            return Intent(context, ChangeMyPlanTermsActivity::class.java).apply {
                putExtra(EXTRA_PLAN_KEY, plan)
            }
        }
    }
}
