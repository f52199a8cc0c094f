/*
 * Logs in, opens the documents list by deep link and opens one contract. It checks that the
 * contract's PDF is written to the cache directory for the viewer, and that a sheet shows its
 * title and a visible PDF viewer.
 */
package com.orange.omnis.feature.my_document_ui

import com.github.barteksc.pdfviewer.PDFView
import com.orange.myorange.AppTestRunner
import com.orange.omnis.feature.AppScreen
import com.orange.omnis.feature.UserSteps
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** J24: a customer logged in through the login page lists the contracts of their lines (menu/myDocuments) and opens their line's. */
@RunWith(AppTestRunner::class)
class MyDocumentsTest {
    @Test
    fun theCustomerOpensTheContractOfTheirLine() {
        UserSteps.startApp()
        UserSteps.logIn("37360000001", "1111")
        val screen = UserSteps.open("myapp://menu/myDocuments")
        assertTrue(UserSteps.texts(screen).toString(), UserSteps.waitForText(screen, "Contract Postpaid M"))
        // The list holds contracts of every line of the customer. The tap picks a contract other
        // than the one waited for, so the wait only proves the list has loaded.
        AppScreen.tap(screen, "Contract Prepaid S")
        // the sheet shows the document's PDF, written to the cache for the viewer: the line's contract
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        // Reads the one PDF in the cache as text. The result is null while no such file, or more
        // than one, exists, so waitFor keeps polling.
        val pdf = { screen.cacheDir.listFiles { f -> f.name.endsWith(".pdf") }.orEmpty().singleOrNull()?.readText() }
        // The PDF names the logged-in line, which shows the contract belongs to it.
        assertTrue(UserSteps.waitFor { pdf()?.contains("(Line 37360000001)") == true })
        assertTrue(UserSteps.texts(sheet).contains("Contract Prepaid S") && UserSteps.find(sheet, PDFView::class.java)!!.isShown)
    }
}
