package com.orange.omnis.storelocator.ui

import androidx.appcompat.app.AppCompatActivity as CompatActivity
import com.orange.omnis.storelocator.ui.databinding.StoreLocatorLayoutScreenShopsAroundBinding
import com.orange.omnis.ui.extension.inflateViewBinding
import androidx.viewbinding.ViewBinding as Binding

internal class ShopsAroundBindingInflater(private val activity: CompatActivity) : () -> Binding {

    /**
     * Each call inflates a fresh binding from the activity's inflater.
     */
    override fun invoke(): Binding = inflateViewBinding(
        StoreLocatorLayoutScreenShopsAroundBinding::class.java, activity.layoutInflater, null, false)
}
