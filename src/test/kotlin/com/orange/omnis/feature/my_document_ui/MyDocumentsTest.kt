package com.orange.omnis.feature.my_document_ui

import com.orange.myorange.AppTestRunner
import com.orange.omnis.feature.UserSteps
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J24: a customer logged in through the login page lists the contracts of their lines (menu/myDocuments). */
@RunWith(AppTestRunner::class)
class MyDocumentsTest {
    @Test
    fun theCustomerListsTheContractsOfTheirLines() {
        UserSteps.startApp()
        UserSteps.logIn("37360000001", "1111")
        val screen = UserSteps.open("myapp://menu/myDocuments")
        assertTrue(UserSteps.texts(screen).toString(), UserSteps.waitForText(screen, "Contract"))
    }
}
