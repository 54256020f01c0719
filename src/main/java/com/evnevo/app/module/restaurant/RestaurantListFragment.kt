/*
 * Shows a paged restaurant list filtered by brand, region and device location, values shared
 * through RestaurantListViewPagerFragment's live data. On setup the view model is seeded from
 * those values and either loads at once or first goes through the location permission check. Later
 * changes to the shared values restart paging at offset 0, and every result page reaches the
 * adapter through the restaurants observer. Pull-to-refresh repeats the location check, and
 * load-more advances the offset while the reported total exceeds the rows already shown.
 */
package com.evnevo.app.module.restaurant

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import app.ext.view.observeFragment
import app.ext.view.runDebounced

import com.google.android.gms.maps.model.LatLng
import com.evnevo.android.booster.commons.base.viewmodel.LoadingViewModel
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.R
import com.evnevo.app.base.BaseFragment
import com.evnevo.app.databinding.RestaurantListBinding2
import com.evnevo.app.databinding.TitleDialogBinding as ViewDialogWithTitleBinding
import com.evnevo.app.model.RestaurantInfo
import com.evnevo.app.module.restaurant.adapter.RestaurantListAdapter
import com.evnevo.app.utils.DialogHelper
import com.evnevo.app.utils.LocationHelper
import com.evnevo.app.utils.Logger
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions

class RestaurantListFragment : BaseFragment<RestaurantListBinding2>() {

    private val listViewModel by viewModels<RestaurantListViewModel>()
    private lateinit var listAdapter: RestaurantListAdapter
    lateinit var locationDialog: DialogHelper.DialogBuilder
    private var returningFromSettings = false

    override fun createAppBarData(): AppBarData? = null

    override fun onArgumentsReady(arguments: Bundle?) {}

    override fun onRestoreState(savedInstanceState: Bundle) {}

    override fun setupListeners() {
        // Coordinates and region come from the shared live data; with no region value the view
        // model gets -1L.
        binding.model = obtainViewModel()
        val longLatLng = RestaurantListViewPagerFragment.getLocationLiveData().value
        if (longLatLng != null) {
            obtainViewModel().latitude = longLatLng.latitude
            obtainViewModel().longitude = longLatLng.longitude
        }
        obtainViewModel().regionId = RestaurantListViewPagerFragment.getRegionIdLiveData().value ?: -1L

        // Without both coordinates the permission check decides between a location fetch and a
        // load without coordinates.
        if (obtainViewModel().longitude == null || obtainViewModel().latitude == null) {
            checkLocationPermission()
        } else {
            obtainViewModel().loadRestaurants()
        }
        // listAdapter is lateinit and only assigned here, so onListLoaded must not run before this
        // call.
        setupRecyclerView()
    }

    override fun getViewModel(): LoadingViewModel? = obtainViewModel()

    private fun obtainViewModel() = listViewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_restaurant_list
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        Logger.debug("GGG", "====onResume55555======：${obtainViewModel().longitude}")
        // Retries only after coming back from the app settings screen while coordinates are still
        // missing.
        if (returningFromSettings) {
            // Cleared before the check, so later resumes without another trip to settings do not
            // retry.
            returningFromSettings = false
            if (obtainViewModel().longitude == null || obtainViewModel().latitude == null) {
                checkLocationPermission()
            }
        }
    }


    override fun getLoadMode(): Int {
        return super.getLoadMode()
    }

    override fun initViewModel() {
        // requireArguments throws when the fragment has no arguments; a missing "brandId" key
        // gives 0.
        obtainViewModel().brandId =
            requireArguments().getLong("brandId")
    }

    override fun onSetupComplete() {
        super.onSetupComplete()
        // Each page of results arrives through this observer; the three shared values feed the
        // change handlers below.
        observeFragment(obtainViewModel().restaurants, ::onListLoaded)
        observeFragment(
            RestaurantListViewPagerFragment.getRegionIdLiveData(),
            ::onSelectedIdChanged
        )
        observeFragment(
            RestaurantListViewPagerFragment.getBrandIdLiveData(),
            ::onBrandIdChanged
        )
        observeFragment(
            RestaurantListViewPagerFragment.getLocationLiveData(),
            ::onLocationChanged
        )
    }

    private fun onBrandIdChanged(brandId: Long?) {
        // Unlike region and location, a brand emission always reloads, even when the value is
        // unchanged.
        obtainViewModel().brandId = brandId
        resetPaging()
    }

    /**
     * page is a row offset, not a page number, so 0 means the first page and onListLoaded will
     * replace rather than append.
     */
    private fun resetPaging() {
        obtainViewModel().page = 0
        obtainViewModel().loadRestaurants()
    }

    private fun onSelectedIdChanged(regionId: Long?) {
        // Equal region emissions are ignored, so re-delivery of the same value causes no extra
        // request.
        if (obtainViewModel().regionId != regionId) {
            obtainViewModel().regionId = regionId
            resetPaging()
        }
    }

    private fun onLocationChanged(longLatLng: LatLng) {

        val vm = obtainViewModel()
        // Reloads only if either coordinate differs, e.g. the same LatLng emitted twice loads
        // once.
        if (vm.latitude != longLatLng.latitude ||
            vm.longitude != longLatLng.longitude
        ) {
            vm.latitude = longLatLng.latitude
            vm.longitude = longLatLng.longitude
            resetPaging()
        }


    }

    /**
     * 检查定位权限
     */
    private fun checkLocationPermission() {
        // Without fine location the list still loads, just without fresh coordinates; with it, the
        // last known location is fetched first.
        if (!RxPermissions(activity as Activity).isGranted(
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            resetPaging()
        } else {
            fetchLastLocation()
        }
    }

    /**
     * 请求定位权限
     */
    private fun requestLocationPermission(isNotification: Boolean = false, autoRefresh: Boolean? = false) {
        if (!RxPermissions(activity as Activity).isGranted(
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            RxPermissions(requireActivity())
                .requestEach(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                .subscribe {
                    onPermissionResult(autoRefresh, isNotification, it)
                }
        } else {
            fetchLastLocation()
        }
    }

    private fun onPermissionResult(
        autoRefresh: Boolean?,
        isNotification: Boolean,
        result: Permission
    ) {
        if (result.name == Manifest.permission.ACCESS_FINE_LOCATION
            || result.name == Manifest.permission.ACCESS_COARSE_LOCATION
        ) {
            if (result.granted) {
                fetchLastLocation()
            } else if (result.shouldShowRequestPermissionRationale) {
                if (autoRefresh == true) {
                    showLocationDialog(isNotification)
                } else {
                    resetPaging()
                }
            } else {
                resetPaging()
            }
        }
    }

    /**
     * Ends both the refresh and the load-more indicators, passing 200 to each, since one callback
     * serves both gestures.
     */
    private fun stopRefreshing() {
        binding.refreshLayout.finishRefresh(200)
        binding.refreshLayout.finishLoadMore(200)
    }


    /**
     * 获取手机最新的定位
     */
    private fun fetchLastLocation() {
        // When LocationHelper.obtain returns null the whole request is skipped and no load starts.
        LocationHelper.obtain(requireActivity())
            ?.requestLastLocation(requireActivity()) {
                // A null last location still loads the list, keeping whatever coordinates the view
                // model already had.
                if (it == null) {
                    Logger.debug("GGG", "=====RestaurantListFragment====LastLocation:null")
                    resetPaging()
                    return@requestLastLocation
                }
                Logger.debug(
                    "GGG",
                    "=====RestaurantListFragment====LastLocation:lat[${it.latitude}]---lng:[${it.longitude}]"
                )
                // Coordinates are stored before resetPaging so the first-page request carries
                // them.
                obtainViewModel().latitude = it.latitude
                obtainViewModel().longitude = it.longitude
                resetPaging()
            }
    }


    private fun showLocationDialog(isNotification: Boolean = false) {
        if (!::locationDialog.isInitialized) {
            val dialogBuilder = DialogHelper.DialogBuilder(requireContext())
                .showTitledContentDialog(
                    getString(R.string.location_permission_title),
                    getString(
                        R.string.location_permission_content
                    ), {
                        if (isNotification) {
                            resetPaging()
                        }
                    }, {
                        val intent: Intent =
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri: Uri = Uri.fromParts(
                            "package",
                            requireActivity().packageName, null
                        )
                        intent.data = uri
                        returningFromSettings = true
                        startActivityForResult(intent, 110)
                    }
                )
            (dialogBuilder.ensureBinding() as ViewDialogWithTitleBinding).apply {
                btnLeft.text = getString(R.string.location_permission_btn_cancel)
                btnRight.text = getString(R.string.location_permission_btn_ok)
            }
            locationDialog = dialogBuilder
        } else {
            if (!locationDialog.dialog.isShowing) {
                locationDialog.dialog.show()
            }
        }

    }


    private fun onListLoaded(list: ArrayList<RestaurantInfo>?) {
        stopRefreshing()
        // Offset 0 replaces the whole list, as after any filter change; a larger offset appends
        // the next page.
        if (obtainViewModel().page == 0) {
            listAdapter.setList(list)
        } else {
            listAdapter.addData(list!!)
        }
        listAdapter.notifyDataSetChanged()
    }

    private fun setupRecyclerView() {
        listAdapter = RestaurantListAdapter()
        binding.recyclerView.apply {
            // Vertical list with a divider drawn from R.drawable.divider between rows.
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            addItemDecoration(
                DividerItemDecoration(
                    this@RestaurantListFragment.context,
                    LinearLayoutManager.VERTICAL
                ).apply {
                    setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!)
                }
            )
            adapter = listAdapter
            listAdapter.setOnItemChildClickListener { _, _, pos ->
                val data: RestaurantInfo? = listAdapter.getItem(pos) as? RestaurantInfo
                runDebounced(NoOpAction)
            }
            listAdapter.setOnItemClickListener { _, _, pos ->
                val data: RestaurantInfo = listAdapter.getItem(pos) as RestaurantInfo
                // Opens RestaurantDetailActivity with the tapped row's id under the "id" extra,
                // wrapped in runDebounced.
                runDebounced {
                    startActivity(
                        Intent(
                            requireContext(),
                            RestaurantDetailActivity::class.java
                        )
                            .putExtra("id", data.id)
                    )
                }
            }
        }

        binding.refreshLayout.apply {
            setEnableRefresh(true)
            setOnRefreshListener {
                // Refreshing re-runs the permission check, so the first page is reloaded with
                // freshly fetched coordinates when possible.
                checkLocationPermission()
            }
            setOnLoadMoreListener {
                // Example: with pageSize 10, totalCount 25 and 20 rows shown, the offset goes from
                // 10 to 20 and the last five rows load; once 25 rows are shown the indicators just
                // stop.
                if (obtainViewModel().totalCount > listAdapter.data.size) {
                    obtainViewModel().page += obtainViewModel().pageSize
                    obtainViewModel().loadRestaurants()
                } else {
                    stopRefreshing()
                }
            }
        }

    }
}
