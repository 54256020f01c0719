/*
 * Shows restaurants as custom-icon markers on a Google Map, filtered by a brand tab row and a
 * region spinner, with a panel for the tapped restaurant. The map is set up in onMapReady, which
 * then asks for location permission. Once granted, the location is polled, the view model gets the
 * coordinates and loads restaurants, and the observed restaurant list is redrawn through
 * focusRestaurantMarker. zoomLevel, selectedMarker and four icon caches keyed by restaurant id are
 * shared by every redraw: zoomLevel picks large or small icons, and each redraw clears the map and
 * rebuilds all markers. Methods that touch the map return early until mMap has been set.
 */
package com.evnevo.app.module.restaurant

import app.adapter.BrandAdapter
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.view.children
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.makeramen.roundedimageview.RoundedImageView
import com.evnevo.android.booster.commons.base.viewmodel.LoadingViewModel
import com.evnevo.app.R
import com.evnevo.app.base.AppBaseActivity
import com.evnevo.app.databinding.RestaurantListMapBinding as ActivityRestaurantListMapBinding
import com.evnevo.app.databinding.TitleDialogBinding as ViewDialogWithTitleBinding
import com.evnevo.app.model.BrandModel
import com.evnevo.app.model.RegionModel
import com.evnevo.app.model.RestaurantInfo
import com.evnevo.app.module.restaurant.view.TouchableWrapper
import com.evnevo.app.utils.DialogHelper
import com.evnevo.app.utils.AppUtils
import com.evnevo.app.utils.LocationHelper
import com.evnevo.app.utils.Logger
import com.evnevo.app.utils.RxTimer
import com.evnevo.app.utils.ViewMeasurer
import com.evnevo.app.view.AppTextView
import com.evnevo.app.view.FlowLayout
import app.ext.view.makeGone
import app.ext.view.lastClickTime
import app.ext.view.observeActivity
import app.ext.view.show
import app.binding.ImageLoader.loadImage
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tbruyelle.rxpermissions2.Permission

class RestaurantListMapActivity : AppBaseActivity<ActivityRestaurantListMapBinding>(), OnMapReadyCallback {

    /**
     * Static-style forwarders that take the activity and call its private members. The listeners
     * below reach most behaviour through them.
     */
    companion object {
        fun getDefaultLatLng() = DEFAULT_LAT_LNG
        fun addLocationMarker(activity: RestaurantListMapActivity) {
            activity.addCurrentLocationMarker()
        }

        fun focusMarker(activity: RestaurantListMapActivity, nullable: Marker?) {
            activity.focusRestaurantMarker(nullable)
        }

        fun getActivityContext(activity: RestaurantListMapActivity): Context {
            return activity.context
        }
        /**
         * These values are passed as map zoom levels. ZOOM_FAR_DP is the threshold in the camera
         * listener, and only ZOOM_SELECTED_DP selects large marker icons.
         */
        const val ZOOM_FAR_DP = 12f
        const val ZOOM_NEAR_DP = 7f
        const val ZOOM_MID_DP = 10f
        const val ZOOM_SELECTED_DP = 14f
        const val REQUEST_LOCATION = 100
        /**
         * Request code for the app-settings screen, checked in onActivityResult.
         */
        const val REQUEST_APP_SETTINGS = 110
        const val TAG: String = "RestaurantListMapActivity"
        /**
         * Starting value of currentLatLng, used for the camera and the location marker until a
         * real fix arrives.
         */
        private val DEFAULT_LAT_LNG = LatLng(24.1160031, 120.6795128)

        fun viewModelOf(activity: RestaurantListMapActivity): RestaurantListMapViewModel {
            return activity.viewModel
        }

        fun getBrandList(activity: RestaurantListMapActivity): ArrayList<BrandModel> {
            return activity.brandList
        }

        fun selectBrandTab(menuBrand: FlowLayout, pos: Int) {
            highlightBrandTab(menuBrand, pos)
        }
        fun moveToCurrentLocation(activity: RestaurantListMapActivity) {
            activity.moveCameraToCurrentLocation()
        }

        fun drawMarkersFor(activity: RestaurantListMapActivity, marker: Marker?) {
            activity.drawRestaurantMarkers(marker)
        }

        fun setZoomLevel(activity: RestaurantListMapActivity, zoom: Float) {
            activity.zoomLevel = zoom
        }

        fun updateRestaurantPanel(activity: RestaurantListMapActivity, boolean: Boolean) {
            activity.setRestaurantPanelHidden(boolean)
        }

        /**
         * The disabled state of tvName is the "selected" look. All items are re-enabled first,
         * then only the child at index pos is disabled. A pos past the last child leaves every
         * item enabled.
         */
        private fun highlightBrandTab(menuBrand: FlowLayout, pos: Int) {
            resetBrandTabs(menuBrand)
            var i = 0
            for (v in menuBrand.children) {
                if (i++ == pos) {
                    val tv = v.findViewById<AppTextView>(R.id.tvName)
                    tv.isEnabled = false
                }
            }
        }

        private fun resetBrandTabs(menuBrand: FlowLayout) {
            for (v in menuBrand.children) {
                val tv = v.findViewById<AppTextView>(R.id.tvName)
                tv.isEnabled = true
            }
        }

        /**
         * Sets the large-icon zoom, redraws with this marker highlighted and moves the camera to
         * it, then shows the panel. Returning false lets the map also run its default marker-click
         * handling.
         */
        private fun onMarkerClicked(activity: RestaurantListMapActivity, marker: Marker): Boolean {
            activity.zoomLevel = ZOOM_SELECTED_DP
            focusMarker(activity, marker)
            updateRestaurantPanel(activity, false)
            activity.showRestaurantInfo(marker)
            return false
        }

        /**
         * Called by TabLayoutMediator once per page. Any position whose brand id equals
         * selectedBrandId is stored in selectedPosition. If none matches, the IntRef keeps its
         * default 0, so the first brand is used.
         */
        private fun configureBrandTab(activity: RestaurantListMapActivity, selectedPosition: Ref.IntRef, tab: TabLayout.Tab, position: Int) {
            tab.setCustomView(R.layout.view_tab_restaurant)
            val tab_name: View? = tab.customView
            val tv = tab_name!!.findViewById<AppTextView>(R.id.tvName)
            tv.text = getBrandList(activity)[position].name
            if (activity.selectedBrandId == getBrandList(activity)[position].id) {
                tv.isEnabled = false
                selectedPosition.element = position
            }
        }

        private fun onRegionsLoaded(activity: RestaurantListMapActivity, list: ArrayList<RegionModel>) {
            activity.setupRegionSpinner(list)
        }

        private fun onBrandsLoaded(activity: RestaurantListMapActivity, list: ArrayList<BrandModel>) {
            activity.setupBrandTabs(list)
        }

        /**
         * Contents are replaced in place so the list reference shared with the draw methods stays
         * the same. Passing null clears the selection and moves the camera to the region or
         * current location.
         */
        private fun onRestaurantsLoaded(activity: RestaurantListMapActivity, list: ArrayList<RestaurantInfo>) {
            activity.restaurantList.clear()
            activity.restaurantList.addAll(list)
            focusMarker(activity, null)
        }

        /**
         * RxPermissions' requestEach emits one Permission per requested permission, and each is
         * handled on its own. Both denial branches show the same settings dialog.
         */
        private fun onLocationPermissionResult(activity: RestaurantListMapActivity, isFirstTime: Boolean, permission: Permission) {
            when {
                permission.name == Manifest.permission.ACCESS_FINE_LOCATION || permission.name == Manifest.permission.ACCESS_COARSE_LOCATION -> when {
                    permission.granted -> {
                        activity.startLocationUpdates()
                    }
                    permission.shouldShowRequestPermissionRationale -> {
                        activity.showLocationPermissionDialog(isFirstTime)
                    }
                    else -> {
                        activity.showLocationPermissionDialog(isFirstTime)
                    }
                }
            }
        }
    }

    /**
     * Assigned only in onMapReady. Restaurant data can arrive earlier, which is why the draw
     * methods check isInitialized.
     */
    private lateinit var mMap: GoogleMap
    private lateinit var mapFragment: MySupportMapFragment

    var currentMarkerOptions: MarkerOptions? = null
    var selectedMarker: Marker? = null
    /**
     * Used both as the camera zoom for moves and as the icon-size switch: ZOOM_SELECTED_DP gives
     * large icons with titles, and any other value gives small ones.
     */
    private var zoomLevel: Float = ZOOM_SELECTED_DP
    var regionLatLng: LatLng? = null
    var currentLatLng: LatLng? = DEFAULT_LAT_LNG
    private val viewModel: RestaurantListMapViewModel by viewModels()

    private val restaurantList = arrayListOf<RestaurantInfo>()
    private val brandList = arrayListOf<BrandModel>()
    /**
     * Set from the intent's "id" extra and used only to choose the initially selected brand tab.
     */
    var selectedBrandId: Long = -1

    /**
     * Icon caches keyed by restaurant id. Every render fills the large and small map of one state
     * together, so a later zoom change needs no new inflation.
     */
    private val normalSmallIcons = hashMapOf<Long, BitmapDescriptor>()
    private val normalLargeIcons = hashMapOf<Long, BitmapDescriptor>()
    private val selectedSmallIcons = hashMapOf<Long, BitmapDescriptor>()
    private val selectedLargeIcons = hashMapOf<Long, BitmapDescriptor>()

    lateinit var chooseBrandView: View
    private var userTouchedMap = false
    var locationHelper: LocationHelper? = null
    lateinit var locationDialog: DialogHelper.DialogBuilder
    lateinit var adapter: BrandAdapter

    override fun getLayoutId() = R.layout.activity_restaurant_list_map

    /**
     * When extras exist but lack "id", Bundle.getLong returns 0, not -1.
     */
    override fun onPreSetup() {
        super.onPreSetup()
        intent.extras?.let {
            selectedBrandId = it.getLong("id")
        }
    }

    override fun getViewModel(): LoadingViewModel? {
        return viewModel
    }

    override fun initViews() {
        binding.viewModel = viewModel
        setTransparentStatusBar()
        initMapFragment()

        chooseBrandView = binding.viewDialogChooseBrand.rlChooseBrand
        // ViewPager2 keeps up to 50 pages on each side of the current one attached.
        binding.viewPager.offscreenPageLimit = 50
        adapter = BrandAdapter()
        adapter.brands = brandList
        binding.viewPager.adapter = adapter
        binding.viewPager.isUserInputEnabled = true
        // Each click handler here ignores clicks within 500 ms of the last recorded click time.
        binding.menuBrand.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - lastClickTime > 500) {
                lastClickTime = now
                chooseBrandView.show()
            }
        }

        binding.ivChooseClose.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - lastClickTime > 500) {
                lastClickTime = now
                // Clears the selection, redraws every marker unhighlighted, moves the camera to
                // the region or current location, and hides the panel.
                zoomLevel = ZOOM_SELECTED_DP
                selectedMarker = null
                focusMarker(this, null)
                updateRestaurantPanel(this, true)
            }
        }

        binding.ivMapMenu.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - lastClickTime > 500) {
                lastClickTime = now
                finish()
            }
        }

        binding.ivBack.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - lastClickTime > 500) {
                lastClickTime = now
                finish()
            }
        }

        // The camera is moved first because drawRestaurantMarkers only rebuilds markers and never
        // moves the camera.
        binding.ivLocal.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - lastClickTime > 500) {
                lastClickTime = now
                zoomLevel = ZOOM_SELECTED_DP
                selectedMarker = null
                moveToCurrentLocation(this)
                drawMarkersFor(this, selectedMarker)
                updateRestaurantPanel(this, true)
            }
        }

        binding.layoutRestaurant.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - lastClickTime > 500) {
                lastClickTime = now
                // selectedRestaurant is set by showRestaurantInfo. With no selection the click
                // does nothing.
                val restaurant = viewModel.selectedRestaurant.value
                restaurant?.let {
                    startActivity(Intent(getActivityContext(this), RestaurantDetailActivity::class.java).putExtra("id", it.id))
                }

            }
        }
    }

    override fun onPostCreate() {
        super.onPostCreate()
        // Each LiveData observer forwards to its companion handler. The restaurant observer
        // triggers a full marker redraw.
        observeActivity(viewModel.regions) { onRegionsLoaded(this, it) }
        observeActivity(viewModel.brands) { onBrandsLoaded(this, it) }
        observeActivity(viewModel.restaurants) { onRestaurantsLoaded(this, it) }
    }

    // Polls for the current location, stopping after the first fix
    private fun startLocationUpdates() {
        // Each tick asks for a location again, so the location request is repeated until one
        // succeeds or the ticks run out.
        RxTimer.startIntervalRange(0, 3, 0, 2000, object : RxTimer.TimerListener {
            override fun onTick(number: Long, disposable: Disposable?) {
                Logger.debug("GGG", "====RestaurantListMapActivity=====getMyLocation interval")
                // Kept in a field so onDestroy can stop the timer.
                this@RestaurantListMapActivity.locationDisposable = disposable
                LocationHelper.obtain(context)?.startLocationUpdates(context as Activity, { location ->
                    Logger.debug("GGG", "====RestaurantListMapActivity=====MyLocation:" + location.latitude)
                    // Disposing here stops the remaining ticks once a location has arrived.
                    disposable?.dispose()
                    // Order matters: the coordinates are stored in the activity and the view model
                    // before the camera moves and the marker is added, and loadRestaurants runs
                    // last so the request sees the new location.
                    this@RestaurantListMapActivity.currentLatLng = location
                    viewModel.latitude = location.latitude
                    viewModel.longitude = location.longitude
                    moveToCurrentLocation(this@RestaurantListMapActivity)
                    addLocationMarker(this@RestaurantListMapActivity)
                    viewModel.location = currentLatLng
                    LocationHelper.obtain(context)?.stopLocationUpdates()
                    viewModel.loadRestaurants()
                }, {
                })
            }
        })
    }

    var locationDisposable: Disposable? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Back from the app's settings page: the location is polled if it was granted there.
        if (requestCode == REQUEST_APP_SETTINGS && RxPermissions(this).isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            startLocationUpdates()
        }
    }

    /**
     * The dialog is built once. Later calls reuse the same instance and show it only if it is not
     * already visible, so denials never stack dialogs. The confirm button opens this app's details
     * page in system settings with REQUEST_APP_SETTINGS, so onActivityResult can re-check the
     * permission on return.
     */
    private fun showLocationPermissionDialog(isFirstTime: Boolean = false) {
        if (!::locationDialog.isInitialized) {
            locationDialog = DialogHelper.DialogBuilder(this).showTitledContentDialog(getString(R.string.location_permission_title), getString(R.string.location_permission_content), {}) {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                startActivityForResult(intent, REQUEST_APP_SETTINGS)
            }
            // The dialog's binding is cast to the titled-dialog binding to relabel its two
            // buttons.
            val binding = locationDialog.ensureBinding() as ViewDialogWithTitleBinding
            binding.btnLeft.text = getString(R.string.location_permission_btn_cancel)
            binding.btnRight.text = getString(R.string.location_permission_btn_ok)
        } else {
            if (!locationDialog.dialog.isShowing) {
                locationDialog.dialog.show()
            }
        }
    }

    /**
     * Adapter positions match the list indices, so onItemSelected can index the list directly.
     */
    private fun setupRegionSpinner(list: ArrayList<RegionModel>) {
        val dropAdapter = ArrayAdapter<String>(context, android.R.layout.simple_spinner_item)
        dropAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        for (region in list) {
            dropAdapter.add(region.name)
        }

        binding.citySpinner.adapter = dropAdapter
        binding.citySpinner.setSelection(0, true)

        binding.citySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val region = list[position]
                binding.titleText.text = region.name
                // A region id of -1 sets regionLatLng to null, so focusRestaurantMarker falls back
                // to the current location.
                regionLatLng = if (region.id == -1L) {
                    null
                } else {
                    LatLng(region.lat, region.lng)
                }
                viewModel.regionId = region.id
                // ZOOM_MID_DP gives small icons. The camera listener treats it as either side of
                // the threshold, so the next camera move settles it into ZOOM_SELECTED_DP or
                // ZOOM_NEAR_DP.
                zoomLevel = ZOOM_MID_DP
            }

        }
    }

    /**
     * brandList is refilled in place because the BrandAdapter was given this same list in
     * initViews.
     */
    private fun setupBrandTabs(list: ArrayList<BrandModel>) {
        brandList.clear()
        brandList.addAll(list)
        val selectedPosition = Ref.IntRef()
        // attach() builds the tabs at once, calling configureBrandTab for every page, so
        // selectedPosition is filled before setCurrentItem below.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            configureBrandTab(this, selectedPosition, tab, position)
        }.attach()
        val menuBrand = chooseBrandView.findViewById<FlowLayout>(R.id.flowLayout)
        val containerBrand = chooseBrandView.findViewById<LinearLayout>(R.id.menuBrand)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            // Selecting a tab marks its label, switches to small icons, scrolls the strip, syncs
            // the overlay menu, sets the view model's brand and hides the panel.
            override fun onTabSelected(tab: TabLayout.Tab) {
                val v: View? = tab.customView

                val tv = v!!.findViewById<AppTextView>(R.id.tvName)
                tv.isEnabled = false
                setZoomLevel(this@RestaurantListMapActivity, ZOOM_NEAR_DP)
                binding.tabLayout.setScrollPosition(tab.position, 0f, true, true)
                selectBrandTab(menuBrand, tab.position)
                viewModelOf(this@RestaurantListMapActivity).brandId = getBrandList(this@RestaurantListMapActivity)[tab.position].id
                updateRestaurantPanel(this@RestaurantListMapActivity, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val v: View? = tab.customView

                val tv = v!!.findViewById<AppTextView>(R.id.tvName)
                tv.isEnabled = true
            }

        })

        // Moving the pager makes the mediator select the matching tab, which runs the listener
        // registered above. If the position is already current, no selection event fires.
        binding.viewPager.setCurrentItem(selectedPosition.element, true)

        // brandId is also set directly to cover the case where no tab event fires. The size check
        // avoids indexing an empty list.
        if (getBrandList(this@RestaurantListMapActivity).size > 0) {
            viewModelOf(this@RestaurantListMapActivity).brandId = getBrandList(this@RestaurantListMapActivity)[selectedPosition.element].id
        }

        // Tapping the overlay's container closes the brand chooser.
        containerBrand.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - lastClickTime > 500) {
                lastClickTime = now
                chooseBrandView.makeGone()
            }
        }

        // The overlay menu is rebuilt from scratch. Each item's tag holds its index, which
        // onBrandMenuItemClick reads back as the pager position.
        menuBrand.removeAllViews()
        var i = 0
        for (brand in getBrandList(this@RestaurantListMapActivity)) {
            val itemView = View.inflate(context, R.layout.view_tab_restaurant, null)
            val tvName = itemView.findViewById<AppTextView>(R.id.tvName)
            itemView.tag = i
            tvName.text = brand.name
            if (i == binding.viewPager.currentItem) {
                tvName.isEnabled = false
            }
            menuBrand.addView(itemView)
            itemView.setOnClickListener { v ->
                onBrandMenuItemClick(this@RestaurantListMapActivity, menuBrand, v)
            }
            i++
        }
    }

    /**
     * Moving the pager fires onTabSelected, which updates brandId and the map. This method only
     * highlights the tapped item and closes the overlay.
     */
    private fun onBrandMenuItemClick(activity: RestaurantListMapActivity, menuBrand: FlowLayout, v: View) {
        val pos = v.tag as Int
        activity.binding.viewPager.setCurrentItem(pos, true)
        resetBrandTabs(menuBrand)
        v.findViewById<AppTextView>(R.id.tvName).isEnabled = false
        activity.chooseBrandView.makeGone()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the polling timer and location updates so neither outlives the activity.
        locationDisposable?.dispose()
        LocationHelper.obtain(context)?.stopLocationUpdates()
    }

    private fun initMapFragment() {
        // The layout must host a MySupportMapFragment under R.id.map, or this cast throws.
        mapFragment = supportFragmentManager.findFragmentById(R.id.map) as MySupportMapFragment
        mapFragment.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        if (googleMap == null) {
            return
        }
        mMap = googleMap
        setupMap()
        // Permission is requested only after the map exists, so the location callback's camera and
        // marker calls have a map to act on.
        requestLocationPermission(true)
    }

    private fun setupMap() {
        // The map's own my-location button is hidden. ivLocal recenters instead.
        mMap.uiSettings.isMyLocationButtonEnabled = false

        try {
            // setMapStyle returns false when the JSON cannot be parsed, and a missing resource
            // throws NotFoundException. Both are only logged, and the map keeps its default style.
            val success = mMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    context, R.raw.map_style
                )
            )

            if (!success) {
                Logger.error("Style parsing failed.")
            }
        } catch (e: Resources.NotFoundException) {
            Logger.error("Can't find style. Error: " + e.message)
        }

        // Switches between large and small marker icons when the zoom crosses the threshold
        mMap.setOnCameraMoveListener {
            // Markers are redrawn only when the zoom crosses ZOOM_FAR_DP, not on every frame. For
            // example, with zoomLevel at ZOOM_NEAR_DP a move to zoom 13 sets ZOOM_SELECTED_DP and
            // redraws large icons. A later move to zoom 11 sets ZOOM_NEAR_DP and redraws small
            // ones.
            val zoom = mMap.cameraPosition.zoom
            if (zoom >= ZOOM_FAR_DP && (zoomLevel == ZOOM_NEAR_DP || zoomLevel == ZOOM_MID_DP)) {
                zoomLevel = ZOOM_SELECTED_DP
                drawRestaurantMarkers(selectedMarker)
            } else if (zoom < ZOOM_FAR_DP && (zoomLevel == ZOOM_SELECTED_DP || zoomLevel == ZOOM_MID_DP)) {
                zoomLevel = ZOOM_NEAR_DP
                drawRestaurantMarkers(selectedMarker)
            }
        }

        mMap.setOnMarkerClickListener { marker ->
            onMarkerClicked(this@RestaurantListMapActivity, marker)
        }

        // mTouchView can be null, in which case no touch listener is set.
        mapFragment.mTouchView?.onTouchListener = object : TouchableWrapper.OnTouchListener {
            override fun onTouch() {
                userTouchedMap = true
            }

        }

        addCurrentLocationMarker()
    }

    private fun moveCameraToCurrentLocation() {
        if (!::mMap.isInitialized) {
            return
        }
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, zoomLevel))
    }

    /**
     * mMap.clear() in the draw methods removes this marker too, so each redraw calls this method
     * again at the end. It uses mMap without an initialization check.
     */
    private fun addCurrentLocationMarker() {
        currentLatLng?.let {
            val markerOptions = MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.location))
            markerOptions.draggable(false)
            markerOptions.position(currentLatLng!!)
            currentMarkerOptions = markerOptions
            mMap.addMarker(currentMarkerOptions)
        }
    }

    /**
     * Rebuilds the markers without moving the camera, so it can run during a user's zoom gesture.
     * Restaurants with a null lat or lng get no marker.
     */
    private fun drawRestaurantMarkers(selectedMarker: Marker? = null) {
        if (!::mMap.isInitialized) {
            return
        }
        mMap.clear()
        var forMoveLatLng: LatLng? = null
        for (restaurant in restaurantList) {
            restaurant.lat?.let { lat ->
                restaurant.lng?.let { lng ->
                    val latLng = LatLng(lat, lng)
                    val markerOptions = MarkerOptions()
                    markerOptions.draggable(false)
                    markerOptions.position(latLng)
                    // A restaurant counts as selected when its latitude and longitude equal the
                    // selected marker's position.
                    if (selectedMarker != null && selectedMarker.position.latitude == restaurant.lat && selectedMarker.position.longitude == restaurant.lng) {
                        val selectedIcon = createMarkerIcon(restaurant.brandLogoBase64, restaurant.name, restaurant.id, true)
                        markerOptions.icon(selectedIcon)
                        forMoveLatLng = LatLng(selectedMarker.position.latitude, selectedMarker.position.longitude)
                    } else {
                        val nonSelectedIcon = createMarkerIcon(restaurant.brandLogoBase64, restaurant.name, restaurant.id)
                        markerOptions.icon(nonSelectedIcon)
                    }
                    mMap.addMarker(markerOptions)
                }
            }
        }
        addCurrentLocationMarker()
    }

    // Renders the marker layout into a large icon (with title) and a small icon (without title), both cached per restaurant
    private fun createMarkerIcon(base64Logo: String?, title: String?, restaurantId: Long, selected: Boolean? = false): BitmapDescriptor {
        // The selected branch checks the large cache and the normal branch the small one. Both
        // maps of a state are filled together, so either check finds the pair. For example, with
        // zoomLevel 14 the large icon is returned, and with 7 or 10 the small one.
        if (selected == true) {
            if (selectedLargeIcons.containsKey(restaurantId)) {
                return if (zoomLevel == ZOOM_SELECTED_DP) {
                    selectedLargeIcons[restaurantId]!!
                } else {
                    selectedSmallIcons[restaurantId]!!
                }
            }
        } else {
            if (normalSmallIcons.containsKey(restaurantId)) {
                return if (zoomLevel == ZOOM_SELECTED_DP) {
                    normalLargeIcons[restaurantId]!!
                } else {
                    normalSmallIcons[restaurantId]!!
                }
            }
        }

        // Selected restaurants render from a different marker layout than unselected ones.
        val infoLayoutId = if (selected == true) R.layout.custom_marker_info_window_choose else R.layout.custom_marker_info_window
        val view: View = View.inflate(context, infoLayoutId, null)

        view.findViewById<AppTextView>(R.id.tvContent).text = title
        // base64Logo is asserted non-null, so a restaurant without a logo string throws here.
        view.findViewById<RoundedImageView>(R.id.ivIcon).setImageBitmap(AppUtils.decodeBase64Image(base64Logo!!))

        // The size is measured once and reused for both renders, so the large and small bitmaps
        // have the same dimensions.
        val width: Int = ViewMeasurer.measureWidth(view)
        val height: Int = ViewMeasurer.measureHeight(view)

        // An exact measure and a layout are needed before draw(). Without them the view has no
        // size and draws nothing.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        var bitmap: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        var canvas = Canvas(bitmap)
        view.draw(canvas)
        val largeIcon = BitmapDescriptorFactory.fromBitmap(bitmap)

        val tvTitle = view.findViewById<View>(R.id.tvContent)
        // With the title hidden, the same view is measured, laid out and drawn again to produce
        // the small icon.
        tvTitle.makeGone()

        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        canvas = Canvas(bitmap)
        view.draw(canvas)
        val smallIcon = BitmapDescriptorFactory.fromBitmap(bitmap)

        if (selected == true) {
            selectedLargeIcons[restaurantId] = largeIcon
            selectedSmallIcons[restaurantId] = smallIcon

        } else {
            normalLargeIcons[restaurantId] = largeIcon
            normalSmallIcons[restaurantId] = smallIcon
        }

        return if (zoomLevel == ZOOM_SELECTED_DP) largeIcon else smallIcon
    }

    private fun setRestaurantPanelHidden(hidden: Boolean) {
        if (hidden) {
            binding.layoutRestaurant.makeGone()
        } else {
            binding.layoutRestaurant.show()
        }
    }

    /**
     * Stores the selection, rebuilds every marker, then moves the camera. The selected marker's
     * position comes first, then the region point, then the current location, all at zoomLevel.
     */
    private fun focusRestaurantMarker(selectedMarker: Marker? = null) {
        if (!::mMap.isInitialized) {
            return
        }
        mMap.clear()
        var forMoveLatLng: LatLng? = null
        this.selectedMarker = selectedMarker
        for (restaurant in restaurantList) {
            restaurant.lat?.let { lat ->
                restaurant.lng?.let { lng ->
                    val latLng = LatLng(lat, lng)
                    val markerOptions = MarkerOptions()
                    markerOptions.draggable(false)
                    markerOptions.position(latLng)
                    // As in drawRestaurantMarkers, a selected marker is matched by exact equality
                    // of both coordinates.
                    if (selectedMarker != null && selectedMarker.position.latitude == restaurant.lat && selectedMarker.position.longitude == restaurant.lng) {
                        val selectedIcon = createMarkerIcon(restaurant.brandLogoBase64, restaurant.name, restaurant.id, true)
                        markerOptions.icon(selectedIcon)
                        forMoveLatLng = LatLng(selectedMarker.position.latitude, selectedMarker.position.longitude)
                    } else {
                        val nonSelectedIcon = createMarkerIcon(restaurant.brandLogoBase64, restaurant.name, restaurant.id)
                        markerOptions.icon(nonSelectedIcon)
                    }
                    mMap.addMarker(markerOptions)
                }
            }
        }

        forMoveLatLng?.let {
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(it, zoomLevel))
        } ?: run {
            regionLatLng?.let { point ->
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(point, zoomLevel))
            } ?: run {
                moveCameraToCurrentLocation()
            }
        }
        addCurrentLocationMarker()
    }

    private fun requestLocationPermission(isFirstTime: Boolean = false) {
        // Only fine location is checked here. If it is missing, both fine and coarse are
        // requested.
        if (RxPermissions(this).isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            startLocationUpdates()
        } else {
            RxPermissions(this).requestEach(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    .subscribe {
                        onLocationPermissionResult(this, isFirstTime, it)
                    }
        }
    }

    /**
     * Finds the first restaurant whose coordinates exactly equal the marker's. Restaurants sharing
     * a position resolve to the earliest one. If none matches, the panel and selectedRestaurant
     * keep their previous values.
     */
    private fun showRestaurantInfo(marker: Marker) {
        var ind = -1
        for (i in restaurantList.indices) {
            if (marker.position.latitude == restaurantList[i].lat && marker.position.longitude == restaurantList[i].lng) {
                ind = i
                break
            }
        }
        if (ind != -1) {
            val restaurantInfo = restaurantList[ind]
            binding.chooseRestaurant.restaurant = restaurantInfo
            // Stored in the view model so the panel's click handler knows which restaurant to
            // open.
            viewModel.selectedRestaurant.value = restaurantInfo

            loadImage(binding.chooseRestaurant.ivIcon, restaurantInfo.logo, isCircle = false)
            binding.chooseRestaurant.tvAddress.text = restaurantInfo.address

            var format = getString(R.string.restaurant_detail_distance)
            // The distance is inserted into the string resource's format as text via toString().
            val distanceStr = String.format(format, restaurantInfo.distance.toString())
            binding.chooseRestaurant.tvDesc.text = distanceStr
        }
    }
}
