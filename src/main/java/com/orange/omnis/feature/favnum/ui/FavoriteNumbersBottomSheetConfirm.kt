/*
 * Builds and shows three confirmation bottom sheets for favourite numbers: adding a number from
 * favourites, adding one from the wind flow, and replacing one number with another. Each method
 * inflates its data-bound layout, stores the target number in the shared view model's
 * currentBeneficiaryMsisdn, and looks up the group by id in masterOfGroups. It then binds preview
 * slot view models and wires the buttons. Confirming calls addNumber or modifyNumber on the view
 * model and dismisses the sheet. Every dismissal clears the fragment's arguments, and the sheet
 * opens fully expanded.
 */
package com.orange.omnis.feature.favnum.ui

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.orange.omnis.feature.favnum.domain.Group
import com.orange.omnis.feature.favnum.domain.Slot
import com.orange.omnis.feature.favnum.ui.FavoriteNumbersTools.getSpelling
import com.orange.omnis.feature.favnum.ui.databinding.FavnumMasterAddNumberFromFavouriteConfirmBottomSheetBinding
import com.orange.omnis.feature.favnum.ui.databinding.FavnumMasterAddNumberFromWindConfirmBottomSheetBinding
import com.orange.omnis.feature.favnum.ui.databinding.FavnumMasterUpdateNumberConfirmBottomSheetBinding
import com.orange.omnis.ui.BaseFragment
import com.orange.omnis.ui.component.bottomsheet.CustomMaterialBottomSheetBuilder

internal class FavoriteNumbersBottomSheetConfirm {

    /**
     * Shows the add confirmation reached from favourites, with a price line parsed from the price
     * text.
     */
    @SuppressLint("SetTextI18n")
    fun showConfirmAddFromFavouriteBottomSheetDialog(
        fragment: BaseFragment,
        favoriteNumbersViewModel: FavoriteNumbersViewModel,
        msisdnToAdd: String,
        groupId: String,
        price : String
    ){
        val binding = DataBindingUtil.inflate<FavnumMasterAddNumberFromFavouriteConfirmBottomSheetBinding>(
            fragment.layoutInflater,
            R.layout.favnum_master_add_number_from_favourite_confirm_bottom_sheet,
            null,
            false
        )

        // This is written before the activity check, so the view model field changes even when no
        // sheet can be shown.
        favoriteNumbersViewModel.currentBeneficiaryMsisdn = msisdnToAdd
        // The group id must exist in the current masterOfGroups value; if it is missing or the
        // list is null, the non-null cast throws.
        val groupToUpdate = favoriteNumbersViewModel.masterOfGroups.value?.find { group -> group.id == groupId } as Group
        // Index of the first empty slot, or -1 when the group is full; it numbers the header
        // title.
        val slotToUpdate = groupToUpdate.slots.indexOfFirst { slot -> slot is Slot.EmptySlot }

        // Without an attached activity nothing is shown and the buttons are never wired.
        fragment.activity?.let {
            val bottomSheet = CustomMaterialBottomSheetBuilder(it,binding.root).build()

            binding.apply {
                lifecycleOwner = fragment
                viewModel = favoriteNumbersViewModel
                // The preview slot is built in the ACTIVATING state with the price passed in, and
                // its contact is looked up by the same number.
                slotViewModel = FavoriteNumbersSlotViewModel(
                    Slot.NumberSlot (
                        favoriteNumbersViewModel.contactService.getContact(favoriteNumbersViewModel.currentBeneficiaryMsisdn),
                        favoriteNumbersViewModel.currentBeneficiaryMsisdn,
                        price,
                        Slot.NumberSlot.State.ACTIVATING,
                        false
                    )
                )
                // Slot numbering is one-based, so an empty slot at index 2 shows as 3; when there
                // is no empty slot, the layout's own title is kept.
                if (slotToUpdate > -1){
                    tvHeaderTitle.text = String.format(it.getString(R.string.favnummodify_bottomsheet_add_number_from_favorite_title), slotToUpdate + 1)
                }
                // price is expected as "<amount> <unit>"
                val listPriceBalanceField = price.split(" ")
                if (listPriceBalanceField.size >= 2) {
                    // A non-numeric first token leaves the amount unset, but the unit and monthly
                    // periodicity are still applied.
                    listPriceBalanceField[0].toDoubleOrNull()?.let { amount -> bvlAmount.setBalanceValue(amount) }
                    bvlAmount.setBalanceUnit(listPriceBalanceField[1])
                    bvlAmount.setBalancePeriodicity(fragment.getString(R.string.favnumlist_main_paidlist_periodicity_month))
                }
                // An empty price selects the "free" accessibility wording; otherwise the price
                // text is spoken along with the spelled-out number.
                if(TextUtils.isEmpty(price)){
                    btAdd.contentDescription = fragment.getString(R.string.favnumadd_confirmationpopup_a11y_free_button, favoriteNumbersViewModel.currentBeneficiaryMsisdn.getSpelling())
                }else {
                    btAdd.contentDescription = fragment.getString(R.string.favnumadd_confirmationpopup_a11y_button, favoriteNumbersViewModel.currentBeneficiaryMsisdn.getSpelling(), price)
                }
                btAdd.setOnClickListener {
                    // Reads the number from the view model when the button is tapped, not from the
                    // msisdnToAdd parameter.
                    favoriteNumbersViewModel.addNumber(
                        groupToUpdate,
                        favoriteNumbersViewModel.currentBeneficiaryMsisdn
                    )

                    bottomSheet.dismiss()
                }
                btCancel.setOnClickListener {
                    bottomSheet.dismiss()
                }
            }

            // Runs on every dismissal, including after either button.
            bottomSheet.setOnDismissListener { fragment.arguments?.clear() }
            bottomSheet.onBackPressedDispatcher
            bottomSheet.show()
            // Set after show so the sheet opens fully expanded.
            bottomSheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Same flow as the favourites variant, with the wind-specific layout and title, and without
     * the price breakdown.
     */
    @SuppressLint("SetTextI18n")
    fun showConfirmAddFromWindBottomSheetDialog(
        fragment: BaseFragment,
        favoriteNumbersViewModel: FavoriteNumbersViewModel,
        msisdnToAdd: String,
        groupId: String,
        price: String
    ) {
        val binding = DataBindingUtil.inflate<FavnumMasterAddNumberFromWindConfirmBottomSheetBinding>(
            fragment.layoutInflater,
            R.layout.favnum_master_add_number_from_wind_confirm_bottom_sheet,
            null,
            false
        )

        favoriteNumbersViewModel.currentBeneficiaryMsisdn = msisdnToAdd
        val groupToUpdate = favoriteNumbersViewModel.masterOfGroups.value?.find { group -> group.id == groupId } as Group
        // Used only to number the title; -1 when the group has no empty slot.
        val slotToUpdate = groupToUpdate.slots.indexOfFirst { slot -> slot is Slot.EmptySlot }

        fragment.activity?.let {
            val bottomSheet = CustomMaterialBottomSheetBuilder(it, binding.root).build()

            binding.apply {
                lifecycleOwner = fragment
                viewModel = favoriteNumbersViewModel
                slotViewModel = FavoriteNumbersSlotViewModel(
                    Slot.NumberSlot(
                        favoriteNumbersViewModel.contactService.getContact(favoriteNumbersViewModel.currentBeneficiaryMsisdn),
                        favoriteNumbersViewModel.currentBeneficiaryMsisdn,
                        price,
                        Slot.NumberSlot.State.ACTIVATING,
                        false
                    )
                )
                if (slotToUpdate > -1){
                    // Uses the one-based position, so index 0 shows as 1.
                    tvHeaderTitle.text = String.format(it.getString(R.string.favnummodify_bottomsheet_add_number_from_wind_title), slotToUpdate + 1)
                }
                // An empty price gives the "free" accessibility label, and any other value is read
                // out as given.
                if(TextUtils.isEmpty(price)){
                    btAdd.contentDescription = fragment.getString(R.string.favnumadd_confirmationpopup_a11y_free_button, favoriteNumbersViewModel.currentBeneficiaryMsisdn.getSpelling())
                }else {
                    btAdd.contentDescription = fragment.getString(R.string.favnumadd_confirmationpopup_a11y_button, favoriteNumbersViewModel.currentBeneficiaryMsisdn.getSpelling(), price)
                }
                btAdd.setOnClickListener {
                    // The group object was resolved when the sheet was built, and the number is
                    // read from the view model when the button is tapped.
                    favoriteNumbersViewModel.addNumber(
                        groupToUpdate,
                        favoriteNumbersViewModel.currentBeneficiaryMsisdn
                    )
                    bottomSheet.dismiss()
                }
                btCancel.setOnClickListener {
                    bottomSheet.dismiss()
                }
            }
            // Clears the fragment's argument bundle on any dismissal.
            bottomSheet.setOnDismissListener { fragment.arguments?.clear() }
            bottomSheet.onBackPressedDispatcher
            bottomSheet.show()
            bottomSheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Confirms replacing oldMsisdn with newMsisdn in the group; no slot index or price is
     * involved.
     */
    fun showConfirmUpdateBottomSheetDialog(
        fragment: BaseFragment,
        favoriteNumbersViewModel: FavoriteNumbersViewModel,
        groupId: String,
        newMsisdn: String,
        oldMsisdn: String
    ){
        val binding = DataBindingUtil.inflate<FavnumMasterUpdateNumberConfirmBottomSheetBinding>(
            fragment.layoutInflater,
            R.layout.favnum_master_update_number_confirm_bottom_sheet,
            null,
            false
        )

        // Only the new number goes into the shared view model field, while the old number stays a
        // parameter captured by the closures.
        favoriteNumbersViewModel.currentBeneficiaryMsisdn = newMsisdn
        // The cast throws when groupId is not in masterOfGroups or the list is null.
        val groupToUpdate = favoriteNumbersViewModel.masterOfGroups.value?.find { group -> group.id == groupId } as Group

        fragment.activity?.let {
            val bottomSheet = CustomMaterialBottomSheetBuilder(it,binding.root).build()

            binding.apply {
                lifecycleOwner = fragment
                viewModel = favoriteNumbersViewModel
                // Both previews use the VALID state with no price, so they show only the contact
                // and number.
                slotViewModelNewNumber = FavoriteNumbersSlotViewModel(
                    Slot.NumberSlot (
                        favoriteNumbersViewModel.contactService.getContact(favoriteNumbersViewModel.currentBeneficiaryMsisdn),
                        favoriteNumbersViewModel.currentBeneficiaryMsisdn,
                        null,
                        Slot.NumberSlot.State.VALID,
                        false
                    )
                )
                slotViewModelOldNumber = FavoriteNumbersSlotViewModel(
                    Slot.NumberSlot (
                        favoriteNumbersViewModel.contactService.getContact(oldMsisdn),
                        oldMsisdn,
                        null,
                        Slot.NumberSlot.State.VALID,
                        false
                    )
                )
                btUpdate.setOnClickListener {
                    // Passes the group, then the new number read from the view model at tap time,
                    // then the old number.
                    favoriteNumbersViewModel.modifyNumber(
                        groupToUpdate,
                        favoriteNumbersViewModel.currentBeneficiaryMsisdn,
                        oldMsisdn
                    )
                    bottomSheet.dismiss()
                }
                // The accessibility label spells out the old number first and then the new one.
                btUpdate.contentDescription = fragment.getString(R.string.favnummodify_confirmationpopup_a11y_button, oldMsisdn.getSpelling(), favoriteNumbersViewModel.currentBeneficiaryMsisdn.getSpelling())
                btCancel.setOnClickListener {
                    bottomSheet.dismiss()
                }
            }

            // Any dismissal, by button or otherwise, empties the fragment's arguments.
            bottomSheet.setOnDismissListener { fragment.arguments?.clear() }
            bottomSheet.onBackPressedDispatcher
            bottomSheet.show()
            // Expanded after show so the whole confirmation is visible at once.
            bottomSheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
