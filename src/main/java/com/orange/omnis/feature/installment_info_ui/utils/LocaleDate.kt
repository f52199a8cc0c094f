/*
 * Picks the string resource for a remaining-time count in days, weeks or months, choosing one of
 * three grammatical forms by how the number ends. toLocaleUnit classifies the value into a
 * UnitDeclination, and getStringResource then dispatches on the TimeUnit to the per-unit helper
 * that maps that form to a resource id.
 */
package com.orange.omnis.feature.installment_info_ui.utils

import com.orange.omnis.feature.installment_info_feature_domain.model.TimeUnit
import com.orange.omnis.feature.installment_info_ui.R

object LocaleDate {
    enum class UnitDeclination {
        SINGULAR,
        PLURAL,
        PLURAL_THIRD_FORM
    }

    private fun getDay(num: UnitDeclination) = when (num) {
        UnitDeclination.SINGULAR -> R.string.InstallmentInfo_remaining_day_value
        UnitDeclination.PLURAL -> R.string.InstallmentInfo_remaining_days_value
        UnitDeclination.PLURAL_THIRD_FORM -> R.string.InstallmentInfo_remaining_dayss_value
    }

    private fun getWeek(num: UnitDeclination) = when (num) {
        UnitDeclination.SINGULAR -> R.string.InstallmentInfo_remaining_week_value
        UnitDeclination.PLURAL -> R.string.InstallmentInfo_remaining_weeks_value
        UnitDeclination.PLURAL_THIRD_FORM -> R.string.InstallmentInfo_remaining_weekss_value
    }

    private fun getMonth(num: UnitDeclination) = when (num) {
        UnitDeclination.SINGULAR -> R.string.InstallmentInfo_remaining_month_value
        UnitDeclination.PLURAL -> R.string.InstallmentInfo_remaining_months_value
        UnitDeclination.PLURAL_THIRD_FORM -> R.string.InstallmentInfo_remaining_monthss_value
    }

    private fun getStringResource(num: UnitDeclination, unit: TimeUnit) = when (unit) {
        TimeUnit.DAY -> getDay(num)
        TimeUnit.WEEK -> getWeek(num)
        TimeUnit.MONTH -> getMonth(num)
    }

    @JvmStatic
    fun toLocaleUnit(value: Int, unit: TimeUnit): Int {
        // The last decimal digit decides the form outside the teen exception, e.g. 22 gives 2 and
        // the plural form, 25 gives 5 and the third form.
        val tmp = value % 10
        return if (value == 0) {
            // Manage zero as a plural (3rd form).
            getStringResource(UnitDeclination.PLURAL_THIRD_FORM, unit)
        } else if (value in 11..14) {
            // Values 11 to 14 take the third form even though their last digit is 1 to 4, e.g. 12
            // would otherwise be plural, so this check must come before the digit checks.
            getStringResource(UnitDeclination.PLURAL_THIRD_FORM, unit)
        } else if (tmp == 1) {
            // Covers 1, 21, 31, 101 and so on.
            getStringResource(UnitDeclination.SINGULAR, unit)
        } else if (tmp in 2..4) {
            getStringResource(UnitDeclination.PLURAL, unit)
        } else {
            // Covers last digits 0 and 5 to 9, e.g. 7, 15 or 20; negative values give a negative
            // remainder and also land here.
            getStringResource(UnitDeclination.PLURAL_THIRD_FORM, unit)
        }
    }
}
