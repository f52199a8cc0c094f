/*
 * Renders a prepaid line's status alert in Compose. The status picks the icon, background colour,
 * title, description and top-up label, and these are passed to GenericAlert inside the app theme.
 * Each description inserts the expiry date that matches its status, formatted by formatDate. A
 * preview renders one alert for each status value.
 */
package com.orange.omnis.universe.care.ui.consumption.plan

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.orange.omnis.domain.extension.daysLeft
import com.orange.omnis.domain.user.PrepaidStatus
import com.orange.omnis.ui.composables.alerts.GenericAlert
import com.orange.omnis.ui.composables.theme.OrangeTheme
import com.orange.omnis.universe.care.ui.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Prepaid Alert
 *
 * @param modifier: compose modifier
 * @param status will change the alert style and messages
 * @param prepaidNumberActiveExpireDate used to send expire date of numberActive (used in card Active / ActiveEnds)
 * @param prepaidNumberInactiveExpireDate used to send expire date of numberInactive (used in card Inactive)
 * @param prepaidNumberSuspendedExpireDate used to send expire date of numberSuspended (used in card Suspended)
 * @param onTopUpButtonClick callback invoked by topup button click
 */
@Composable
fun ConsumptionPrepaidAlert(
    modifier: Modifier = Modifier,
    status: PrepaidStatus? = null,
    prepaidNumberActiveExpireDate: Date,
    prepaidNumberInactiveExpireDate: Date,
    prepaidNumberSuspendedExpireDate: Date,
    onTopUpButtonClick: () -> Unit
) {
    OrangeTheme {
        // Only ACTIVE gets the info icon; every other status, null included, gets the warning
        // icon.
        val mIcon: Int = when (status) {
            PrepaidStatus.ACTIVE -> R.drawable.ic_info
            else -> R.drawable.ic_warning_important
        }

        // This when is exhaustive over the enum plus null, with no else. Adding a PrepaidStatus
        // value therefore stops it compiling until the new value is handled, and the same holds
        // for the title, description and label below.
        val mBackgroundColor: Int = when (status) {
            PrepaidStatus.EXPIRING_SOON -> R.color.sun_shade_100
            PrepaidStatus.INACTIVE, PrepaidStatus.SUSPENDED -> R.color.fire_shade_100
            PrepaidStatus.ACTIVE, null -> R.color.surface_info
        }

        val mTitle: String = when (status) {
            PrepaidStatus.ACTIVE -> stringResource(id = R.string.Special_Statuses_Active_Title)
            PrepaidStatus.EXPIRING_SOON -> stringResource(id = R.string.Special_Statuses_ActiveEnds_Title)
            PrepaidStatus.INACTIVE -> stringResource(id = R.string.Special_Statuses_Inactive_Title)
            PrepaidStatus.SUSPENDED -> stringResource(id = R.string.Special_Statuses_Suspended_Title)
            null -> stringResource(id = R.string.empty)
        }

        // ACTIVE and EXPIRING_SOON both read the active expiry date, while INACTIVE and SUSPENDED
        // each use their own date parameter.
        val description: String = when (status) {
            PrepaidStatus.ACTIVE -> stringResource(
                id = R.string.Special_Statuses_Active_Description,
                formatDate(prepaidNumberActiveExpireDate)
            )

            // This case takes two format arguments, the daysLeft count first and then the
            // formatted date, so the string resource must expect them in that order.
            PrepaidStatus.EXPIRING_SOON -> stringResource(
                id = R.string.Special_Statuses_ActiveEnds_Description,
                prepaidNumberActiveExpireDate.daysLeft(),
                formatDate(prepaidNumberActiveExpireDate)
            )

            PrepaidStatus.INACTIVE -> stringResource(
                id = R.string.Special_Statuses_Inactive_Description,
                formatDate(prepaidNumberInactiveExpireDate)
            )

            PrepaidStatus.SUSPENDED -> stringResource(
                id = R.string.Special_Statuses_Suspended_Description,
                formatDate(prepaidNumberSuspendedExpireDate)
            )

            null -> stringResource(id = R.string.empty)
        }

        // Null also differs from ACTIVE, so a null status shows the button with the empty label
        // chosen below.
        val mDisplayButton = status != PrepaidStatus.ACTIVE

        val mBtnLabel: String = when (status) {
            PrepaidStatus.EXPIRING_SOON -> stringResource(id = R.string.Special_Statuses_ActiveEnds_TopUp)
            PrepaidStatus.INACTIVE -> stringResource(id = R.string.Special_Statuses_Inactive_TopUp)
            PrepaidStatus.SUSPENDED -> stringResource(id = R.string.Special_Statuses_Suspended_TopUp)
            PrepaidStatus.ACTIVE, null -> stringResource(id = R.string.empty)
        }

        // The border colour is the same for every status; only the values computed above vary.
        GenericAlert(
            modifier = modifier,
            icon = mIcon,
            backgroundColor = mBackgroundColor,
            borderColor = R.color.border_outline2,
            title = mTitle,
            description = description,
            showActionButton = mDisplayButton,
            actionButtonLabel = mBtnLabel,
            showActionButtonClicked = onTopUpButtonClick
        )
    }
}

/**
 * A public top-level helper that uses the device's default locale and time zone. Day 5 of month 3
 * prints as 05/03 followed by the four-digit year.
 */
fun formatDate(inputDate: Date): String {
    // A new formatter is built on each call, so no SimpleDateFormat instance, which is not
    // thread-safe, is shared between callers.
    val outputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    return outputFormat.format(inputDate)
}

@Preview(showBackground = true)
@Composable
private fun ConsumptionPrepaidAlertPreview() {
    OrangeTheme {
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            // Only enum values are passed, so the null-status alert is never previewed. All three
            // dates are the current time, so the expiring-soon card shows whatever daysLeft
            // returns for now.
            items(PrepaidStatus.entries.toTypedArray()) {
                ConsumptionPrepaidAlert(
                    status = it,
                    prepaidNumberActiveExpireDate = Date(),
                    prepaidNumberInactiveExpireDate = Date(),
                    prepaidNumberSuspendedExpireDate = Date(),
                    onTopUpButtonClick = {}
                )
            }
        }
    }
}
