/*
 * Bridges the signed-in user's phone numbers to repository calls for transport tickets. Each
 * callback method runs inside userService.executeWithLoggedUser and picks a number, usually the
 * care service's preferred plan id with the user's main number as fallback. It fails with
 * UnauthorizedUser when no usable number or user exists; otherwise it hands the request to
 * TMPRepository and relays the repository's Result to onComplete. Selected city and transport are
 * read as flows from the repository and saved through it, so the repository, not this class, holds
 * that state. Request bodies for qualification, shopping cart and purchase are built from the same
 * characteristics, prices and ticket count.
 */
package com.orange.omnis.feature.transport_mobile_payment_domain

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.feature.transport_mobile_payment_domain.model.AExpandableItem
import com.orange.omnis.feature.transport_mobile_payment_domain.model.MultilineError
import com.orange.omnis.feature.transport_mobile_payment_domain.model.SaleData
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.BuyTicketBody
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.ItemPrice
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.ProductCharacteristic
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.QualificationBody
import com.orange.omnis.feature.transport_mobile_payment_domain.model.request.ShoppingCartBody
import com.orange.omnis.feature.transport_mobile_payment_domain.model.response.BuyTicketResponse
import com.orange.omnis.feature.transport_mobile_payment_domain.model.response.QualificationResponse
import com.orange.omnis.feature.transport_mobile_payment_domain.model.response.ShoppingCart
import com.orange.omnis.library.analytics.AnalyticsAuthenticationType
import com.orange.omnis.library.authentication.domain.AuthenticationService
import com.orange.omnis.universe.care.domain.CareService
import kotlinx.coroutines.flow.Flow

/**
 * Keeps no state of its own; every member delegates to the injected services and the repository.
 */
class TMPServiceImpl(
    private val authService: AuthenticationService,
    private val userService: UserService,
    private val careService: CareService,
    private val repository: TMPRepository,
) : TMPService {

    /**
     * Calls the repository on each access and returns whatever flow it gives, so a saved city
     * reaches readers only through the repository.
     */
    override val selectedCity: Flow<ProductCharacteristic?>
        get() = repository.getSelectedCity()

    override val selectedTransport: Flow<ProductCharacteristic?>
        get() = repository.getSelectedTransport()

    /**
     * The regionId may be null and is forwarded as is; the full number, not a trimmed one, is sent
     * here.
     */
    override fun getCharacteristicForRegion(
        language: String,
        regionId: String?,
        onComplete: (Result<ItemPrice>) -> Unit
    ) {
        // With no logged user the repository is never called and onComplete gets UnauthorizedUser.
        userService.executeWithLoggedUser(
            action = { user ->

                val msisdn = careService.preferredPlan.value?.id ?: user.mainMsisdn
                if (msisdn.isNullOrEmpty()) {
                    onComplete(Result.failure(OmnisError.UnauthorizedUser()))
                } else {
                    repository.getCharacteristicForRegion(language, msisdn, regionId) {
                        // A Result is either success or failure, so exactly one of these two lines
                        // calls onComplete; the same relay appears in every callback method below.
                        if (it.isSuccess) onComplete(Result.success(it.getOrThrow()))
                        it.exceptionOrNull()?.let { exception -> onComplete(Result.failure(exception)) }
                    }
                }
            },
            onNoLoggedUser = {
                onComplete(Result.failure(OmnisError.UnauthorizedUser()))
            }
        )
    }

    override fun getSpecificTicketParameters(
        language: String,
        onComplete: (Result<SaleData>) -> Unit
    ) {
        // Outside SSO authentication, a preferred id that differs from the main number fails with
        // MultilineError(333). This also applies when the preferred id is null and the main number
        // is not. Under SSO the comparison is skipped.
        userService.executeWithLoggedUser(
            action = { user ->
                val preferredMsisdn = careService.preferredPlan.value?.id
                val mainMsisdn = user.mainMsisdn

                if (authService.currentAnalyticsAuthenticationType != AnalyticsAuthenticationType.SSO && preferredMsisdn != mainMsisdn)
                    onComplete(Result.failure(MultilineError(333)))
                else if (mainMsisdn.isNullOrEmpty()) {
                    // Reached only when the numbers match or SSO is active; it also catches a null
                    // or empty main number.
                    onComplete(Result.failure(OmnisError.UnauthorizedUser()))
                } else {
                    // Keeps the last 8 characters: for an 11-character number, substring(3, 11).
                    // The value needs at least 8 characters, since a shorter one makes substring
                    // throw.
                    repository.getSpecificTicketParameters(
                        language,
                        mainMsisdn.substring(
                            mainMsisdn.length - 8,
                            mainMsisdn.length
                        )
                    ) {
                        if (it.isSuccess) onComplete(Result.success(it.getOrThrow()))
                        it.exceptionOrNull()?.let { exception -> onComplete(Result.failure(exception)) }
                    }
                }
            },
            onNoLoggedUser = {
                onComplete(Result.failure(OmnisError.UnauthorizedUser()))
            }
        )
    }

    /**
     * Suspends until the repository has stored the city; the selectedCity flow is read from the
     * same repository.
     */
    override suspend fun saveSelectedCity(city: ProductCharacteristic) {
        return repository.saveSelectedCity(city)
    }

    override suspend fun saveSelectedTransport(transport: ProductCharacteristic) {
        return repository.saveSelectedTransport(transport)
    }

    /**
     * Unlike getSpecificTicketParameters, this uses the preferred-or-main number, trimmed to its
     * last 8 characters. startDate and endDate are passed through unparsed.
     */
    override fun getTickets(
        language: String,
        startDate: String,
        endDate: String,
        onComplete: (Result<List<AExpandableItem>>) -> Unit
    ) {
        userService.executeWithLoggedUser(
            action = { user ->

                val msisdn =
                    careService.preferredPlan.value?.id ?: user.mainMsisdn

                if (msisdn.isNullOrEmpty()) {
                    onComplete(Result.failure(OmnisError.UnauthorizedUser()))
                } else {
                    // The same 8-character precondition as the parameters request applies to
                    // whichever number was chosen.
                    repository.getTickets(
                            language,
                            msisdn.substring(
                                msisdn.length - 8,
                                msisdn.length
                            ), startDate, endDate
                    ) {
                        if (it.isSuccess) onComplete(Result.success(it.getOrThrow()))
                        it.exceptionOrNull()
                            ?.let { exception -> onComplete(Result.failure(exception)) }
                    }
                }
            },
            onNoLoggedUser = {
                onComplete(Result.failure(OmnisError.UnauthorizedUser()))
            }
        )
    }

    /**
     * Sends the full number inside a ShoppingCartBody. shoppingCartId travels as a separate
     * repository argument rather than in the body, and targets an existing cart, whereas
     * postShoppingCart has no id.
     */
    override fun patchBuyTicket(
        language: String,
        productCharacteristics: List<ProductCharacteristic>,
        price: List<ItemPrice>,
        ticketCount: Int,
        shoppingCartId: String,
        onComplete: (Result<ShoppingCart>) -> Unit
    ) {
        userService.executeWithLoggedUser(
            action = { user ->
                val msisdn = careService.preferredPlan.value?.id ?: user.mainMsisdn
                if (msisdn.isNullOrEmpty()) {
                    onComplete(Result.failure(OmnisError.UnauthorizedUser()))
                } else {
                    repository.patchBuyTicket(
                        language,
                        ShoppingCartBody.Builder(msisdn, productCharacteristics, price, ticketCount).build(), shoppingCartId
                    ) {
                        if (it.isSuccess) onComplete(Result.success(it.getOrThrow()))
                        it.exceptionOrNull()?.let { exception -> onComplete(Result.failure(exception)) }
                    }
                }
            },
            onNoLoggedUser = {
                onComplete(Result.failure(OmnisError.UnauthorizedUser()))
            }
        )
    }

    /**
     * Note the parameter order differs from its siblings: ticketCount comes before price here.
     */
    override fun postBuyTicket(
        language: String,
        productCharacteristics: List<ProductCharacteristic>,
        ticketCount: Int,
        price: List<ItemPrice>,
        shoppingCartId: String,
        onComplete: (Result<BuyTicketResponse>) -> Unit
    ) {
        userService.executeWithLoggedUser(
            action = { user ->

                val msisdn =
                    careService.preferredPlan.value?.id ?: user.mainMsisdn
                val mainMsisdn = user.mainMsisdn

                if (msisdn == null || mainMsisdn == null) {
                    onComplete(Result.failure(OmnisError.UnauthorizedUser()))
                } else {
                    repository.postBuyTicket(
                        language,
                        BuyTicketBody.Builder(
                            msisdn,
                            if (msisdn != mainMsisdn) mainMsisdn else null,
                            productCharacteristics,
                            ticketCount,
                            price, shoppingCartId
                        ).build()
                    ){
                        if (it.isSuccess) onComplete(Result.success(it.getOrThrow()))
                        it.exceptionOrNull()?.let { exception -> onComplete(Result.failure(exception)) }
                    }
                }
            },
            onNoLoggedUser = {
                onComplete(Result.failure(OmnisError.UnauthorizedUser()))
            }
        )
    }

    /**
     * Builds a QualificationBody from the same inputs that postShoppingCart turns into a
     * ShoppingCartBody, using the full chosen number.
     */
    override fun postQualification(
        language: String,
        productCharacteristics: List<ProductCharacteristic>,
        price: List<ItemPrice>,
        ticketCount: Int,
        onComplete: (Result<QualificationResponse>) -> Unit
    ) {
        userService.executeWithLoggedUser(
            action = { user ->
                val msisdn =
                    careService.preferredPlan.value?.id ?: user.mainMsisdn
                if (msisdn.isNullOrEmpty()) {
                    onComplete(Result.failure(OmnisError.UnauthorizedUser()))
                } else {
                    repository.postQualification(
                        language,
                        QualificationBody.Builder(msisdn, productCharacteristics, price, ticketCount).build()
                    ) {
                        if (it.isSuccess) onComplete(Result.success(it.getOrThrow()))
                        it.exceptionOrNull()?.let { exception -> onComplete(Result.failure(exception)) }
                    }
                }
            },
            onNoLoggedUser = { onComplete(Result.failure(OmnisError.UnauthorizedUser())) }
        )
    }

    /**
     * Creates a cart from the full chosen number. The returned ShoppingCart is the same type that
     * patchBuyTicket returns when it updates an existing cart by id.
     */
    override fun postShoppingCart(
        language: String,
        productCharacteristics: List<ProductCharacteristic>,
        price: List<ItemPrice>,
        ticketCount: Int,
        onComplete: (Result<ShoppingCart>) -> Unit
    ) {
        userService.executeWithLoggedUser(
            action = { user ->

                val msisdn =
                    careService.preferredPlan.value?.id ?: user.mainMsisdn
                if (msisdn.isNullOrEmpty()) {
                    onComplete(Result.failure(OmnisError.UnauthorizedUser()))
                } else {
                    repository.postShoppingCart(
                        language,
                        ShoppingCartBody.Builder(msisdn, productCharacteristics, price, ticketCount).build()
                    ) {
                        if (it.isSuccess) onComplete(Result.success(it.getOrThrow()))
                        it.exceptionOrNull()?.let { exception -> onComplete(Result.failure(exception)) }
                    }
                }
            },
            onNoLoggedUser = {
                onComplete(Result.failure(OmnisError.UnauthorizedUser()))
            }
        )
    }
}
