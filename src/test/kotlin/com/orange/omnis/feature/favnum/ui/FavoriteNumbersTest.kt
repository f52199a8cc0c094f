package com.orange.omnis.feature.favnum.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.orange.myorange.AppTestRunner
import com.orange.omnis.deeplinks.DeepLinkActivity
import com.orange.omnis.feature.UserSteps
import com.orange.omnis.library.contact.ContactPickerTest.DeviceContacts
import com.orange.omnis.library.contact.ui.R as ContactR
import com.orange.omnis.main.ui.MainActivity
import com.orange.omnis.universe.DashboardUniversesMonitor
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import com.orange.omnis.feature.favnum.domain.Group
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Job J10: the line's favourite numbers, reached from the link menu/favnum, kept by the backend stand-in. */
@RunWith(AppTestRunner::class)
class FavoriteNumbersTest {

    @Test
    fun addReplaceAndDeleteANumber() = withFavoriteNumbers { vm ->
        vm.addNumber(list(vm), "060000005"); idle()
        assertEquals(FavoriteNumbersViewModel.State.SUCCESS, vm.state.value)
        vm.modifyNumber(list(vm), "060000006", "37360000005"); idle()
        assertEquals(FavoriteNumbersViewModel.State.SUCCESS, vm.state.value)
        vm.fetchGroups(); idle()
        assertEquals(listOf("37360000003", "37360000006"), numbers(list(vm)))
        vm.removeNumber(list(vm), "37360000006"); idle()
        assertEquals(listOf("37360000003"), numbers(list(vm)))
    }

    @Test
    fun aNumberAlreadyInTheListIsRefused() = withFavoriteNumbers { vm ->
        vm.addNumber(list(vm), "37360000003"); idle()
        assertEquals(FavoriteNumbersViewModel.State.FAILED, vm.state.value)
        assertNotNull(vm.error.value)
        assertEquals(listOf("37360000003"), numbers(list(vm)))
    }

    @Test
    fun aNumberPickedFromTheDeviceContactsIsAdded() {
        DeviceContacts.install("Ana Ciobanu" to "+37360000007")
        withFavoriteNumbers { vm ->
            // the list's first empty slot opens the add screen, which lists the device's contacts
            views(window.decorView, R.id.master_list_item)[1].performClick()
            assertTrue(UserSteps.waitFor { "Ana Ciobanu" in UserSteps.texts(this) })
            views(window.decorView, ContactR.id.contact_item).single().performClick(); idle()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.bt_add).performClick(); idle()
            assertEquals(FavoriteNumbersViewModel.State.SUCCESS, vm.state.value)
            vm.fetchGroups(); idle()
            assertEquals(listOf("37360000003", "37360000007"), numbers(list(vm)))
            vm.removeNumber(list(vm), "37360000007"); idle() // the stand-in lives as long as the JVM
        }
    }

    private fun views(root: View, id: Int): List<View> =
        if (root.id == id) listOf(root) else (root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it), id) } } ?: emptyList()

    private fun list(vm: FavoriteNumbersViewModel): Group = vm.masterOfGroups.value!!.first()

    private fun numbers(group: Group) = group.slots.filter { it.isNumberSlot }.map { it.slotLabel().filter(Char::isDigit) }

    private fun withFavoriteNumbers(block: FavoriteNumbersMainActivity.(FavoriteNumbersViewModel) -> Unit) {
        ShadowChoreographer.setPaused(true)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("myapp://menu/favnum"))
        Robolectric.buildActivity(MainActivity::class.java).setup().use { main ->
            idle()
            // The dashboard's plans are not loaded by the start alone: reload them as MainActivity does when the network comes back.
            (RuntimeEnvironment.getApplication() as KodeinAware).kodein.direct.instance<DashboardUniversesMonitor>().reloadSheets()
            idle()
            shadowOf(main.get()).clearNextStartedActivities()
            val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, link.setClass(main.get(), DeepLinkActivity::class.java)).setup()
            idle()
            val intent = shadowOf(deepLink.get()).nextStartedActivity
            assertEquals(FavoriteNumbersMainActivity::class.java.name, intent.component?.className)
            Robolectric.buildActivity(FavoriteNumbersMainActivity::class.java, intent).setup().use { favorites ->
                idle()
                favorites.get().block(ViewModelProvider(favorites.get())[FavoriteNumbersViewModel::class.java])
            }
        }
    }

    private fun idle() = repeat(20) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(50) }
}
