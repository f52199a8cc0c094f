/*
 * Drives a purchase through the views of the journey activity's fragments, each found by class
 * name in the nav_controller container, as far as the payment WebView. The payment skips the page
 * itself: post() sends the form taken from the web view's URL straight to the backend with a card
 * number. back() then hands the returned address to the WebView's client as a redirect. In the
 * first test the card is accepted and the flow reaches an installed profile. In the second the
 * card gets 422, and the page's link back leads to the error step and the cancel dialog.
 */
package com.orange.omnis.library.esim.ui.purchase

import android.app.Activity
import android.net.Uri
import android.telephony.euicc.EuiccManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.orange.omnis.feature.UserSteps
import com.orange.omnis.library.esim.ui.ESimSteps
import com.orange.omnis.library.esim.ui.R
import com.orange.omnis.main.ui.MainActivity
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * J26: the purchase of a new line on an eSIM from the eSIM menu: plan, number of the stock, consents, contract, card
 * payment on the payment page, installation of the profile that the order gives.
 */
class ESimPurchaseTest : ESimSteps() {
    @Test
    fun purchaseGivesANewLineOnAnInstalledESim() {
        val (journey, page) = toPayment()
        val paid = post(page, "4111 1111 1111 1111")
        // The Location header of the accepted post is where the page would send the browser;
        // back() hands it to the app's client.
        back(page, paid.getHeaderField("Location"))
        assertTrue(UserSteps.waitFor(30_000) { UserSteps.texts(journey).contains("Your new line is ready on your eSIM.") })
        journey.findViewById<View>(R.id.bt_contnue).performClick()
        // Continue ends on the main screen, checked through the next started intent.
        assertEquals(MainActivity::class.java.name, nextIntent().component!!.className)
        val profile = esim("profiles").single()
        // The new line gets the number picked in toPayment, 37369100102.
        assertEquals(listOf("37369100102", "installed"), listOf(profile["msisdn"], profile["state"]))
        assertEquals(listOf(profile["activationCode"]), Device.downloads)
        // While the order stands, the picked number is gone from the free stock; 37369100101 and
        // 37369100103 remain.
        assertEquals(listOf("37369100101", "37369100103"), state("esim")["freeNumbers"])
        assertEquals("paid", esim("orders").single()["state"])
    }

    /**
     * A card refused by the payment page, then the page left by its way back: the journey stops there, no eSIM is made;
     * the purchase cancelled, its number is free again.
     */
    @Test
    fun anUnpaidOrderGivesNoESimAndItsCancelFreesTheNumber() {
        val (journey, page) = toPayment()
        // The page refuses this card with status 422.
        assertEquals(422, post(page, "4111 1111 1111 1112").responseCode)
        // Fetches the page that the web view last loaded over HTTP again, to find its link back.
        val html = (URL(shadowOf(page).lastLoadedUrl).openConnection() as HttpURLConnection).inputStream.reader().readText()
        // Takes the first single-quoted href and turns &amp; back into & as a browser would; for
        // example, a?x=1&amp;y=2 becomes a?x=1&y=2.
        back(page, Regex("href='([^']+)'").find(html)!!.groupValues[1].replace("&amp;", "&"))
        assertTrue(UserSteps.texts(screen(journey, "ErrorFragment")).contains("Something went wrong."))
        // Unpaid, the order stays awaitingPayment and its number stays out of the free stock.
        assertEquals("awaitingPayment", esim("orders").single()["state"])
        assertEquals(listOf("37369100101", "37369100103"), state("esim")["freeNumbers"])
        // The first ImageButton in the toolbar opens the exit dialog.
        UserSteps.find(journey.findViewById(R.id.toolbar), ImageButton::class.java)!!.performClick()
        UserSteps.idle(500)
        UserSteps.tap(ShadowDialog.getLatestDialog().window!!.decorView, app.getString(R.string.eSIM_exit_dialog_positive_button))
        assertTrue(UserSteps.waitFor { UserSteps.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Your request has been cancelled.") })
        assertEquals(emptyList<Any>(), esim("profiles"))
        // The cancel puts the number back at the end of the free list, not at its old place.
        assertEquals(listOf("37369100101", "37369100103", "37369100102"), state("esim")["freeNumbers"])
    }

    /** From the eSIM menu to the payment page: the first plan, the second number of the stock, the consents and the contract. */
    private fun toPayment(): Pair<Activity, WebView> {
        UserSteps.startApp()
        shadowOf(app.getSystemService(EuiccManager::class.java)).setIsEnabled(true)
        val landing = UserSteps.open("myapp://menu/esim")
        landing.findViewById<View>(R.id.bt_accept).performClick()
        val journey = follow()
        screen(journey, "ChooseOfferTypeFragment").findViewById<View>(R.id.btn_continue).performClick()
        assertTrue(UserSteps.waitFor { UserSteps.texts(journey).contains("Prepay S") })
        assertTrue(prices(journey.window.decorView).toString(), "75 MDL/month" in prices(journey.window.decorView)) // the plans' prices, paid each month
        journey.findViewById<View>(R.id.btn_continue_offers).performClick()
        assertTrue(UserSteps.waitFor { UserSteps.texts(journey).contains("37369100101") })
        // tv_modify opens the selector of numbers, where the second number of the stock is picked.
        journey.findViewById<View>(R.id.tv_modify).performClick()
        UserSteps.tap(screen(journey, "OfferCharacteristicsSelectorFragment"), "37369100102")
        journey.findViewById<View>(R.id.bt_confirm).performClick()
        screen(journey, "ChooseOfferFragment").findViewById<View>(R.id.btn_continue_offers).performClick()
        // The order summary opens as a dialog; the test waits until it shows, then reads it as the
        // latest dialog.
        UserSteps.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(UserSteps.waitFor { UserSteps.texts(sheet.window!!.decorView).containsAll(listOf("Prepay S", "37369100102")) })
        // The sheet shows exactly one price, the chosen plan's.
        assertEquals(listOf("75 MDL/month"), prices(sheet.window!!.decorView))
        sheet.findViewById<View>(R.id.btn_continue).performClick()
        val consents = screen(journey, "ConsentAgreementFragment")
        // Waits for two checkboxes, then clicks each one once.
        UserSteps.waitFor { checkboxes(consents).size == 2 }
        checkboxes(consents).forEach { it.performClick() }
        consents.findViewById<View>(R.id.btn_continue).performClick()
        val contract = screen(journey, "DisplayAndAcceptDocsFragment")
        // In the contract step, only checkbox1 inside all_check is clicked.
        contract.findViewById<View>(R.id.all_check).findViewById<View>(R.id.checkbox1).performClick()
        contract.findViewById<View>(R.id.btn_continue).performClick()
        val page = screen(journey, "PaymentFragment").findViewById<WebView>(R.id.wv_payment)
        // Returns once the web view has been given a URL, since post() reads its query parameters.
        UserSteps.waitFor { shadowOf(page).lastLoadedUrl != null }
        return journey to page
    }

    /** The view of the purchase journey's step once the journey shows it. */
    private fun screen(journey: Activity, step: String): View {
        val fragments = (journey as FragmentActivity).supportFragmentManager
        // Waits up to 30 seconds for the fragment in nav_controller to have that simple class name
        // and a view; the step name is the assertion's message.
        assertTrue(step, UserSteps.waitFor(30_000) { fragments.findFragmentById(R.id.nav_controller)?.let { it.javaClass.simpleName == step && it.view != null } == true })
        return fragments.findFragmentById(R.id.nav_controller)!!.requireView().also { UserSteps.idle(500) }
    }

    /** Each price shown under [root] as it reads on screen: its parts on one line, left to right. */
    private fun prices(root: View): List<String> = views(root).filter { it.id == R.id.l_price && it.isShown }.map { price ->
        val parts = views(price).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotEmpty() }
        // Each part's position on screen, as x and y.
        val at = parts.associateWith { IntArray(2).also(it::getLocationOnScreen) }
        // All parts must share one text line, measured as top y plus baseline. For example, parts
        // at y 100 and 108 with baselines 30 and 22 both give 130 and pass.
        assertEquals(parts.map { it.text }.toString(), 1, parts.map { at.getValue(it)[1] + it.baseline }.distinct().size)
        // The parts are ordered by x and joined with spaces; for example, parts 75 and MDL/month
        // give 75 MDL/month.
        parts.sortedBy { at.getValue(it)[0] }.joinToString(" ") { it.text }
    }

    /**
     * The view and all its descendants, depth first, with the view itself first.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun checkboxes(v: View): List<CompoundButton> = views(v).filterIsInstance<CompoundButton>()

    /** The payment page's form sent with the card, as the page that the web view was given sends it. */
    private fun post(page: WebView, card: String): HttpURLConnection {
        val url = Uri.parse(shadowOf(page).lastLoadedUrl)
        // Copies orderId, externalId and callbackUrl from the loaded URL's query into the form,
        // each URL-encoded; the card is added last.
        val form = listOf("orderId", "externalId", "callbackUrl").joinToString("&") { "$it=" + URLEncoder.encode(url.getQueryParameter(it), "UTF-8") }
        return UserSteps.postForm("esim/payment", "$form&card=${URLEncoder.encode(card, "UTF-8")}")
    }

    /** The page goes to the address: handed to the web view's client, as the web view does. */
    private fun back(page: WebView, address: String) {
        // UserSteps.redirect builds the request that the client gets. The client's return value
        // isn't used.
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, UserSteps.redirect(Uri.parse(address)))
        UserSteps.idle(500)
    }
}
