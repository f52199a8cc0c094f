/*
 * Shows one store contact entry as a row with an icon and a label, and gives the row a tap action.
 * The layout is inflated and added once at construction, but only the constructor taking a contact
 * medium stores it and fills the row. One lowercased medium type picks the icon, the label text
 * and the tap action.
 */
package com.orange.omnis.storelocator.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.orange.omnis.storelocator.model.ContactMedium
import com.orange.omnis.storelocator.ui.R
import com.orange.omnis.storelocator.ui.databinding.StoreLocatorLayoutItemContactMediumBinding
import com.orange.omnis.storelocator.utils.clustering.InteractionUtil
import java.net.URI
import java.net.URISyntaxException
import java.util.Locale

internal class ContactMediumLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): LinearLayout(context, attrs){

	private var binding: StoreLocatorLayoutItemContactMediumBinding? = null
	/**
	 * Set only by the secondary constructor; updateView reads it, so calling it earlier throws.
	 */
	private lateinit var contactMedium: ContactMedium

	init{
		binding = StoreLocatorLayoutItemContactMediumBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
		addView(binding?.root)
	}

	constructor(context: Context, contactMedium: ContactMedium, attrs: AttributeSet? = null): this(context, attrs){
		this.contactMedium = contactMedium
		updateView()
	}

	private fun getDomainName(url: String?): String? {
		try {
			// URLs without a host (e.g. no scheme) are shown as they are
			val host = URI(url ?: return null).host ?: return url
			return if (host.startsWith("www.")) host.substring(4) else host
		}
		catch (e: URISyntaxException) {
			// fall back to the original url
		}
		return url
	}

	private fun updateView(){
		val contactMediumType = contactMedium.mediumType?.lowercase(Locale.ROOT)

		binding?.apply {

			// Update icon
			ivContactMediumIcon.setImageResource(
				when (contactMediumType) {
					"fax" -> R.drawable.ic_store_fax
					"email" -> R.drawable.ic_store_email
					else -> R.drawable.ic_store_internet
				}
			)

			// Update text
			tvContactMediumLabel.text =
				when (contactMediumType) {
					"fax" -> contactMedium.characteristic?.phoneNumber
					"email" -> contactMedium.characteristic?.emailAddress
					"website" -> getDomainName(contactMedium.characteristic?.url)
					else -> ""
				}

			// Add on click listener
			this@ContactMediumLayout.setOnClickListener {
				// Fax and unknown types have no branch here, so tapping them does nothing; the fax
				// number is made selectable below instead.
				when (contactMediumType) {
					"email" -> InteractionUtil.sendEmail(context, arrayOf(contactMedium.characteristic?.emailAddress))
					"website" -> InteractionUtil.launchWebUrl(context, contactMedium.characteristic?.url)
				}
			}

			// Make the label selectable for the fax contact medium type
			if (contactMediumType == "fax") { tvContactMediumLabel.setTextIsSelectable(true) }
		}
	}
}
