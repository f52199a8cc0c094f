package com.orange.omnis.eden.api

import com.orange.omnis.data.network.FromCache
import com.orange.omnis.eden.entities.EmergencyBundlesDto
import com.orange.omnis.eden.entities.EmergencyCreditsDto
import com.orange.omnis.eden.entities.InvoiceDetailDto
import com.orange.omnis.eden.entities.InvoicesDto
import com.orange.omnis.eden.entities.OptionsDto
import com.orange.omnis.eden.entities.TokenDto
import com.orange.omnis.eden.entities.UserInfoDto
import com.orange.omnis.eden.entities.VersioningDto

import retrofit2.Call


import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import java.util.Locale

/**
 * API description of Eden web services
 */
interface EdenApi {
    /**
     * Returns Eden versioning information
     */
    @GET("${EdenApi.ENDPOINT}/versioning")
    fun getVersioning(): Call<VersioningDto>

    /**
     * Returns user info for the requested subsections
     *
     * @param language ISO 639-1 language code
     * @param subSections requested subsections
     * @param msisdn user MSISDN
     *
     * @return user info
     */
    @GET("${EdenApi.ENDPOINT}/get")
    fun getUserInfo(@Query(QUERY_PARAM_LANGUAGE) language: String = Locale.getDefault().language,
                    @Query(QUERY_PARAM_SUBSECTIONS) subSections: List<String>? = null,
                    @Query(QUERY_PARAM_MSISDN) msisdn: String? = null): Call<UserInfoDto>

	/**
	 * Returns user info for the requested subsections, served from cache
	 *
	 * @param language ISO 639-1 language code
	 * @param subSections requested subsections
	 * @param msisdn user MSISDN
	 *
	 * @return user info
	 */
	@FromCache
	@GET("${EdenApi.ENDPOINT}/get")
	fun getCachedUserInfo(@Query(QUERY_PARAM_LANGUAGE) language: String = Locale.getDefault().language,
	                      @Query(QUERY_PARAM_SUBSECTIONS) subSections: List<String>? = null,
	                      @Query(QUERY_PARAM_MSISDN) msisdn: String? = null): Call<UserInfoDto>

    /**
     * Returns available emergency credits
     *
     * @param language ISO 639-1 language code
     * @param msisdn user MSISDN
     *
     * @return emergency credits
     */
    @GET("${EdenApi.ENDPOINT}/emergencyCredit")
    fun getEmergencyCredits(@Query(QUERY_PARAM_LANGUAGE) language: String = Locale.getDefault().language,
                            @Query(QUERY_PARAM_MSISDN) msisdn: String? = null): Call<EmergencyCreditsDto>

    /**
     * Returns available emergency bundles
     *
     * @param language ISO 639-1 language code
     * @param msisdn user MSISDN
     *
     * @return emergency bundles
     */
    @GET("${EdenApi.ENDPOINT}/emergencyBundles")
    fun getEmergencyBundles(@Query(QUERY_PARAM_LANGUAGE) language: String = Locale.getDefault().language,
                            @Query(QUERY_PARAM_MSISDN) msisdn: String? = null): Call<EmergencyBundlesDto>

    /**
     * Subscribe to emergency credit
     *
     * @param language ISO 639-1 language code
     * @param msisdn user MSISDN
     * @param creditId Id of credit to subscribe to
     *
     * @return generic response
     **/
    @POST("${EdenApi.ENDPOINT}/requestEmergencyCredit")
    fun subscribeToEmergencyCredit(@Query(QUERY_PARAM_LANGUAGE) language: String = Locale.getDefault().language,
                                   @Query(QUERY_PARAM_MSISDN) msisdn: String? = null,
                                   @Query(QUERY_PARAM_CREDIT_ID) creditId: String): Call<Unit>

    /**
     * Returns last invoices of a Msisdn
     *
     * @param language ISO 639-1 language code
     * @param msisdn Msisdn we request invoices
     *
     * @return list of invoices
     */
    @GET("${EdenApi.ENDPOINT}/invoices")
    fun getInvoices(@Query(QUERY_PARAM_LANGUAGE) language: String = Locale.getDefault().language,
                    @Query(QUERY_PARAM_MSISDN) msisdn: String? = null): Call<InvoicesDto>

	/**
	 * Returns last invoices of a Msisdn
	 *
	 * @param language ISO 639-1 language code
	 * @param msisdn Msisdn we request invoices
	 *
	 * @return list of invoices
	 */
	@FromCache
	@GET("${EdenApi.ENDPOINT}/invoices")
	fun getCachedInvoices(@Query(QUERY_PARAM_LANGUAGE) language: String = Locale.getDefault().language,
	                      @Query(QUERY_PARAM_MSISDN) msisdn: String? = null): Call<InvoicesDto>

    /**
     * Returns detail of an invoice
     *
     * @param invoiceId Invoice Id
     * @param language ISO 639-1 language code
     * @param msisdn Msisdn owning the invoice
     *
     * @return invoice detail
     */
    @GET("${EdenApi.ENDPOINT}/invoices/{${EdenApi.PATH_INVOICE_ID}}")
    fun getInvoice(@Path(PATH_INVOICE_ID) invoiceId: String,
                   @Query(QUERY_PARAM_LANGUAGE) language: String = Locale.getDefault().language,
                   @Query(QUERY_PARAM_MSISDN) msisdn: String? = null): Call<InvoiceDetailDto>

    /**
     * Subscribe a plan
     *
     * @param language ISO 639-1 language code
     * @param id of plan that we want to subscribe
     * @param msisdn Msidn owning the plan
     *
     * @return generic response
     */
    @POST("${EdenApi.ENDPOINT}/subscribePlan")
    fun subscribePlan(@Query(QUERY_PARAM_LANGUAGE) language: String = Locale.getDefault().language,
                      @Query(QUERY_OPTION_ID) id: String? = null,
                      @Query(QUERY_PARAM_MSISDN) msisdn: String? = null): Call<Unit>

    /**
     * Get complementary options
     *
     * @param language ISO 639-1 language code
     * @param msisdn Msisdn owning the option
     * @param filter The type of option, one of the *_FILTER constants
     *
     * @return complementary options
     */
    @GET("${EdenApi.ENDPOINT}/options")
    fun getOptions(@Query(QUERY_PARAM_LANGUAGE) language: String = Locale.getDefault().language,
                   @Query(QUERY_PARAM_MSISDN) msisdn: String? = null,
                   @Query(QUERY_PARAM_FILTER) filter: String = STANDARD_FILTER): Call<OptionsDto>

    /**
     * Managed an option : subscribe, modify or unsubscribe
     *
     * @param language ISO 639-1 language code
     * @param msisdn associated msisdn
     * @param optionId id of the option to be managed
     * @param operation one of the OPTION_*_OPERATION constants
     * @param subscriberCode subscriber code
     * @param activationMode FROM_NOW_ACTIVATION or FROM_NEXT_BILLING_ACTIVATION
     * @param filter The type of option, one of the *_FILTER constants
     * @param type type of the option
     *
     * @return response body
     */
    @POST("${EdenApi.ENDPOINT}/manageContractOptions")
    fun manageOption(@Query(QUERY_PARAM_LANGUAGE) language: String = Locale.getDefault().language,
                     @Query(QUERY_PARAM_MSISDN) msisdn: String? = null,
                     @Query(QUERY_OPTION_ID) optionId: String? = null,
                     @Query(QUERY_OPTION_OPERATION) operation: String? = null,
                     @Query(QUERY_OPTION_SUBSCRIBER_CODE) subscriberCode: String? = null,
                     @Query(QUERY_OPTION_ACTIVATION_MODE) activationMode: Int = FROM_NOW_ACTIVATION,
                     @Query(QUERY_PARAM_FILTER) filter: String = STANDARD_FILTER,
                     @Query(QUERY_OPTION_TYPE) type: String? = null): Call<String>

    /**
     * Subscribe to an emergency bundle
     * @param language ISO 639-1 language code
     * @param msisdn telephone number
     * @param bundleId id of the bundle
     * @param type type of the bundle
     * @return Generic response
     */
    @POST("${EdenApi.ENDPOINT}/requestEmergencyBundle")
    fun subscribeToEmergencyBundle(@Query(QUERY_PARAM_LANGUAGE) language: String = Locale.getDefault().language,
                                   @Query(QUERY_PARAM_MSISDN) msisdn: String? = null,
                                   @Query(QUERY_BUNDLE_ID) bundleId: String,
                                   @Query(QUERY_BUNDLE_TYPE) type: String): Call<Unit>

    /**
     * Retrieve the IM authentication token
     */
    @POST("/eden/v2/$ACCOUNT_SUBSECTION/v1/auth")
    fun getImAuthenticationToken(): Call<TokenDto>

    companion object {
        // EXPOSE
        const val ENDPOINT = "/eden/ExposeV1"

        // Name of the path placeholder in the getInvoice URL template; it must match the text
        // inside the braces of that template, which is built from this same constant.
        private const val PATH_INVOICE_ID = "invoiceId"

        // The bundle id is sent under the query name "dataId", not "bundleId", so renaming this
        // changes what the server receives.
        private const val QUERY_BUNDLE_ID = "dataId"
        // Shares the query name "type" with QUERY_OPTION_TYPE; the two are used on different
        // endpoints and never on the same call.
        private const val QUERY_BUNDLE_TYPE = "type"

        // Only subscribeToEmergencyCredit sends this, and there creditId has no default, so every
        // call must pass an id.
        private const val QUERY_PARAM_CREDIT_ID = "creditId"
        // Every endpoint except versioning and the token request sends this; callers that omit it
        // get the device's default locale language at call time.
        private const val QUERY_PARAM_LANGUAGE = "language"
        // The server expects the singular name "subsection" even though the Kotlin parameter takes
        // a list; a null list leaves the parameter out.
        private const val QUERY_PARAM_SUBSECTIONS = "subsection"
        // A null msisdn leaves the parameter out of the request, which every default in this
        // interface relies on.
        private const val QUERY_PARAM_MSISDN = "msisdn"

        private const val QUERY_OPTION_TYPE = "type"
        private const val QUERY_OPTION_ACTIVATION_MODE = "activationMode"
        // Shared by subscribePlan and manageOption, so both send the plan or option id under the
        // same name "id".
        private const val QUERY_OPTION_ID = "id"
        private const val QUERY_OPTION_OPERATION = "operation"
        private const val QUERY_OPTION_SUBSCRIBER_CODE = "subscriberCode"
        private const val QUERY_PARAM_FILTER = "filter"
        // Sent as an integer, not a string; manageOption defaults to this value, so an omitted
        // activationMode means immediate activation.
        const val FROM_NOW_ACTIVATION = 0
        // The other value accepted by activationMode, for changes applied at the next billing
        // cycle.
        const val FROM_NEXT_BILLING_ACTIVATION = 1

        // Option operations
        const val OPTION_SUBSCRIBE_OPERATION = "Subscribe"
        // Values passed as manageOption's operation; the server matches these exact capitalized
        // strings.
        const val OPTION_UPDATE_OPERATION = "Modify"
        const val OPTION_UNSUBSCRIBE_OPERATION = "Unsubscribe"

        // Option filters
        const val STANDARD_FILTER = "standard"
        // Alternatives to STANDARD_FILTER for the filter parameter of getOptions and manageOption.
        const val GOOD_DEALS_FILTER = "gooddeals"
        const val FREE_GOOD_DEALS_FILTER = "freegooddeals"
        const val SOS_DATA_FILTER = "sosdata"
        const val PERSONAL_OFFERS_FILTER = "personaloffers"
        const val SPOTLIGHT_FILTER = "spotlight"

        // User info subsections
        const val ACCOUNT_SUBSECTION = "account"
        // Values for the subsections passed to getUserInfo. ACCOUNT_SUBSECTION is also part of the
        // fixed path of the IM token request, so changing it moves that endpoint too.
        const val PLANS_SUBSECTION = "plans"
        const val BALANCES_SUBSECTION = "balance"
    }
}
