/*
 * Turns the server's action history for a number into a domain ActionHistory grouped by month.
 * getActionHistory formats the date bounds with the shared pattern, sends the request through
 * ActionHistoryApi and maps the body with convert. convert keeps only records from accepted
 * channels, and getDetails puts them into twelve Month items running back from the current month.
 */
package com.orange.omnis.feature.action_data

import com.orange.omnis.data.BaseRepository
import com.orange.omnis.data.mapper.DefaultHttpExceptionMapper
import com.orange.omnis.feature.action_data.models.ActionHistoryDto
import com.orange.omnis.feature.action_domain.ActionHistoryRepository
import com.orange.omnis.feature.action_domain.model.AExpandableItem
import com.orange.omnis.feature.action_domain.model.Action
import com.orange.omnis.feature.action_domain.model.ActionHistory
import com.orange.omnis.feature.action_domain.model.Month

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

internal class ActionHistoryRepositoryImpl(private val api: ActionHistoryApi) : BaseRepository(), ActionHistoryRepository {

    /**
     * The pattern has no zone field, so parsing response dates and formatting request bounds both
     * use the device's default time zone.
     */
    private val format: SimpleDateFormat = SimpleDateFormat(Helper.Date.SERVER_DATE_FORMAT, Locale.getDefault())

    private fun convert(response: List<ActionHistoryDto>, msisdn: String): ActionHistory {
        val actions = response.map {
            // A datetime that doesn't match the pattern aborts the whole conversion rather than
            // skipping that record.
            val date = format.parse(it.datetime) ?: throw Exception("Incorrect date")
            val channelId = it.channel?.id
            val channelName = it.channel?.name
            // A record is dropped unless it has a channel id and name and the id is one of the
            // Helper channel ids, compared ignoring case except for the numeric one.
            if (channelId == null || channelName == null || !(channelId.equals(Helper.ChannelId.MYO_APP, true) || channelId.equals(Helper.ChannelId.MYO_WEB, true) || channelId.equals(Helper.ChannelId.MOBI, true) || channelId.equals(Helper.ChannelId.MYO_ESIM, true) || channelId == Helper.ChannelId.MYO_APP_1)) return@map null
            // Takes the first characteristic value and the first requestor key id, so both lists
            // must be non-empty.
            Action(
                it.id,
                channelName ?: "",
                date,
                it.message.value,
                it.actionCharacteristic[0].value,
                it.requestorPublicKey[0].id
            )
        }.filterNotNull()

        return ActionHistory(msisdn, getDetails(actions))
    }

    private fun getDetails(actions: List<Action>): List<AExpandableItem> {

        val calendar = Calendar.getInstance()

        val calendarToCompare = Calendar.getInstance()
        val details = mutableListOf<AExpandableItem>()

        var month = calendar.get(Calendar.MONTH)
        var year = calendar.get(Calendar.YEAR)

        for (i in 0 until 12) {
            val iteratedActions = actions.filter {
                calendarToCompare.time = it.date
                month == calendarToCompare.get(Calendar.MONTH) && year == calendarToCompare.get(
                    Calendar.YEAR
                )
            }.toMutableList<AExpandableItem>()
            // The id adds details.size + 1 to a time that stays the same on every pass: the last
            // action's date, or now when there are no actions. So ids differ within one call.
            if (iteratedActions.isEmpty())
            // a month without actions still gets a placeholder item
            iteratedActions.add(
                AExpandableItem(
                    id = "_" + (calendarToCompare.time.time + details.size + 1)
                )
            )
            details.add(Month(moth = calendar.time, actions = iteratedActions, isOpen = false))
            // Example: starting in February (month 1), the passes give February, January, then
            // December of the year before, as month 0 rolls over to 11.
            if (month - 1 < 0) {
                month = 11
                year--
            } else month--
            calendar.set(Calendar.DATE, 1)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.YEAR, year)
        }
        return details
    }

    /**
     * Only the last eight characters of msisdn are sent, so it needs at least eight; the full
     * value goes on the result.
     */
    override fun getActionHistory(
        language: String,
        msisdn: String,
        dateTimeLte: Date,
        dateTimeGte: Date,
        onComplete: (Result<ActionHistory>) -> Unit
    ) =
            api.getActionHistory(
                language,
                msisdn.substring(msisdn.length - 8, msisdn.length),
                dateTimeLte = format.format(dateTimeLte),
                dateTimeGte = format.format(dateTimeGte)
            ).enqueueMap(DefaultHttpExceptionMapper(), { onComplete(it) }, {
                // A null body gives a null result instead of an empty history.
                it?.let { convert(it, msisdn) }
            })

}
