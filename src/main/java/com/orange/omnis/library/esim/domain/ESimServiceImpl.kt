/*
 * Adapts eSIM requests from callers to an ESimRepository and adds the user's preferred language to
 * each one. Some calls also add the logged user's MSISDN or SSO id. Every method except
 * closeTaskFlow runs its repository call inside the executeWithLoggedUser helper. If no user is
 * logged in, the caller's onComplete receives a failure holding an UnauthorizedUser error instead.
 * The repository's Result reaches onComplete unchanged, and nothing is kept between calls beyond
 * the two injected dependencies.
 */
package com.orange.omnis.library.esim.domain

import com.orange.omnis.domain.OmnisError
import com.orange.omnis.domain.user.User
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.esim.domain.extension.Country
import com.orange.omnis.library.esim.domain.extension.removePhoneCountryCode
import com.orange.omnis.library.esim.domain.model.CartItem
import com.orange.omnis.library.esim.domain.model.Characteristics
import com.orange.omnis.library.esim.domain.model.ContractCharacteristics
import com.orange.omnis.library.esim.domain.model.FlowCharacteristic
import com.orange.omnis.library.esim.domain.model.NotificationConfirmValue
import com.orange.omnis.library.esim.domain.model.NotificationValue
import com.orange.omnis.library.esim.domain.model.ProcessFlow
import com.orange.omnis.library.esim.domain.model.ProcessFlowSpecification
import com.orange.omnis.library.esim.domain.model.ProdSpecCharValueUseItem
import com.orange.omnis.library.esim.domain.model.ProductCatalog
import com.orange.omnis.library.esim.domain.model.ProductOffering
import com.orange.omnis.library.esim.domain.model.ShoppingCart
import com.orange.omnis.library.esim.domain.model.SubscriptionOfferDetail
import com.orange.omnis.library.esim.domain.model.TaskFlow
import com.orange.omnis.library.esim.domain.utils.ProcessType
import com.orange.omnis.library.esim.domain.utils.SendOTPType

/**
 * Holds no mutable state. userService supplies the language, the logged user and the login check,
 * and eSimRepository performs every request. Results come back only through the onComplete
 * callbacks, because every method returns Unit.
 */
class ESimServiceImpl(
    private val userService: UserService,
    private val eSimRepository: ESimRepository,
) : ESimService {

    override fun cancelProcessFlow(
        mainProcessFlowId: String,
        onComplete: (Result<String>) -> Unit
    ) {
        // The language is read when the method is called, before the login check. If
        // preferredLanguage has no value, the request goes out with "en". The same fallback is
        // repeated in every method below, so changing the default means changing each copy.
        val language = userService.preferredLanguage.value?.language ?: "en"

        // When no user is logged in, onSuccess is skipped and onError wraps the missing user into
        // Result.failure with an UnauthorizedUser error, so the caller still gets an answer on
        // that path.
        userService.executeWithLoggedUser(
            onSuccess = { _: User ->
                eSimRepository.cancelProcessFlow(
                    language = language,
                    mainProcessFlowId = mainProcessFlowId,
                    onComplete = { onComplete(it) }
                )
            },
            onError = { onComplete(Result.failure(it)) }
        )
    }

    /**
     * Forwards documentId with the language. What the returned String holds is decided by the
     * repository, not by this layer.
     */
    override fun checkDocumentSign(
        documentId: String,
        onComplete: (Result<String>) -> Unit
    ) {
        val language = userService.preferredLanguage.value?.language ?: "en"

        // The lambda around onComplete only forwards, so the repository's success or failure
        // reaches the caller as it is.
        userService.executeWithLoggedUser(
            onSuccess = { _: User ->
                eSimRepository.checkDocumentSign(language, documentId, { onComplete(it) })
            },
            onError = { onComplete(Result.failure(it)) }
        )
    }

    /**
     * Passes value and the error flag through untouched. This layer never inspects either, so
     * their meaning rests with the repository.
     */
    override fun closeNotificationWithoutConfirm(
        taskFlowId: String,
        value: NotificationValue,
        error: Boolean,
        onComplete: (Result<TaskFlow>) -> Unit
    ) {
        val language = userService.preferredLanguage.value?.language ?: "en"

        userService.executeWithLoggedUser(
            onSuccess = { _: User ->
                eSimRepository.closeNotificationWithoutConfirm(
                    language,
                    taskFlowId,
                    value,
                    error,
                    { onComplete(it) }
                )
            },
            onError = { onComplete(Result.failure(it)) }
        )
    }
    /**
     * Needs only the task flow id besides the language. Unlike closeTaskFlow, it is refused when
     * nobody is logged in.
     */
    override fun closeRedirectToPaymentTask(
        taskFlowId: String,
        onComplete: (Result<TaskFlow>) -> Unit
    ) {
        val language = userService.preferredLanguage.value?.language ?: "en"

        userService.executeWithLoggedUser(
            onSuccess = { _: User ->
                eSimRepository.closeRedirectToPaymentTask(
                    language,
                    taskFlowId,
                    { onComplete(it) }
                )
            },
            onError = { onComplete(Result.failure(it)) }
        )
    }

    /**
     * Because this skips executeWithLoggedUser, it never produces the UnauthorizedUser failure.
     * Any error the caller sees comes from the repository alone.
     */
    override fun closeTaskFlow(
        taskFlowId: String,
        onComplete: (Result<TaskFlow>) -> Unit
    ) {
        val language = userService.preferredLanguage.value?.language ?: "en"

        // Called directly, without waiting for a logged user
        eSimRepository.closeTaskFlow(
            language,
            taskFlowId,
            { onComplete(it) }
        )
    }

    /**
     * Sends the same NotificationConfirmValue type as patchConsentAgreement, but also carries the
     * reject flag and reaches a different repository operation.
     */
    override fun closeTaskNotificationConfirm(
        taskFlowId: String,
        notification: NotificationConfirmValue,
        reject: Boolean,
        onComplete: (Result<TaskFlow>) -> Unit
    ) {
        val language = userService.preferredLanguage.value?.language ?: "en"

        userService.executeWithLoggedUser(
            onSuccess = { _: User ->
                eSimRepository.closeTaskNotificationConfirm(
                    language,
                    taskFlowId,
                    notification,
                    reject,
                    { onComplete(it) }
                )
            },
            onError = { onComplete(Result.failure(it)) }
        )
    }

    /**
     * Takes the same pair of ids as patchTaskFlowWithShoppingCart, but reaches
     * closeTaskShoppingCart on the repository instead.
     */
    override fun closeTaskShoppingCart(
        taskFlowId: String,
        shoppingCartId: String,
        onComplete: (Result<TaskFlow>) -> Unit
    ) {
        val language = userService.preferredLanguage.value?.language ?: "en"

        userService.executeWithLoggedUser(
            onSuccess = { _: User ->
                eSimRepository.closeTaskShoppingCart(
                    language,
                    taskFlowId,
                    shoppingCartId,
                    { onComplete(it) }
                )
            },
            onError = { onComplete(Result.failure(it)) }
        )
    }

    /**
     * Looks up product offerings matching characteristicInfo, sending the logged user's number
     * along with the language.
     */
    override fun getCatalogByBundle(
        characteristicInfo: Characteristics,
        onComplete: (Result<List<ProductOffering>>) -> Unit
    ) {
        val language = userService.preferredLanguage.value?.language ?: "en"
        // The MSISDN is taken from loggedUser.value when the method is called, not from the User
        // later passed to onSuccess, and removePhoneCountryCode is applied with Country.MOLDOVA.
        // If no user or no main MSISDN is present at that moment, msisdn is null and the
        // repository receives an empty string.
        val msisdn = userService.loggedUser.value?.mainMsisdn?.removePhoneCountryCode(Country.MOLDOVA)

        userService.executeWithLoggedUser(
            onSuccess = { _: User ->
                eSimRepository.getCatalogByBundle(language, msisdn ?: "", characteristicInfo, { onComplete(it) })
            },
            onError = { onComplete(Result.failure(it)) }
        )
    }

    /**
     * Needs no user data beyond the login check. contractInfo and the language alone select the
     * ProductCatalog.
     */
    override fun getContractDetails(
        contractInfo: ContractCharacteristics,
        onComplete: (Result<ProductCatalog>) -> Unit
    ) {
        val language = userService.preferredLanguage.value?.language ?: "en"

        userService.executeWithLoggedUser(
            onSuccess = { _: User ->
                eSimRepository.getContractDetails(language, contractInfo, { onComplete(it) })
            },
            onError = { onComplete(Result.failure(it)) }
        )
    }

    /**
     * Hands the attachment's content back as a ByteArray. This layer neither decodes nor stores
     * it.
     */
    override fun getDocumentContract(
        attachmentId: String,
        onComplete: (Result<ByteArray>) -> Unit
    ) {
        val language = userService.preferredLanguage.value?.language ?: "en"

        userService.executeWithLoggedUser(
            onSuccess = { _: User ->
                eSimRepository.getDocumentContract(language, attachmentId, { onComplete(it) })
            },
            onError = { onComplete(Result.failure(it)) }
        )
    }

    /**
     * Returns a SubscriptionOfferDetail for an offer inside a cart, adding the caller's number to
     * the request.
     */
    override fun getOfferByCartId(
        offerId: String,
        cartId: String,
        onComplete: (Result<SubscriptionOfferDetail>) -> Unit
    ) {
        val language = userService.preferredLanguage.value?.language ?: "en"
        // Follows the same rule as getCatalogByBundle. The number is read at call time, and a
        // missing number becomes an empty string rather than stopping the call.
        val msisdn = userService.loggedUser.value?.mainMsisdn?.removePhoneCountryCode(Country.MOLDOVA)

        userService.executeWithLoggedUser(
            onSuccess = { _: User ->
                eSimRepository.getOfferByCartId(language, offerId, cartId, msisdn ?: "", { onComplete(it) })
            },
            onError = { onComplete(Result.failure(it)) }
        )
    }

    /**
     * Forwards to getSubscriptionOffers on the repository, with offerId and cartId in the same
     * order.
     */
    override fun getOffers(
        offerId: String,
        cartId: String,
        onComplete: (Result<List<ProductOffering>>) -> Unit
    ) {
        val language = userService.preferredLanguage.value?.language ?: "en"

        userService.executeWithLoggedUser(
            onSuccess = { _: User ->
                eSimRepository.getSubscriptionOffers(language, offerId, cartId, { onComplete(it) })
            },
            onError = { onComplete(Result.failure(it)) }
        )
    }

    override fun getProcessFlow(onComplete: (Result<List<ProcessFlowSpecification>>) -> Unit) {
        val language = userService.preferredLanguage.value?.language ?: "en"
        // The SSO id is also read from loggedUser.value before the login check, and null becomes
        // "". startProcessFlow instead reads it from the user handed to onSuccess.
        val ssoId = userService.loggedUser.value?.ssoId ?: ""

        userService.executeWithLoggedUser(
            onSuccess = { _: User ->
                eSimRepository.getProcessFlow(
                    language = language,
                    ssoId = ssoId,
                    onComplete = { onComplete(it) }
                )
            },
            onError = { onComplete(Result.failure(it)) }
        )
    }

    /**
     * Fetches one ProcessFlow by its id. getProcessFlow, by contrast, returns a list of
     * ProcessFlowSpecification and needs the SSO id.
     */
    override fun getProcessFlowById(
        processFlowId: String,
        onComplete: (Result<ProcessFlow>) -> Unit
    ) {
        val language = userService.preferredLanguage.value?.language ?: "en"

        userService.executeWithLoggedUser(
            onSuccess = { _: User ->
                eSimRepository.getProcessFlowById(
                    language = language,
                    processFlowId = processFlowId,
                    onComplete = { onComplete(it) }
                )
            },
            onError = { onComplete(Result.failure(it)) }
        )
    }

    /**
     * Reads a cart by id. The update and prepare methods below return the same ShoppingCart type.
     */
    override fun getShoppingCart(cartId: String, onComplete: (Result<ShoppingCart>) -> Unit) {
        val language = userService.preferredLanguage.value?.language ?: "en"

        userService.executeWithLoggedUser(
            onSuccess = { _: User ->
                eSimRepository.getShoppingCart(language, cartId, { onComplete(it) })
            },
            onError = { onComplete(Result.failure(it)) }
        )
    }

    /**
     * This overload takes a list of CartItem and forwards it to patchShoppingCart. It sends no
     * MSISDN, unlike the ProductOffering overload below. Kotlin picks between the two by the type
     * of the second argument.
     */
    override fun updateShoppingCart(
        cartId: String,
        products: List<CartItem>,
        onComplete: (Result<ShoppingCart>) -> Unit
    ) {
        val language = userService.preferredLanguage.value?.language ?: "en"

        userService.executeWithLoggedUser(
            onSuccess = { _: User ->
                eSimRepository.patchShoppingCart(language, cartId, products, { onComplete(it) })
            },
            onError = { onComplete(Result.failure(it)) }
        )

    }

    /**
     * This overload takes a single ProductOffering and forwards it to updateShoppingCartForSwap.
     * The logged user's number goes with it, read at call time and replaced by an empty string
     * when absent.
     */
    override fun updateShoppingCart(
        cartId: String,
        productOffering: ProductOffering,
        onComplete: (Result<ShoppingCart>) -> Unit
    ) {
        val language = userService.preferredLanguage.value?.language ?: "en"
        val msisdn = userService.loggedUser.value?.mainMsisdn?.removePhoneCountryCode(Country.MOLDOVA)

        userService.executeWithLoggedUser(
            onSuccess = { _: User ->
                eSimRepository.updateShoppingCartForSwap(language, cartId, msisdn ?: "", productOffering, { onComplete(it) })
            },
            onError = { onComplete(Result.failure(it)) }
        )

    }

    /**
     * Returns the same SubscriptionOfferDetail type as getOfferByCartId, but sends no MSISDN and
     * calls getSubscriptionDetailsOffer on the repository.
     */
    override fun getSubscriptionOfferDetails(
        offerId: String,
        cartId: String,
        onComplete: (Result<SubscriptionOfferDetail>) -> Unit
    ) {
        val language = userService.preferredLanguage.value?.language ?: "en"

        userService.executeWithLoggedUser(
            onSuccess = { _: User ->
                eSimRepository.getSubscriptionDetailsOffer(language, offerId, cartId, { onComplete(it) })
            },
            onError = { onComplete(Result.failure(it)) }
        )
    }

    /**
     * Reads one TaskFlow by id. The result type matches that of the close, patch and OTP methods,
     * which each return the task flow.
     */
    override fun getTaskFlowById(
        taskFlowId: String,
        onComplete: (Result<TaskFlow>) -> Unit
    ) {
        val language = userService.preferredLanguage.value?.language ?: "en"

        userService.executeWithLoggedUser(
            onSuccess = { _: User ->
                eSimRepository.getTaskFlowById(
                    language = language,
                    taskFlowId = taskFlowId,
                    onComplete = { onComplete(it) }
                )
            },
            onError = { onComplete(Result.failure(it)) }
        )
    }

    /**
     * Sends the NotificationConfirmValue without any reject flag, so this call has a single
     * outcome from the caller's side.
     */
    override fun patchConsentAgreement(
        taskFlowId: String,
        notification: NotificationConfirmValue,
        onComplete: (Result<TaskFlow>) -> Unit
    ) {
        val language = userService.preferredLanguage.value?.language ?: "en"

        userService.executeWithLoggedUser(
            onSuccess = { _: User ->
                eSimRepository.patchConsentAgreement(
                    language = language,
                    taskFlowId = taskFlowId,
                    notification = notification,
                    onComplete = { onComplete(it) }
                )
            },
            onError = { onComplete(Result.failure(it)) }
        )
    }

    /**
     * The flowCharacteristics list is passed exactly as given. An empty list is neither checked
     * nor rejected here.
     */
    override fun patchTaskFlow(
        taskFlowId: String,
        flowCharacteristics: List<FlowCharacteristic>,
        onComplete: (Result<TaskFlow>) -> Unit
    ) {
        val language = userService.preferredLanguage.value?.language ?: "en"

        userService.executeWithLoggedUser(
            onSuccess = { _: User ->
                eSimRepository.patchTaskFlow(language, taskFlowId, flowCharacteristics, { onComplete(it) })
            },
            onError = { onComplete(Result.failure(it)) }
        )
    }

    /**
     * Links a shopping cart to a task flow by passing both ids as plain Strings. Swapping them
     * would still compile.
     */
    override fun patchTaskFlowWithShoppingCart(
        taskFlowId: String,
        shoppingCartId: String,
        onComplete: (Result<TaskFlow>) -> Unit
    ) {
        val language = userService.preferredLanguage.value?.language ?: "en"

        userService.executeWithLoggedUser(
            onSuccess = { _: User ->
                eSimRepository.patchTaskFlowWithShoppingCart(language, taskFlowId, shoppingCartId, { onComplete(it) })
            },
            onError = { onComplete(Result.failure(it)) }
        )
    }

    /**
     * The three ProdSpecCharValueUseItem arguments share one type, so the compiler cannot catch a
     * swap. They must reach the repository in the order stockRangeLimit, productNumber,
     * msisdnClass. The result is a plain list of Strings.
     */
    override fun postPostpaidMsisdnList(
        processFlowStockLocationId: String,
        stockRangeLimit: ProdSpecCharValueUseItem,
        productNumber: ProdSpecCharValueUseItem,
        msisdnClass: ProdSpecCharValueUseItem,
        onComplete: (Result<List<String>>) -> Unit
    ) {
        val language = userService.preferredLanguage.value?.language ?: "en"

        userService.executeWithLoggedUser(
            onSuccess = { _: User ->
                eSimRepository.postPostpaidMsisdnList(
                    language,
                    processFlowStockLocationId,
                    stockRangeLimit,
                    productNumber,
                    msisdnClass,
                    { onComplete(it) }
                )
            },
            onError = { onComplete(Result.failure(it)) }
        )
    }

    /**
     * contractId comes before cartId both in this signature and in the repository call. Both are
     * Strings, so only their position tells them apart.
     */
    override fun prepareShoppingCart(
        contractId: String,
        cartId: String,
        onComplete: (Result<ShoppingCart>) -> Unit
    ) {
        val language = userService.preferredLanguage.value?.language ?: "en"

        userService.executeWithLoggedUser(
            onSuccess = { _: User ->
                eSimRepository.prepareShoppingCart(language, contractId, cartId, { onComplete(it) })
            },
            onError = { onComplete(Result.failure(it)) }
        )
    }

    /**
     * Passes sendOTPType through unchanged. The repository method it reaches is named requestOTP.
     */
    override fun requestOtp(
        taskFlowId: String,
        sendOTPType: SendOTPType,
        onComplete: (Result<TaskFlow>) -> Unit
    ) {
        val language = userService.preferredLanguage.value?.language ?: "en"

        userService.executeWithLoggedUser(
            onSuccess = { _: User ->
                eSimRepository.requestOTP(language, taskFlowId, sendOTPType, { onComplete(it) })
            },
            onError = { onComplete(Result.failure(it)) }
        )
    }

    /**
     * Starts a new flow of the given processType and returns the created ProcessFlow. Unlike the
     * other methods that send user data, it reads that data only after the login check has
     * produced a user.
     */
    override fun startProcessFlow(
        processType: ProcessType,
        onComplete: (Result<ProcessFlow>) -> Unit
    ) {
        val language = userService.preferredLanguage.value?.language ?: "en"
        // Starting a process flow depends on the SSO id and MSISDN of the user delivered to
        // onSuccess. The SSO id becomes an empty string when none is present.
        userService.executeWithLoggedUser(
            onSuccess = { user: User ->
                val ssoId = user.ssoId ?: ""
                // Unlike the other methods, which substitute an empty string, this one passes the
                // MSISDN to the repository as a nullable value.
                val msisdn = user.mainMsisdn?.removePhoneCountryCode(Country.MOLDOVA)
                eSimRepository.startNewProcessFlow(language, ssoId, msisdn, processType, { onComplete(it) })
            },
            onError = { onComplete(Result.failure(it)) }
        )
    }

    /**
     * otpCode goes to the repository as given, with no format or length check in this layer.
     */
    override fun submitOtp(taskFlowId: String, otpCode: String, onComplete: (Result<TaskFlow>) -> Unit) {
        val language = userService.preferredLanguage.value?.language ?: "en"

        // As in the other methods, a missing user produces the UnauthorizedUser failure before any
        // OTP is sent.
        userService.executeWithLoggedUser(
            onSuccess = { _: User ->
                eSimRepository.submitOtp(language, taskFlowId, otpCode, { onComplete(it) })
            },
            onError = { onComplete(Result.failure(it)) }
        )
    }
}

/**
 * Runs onSuccess with the logged user; without one, onError gets an UnauthorizedUser error.
 */
private fun UserService.executeWithLoggedUser(onSuccess: (User) -> Unit, onError: (Throwable) -> Unit) =
    executeWithLoggedUser(action = onSuccess, onNoLoggedUser = { onError(OmnisError.UnauthorizedUser()) })
