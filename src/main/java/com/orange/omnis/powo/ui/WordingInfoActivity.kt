/*
 * Shows a screen with the wording version number, generation date and source URL. The binding and
 * the view model are created lazily on first access, both during onCreate. The binding must exist
 * before setContentView, and the source text is taken from the view model. buildIntent opens the
 * screen and stores a boolean under the key "fromMenuItem".
 */
package com.orange.omnis.powo.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.powo.ui.databinding.WordingInfoActivityBinding
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.inflateViewBinding
import org.kodein.di.TypeReference
import org.kodein.di.TT
import org.kodein.di.direct

class WordingInfoActivity : BaseActivity() {

    // The view model factory is resolved from the activity's dependency container
    private val wordingViewModel: WordingViewModel by lazy {
        // ViewModelProvider returns the same WordingViewModel for this activity across
        // configuration changes; it builds one with the Factory bound in Kodein only when none
        // exists yet.
        ViewModelProvider(
                this,
                direct.dkodein.Instance(TT(object : TypeReference<ViewModelProvider.Factory>() {}), null)
        ).get(WordingViewModel::class.java)
    }

    private val binding: WordingInfoActivityBinding by lazy {
        // Inflated without a parent, so the root view is attached only by setContentView in
        // onCreate.
        inflateViewBinding(WordingInfoActivityBinding::class.java, layoutInflater, null, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initializeActionBar(getString(R.string.powo_wording_menu_item))
        // Each label is a format template filled with a single string resource value.
        binding.tvWordingVersionNumber.text =
                String.format(getString(R.string.powo_wording_version_number), getString(R.string.Wording_Version))
        binding.tvWordingVersionDate.text =
                String.format(getString(R.string.powo_wording_version_date), getString(R.string.Wording_Generation_Date))
        // This first access creates the view model, which fetches the source once in its
        // constructor.
        binding.tvWordingUrlValue.text = wordingViewModel.powoSource
    }

    companion object {

        /**
         * The flag goes into the extras under the literal key "fromMenuItem".
         */
        fun buildIntent(context: Context, fromMenuItem: Boolean): Intent {
            return Intent(context, WordingInfoActivity::class.java).apply {
                putExtra("fromMenuItem", fromMenuItem)
            }
        }
    }
}
