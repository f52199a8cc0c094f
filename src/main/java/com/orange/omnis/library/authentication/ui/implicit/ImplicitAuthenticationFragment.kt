/*
 * Shows the implicit login screen. Its button starts login through the ImplicitAuthenticationWay
 * obtained from Kodein, and a back press clears that way's loginError before the base class
 * handles the press.
 */
package com.orange.omnis.library.authentication.ui.implicit

import android.os.Bundle
import android.view.View
import com.orange.omnis.domain.extension.updateValue
import com.orange.omnis.library.authentication.ui.implicit.databinding.ImplicitAuthenticationFragmentBinding
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.extension.FragmentViewBindingDelegate
import org.kodein.di.generic.instance

class ImplicitAuthenticationFragment : BaseFragment(R.layout.implicit_authentication_fragment) {

    /**
     * Obtained from Kodein DI rather than constructed here.
     */
    private val implicitAuthenticationWay by instance<ImplicitAuthenticationWay>()
    private val binding by FragmentViewBindingDelegate(ImplicitAuthenticationFragmentBinding::class.java)

    private fun initializeUiEvents() {
        binding.btAuthenticationImplicit.setOnClickListener {
            // If the host is not a BaseActivity, the safe cast passes null instead of throwing,
            // and requestCode is always null.
            implicitAuthenticationWay.startLogin(activity as? BaseActivity, null)
        }
    }

    override fun onBackPressed(): Boolean {
        // The error is cleared whether or not the base class consumes the back press.
        implicitAuthenticationWay.loginError.updateValue(null)
        return super.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached here because the binding reads from the view created just before.
        initializeUiEvents()
    }
}
