/*
 * Fetches a line's installment plans and insurance contracts through InstallmentInfoApi and
 * converts the returned DTO lists into the domain InstallmentInfo and InsuranceInfo models. Each
 * public method builds its call and passes it to the inherited enqueueMap with the shared
 * exception mapper, the caller's callback and a converter lambda. Both converters reuse the same
 * helpers for dates, devices, remaining time and prices, and they share one SimpleDateFormat held
 * by the repository. An unparsable date or an unknown enum name throws out of the converter
 * lambda.
 */
package com.orange.omnis.feature.installment_info_data

import com.orange.omnis.data.BaseRepository
import com.orange.omnis.data.mapper.DefaultHttpExceptionMapper
import com.orange.omnis.feature.installment_info_data.api.InstallmentInfoApi
import com.orange.omnis.feature.installment_info_data.api.KeyHelper.DONGLE
import com.orange.omnis.feature.installment_info_data.api.KeyHelper.DONGLE_4G
import com.orange.omnis.feature.installment_info_data.api.KeyHelper.HANDSET
import com.orange.omnis.feature.installment_info_data.api.KeyHelper.HANDSET_REC
import com.orange.omnis.feature.installment_info_data.api.KeyHelper.HOME_OBJ
import com.orange.omnis.feature.installment_info_data.api.KeyHelper.LAPTOP
import com.orange.omnis.feature.installment_info_data.api.KeyHelper.MODEM
import com.orange.omnis.feature.installment_info_data.api.KeyHelper.NOTEBOOK
import com.orange.omnis.feature.installment_info_data.api.KeyHelper.OTHER
import com.orange.omnis.feature.installment_info_data.api.KeyHelper.PHONE
import com.orange.omnis.feature.installment_info_data.api.KeyHelper.PHONE_LOVE
import com.orange.omnis.feature.installment_info_data.api.KeyHelper.SMART_OBJECT
import com.orange.omnis.feature.installment_info_data.api.KeyHelper.SMART_OBJECT_
import com.orange.omnis.feature.installment_info_data.api.KeyHelper.TABLET
import com.orange.omnis.feature.installment_info_data.api.KeyHelper.TV
import com.orange.omnis.feature.installment_info_data.api.model.DeviceDto
import com.orange.omnis.feature.installment_info_data.api.model.InstallmentDto
import com.orange.omnis.feature.installment_info_data.api.model.InsuranceDto
import com.orange.omnis.feature.installment_info_data.api.model.PaymentItemDto
import com.orange.omnis.feature.installment_info_data.api.model.RemainingTimeDto
import com.orange.omnis.feature.installment_info_feature_domain.InstallmentInfoRepository
import com.orange.omnis.feature.installment_info_feature_domain.model.Device
import com.orange.omnis.feature.installment_info_feature_domain.model.DeviceType
import com.orange.omnis.feature.installment_info_feature_domain.model.InstallmentInfo
import com.orange.omnis.feature.installment_info_feature_domain.model.InstallmentItem
import com.orange.omnis.feature.installment_info_feature_domain.model.InstallmentPrice
import com.orange.omnis.feature.installment_info_feature_domain.model.InsuranceInfo
import com.orange.omnis.feature.installment_info_feature_domain.model.InsuranceItem
import com.orange.omnis.feature.installment_info_feature_domain.model.RemainingTime
import com.orange.omnis.feature.installment_info_feature_domain.model.TimeUnit
import com.orange.omnis.feature.installment_info_feature_domain.model.Type

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class InstallmentInfoRepositoryImpl(private val installmentInfoApi: InstallmentInfoApi) :
    InstallmentInfoRepository, BaseRepository() {

    private val exceptionMapper = DefaultHttpExceptionMapper()
    /**
     * Without an explicit time zone, parsing uses the device's default zone; parse(String) needs
     * only a leading match, so trailing text such as fractional seconds is ignored.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())


    /**
     * The msisdn is sent as both the msisdn and publicKey.id queries, the remaining queries take
     * the API defaults, and the same msisdn labels the resulting InstallmentInfo.
     */
    override fun getInstallmentInfo(
        language: String,
        msisdn: String,
        onComplete: (Result<InstallmentInfo>) -> Unit
    ) {
        enqueueMap(
            call = installmentInfoApi.getInstallments(
                msisdn = msisdn,
                publicKeyId = msisdn,
                acceptedLanguage = language
            ),
            transformFailure = exceptionMapper,
            onComplete = onComplete,
            transform = { convertData(msisdn, it) }
        )
    }

    /**
     * Builds one InstallmentItem per DTO in input order; an empty list gives an InstallmentInfo
     * with no items, and one bad date aborts the whole conversion instead of skipping that entry.
     */
    private fun convertData(
        msisdn: String,
        installmentDtoList: List<InstallmentDto>
    ): InstallmentInfo {
        val installments: MutableList<InstallmentItem> = ArrayList()
        for (installment in installmentDtoList) {
            // parse throws when the start of the string does not fit the pattern.
            val purchaseDate = dateFormat.parse(installment.purchaseDate)
                ?: throw Exception("Incorrect payment date format!")

            val terminationDate = dateFormat.parse(installment.terminationDate)
                ?: throw Exception("Incorrect payment date format!")

            // Monthly and unpaid prices come from the same payment list; either is null when no
            // entry of that type exists.
            installments.add(
                InstallmentItem(
                    id = installment.id,
                    status = installment.status,
                    startDate = purchaseDate,
                    terminationDate = terminationDate,
                    devices = toInstallmentDevice(installment.devices),
                    remainingTime = getRemainingInstallmentTime(installment.remainingTime),
                    monthlyProductPrice = getProductPriceByType(
                        "MONTHLY",
                        installment.payment
                    ),
                    unpaidProductPrice = getProductPriceByType(
                        "UNPAID",
                        installment.payment
                    )
                )
            )
        }
        return InstallmentInfo(msisdn, installments)
    }

    /**
     * Same request as getInstallmentInfo, except that no product-category filter is sent.
     */
    override fun getInsurance(
        language: String,
        msisdn: String,
        onComplete: (Result<InsuranceInfo>) -> Unit
    ) {
        enqueueMap(
            call = installmentInfoApi.getInsurance(
                msisdn = msisdn,
                publicKeyId = msisdn,
                acceptedLanguage = language
            ),
            transformFailure = exceptionMapper,
            onComplete = onComplete,
            transform = { convertInsuranceDto(msisdn, it) }

        )
    }

    /**
     * Mirrors convertData for insurance entries, and also reads base and one-time prices.
     */
    private fun convertInsuranceDto(
        msisdn: String,
        insuranceDto: List<InsuranceDto>
    ): InsuranceInfo {
        val insurance: MutableList<InsuranceItem> = ArrayList()

        for (item in insuranceDto) {
            val purchaseDate = dateFormat.parse(item.purchaseDate)
                ?: throw Exception("Incorrect payment date format!")

            val terminationDate = dateFormat.parse(item.terminationDate)
                ?: throw Exception("Incorrect payment date format!")

            // Each price lookup takes the first entry of its type, e.g. entries typed "monthly"
            // and "OneTime" fill monthlyPayment and oneTimePayment and leave the other two null;
            // Type.valueOf throws IllegalArgumentException when the DTO type's name has no
            // same-named domain constant.
            insurance.add(
                InsuranceItem(
                    devices = toInstallmentDevice(item.device),
                    id = item.id,
                    lineStatus = item.lineStatus,
                    name = item.name,
                    basePayment = getProductPriceByType("BASE", item.payment),
                    monthlyPayment = getProductPriceByType("MONTHLY", item.payment),
                    unPaidPayment = getProductPriceByType("UNPAID", item.payment),
                    oneTimePayment = getProductPriceByType("ONETIME", item.payment),
                    purchaseDate = purchaseDate,
                    remainingTime = getRemainingInstallmentTime(item.remainingTime),
                    status = item.status,
                    terminationDate = terminationDate,
                    type = Type.valueOf(item.type.name)
                )
            )
        }
        return InsuranceInfo(msisdn, insurance)
    }

    /**
     * Keeps each device's id and name in order and translates its raw type string; an empty list
     * gives an empty list.
     */
    private fun toInstallmentDevice(devicesDto: List<DeviceDto>): List<Device> {
        val devices: MutableList<Device> = ArrayList()
        for (device in devicesDto) {
            val deviceType = getDeviceType(device.type)
            devices.add(
                Device(
                    id = device.id,
                    name = device.name,
                    type = deviceType
                )
            )
        }
        return devices
    }

    /**
     * Matching is exact after lowercasing, so "Handset_REC" maps to PHONE_LOVE, "Smart Object"
     * matches SMART_OBJECT_ through its space, and "smart-object" falls to UNKNOWN.
     */
    private fun getDeviceType(value: String): DeviceType {
        return when (value.lowercase(Locale.getDefault())) {
            PHONE -> DeviceType.PHONE
            // Tablets and handset variants map to PHONE_LOVE; only the exact value "phone" yields
            // PHONE.
            HANDSET, HANDSET_REC, PHONE_LOVE, TABLET -> DeviceType.PHONE_LOVE
            LAPTOP, NOTEBOOK -> DeviceType.LAPTOP
            TV -> DeviceType.TV
            SMART_OBJECT, SMART_OBJECT_, MODEM, DONGLE, DONGLE_4G, HOME_OBJ, OTHER -> DeviceType.SMART_OBJECT
            else -> DeviceType.UNKNOWN
        }
    }

    /**
     * Null stays null; otherwise the unit is matched to TimeUnit by identical enum name, and
     * valueOf throws IllegalArgumentException when no such constant exists.
     */
    private fun getRemainingInstallmentTime(
        remainingTime: RemainingTimeDto?
    ) = remainingTime?.let {
        RemainingTime(
            unit = TimeUnit.valueOf(it.unit.name),
            value = it.value
        )
    }

    /**
     * Compares types ignoring case under Locale.ROOT, so the result does not depend on the device
     * language; a null type, a null list or no match gives null.
     */
    private fun getProductPriceByType(
        type: String?,
        productPrice: List<PaymentItemDto>?
    ): InstallmentPrice? {
        if (productPrice != null && type != null) {
            for (i in productPrice.indices) {
                if (
                    productPrice[i].type.lowercase(Locale.ROOT) == type.lowercase(Locale.ROOT)
                ) {
                    // Returning here means later entries of the same type are ignored; the amount
                    // becomes a Double and the unit becomes the currency.
                    return InstallmentPrice(
                        value = productPrice[i].amount.toDouble(),
                        currency = productPrice[i].unit
                    )
                }
            }
        }
        return null
    }
}
