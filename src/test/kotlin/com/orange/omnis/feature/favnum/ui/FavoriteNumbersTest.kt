package com.orange.omnis.feature.favnum.ui

import android.Manifest
import android.app.Activity
import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.viewpager.widget.ViewPager
import com.orange.myorange.AppTestRunner
import com.orange.omnis.feature.AppScreen
import com.orange.omnis.feature.UserSteps
import com.orange.omnis.library.contact.ContactPickerTest.DeviceContacts
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job J10: the line's favourite numbers, reached from the dashboard's item, kept by the backend stand-in. */
@RunWith(AppTestRunner::class)
class FavoriteNumbersTest {

    @Test
    fun addReplaceAndDeleteANumber() {
        val screen = favoriteNumbers()
        // the first free slot: the number typed, selected, confirmed in the sheet
        AppScreen.tap(screen, "Number 2")
        select(screen, "060000005")
        AppScreen.tap(screen, "Add")
        assertTrue(AppScreen.texts(screen).toString(), AppScreen.waitForText(screen, "Number added"))
        AppScreen.tap(screen, "Done")
        assertTrue(AppScreen.texts(screen).toString(), AppScreen.waitForText(screen, "37360000005"))
        // the number replaced by a contact saved on the device meanwhile
        DeviceContacts.install("Ana Ciobanu" to "+37360000007")
        AppScreen.tap(screen, "37360000005")
        AppScreen.tap(screen, "Change")
        assertTrue(AppScreen.texts(screen).toString(), AppScreen.waitForText(screen, "Ana Ciobanu"))
        AppScreen.tap(screen, "Ana Ciobanu")
        AppScreen.tap(screen, "Replace")
        assertTrue(AppScreen.texts(screen).toString(), AppScreen.waitForText(screen, "Number changed"))
        AppScreen.tap(screen, "Done")
        assertTrue(AppScreen.texts(screen).toString(), AppScreen.waitForText(screen, "Ana Ciobanu"))
        // then deleted: its slot is free again
        AppScreen.tap(screen, "Ana Ciobanu")
        AppScreen.tap(screen, "Delete")
        assertTrue(AppScreen.texts(screen).toString(), AppScreen.waitForText(screen, "Delete 37360000007 from your list?"))
        AppScreen.tap(screen, "Delete")
        assertTrue(AppScreen.texts(screen).toString(), UserSteps.waitFor { AppScreen.texts(screen).containsAll(listOf("37360000003", "Number 2")) })
        assertFalse(AppScreen.texts(screen).toString(), AppScreen.texts(screen).contains("Ana Ciobanu"))
        // back from the list leaves the favourite numbers (the deleted number's screen is not opened again)
        (screen as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        assertTrue(AppScreen.texts(screen).toString(), UserSteps.waitFor { screen.isFinishing })
    }

    @Test
    fun aNumberAlreadyInTheListIsRefused() {
        val screen = favoriteNumbers()
        AppScreen.tap(screen, "Number 2")
        select(screen, "37360000003")
        assertTrue(AppScreen.texts(screen).toString(), AppScreen.waitForText(screen, "This number is already in your list."))
        assertFalse(AppScreen.texts(screen).contains("Add"))
    }

    @Test
    fun aListTheLineBelongsToShowsItsOwnerAndMembers() {
        val screen = favoriteNumbers()
        // swiped to the second page, the lists of other lines that hold this one: the first opened
        UserSteps.find(screen.window.decorView, ViewPager::class.java)!!.currentItem = 1
        AppScreen.tapId(screen, "member_list_item")
        assertTrue(AppScreen.texts(screen).toString(), UserSteps.waitFor { AppScreen.texts(screen).containsAll(listOf("Owner", "37360000003", "Member", "Me", "37360000002")) })
    }

    /** From the app's start, the dashboard's "Favourite numbers" item. */
    private fun favoriteNumbers(): Activity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        val main = UserSteps.startApp()
        UserSteps.waitForText(main, "Favourite numbers")
        UserSteps.tap(main.window.decorView, "Favourite numbers")
        return UserSteps.next().also { AppScreen.waitForText(it, "Number 2") }
    }

    /** The number typed in the add or change screen's field and selected. */
    private fun select(screen: Activity, number: String) {
        UserSteps.find(screen.window.decorView, EditText::class.java)!!.setText(number)
        AppScreen.waitForText(screen, "Select a number")
        AppScreen.tap(screen, "Select a number")
    }
}
