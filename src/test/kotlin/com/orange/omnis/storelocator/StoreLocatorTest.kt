/*
 * Drives the store locator screens under Robolectric and pumps the main looper by hand.
 * shopsAround reaches the shops screen through the app's menu link. The filter helpers build the
 * city and services screens from the requests the shops screen started, then pass their results
 * back to it. shownShops reads the shop names the list has laid out. Each test has to begin with
 * shopsAround, because both filter helpers read the shops screen's next activity started for
 * result. The tests then assert which names are listed after each filter, and how the details
 * panel behaves.
 */
package com.orange.omnis.storelocator

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.orange.myorange.AppTestRunner
import com.orange.omnis.feature.UserSteps
import com.orange.omnis.storelocator.ui.R
import com.orange.omnis.storelocator.ui.StoreLocatorFilterCityActivity
import com.orange.omnis.storelocator.ui.StoreLocatorFilterServicesActivity
import com.orange.omnis.storelocator.ui.StoreLocatorInfoActivity
import com.orange.omnis.storelocator.ui.StoreLocatorShopsAroundActivity
import com.orange.omnis.storelocator.ui.StoreLocatorValidatorActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The store locator (J27): the shops report of the backend stand-in, filtered by city and service, and a shop's details. */
@RunWith(AppTestRunner::class)
class StoreLocatorTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun pause() {
        // With the choreographer paused, frame callbacks do not run on their own, so layout and
        // animations only move forward when pump idles the looper.
        ShadowChoreographer.setPaused(true)
    }

    /**
     * Idles the main looper in 100 ms slices, with a 20 ms real sleep between slices so background
     * work can post its results, until `until` returns true or the wall-clock time runs out. It
     * returns silently on timeout, so callers assert afterwards. With the default `until` it uses
     * the whole period: seconds = 1 gives about ten rounds.
     */
    private fun pump(until: () -> Boolean = { false }, seconds: Int = 10) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!until() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /** The shops screen as the validator (the app's menu link, after its start) opens it once the report is loaded and location is allowed. */
    private fun shopsAround(map: Boolean = true): StoreLocatorShopsAroundActivity {
        // Location is granted before the app starts, so the validator finds it allowed and moves
        // on to the shops screen.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // on Wi-Fi, the map's data use needs no confirmation
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // A capabilities object with only the Wi-Fi transport is attached to the current active
        // network.
        val wifi = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        UserSteps.startApp()
        val validator = UserSteps.open("myapp://menu/shops").also { assertTrue(it is StoreLocatorValidatorActivity) }
        var next: Intent? = null
        // Each call to nextStartedActivity takes one intent off the queue. Start-up screens are
        // skipped, and the first other intent is kept in next. The lambda then returns true, which
        // ends the pump.
        pump({ shadowOf(validator).nextStartedActivity?.takeIf { !UserSteps.isStartUpScreen(it) }?.also { next = it } != null })
        // next!! throws here if no such screen was started within the default 10 seconds.
        assertEquals(StoreLocatorShopsAroundActivity::class.java.name, next!!.component!!.className)
        // without the map (the answer "no thanks" to its data use on mobile data) a shop opens straight from the list
        next!!.putExtra("map_display_granted", map)
        // The validator's intent is replayed into a new activity. setup() runs it through create,
        // start and resume, and the one-second pump lets the list fill.
        return Robolectric.buildActivity(StoreLocatorShopsAroundActivity::class.java, next).setup().get().also { pump(seconds = 1) }
    }

    private fun shownShops(activity: Activity): List<String> {
        // With frames paused, the RecyclerView has no children until it is measured and laid out
        // here. The 5000-pixel height gives every listed shop a row; the 1080 width is only used
        // for this layout pass.
        val list = activity.findViewById<RecyclerView>(R.id.rv_store_locator_bottom_sheet_shops_list)
        // Both zero arguments are MeasureSpec UNSPECIFIED, so the list measures to its content.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)
        // mapNotNull drops rows that have no shop-name view, such as the row carrying "Show the
        // map".
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_item_shop_name)?.text?.toString() }
    }

    /** Chooses a city on the city filter screen and hands its answer back to the shops screen. */
    private fun chooseCity(shops: StoreLocatorShopsAroundActivity, city: String) {
        shops.findViewById<View>(R.id.chp_store_locator_shops_around_filter_city).performClick()
        // The request holds the intent and request code that receiveResult needs later to deliver
        // the filter's answer.
        val request = shadowOf(shops).nextStartedActivityForResult
        assertEquals(StoreLocatorFilterCityActivity::class.java.name, request.intent.component!!.className)
        val filter = Robolectric.buildActivity(StoreLocatorFilterCityActivity::class.java, request.intent).setup().get()
        // the city searched for: the result counts the cities found
        filter.findViewById<View>(R.id.iv_search).performClick()
        filter.findViewById<android.widget.SearchView>(R.id.searchView).setQuery(city, false)
        // The query has to match exactly one city, or this assertion fails before any item is
        // clicked.
        assertEquals("Cities found: 1", filter.findViewById<TextView>(R.id.tv_results).text.toString())
        val cities = filter.findViewById<android.widget.ListView>(R.id.lv_store_locator_filter_city_list)
        // first throws NoSuchElementException unless an item's text equals city exactly, so
        // "Chisinau" and "Balti" must appear in the list as written.
        val position = (0 until cities.adapter.count).first { cities.adapter.getItem(it).toString() == city }
        cities.performItemClick(null, position, position.toLong())
        // The filter's result code and intent, set by the item click, go to the shops screen's
        // onActivityResult under the original request.
        shadowOf(shops).receiveResult(request.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        pump(seconds = 1)
    }

    /** Ticks services on the services filter screen and goes back, which hands the choice to the shops screen. */
    private fun chooseServices(shops: StoreLocatorShopsAroundActivity, vararg names: String) {
        shops.findViewById<View>(R.id.chp_store_locator_shops_around_filter_services).performClick()
        val request = shadowOf(shops).nextStartedActivityForResult
        val filter = Robolectric.buildActivity(StoreLocatorFilterServicesActivity::class.java, request.intent).setup().get()
        val services = filter.findViewById<android.widget.ListView>(R.id.lv_store_locator_filter_services_list)
        // Every row is set explicitly, so any service not named is unchecked. A second call
        // therefore replaces the choice instead of adding to it.
        for (k in 0 until services.adapter.count) services.setItemChecked(k, services.adapter.getItem(k).toString() in names)
        // Going back is what sets the services screen's result.
        filter.onBackPressed()
        shadowOf(shops).receiveResult(request.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        pump(seconds = 1)
    }

    @Test
    fun theShopsOfACityAreListedAndAShopOpensWithItsDetails() {
        // Without the map, tapping a shop opens its details on this same screen.
        val shops = shopsAround(map = false)
        // the app asks for the report in its language, Romanian; the closed shop is not in it
        assertEquals(listOf("Bălți", "Chișinău Botanica", "Chișinău Centru"), shownShops(shops).sorted())
        // the list's "Show the map" asks whether to show the map on mobile data
        UserSteps.tap(shops.findViewById(R.id.rv_store_locator_bottom_sheet_shops_list), "Show the map")
        // The cast fails if the latest dialog is not the MaterialDialog prompt.
        val prompt = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(UserSteps.texts(prompt.window!!.decorView).toString(), UserSteps.texts(prompt.window!!.decorView).containsAll(listOf(
            "Map on mobile data", "You are on mobile data. Show the shops on the map in the app? The map uses data.")))
        UserSteps.tap(prompt.window!!.decorView, "No, thanks")
        chooseCity(shops, "Chisinau")
        // The city filter keeps only the two shops whose city matches the query.
        assertEquals(listOf("Chișinău Botanica", "Chișinău Centru"), shownShops(shops).sorted())
        val list = shops.findViewById<RecyclerView>(R.id.rv_store_locator_bottom_sheet_shops_list)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_item_shop_name)?.text == "Chișinău Centru" }.performClick()
        pump(seconds = 1)
        // The details panel opens inside the shops screen, not as a new activity.
        assertEquals("Chișinău Centru", shops.findViewById<TextView>(R.id.tv_shop_details_name).text.toString())
        // the opening hours open with a tap on their header, close and open again; the contact lists the shop's phone
        val hours = shops.findViewById<View>(R.id.layout_shop_details_expandable_view_working_hours)
        // Each tap toggles the section: the first opens it, the second closes it and the third
        // opens it again, so the hours show, hide and show.
        for (open in listOf(true, false, true)) {
            UserSteps.tap(hours, "Opening hours")
            assertEquals(UserSteps.texts(hours).toString(), open, UserSteps.texts(hours).containsAll(listOf("Monday", "09:00 - 19:00", "Sunday")))
        }
        // The contact section may fill later, so the phone number is polled rather than read once.
        assertTrue(UserSteps.waitFor { "+37322000001" in UserSteps.texts(shops.findViewById<View>(R.id.layout_shop_details_expandable_view_contact_info)) })
        // the shop's "prepare your visit" banner leads to the tips
        UserSteps.tap(shops.findViewById(R.id.layout_shop_details_banner_prepare_visit), "See our tips")
        val tips = UserSteps.next(shops)
        assertTrue(tips is StoreLocatorInfoActivity)
        assertTrue(UserSteps.texts(tips).toString(), UserSteps.texts(tips).containsAll(listOf("Ce sa iei cu tine", "Plateste inainte de vizita")))
        // back closes the shop's details, and back again leaves the screen
        shops.onBackPressed()
        pump(seconds = 1)
        assertFalse(shops.isFinishing)
        shops.onBackPressed()
        assertTrue(shops.isFinishing)
    }

    @Test
    fun aCityAndAServiceThatNoShopHasTogetherListNothing() {
        // Left on the default (map shown) with Wi-Fi active, so no data prompt appears.
        val shops = shopsAround()
        chooseCity(shops, "Balti")
        chooseServices(shops, "Reparații")
        // Balti with repairs keeps its one shop. Replacing that service with payments leaves no
        // shop that has both, so the list is empty and its empty message shows.
        assertEquals(listOf("Bălți"), shownShops(shops))
        chooseServices(shops, "Plăți")
        assertEquals(emptyList<String>(), shownShops(shops))
        assertTrue(UserSteps.texts(shops.window.decorView).toString(), "No shop found" in UserSteps.texts(shops.window.decorView))
    }
}
