package com.orange.omnis.library.esim.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.app.PendingIntent
import android.telephony.euicc.DownloadableSubscription
import android.telephony.euicc.EuiccManager
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import android.view.ViewGroup
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.orange.myorange.AppTestRunner
import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.feature.UserSteps
import com.orange.omnis.library.esim.ui.manage.ESimManageActivity
import com.orange.omnis.library.esim.ui.onboarding.ESimNotCompatibleActivity
import com.orange.omnis.library.esim.ui.swap.otp.OTPScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEuiccManager
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The steps of the eSIM tests: the app started, the manage screen, Compose texts and taps, the backend's state. */
@RunWith(AppTestRunner::class)
@Config(shadows = [ESimSteps.Device::class, ESimSteps.SmsConsent::class])
abstract class ESimSteps {
    protected val app get() = RuntimeEnvironment.getApplication()

    /** Each test starts from the backend's first state: no process ongoing, the line on its SIM card. */
    @Before
    fun firstState() {
        val state = server()
        synchronized(state) {
            if (first == null) first = copy(state) as Map<String, Any?>
            state.clear()
            state.putAll(copy(first) as Map<String, Any?>)
        }
        Device.downloads.clear()
        // and with no answer cached by an earlier test's app (its line information holds the user's sign-in id)
        ApiHttpClient.clearCache()
    }

    /** From the app's start to the eSIM menu's swap button, on a phone with eSIM, tapped. */
    protected fun tapSwap() {
        UserSteps.startApp()
        shadowOf(app.getSystemService(EuiccManager::class.java)).setIsEnabled(true)
        val manage = UserSteps.open("myapp://menu/esimManage")
        assertTrue(manage is ESimManageActivity)
        val swap = app.getString(R.string.eSIM_Main_Swap_button)
        assertTrue(texts(manage).toString(), UserSteps.waitFor(30_000) { texts(manage).contains(swap) })
        tap(manage, swap)
    }

    /** The swap button tapped; the welcome screen shown. */
    protected fun startSwap(): Activity {
        tapSwap()
        val welcome = follow()
        assertTrue(texts(welcome).toString(), UserSteps.waitFor { texts(welcome).contains("Move your number to an eSIM") })
        return welcome
    }

    /** The next screen the app starts, started. */
    protected fun follow(): Activity {
        val next = nextIntent()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(next.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(type, next).setup().get().also { UserSteps.idle(1000) }
    }

    /** The intent of the next screen the app starts. */
    protected fun nextIntent(): Intent {
        var next: Intent? = null
        UserSteps.waitFor { if (next == null) next = shadowOf(app).nextStartedActivity; next != null }
        return next ?: throw AssertionError("no screen started")
    }

    /** The screen's Compose nodes, measured and laid out first as Compose's test rule does (no frame draws here). */
    protected fun nodes(activity: Activity): List<SemanticsNode> = roots(activity.window.decorView)
        .onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }

    protected fun roots(v: View): List<ViewRootForTest> = when (v) {
        is ViewRootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }

    protected fun texts(activity: Activity) = nodes(activity)
        .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }

    /** Taps the text shown (its clickable parent, as a finger does). */
    protected fun tap(activity: Activity, text: String) {
        var node: SemanticsNode? = nodes(activity).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            ?: throw AssertionError("no \"$text\" in ${texts(activity)}")
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        UserSteps.idle(1000)
    }

    /** Types into the screen's text field. */
    protected fun type(activity: Activity, text: String) {
        UserSteps.waitFor { nodes(activity).any { it.config.getOrNull(SemanticsActions.SetText) != null } }
        nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        UserSteps.idle(1000)
    }

    /** The code of the last SMS that the backend sent to the line. */
    protected fun code(): String {
        UserSteps.waitFor { esim("sms").isNotEmpty() }
        return Regex("\\d{6}").find(esim("sms").last()["text"] as String)!!.value
    }

    @Suppress("UNCHECKED_CAST")
    protected fun mainBalance() = ((state("lines")["37360000001"] as Map<*, *>)["balances"] as List<Map<String, Any?>>)
        .single { it["id"] == "main" }["remainingValue"] as Double

    @Suppress("UNCHECKED_CAST")
    protected fun esim(key: String) = state("esim")[key] as List<Map<String, Any?>>

    @Suppress("UNCHECKED_CAST")
    protected fun state(key: String) = server()[key] as Map<String, Any?>

    /** The backend stand-in's state (the runner's server, outside the test's class loader). */
    @Suppress("UNCHECKED_CAST")
    protected fun server(): MutableMap<String, Any?> {
        val runner = ClassLoader.getSystemClassLoader().loadClass(AppTestRunner::class.java.name)
        val server = runner.getDeclaredField("backend").apply { isAccessible = true }.get(null)
        return server.javaClass.getDeclaredField("state").apply { isAccessible = true }.get(server) as MutableMap<String, Any?>
    }

    protected fun copy(v: Any?): Any? = when (v) {
        is Map<*, *> -> v.entries.associateTo(LinkedHashMap<String, Any?>()) { it.key as String to copy(it.value) }
        is List<*> -> v.mapTo(ArrayList()) { copy(it) }
        else -> v
    }

    private companion object {
        var first: Map<String, Any?>? = null
    }

    /** The phone's eUICC: downloads the profile of the activation code it is given and answers that it is done. */
    @Implements(EuiccManager::class)
    class Device : ShadowEuiccManager() {
        @Implementation
        protected fun downloadSubscription(subscription: DownloadableSubscription, switchAfterDownload: Boolean, callback: PendingIntent) {
            downloads += subscription.encodedActivationCode!!
            callback.send(RuntimeEnvironment.getApplication(), EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK, null)
        }

        companion object {
            val downloads = mutableListOf<String>()
        }
    }

    /** The phone's Play services: they start the SMS user consent that the code screen asks for. */
    @Implements(SmsRetriever::class, isInAndroidSdk = false)
    class SmsConsent {
        companion object {
            @JvmStatic
            @Implementation
            fun getClient(activity: Activity): SmsRetrieverClient = object : SmsRetrieverClient(activity as Context) {
                override fun startSmsRetriever(): Task<Void> = Tasks.forResult(null)
                override fun startSmsUserConsent(sender: String?): Task<Void> = Tasks.forResult(null)
            }
        }
    }
}

/**
 * J26: the eSIM swap from the eSIM menu (welcome, offers, code, installation), its wrong code, the manage screen's
 * offer to continue a swap left at its start, its sign-in message for a user without a sign-in id, the code read from the
 * SMS that the user shares and the SMS receiver let go when the code screen closes, the landing on a phone without eSIM
 * (the purchase: ESimPurchaseTest).
 */
class ESimTest : ESimSteps() {
    @Test
    fun swapMovesTheLineToAnInstalledESim() {
        val welcome = startSwap()
        tap(welcome, app.getString(R.string.eSIM_swap_continue_button))
        val offers = follow()
        UserSteps.waitFor { texts(offers).containsAll(listOf("eSIM", "eSIM with 1 GB")) }
        tap(offers, app.getString(R.string.eSIM_Landing_Continue))
        val otp = follow()
        type(otp, code())
        val installation = follow()
        assertTrue(UserSteps.waitFor { texts(installation).contains("Your number now works on your eSIM.") })
        val profile = esim("profiles").single()
        assertEquals(listOf(profile["activationCode"]), Device.downloads)
        assertEquals("installed", profile["state"])
        assertEquals("ESIM", (state("esim")["simTypes"] as Map<*, *>)["37360000001"])
        val price = (state("esim")["catalog"] as Map<*, *>).let { it[(esim("carts").single()["items"] as List<*>).single()] as Map<*, *> }["price"] as Number
        assertEquals(85.5 - price.toDouble(), mainBalance(), 0.001)
    }

    @Test
    fun aWrongCodeIsRefusedAndTheLineStaysOnItsSim() {
        // the customer's e-mail address has a one-letter name
        @Suppress("UNCHECKED_CAST")
        (state("esim") as MutableMap<String, Any?>)["email"] = "a@mail.example"
        val welcome = startSwap()
        tap(welcome, app.getString(R.string.eSIM_swap_continue_button))
        val offers = follow()
        UserSteps.waitFor { texts(offers).contains("eSIM") }
        tap(offers, app.getString(R.string.eSIM_Landing_Continue))
        val otp = follow()
        assertTrue(texts(otp).toString(), UserSteps.waitFor { texts(otp).contains("*@mail.example") })
        type(otp, if (code() == "000000") "111111" else "000000")
        val message = "The code you typed is not right. Check the SMS and try again."
        assertTrue(texts(otp).toString(), UserSteps.waitFor { texts(otp).contains(message) })
        // the code field stays locked until a new code is asked for: the countdown to ask runs down, and "Send code" shows
        repeat(31) { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) }
        val send = app.getString(R.string.eSIM_OTP_button_send)
        assertTrue(texts(otp).toString(), UserSteps.waitFor { texts(otp).contains(send) })
        assertEquals("PSIM", (state("esim")["simTypes"] as Map<*, *>)["37360000001"])
        assertEquals(85.5, mainBalance(), 0.001)
    }

    @Test
    fun aPhoneWithoutESimIsToldSo() {
        UserSteps.startApp()
        shadowOf(app.getSystemService(EuiccManager::class.java)).setIsEnabled(false)
        assertTrue(UserSteps.open("myapp://menu/esim") is ESimNotCompatibleActivity)
    }

    @Test
    fun manageOffersToContinueAnOngoingSwapWhereItStopped() {
        val welcome = startSwap()
        welcome.finish()
        val manage = UserSteps.open("myapp://menu/esimManage")
        val resume = app.getString(R.string.eSIM_swap_continue_button)
        assertTrue(texts(manage).toString(), UserSteps.waitFor { texts(manage).contains(resume) })
        tap(manage, resume)
        val again = follow()
        assertTrue(UserSteps.waitFor { texts(again).contains("Move your number to an eSIM") })
    }

    @Test
    fun aUserWithoutSignInIdIsAskedToLogInBeforeASwap() {
        @Suppress("UNCHECKED_CAST")
        (server()["accounts"] as List<MutableMap<String, Any?>>).single { it["login"] == "37360000001" }["userExternalReference"] = ""
        tapSwap()
        val dialog = UserSteps.composeTexts(ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView)
        assertTrue(dialog.toString(), dialog.contains(app.getString(R.string.eSIM_SIM_login_Text)))
    }

    /** From the swap's start to its code screen, the screen kept to close it. */
    private fun codeScreen(): ActivityController<OTPScreenActivity> {
        val welcome = startSwap()
        tap(welcome, app.getString(R.string.eSIM_swap_continue_button))
        val offers = follow()
        UserSteps.waitFor { texts(offers).contains("eSIM") }
        tap(offers, app.getString(R.string.eSIM_Landing_Continue))
        return Robolectric.buildActivity(OTPScreenActivity::class.java, nextIntent()).setup().also { UserSteps.idle(1000) }
    }

    @Test
    fun theCodeInTheSmsIsFilledInWhenTheUserAllowsIt() {
        val otp = codeScreen().get()
        code()
        val ask = "com.google.android.gms.auth.api.phone.USER_CONSENT"
        val retrieved = Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, Intent(ask))
        app.sendBroadcast(retrieved, SmsRetriever.SEND_PERMISSION)
        UserSteps.idle(1000)
        val consent = generateSequence { shadowOf(otp).nextStartedActivityForResult }.firstOrNull { it.intent.action == ask }
            ?: throw AssertionError("the user was not asked to share the SMS")
        shadowOf(app).clearNextStartedActivities()
        shadowOf(otp).receiveResult(consent.intent, Activity.RESULT_OK, Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, esim("sms").last()["text"] as String))
        val installation = follow()
        assertTrue(UserSteps.waitFor { texts(installation).contains("Your number now works on your eSIM.") })
    }

    @Test
    fun theCodeScreenLetsGoOfItsSmsReceiverWhenClosed() {
        val otp = codeScreen()
        val sms = { shadowOf(app).registeredReceivers.filter { it.intentFilter.hasAction(SmsRetriever.SMS_RETRIEVED_ACTION) } }
        assertTrue(UserSteps.waitFor { sms().isNotEmpty() })
        otp.pause().stop().destroy()
        assertEquals(emptyList<Any>(), sms())
    }
}
