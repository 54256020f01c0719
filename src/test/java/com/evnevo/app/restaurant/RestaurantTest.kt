/*
 * Covers the restaurants tab, the map screen and the restaurant detail screen. setUp grants
 * location permission and simulates a GPS location at a fixed point. The list test reads rows from
 * whichever pager page is current, and the map test reads markers from the tags of the map view's
 * children. The permission test denies location, then grants it around a trip to the app's
 * settings page. The detail test seeds the last_lat and last_lng prefs, then follows the started
 * intents into the booking and menu web screens.
 */
package com.evnevo.app.restaurant

import com.evnevo.app.ClosesActivities
import org.junit.Rule
import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.provider.Settings
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evnevo.app.R
import com.evnevo.app.TestSupport
import com.evnevo.app.dialogWith
import com.evnevo.app.tap
import com.evnevo.app.texts
import com.evnevo.app.module.MainActivity
import com.evnevo.app.module.restaurant.RestaurantDetailActivity
import com.evnevo.app.module.restaurant.RestaurantListFragment
import com.evnevo.app.module.restaurant.RestaurantListMapActivity
import com.evnevo.app.module.restaurant.RestaurantListViewPagerFragment
import com.evnevo.app.module.restaurant.WebBookingActivity
import com.evnevo.app.module.restaurant.WebFoodsCategoryActivity
import com.evnevo.app.utils.MemberPrefs
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp") // tall enough to show every row
class RestaurantTest {
    @get:Rule
    val closesActivities = ClosesActivities()

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestSupport.signIn()
        // Permissions are granted before any activity starts, so the location flow runs without a
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The member stands at Sakura Grill 信義店 (restaurant 301).
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 25.0396; longitude = 121.567; time = System.currentTimeMillis() })
    }

    /**
     * Returns the texts of the rows currently attached to the current page's list, not every
     * adapter item. It returns an empty list while the page or its view does not exist, so callers
     * keep waiting.
     */
    private fun shownRows(pager: RestaurantListViewPagerFragment): List<List<String>> {
        // ViewPager2's FragmentStateAdapter tags each page "f<position>".
        val page = pager.childFragmentManager.findFragmentByTag("f" + pager.binding.viewPager.currentItem) as? RestaurantListFragment
        val list = page?.view?.findViewById<RecyclerView>(R.id.recyclerView) ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it).texts() }
    }

    @Test
    fun restaurantsTabListsByRegionAndBrandWithDistance() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting tab 2 adds the fragment under the tag "tab2".
        main.selectTab(2)
        val pager = main.supportFragmentManager.findFragmentByTag("tab2") as RestaurantListViewPagerFragment
        TestSupport.waitFor { pager.binding.tabLayout.tabCount == 4 && shownRows(pager).size == 5 }
        // Nearest first, with its distance from the fix.
        assertEquals(listOf("Sakura Grill 信義店", "台北市信義區松高路11號", "0.0 公里"), shownRows(pager)[0].take(3))

        // Spinner index 1 narrows the list to 3 rows, and brand tab 1 then narrows it to one.
        pager.binding.citySpinner.setSelection(1) // 台北市
        TestSupport.waitFor { shownRows(pager).size == 3 }
        pager.binding.tabLayout.getTabAt(1)!!.select() // Sakura Grill
        TestSupport.waitFor { shownRows(pager).map { it[0] } == listOf("Sakura Grill 信義店") }
    }

    @Test
    fun mapShowsMarkersAndMyLocationAndOpensTheChosenRestaurant() {
        val map = Robolectric.buildActivity(RestaurantListMapActivity::class.java).setup().get()
        val mapView = map.supportFragmentManager.findFragmentById(R.id.map)!!.view as ViewGroup
        // Each child view of the map fragment's view carries its Marker as a tag.
        fun markers() = (0 until mapView.childCount).map { mapView.getChildAt(it).tag as Marker }
        // One of the 6 markers is the member's own position, drawn with R.drawable.location at the
        // simulated point.
        TestSupport.waitFor { markers().size == 6 }
        assertTrue(markers().any { it.position == LatLng(25.0396, 121.567) && it.icon.resourceId == R.drawable.location })

        // Tapping Green Bowl's marker shows the restaurant card, and tapping the card opens its
        // detail with id 303.
        mapView.getChildAt(markers().indexOfFirst { it.position == LatLng(25.0418, 121.5486) }).tap() // Green Bowl 303
        assertEquals(View.VISIBLE, map.binding.layoutRestaurant.visibility)
        assertEquals("Green Bowl 大安店", map.binding.chooseRestaurant.restaurant!!.name)
        map.binding.layoutRestaurant.tap()
        val next = shadowOf(map).nextStartedActivity
        assertEquals(RestaurantDetailActivity::class.java.name, next.component!!.className)
        assertEquals(303L, next.getLongExtra("id", 0))
    }

    @Test
    fun mapFetchesTheLocationOnceItIsGrantedInTheAppSettings() {
        val location = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Denying permission makes the map ask for it.
        shadowOf(app).denyPermissions(*location)
        val map = Robolectric.buildActivity(RestaurantListMapActivity::class.java).setup().get()
        val here = LatLng(25.0396, 121.567) // the simulated fix
        val asked = shadowOf(map).lastRequestedPermission
        // Answers the recorded request with DENIED for each permission asked, sizing the array to
        // match.
        map.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        // the permission dialog (a loading dialog may be shown after it)
        TestSupport.waitFor { dialogWith(R.id.btnRight) != null }
        // The dialog's right button leads to the app details settings, started for a result.
        dialogWith(R.id.btnRight)!!.findViewById<View>(R.id.btnRight).tap()
        val settings = shadowOf(map).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.action)
        assertTrue(map.currentLatLng != here)

        shadowOf(app).grantPermissions(*location) // granted on the settings page
        // The settings page returns RESULT_CANCELED, yet the map obtains the location because the
        // permission is now granted.
        shadowOf(map).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        TestSupport.waitFor { map.currentLatLng == here }
    }

    @Test
    fun detailShowsTheRestaurantAndOpensBookingAndFoodMenu() {
        // The stored last position is the base for the detail screen's distance, here 0.0 km.
        MemberPrefs.putDouble("last_lat", 25.0396)
        MemberPrefs.putDouble("last_lng", 121.567)
        val detail = Robolectric.buildActivity(RestaurantDetailActivity::class.java,
            Intent(app, RestaurantDetailActivity::class.java).putExtra("id", 301L)).setup().get()
        TestSupport.waitFor { detail.appBarBinding!!.titleText.text == "Sakura Grill 信義店" }
        assertEquals("0.0 公里", detail.binding.distanceText.text.toString())
        assertTrue(detail.binding.root.texts().contains("02-2720-0001"))

        detail.binding.restaurantMenu.secondSection.tap()
        val booking = shadowOf(detail).nextStartedActivity
        // The long id 301 is passed on as the string branchID.
        assertEquals("301", booking.getStringExtra("branchID"))
        val web = Robolectric.buildActivity(WebBookingActivity::class.java, booking).setup().get().binding.webView
        // The booking page URL carries the branch as a query parameter.
        TestSupport.waitFor { shadowOf(web).lastLoadedUrl?.contains("booking?branch=301") == true }

        detail.binding.restaurantMenu.firstSection.tap()
        val menu = shadowOf(detail).nextStartedActivity
        assertEquals(WebFoodsCategoryActivity::class.java.name, menu.component!!.className)
        val viewer = Robolectric.buildActivity(WebFoodsCategoryActivity::class.java, menu).setup().get().binding.webView
        // The menu's url extra is opened inside the Google Docs viewer's embedded URL.
        assertEquals("https://docs.google.com/viewer?embedded=true&url=" + menu.getStringExtra("url"), shadowOf(viewer).lastLoadedUrl)
    }
}
