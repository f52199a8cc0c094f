/*
 * Sets up the toolbar with the documents title and a back arrow, then attaches the document
 * navigation graph to the nav host in the layout.
 */
package com.orange.omnis.feature.my_document_ui

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.orange.omnis.feature.my_document_ui.databinding.ActivityMyDocumentBinding
import com.orange.omnis.ui.BaseActivity

/** Hosts the document list and its PDF viewer dialog (navigation graph nav_my_document). */
class MyDocumentActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMyDocumentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.toolbar.apply {
            title = getString(R.string.eSIM_Mydoc_Title)
            setNavigationIcon(R.drawable.ic_arrow_back)
            // Back goes through the dispatcher, so any registered back callbacks run before the
            // default handling.
            setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        }
        // The cast throws if that container is not a NavHostFragment.
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_controller_history) as NavHostFragment
        navHost.navController.setGraph(R.navigation.nav_my_document)
    }
}
