/*
 * Each invoke inflates a new shops-around screen binding from the given activity's layout
 * inflater, with no parent and unattached, and returns it typed as a plain ViewBinding.
 */
package com.orange.omnis.storelocator.ui

import androidx.appcompat.app.AppCompatActivity
import com.orange.omnis.storelocator.ui.databinding.StoreLocatorLayoutScreenShopsAroundBinding
import com.orange.omnis.ui.extension.inflateViewBinding
import androidx.viewbinding.ViewBinding

internal class ShopsAroundBindingInflater(private val activity: AppCompatActivity) : () -> ViewBinding {

    override fun invoke(): ViewBinding = inflateViewBinding(
        StoreLocatorLayoutScreenShopsAroundBinding::class.java, activity.layoutInflater, null, false)
}
