/*
 * Checks invoices for postpaid lines. invoicesList() logs in with a cookie configuration, opens
 * the invoices deep link through DeepLinkActivity and builds the InvoicesActivity that it starts.
 * invoiceDetail() taps the B2612003 row and builds the detail activity the same way. download()
 * plays the system download manager: it fetches the queued request from the backend and broadcasts
 * its end. started() drains intents from the shadow application's queue, skipping those of other
 * classes. The tests run in name order.
 */
package com.orange.omnis.library.invoices

import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.orange.myorange.AppTestRunner
import com.orange.omnis.feature.UserSteps
import com.orange.omnis.config.CookieAuthenticationConfig
import com.orange.omnis.deeplinks.DeepLinkActivity
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.analytics.AnalyticsAuthenticationType
import com.orange.omnis.library.authentication.domain.AuthenticationService
import com.orange.omnis.library.invoices.ui.navigation.InvoiceDetailActivity
import com.orange.omnis.library.invoices.ui.navigation.InvoicesActivity
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** J7: the invoices of a postpaid line, from the deep link menu/invoices; an invoice's detail and the download of its file. */
// the web login last: the app keeps its account logged in for the rest of the run
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(AppTestRunner::class)
class InvoicesTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun Activity.view(id: String): View? = findViewById(resources.getIdentifier(id, "id", packageName))

    /**
     * Takes started intents off the queue until one names the class. Those before it are dropped
     * for good, and null means none matched.
     */
    private fun <T : Activity> started(type: Class<T>): Intent? {
        var intent = shadowOf(app).nextStartedActivity
        while (intent != null && intent.component?.className != type.name) intent = shadowOf(app).nextStartedActivity
        return intent
    }

    /** The postpaid customer of the line 37360000003, logged in with the cookie its web login left, on its invoices list. */
    private fun invoicesList(): Activity {
        ShadowChoreographer.setPaused(true)
        val kodein = (app as KodeinAware).kodein.direct
        // the customer of the postpaid line 37360000003 is logged in with the cookie its web login left
        val authenticationService = kodein.instance<AuthenticationService>()
        // finalizeAuthentication runs only when the callback's argument is null.
        authenticationService.loginWithAuthConfig(
            CookieAuthenticationConfig().apply { cookie = "w2-8d41e7b3" }, AnalyticsAuthenticationType.SSO
        ) { if (it == null) authenticationService.finalizeAuthentication() }
        // Waits up to 10 seconds for the user service to hold a logged-in user before opening the
        // link.
        UserSteps.waitFor(10_000) { kodein.instance<UserService>().loggedUser.value != null }

        // DeepLinkActivity is built only to route the link; the test keeps the intent it starts,
        // not the activity.
        Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("myapp://menu/invoices"))).setup()
        var list: Intent? = null
        // The first match is kept in list, because started() consumes the queue.
        UserSteps.waitFor(10_000) { list = list ?: started(InvoicesActivity::class.java); list != null }
        val invoices = Robolectric.buildActivity(InvoicesActivity::class.java, list).setup().get()
        UserSteps.waitFor(10_000) { UserSteps.texts(invoices.window.decorView).any { it.contains("B2612003") } }
        return invoices
    }

    @Test
    fun thePostpaidCustomerSeesItsInvoicesFromTheDeepLink() {
        val invoices = invoicesList()
        assertTrue(UserSteps.texts(invoices.window.decorView).toString(), UserSteps.texts(invoices.window.decorView).any { it.contains("B2612003") })
    }

    /** Opens the invoice B2612003 from the list, as a tap on its row does. */
    private fun invoiceDetail(): Activity {
        val invoices = invoicesList()
        // Depth-first search for the first TextView whose text contains B2612003.
        fun find(v: View): View? = if (v is TextView && v.text.contains("B2612003")) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var row = find(invoices.window.decorView)
        // Climbs from the text to its first clickable ancestor, the row, where a tap would land.
        while (row != null && !row.isClickable) row = row.parent as? View
        row!!.performClick()
        var detailIntent: Intent? = null
        UserSteps.waitFor(10_000) { detailIntent = detailIntent ?: started(InvoiceDetailActivity::class.java); detailIntent != null }
        val detail = Robolectric.buildActivity(InvoiceDetailActivity::class.java, detailIntent).setup().get()
        UserSteps.waitFor(10_000) { "Monthly fee Postpaid L" in UserSteps.texts(detail.window.decorView) }
        return detail
    }

    /**
     * Taps the download button and plays the system's download service: it fetches the request from the backend with
     * its headers, writes the file where the request says, and reports the download with [status]. Returns the file.
     */
    private fun download(detail: Activity, status: Int): java.io.File {
        detail.view("btn_download")!!.performClick()
        val downloads = app.getSystemService(DownloadManager::class.java)
        UserSteps.waitFor(10_000) { shadowOf(downloads).requestCount > 0 }
        // Takes the id from the first row of the download manager's query; use closes the cursor.
        val id = downloads.query(DownloadManager.Query()).use { it.moveToFirst(); it.getLong(it.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)) }
        val request = shadowOf(shadowOf(downloads).getRequest(id))
        // Fetches the request's URI over HTTP with the headers the app put on the request, so
        // those headers reach the backend too.
        val pdf = (java.net.URL(request.uri.toString()).openConnection() as java.net.HttpURLConnection).run {
            request.requestHeaders.forEach { setRequestProperty(it.first, it.second) }
            inputStream.readBytes()
        }
        // Creates the destination's parent folders; the file is written only for
        // STATUS_SUCCESSFUL.
        val file = java.io.File(request.destination.path!!).apply { parentFile!!.mkdirs() }
        if (status == DownloadManager.STATUS_SUCCESSFUL) file.writeBytes(pdf)
        // The status is set before the broadcast, so a receiver that looks the request up by id
        // finds the final status.
        request.status = status
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        return file
    }

    /**
     * A postpaid line that has had no invoice yet: after its web login, the dashboard tells when the first one comes; its
     * list has none. Then a postpaid line whose invoices report has no next date (the report fails) logs in: the dashboard
     * shows its plan and no next invoice date.
     */
    @Test
    fun whenAPostpaidLineHasNoInvoiceYetTheDashboardTellsWhenTheFirstComes() {
        val main = UserSteps.startApp()
        UserSteps.logInToLine("37360000005", "5555")
        UserSteps.waitFor { UserSteps.texts(main).any { it.startsWith("Next invoice") } }
        // The text starting with Next invoice must end with the expected month and year.
        assertTrue(UserSteps.texts(main).toString(), UserSteps.texts(main).any { it.startsWith("Next invoice") && it.endsWith("/01/2027") })
        val invoices = UserSteps.open("myapp://menu/invoices")
        assertTrue(UserSteps.texts(invoices).toString(), UserSteps.waitForText(invoices, "No invoices yet"))
        // The second line logs in on the same main screen.
        UserSteps.logInToLine("37360000009", "9999")
        UserSteps.waitFor { "37360000009" in UserSteps.texts(main) }
        // Idles three seconds after the number shows, so that a late next-invoice text would have
        // time to appear before the check that none is there.
        UserSteps.idle(3_000)
        assertTrue(UserSteps.texts(main).toString(), "37360000009" in UserSteps.texts(main) && UserSteps.texts(main).none { it.startsWith("Next invoice") })
    }

    private fun Activity.string(name: String) = getString(resources.getIdentifier(name, "string", packageName))

    @Test
    fun anInvoiceOpensFromTheListWithItsItemsAndItsFileIsDownloaded() {
        val detail = invoiceDetail()
        assertTrue(UserSteps.texts(detail.window.decorView).toString(), "Monthly fee Postpaid L" in UserSteps.texts(detail.window.decorView))

        val file = download(detail, DownloadManager.STATUS_SUCCESSFUL)
        val success = detail.string("consumption_invoice_download_success")
        UserSteps.waitFor(10_000) { success in UserSteps.texts(detail.window.decorView) }
        // Read as ISO-8859-1, so every byte maps to one char and the file's plain text can be
        // searched.
        assertTrue(file.readText(Charsets.ISO_8859_1).contains("Invoice B2612003"))
        assertTrue(UserSteps.texts(detail.window.decorView).toString(), success in UserSteps.texts(detail.window.decorView))
    }

    @Test
    fun aDownloadThatTheSystemReportsFailedIsToldToTheCustomer() {
        val detail = invoiceDetail()
        // Nothing is written for a failed status; the test then waits for the failure string on
        // the detail screen.
        download(detail, DownloadManager.STATUS_FAILED)
        val failure = detail.string("consumption_invoice_download_failure")
        UserSteps.waitFor(10_000) { failure in UserSteps.texts(detail.window.decorView) }
        assertTrue(UserSteps.texts(detail.window.decorView).toString(), failure in UserSteps.texts(detail.window.decorView))
    }
}
