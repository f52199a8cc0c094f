/*
 * Builds the language choice screen from the view model's list of languages and then binds that
 * view model to the layout. The language on entry is kept so that finish can tell whether the
 * choice changed.
 */
package com.orange.omnis.main.ui

import android.os.Bundle
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.main.ui.databinding.LanguageChangeActivityBinding
import com.orange.omnis.main.ui.databinding.RadioButtonDividerBinding
import com.orange.omnis.main.ui.settings.SettingsActivity
import com.orange.omnis.main.ui.settings.language.LanguageChangeViewModel
import com.orange.omnis.ui.BaseActivity
import org.kodein.di.direct
import org.kodein.di.generic.instance
import java.util.Locale

/**
 * Lists the configured languages as radio buttons; checking one makes it the preferred language.
 */
class LanguageChangeActivity : BaseActivity() {

    private val userService: UserService by instance()
    private val languageChangeViewModel by lazy {
        ViewModelProvider(this, direct.instance<ViewModelProvider.Factory>())[LanguageChangeViewModel::class.java]
    }
    /**
     * Preferred language on entry; null when the preference holds no value yet.
     */
    private var initialLanguage: Locale? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialLanguage = userService.preferredLanguage.value
        val binding = DataBindingUtil.setContentView<LanguageChangeActivityBinding>(this, R.layout.language_change_activity)
        // The buttons exist before the view model is bound, so the bound checked id finds its button.
        languageChangeViewModel.languagesProvider.forEachIndexed { index, language ->
            if (index > 0) binding.rgLanguage.addView(RadioButtonDividerBinding.inflate(layoutInflater, binding.rgLanguage, false).root)
            // Dividers go only between buttons, so three languages give two; each button takes the
            // language's buttonId as its view id, which is the id the bound checked value must
            // match.
            binding.rgLanguage.addView(RadioButton(this).apply {
                id = language.buttonId
                setText(language.textId)
            })
        }
        // A lifecycle owner lets the binding follow the view model's LiveData.
        binding.lifecycleOwner = this
        binding.viewModel = languageChangeViewModel
        initializeActionBar(getString(R.string.settings_language_menu))
    }

    /**
     * The settings screen recreates itself on this result, so its texts follow the new language.
     */
    override fun finish() {
        // For example, entering with French and leaving with English sets the result; switching
        // away and back again does not.
        if (userService.preferredLanguage.value != initialLanguage) setResult(SettingsActivity.RESULT_LANGUAGE_UPDATED)
        super.finish()
    }
}
