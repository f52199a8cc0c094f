/*
 * Fetches a subscriber's loyalty balances and turns the report into LoyaltyData. getLoyaltyProgram
 * hands the API call, the exception mapper, onComplete and toLoyaltyBalance to enqueueMap.
 * toLoyaltyBalance keeps only balances of type "loyalty" and builds an item for each, with a
 * display value from convertToMaxUnit and dates parsed by the shared dateFormat. It also sums the
 * balances, after setToMinTariff scales data units down to bytes, and converts that sum back for
 * display.
 */
package com.orange.omnis.feature.loyalty_program_data

import com.orange.omnis.data.BaseRepository
import com.orange.omnis.feature.loyalty_program_data.model.BalanceReport
import com.orange.omnis.feature.loyalty_program_data.model.ValidFor
import com.orange.omnis.feature.loyalty_program_domain.LoyaltyProgramHttpExceptionMapper
import com.orange.omnis.feature.loyalty_program_domain.LoyaltyProgramRepository
import com.orange.omnis.feature.loyalty_program_domain.model.ItemUnit
import com.orange.omnis.feature.loyalty_program_domain.model.ItemUnit.*
import com.orange.omnis.feature.loyalty_program_domain.model.LoyaltyData
import com.orange.omnis.feature.loyalty_program_domain.model.LoyaltyItem
import com.orange.omnis.feature.loyalty_program_domain.model.RemainingValue
import com.orange.omnis.feature.loyalty_program_domain.model.ValidForUI
import java.text.SimpleDateFormat
import java.util.Locale

class LoyaltyProgramRepositoryImpl(private val loyaltyProgramApi: LoyaltyProgramApi) :
    BaseRepository(), LoyaltyProgramRepository {

    private val httpExceptionMapper = LoyaltyProgramHttpExceptionMapper()
    /**
     * The pattern has no zone, so dates are read in the device's default time zone.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

    private fun convertToMaxUnit(value: Double, unit: ItemUnit?): RemainingValue {
        return when (unit) {
            null -> throw Exception("Unit is null")
            // value / 60 is not floored, so 130 seconds gives 2.1666… and a remainder of 10.
            S -> {
                val minute: Double = value / 60
                val second = value % 60
                RemainingValue(minute, second, unit)
            }
            KB, B, MB, GB, TB -> {
                getTrafficValue(value, unit)
            }
            else -> {
                throw Exception("Unknown unit type ${unit.name}")
            }
        }
    }

    /**
     * Scales a data amount up by 1024 per step and keeps the fraction of the final step as
     * hundredths. For example, 1536 MB gives 1.5 and 50.0 in GB, and 2048 MB gives 2.0 and 0.0 in
     * GB.
     */
    private fun getTrafficValue(value: Double, unit: ItemUnit?): RemainingValue {
        var oldValue: Double = value
        var newValue = 0.0
        val unitValue = when (unit) {
            B -> 1
            KB -> 2
            MB -> 3
            GB -> 4
            TB -> 5
            else -> throw Exception("Internet traffic only, but was ${unit?.name}")
        }
        var newUnit = unitValue

        // Divide by 1024 per step, keeping the fractional part as hundredths
        while (oldValue >= 1024) {
            oldValue /= 1024
            // Only the last division sets newValue, so an amount under 1024 keeps 0.0 as its
            // hundredths.
            if (oldValue < 1024) {
                newValue = (oldValue - oldValue.toInt()) * 100
            }
            newUnit++
        }

        val resultMultiplyUnit = when (newUnit) {
            1 -> B
            2 -> KB
            3 -> MB
            4 -> GB
            5 -> TB
            else -> UNKNOWN
        }

        return RemainingValue(oldValue, newValue, resultMultiplyUnit)
    }

    private fun getValidFor(validFor: ValidFor?): ValidForUI? {
        return validFor?.let {
            val startDate = dateFormat.parse(it.startDateTime)
            val endDate = it.endDateTime?.let {
                dateFormat.parse(it)
            }
            // A null validFor gives a null result.
            startDate?.let { ValidForUI(it, endDate) }
        }
    }

    /**
     * For KB to TB, multiplies by 1024 once per step down to B. S, UNKNOWN or null throw, so the
     * caller passes only KB to TB.
     */
    private fun setToMinTariff(value: Double, unit: ItemUnit?): Double {
        var multiplyUnit = unit ?: throw Exception("No unit")
        var result = value
        while (multiplyUnit != B) {
            when (multiplyUnit) {
                KB -> {
                    multiplyUnit = B
                }
                MB -> {
                    multiplyUnit = KB
                }
                GB -> {
                    multiplyUnit = MB
                }
                TB -> {
                    multiplyUnit = GB
                }
                else -> throw Exception("No data unit")
            }
            result *= 1024
        }
        return result
    }


    private fun toLoyaltyBalance(msisdn: String, balance: BalanceReport): LoyaltyData {
        var totalValueInMinTariff = 0.0
        val items = mutableListOf<LoyaltyItem>()

        // This holds the unit of the last loyalty balance only, and that unit alone picks the unit
        // of the total below.
        var unit: ItemUnit? = null

        balance.regularBalances.forEach {
            if (it.balanceType.equals("loyalty", ignoreCase = true)) {
                // A unit string that matches no enum name leaves null, and convertToMaxUnit then
                // throws for that item.
                unit = enumValues<ItemUnit>().find { item -> item.name == it.unit.uppercase() }
                val remainingValue: Double = it.remainingValue
                // Only KB, MB, GB and TB are scaled to bytes; B, S and other units are added
                // unchanged, so 2 GB adds 2147483648.
                totalValueInMinTariff += when (unit) {
                    KB, MB, GB, TB -> setToMinTariff(remainingValue, unit)
                    else -> remainingValue
                }
                items.add(
                    LoyaltyItem(
                        it.id,
                        it.name,
                        it.balanceType,
                        it.isMainBalance,
                        unit,
                        convertToMaxUnit(remainingValue, unit),
                        getValidFor(it.validFor)
                    )
                )
            }
        }

        // With no loyalty balances, the total is zero with unit UNKNOWN.
        val totalValue = if (items.size > 0) {
            // All data units map to B because the sum was scaled to bytes. For example, a total of
            // 2147483648 bytes is converted back to 2.0 GB.
            val minTariffUnit = when (unit) {
                KB, MB, GB, B, TB -> B
                S -> S
                else -> UNKNOWN
            }

            convertToMaxUnit(totalValueInMinTariff, minTariffUnit)
        } else {
            RemainingValue(0.0, 0.0, UNKNOWN)
        }

        return LoyaltyData(
            msisdn, totalValue,
            items
        )
    }

    override fun getLoyaltyProgram(
        msisdn: String,
        language: String,
        onComplete: (Result<LoyaltyData>) -> Unit
    ) {
        // msisdn is passed as both of the first two arguments, and toLoyaltyBalance maps the
        // response body.
        enqueueMap(loyaltyProgramApi.getLoyaltyInfo(msisdn, msisdn, language),
            httpExceptionMapper,
            onComplete,
            { toLoyaltyBalance(msisdn, it) })
    }
}
