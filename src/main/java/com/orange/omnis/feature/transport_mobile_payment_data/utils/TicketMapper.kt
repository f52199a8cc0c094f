/*
 * Turns ticket DTOs into one flat list for an expandable view. Each DTO becomes a Ticket with
 * parsed dates, a border id and the tax-included amount of its first price. The tickets are then
 * sorted with the latest start first. They are split into tickets that started within the last
 * hour, which are marked valid, and at most ten older ones. Each group comes after its own
 * TicketHeader, and an empty group is shown as a single EmptyTicket. If any date fails to parse,
 * the whole mapping throws.
 */
package com.orange.omnis.feature.transport_mobile_payment_data.utils

import com.orange.omnis.feature.transport_mobile_payment_data.model.ProductCharacteristicDto
import com.orange.omnis.feature.transport_mobile_payment_data.model.TicketDto
import com.orange.omnis.feature.transport_mobile_payment_domain.model.AExpandableItem
import com.orange.omnis.feature.transport_mobile_payment_domain.model.EmptyTicket
import com.orange.omnis.feature.transport_mobile_payment_domain.model.Ticket
import com.orange.omnis.feature.transport_mobile_payment_domain.model.TicketHeader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal object TicketMapper{

    fun toTickets(list: List<TicketDto>): List<AExpandableItem>{
        val tickets: MutableList<Ticket> = mutableListOf()
        list.forEach {
            // price.first() throws NoSuchElementException when a DTO has no price entry, and that
            // aborts the whole list.
            val ticket = Ticket(
                id = it.id,
                ticketDate = format.parse(it.ticketDate) ?: throw Exception("Incorrect date format!"),
                number = it.ticketNumber,
                bordId = getBorderId(it.ticketCharacteristic),
                startDate = format.parse(it.validFor.startDateTime) ?: throw Exception("Incorrect date format!"),
                endDate = format.parse(it.validFor.endDateTime) ?: throw Exception("Incorrect date format!"),
                unit = it.price.first().price.taxIncludedAmount.unit,
                amount = it.price.first().price.taxIncludedAmount.value,
            )
            tickets.add(ticket)
        }

        val currentDate = Date()
        val currentTime = currentDate.time
        // One hour in milliseconds.
        val hour = 3_600_000

        // The comparator returns -1 when o1 starts after o2, so the latest start comes first.
        // Because of this order, the ten older tickets kept below are the most recent ones.
        val sorted = tickets
            .sortedWith { o1, o2 ->
                when(o1.startDate.after(o2.startDate)){
                    true -> -1
                    else -> 1
                }
            }

        return mutableListOf<AExpandableItem>().apply {

            val topTickets = mutableListOf<Ticket>()
            val bottomTickets = mutableListOf<Ticket>()
            // Tickets started within the last hour are still valid; at most 10 older ones are kept
            sorted.forEach {
                // Example: at 12:00 the cutoff is 11:00, so a ticket that started at 11:30 counts
                // as valid. A start time in the future also passes this test.
                if(it.startDate.time > (currentTime - hour)){
                    it.isValid = true
                    topTickets.add(it)
                }
                else {
                    if(bottomTickets.size < 10){
                        bottomTickets.add(it)
                    }
                }
            }


            // Each group is replaced by one EmptyTicket placeholder when it has no tickets, so
            // every header always has at least one item.
            val topList = topTickets.addList(true)
            val bottomList = bottomTickets.addList(false)

            // The header holds the same list that is added after it, so its items appear both
            // inside the header and flattened into the result.
            val trueHeader = TicketHeader(id = "valid", isValidTicket = true, tickets = topList, isOpen = true)
            add(trueHeader)
            addAll(topList)

            // This header passes isValid = false, which sets it apart from
            // the valid header.
            val falseHeader = TicketHeader(id = "invalid", isValidTicket = false, tickets = bottomList, isOpen = false)
            add(falseHeader)
            addAll(bottomList)



        }
    }

    /**
     * Returns the receiver unchanged when it is non-empty. The placeholder id is "0true" or
     * "0false", which keeps the two possible placeholders distinct.
     */
    private fun List<AExpandableItem>.addList(isValid: Boolean): List<AExpandableItem>{
        if(isEmpty()){
            return listOf(
                EmptyTicket(
                    id = "0$isValid",
                    isValid = isValid
                )
            )
        }
        else{
            return this
        }
    }



    /**
     * The pattern has no zone, so times are read in the device's default time zone. parse(String)
     * ignores any text after the seconds.
     */
    private val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)

    /**
     * If several characteristics match, the last one wins. The result is an empty string when none
     * match.
     */
    private fun getBorderId(list: List<ProductCharacteristicDto>): String {
        var borderId = ""
        list.forEach {
            if(it.id == "CH_30087_PUBLIC_TRANSPORT_NUMBER")
                borderId = it.value
        }
        return borderId
    }
}
