/*
 * Shows a screen telling the user that eSIM is incompatible, with a title, a description and a
 * cancel button that closes it. The description text is built by inserting a separate link string
 * into it.
 */
package com.orange.omnis.library.esim.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.orange.omnis.library.esim.ui.R
import com.orange.omnis.library.esim.ui.databinding.ESimNotCompatibleActivityBinding
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.viewBinding

internal class ESimNotCompatibleActivity : BaseActivity() {

    private val binding: ESimNotCompatibleActivityBinding by viewBinding()

    companion object {
        // Puts the "fromMenuItem" flag in the intent; this activity never reads it.
        fun buildIntent(context: Context, fromMenuItem: Boolean): Intent {
            return Intent(context, ESimNotCompatibleActivity::class.java).apply {
                putExtra("fromMenuItem", fromMenuItem)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        initializeActionBar(getString(R.string.eSIM_Entry_Title))

        with(binding) {
            tvTitle.text = getString(R.string.eSIM_Incompatible_Description_Title)
            // format substitutes the link string into the placeholder of the description resource;
            // a resource without a placeholder shows without the link.
            tvInfo.text = getString(R.string.eSIM_Incompatible_Description).format(
                getString(R.string.eSIM_Incompatible_Description_Link)
            )

            btnCancel.setOnClickListener {
                finish()
            }
        }
    }
}
