/*
 * Shows a store's contact mediums in a collapsible panel: phone numbers fill a list backed by
 * PhonesListAdapter, and website, fax and email entries become ContactMediumLayout rows. The
 * constructor draws with an empty list, so nothing appears until setContactMediums supplies the
 * data and click listener and triggers a full rebuild. Tapping the header shows or hides only the
 * mediums container, and resetContactInfoExpandableLayout collapses it again.
 */
package com.orange.omnis.storelocator.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.orange.omnis.storelocator.model.ContactMedium
import com.orange.omnis.storelocator.ui.R
import com.orange.omnis.storelocator.ui.adapters.PhonesListAdapter
import com.orange.omnis.storelocator.ui.databinding.StoreLocatorLayoutExpendableViewContactInfoBinding
import java.util.Locale

class ContactInfoExpandableLayout : LinearLayout {

    private var binding: StoreLocatorLayoutExpendableViewContactInfoBinding? = null
    private var phonesListAdapter: PhonesListAdapter? = null
    private var contactMediumsList: List<ContactMedium> = listOf()
    private var phoneItemClickListener: PhonesListAdapter.PhoneItemClickListener? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        val li = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = StoreLocatorLayoutExpendableViewContactInfoBinding.inflate(li)
        addView(binding?.root)
        binding?.apply {
            // Runs while contactMediumsList is still empty, so the phone list starts with no
            // listener and the mediums container starts with no rows.
            updateContactDetailsView()
            rlExpendableViewContactInfoContainer.setOnClickListener {
                // The container's current visibility decides the direction, and the arrow icon
                // follows it; the phone list is never hidden.
                if (llExpendableViewContactInfoMediumsContainer.visibility == View.VISIBLE) {
                    ivExpendableViewContactInfoArrow.setImageResource(R.drawable.ic_arrow_down)
                    llExpendableViewContactInfoMediumsContainer.visibility = View.GONE
                } else {
                    ivExpendableViewContactInfoArrow.setImageResource(R.drawable.ic_arrow_up)
                    llExpendableViewContactInfoMediumsContainer.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Update the full contact info list in the expandable layout
     */
    private fun updateContactDetailsView() {
        updatePhonesListView()
        val contactMediumListToDraw = contactMediumsList.filter {
            // Matching ignores case, so "Email" and "EMAIL" are both drawn; "phone" and null types
            // are left out here.
            it.mediumType?.lowercase(Locale.ROOT) in listOf("website", "fax", "email")
        }
        // Clearing first stops repeated setContactMediums calls from stacking duplicate rows.
        binding?.llExpendableViewContactInfoMediumsContainer?.removeAllViews()
        contactMediumListToDraw.forEach {
            binding?.llExpendableViewContactInfoMediumsContainer?.addView(
                ContactMediumLayout(context, it)
            )
        }
    }

    /**
     * Update the phones list in the expandable layout
     */
    private fun updatePhonesListView() {
        // A new adapter is built on each call because the listener is only passed through its
        // constructor.
        phonesListAdapter = PhonesListAdapter(context, phoneItemClickListener)
        binding?.rvExpendableViewContactInfoPhonesList?.adapter = phonesListAdapter
        phonesListAdapter?.phonesList = (contactMediumsList.filter {
            it.mediumType?.lowercase(Locale.ROOT) == "phone"
        }.mapNotNull { it.characteristic?.phoneNumber })
    }

    /**
     * Replaces both the data and the listener, then redraws; the expanded or collapsed state is
     * kept.
     */
    fun setContactMediums(listOfContactMediums: List<ContactMedium>, itemClickListener: PhonesListAdapter.PhoneItemClickListener) {
        contactMediumsList = listOfContactMediums
        phoneItemClickListener = itemClickListener
        updateContactDetailsView()
    }

    /**
     * Reset the view to the initial state
     */
    fun resetContactInfoExpandableLayout() {
        binding?.ivExpendableViewContactInfoArrow?.setImageResource(R.drawable.ic_arrow_down)
        binding?.llExpendableViewContactInfoMediumsContainer?.visibility = View.GONE
    }
}
