/*
 * Shows restaurants grouped by brand in a ViewPager2 that can't be swiped, with a tab strip, a
 * brand chooser overlay and a region spinner, and publishes the chosen region, brand and device
 * location through LiveData held in the companion object. setupListeners wires the clicks and the
 * pager, then asks for location permission. onResume asks the view model for regions and brands,
 * and onSetupComplete observes those lists to build the spinner and the tabs. Picking a tab, a
 * chooser item or a spinner entry moves the pager and posts the matching id. The fragment's brands
 * list is handed to the pager adapter in initViewPager and refilled in place by setupBrandTabs.
 */
package com.evnevo.app.module.restaurant

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import app.adapter.BrandPagerAdapter
import app.ext.view.lastClickTime
import app.ext.view.makeGone
import app.ext.view.observeFragment
import app.ext.view.show
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.evnevo.android.booster.commons.base.viewmodel.LoadingViewModel
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.R
import com.evnevo.app.base.BaseFragment
import com.evnevo.app.databinding.RestaurantListPagerBinding
import com.evnevo.app.databinding.TitleDialogBinding as ViewDialogWithTitleBinding
import com.evnevo.app.model.BrandModel
import com.evnevo.app.model.RegionModel
import com.evnevo.app.utils.DialogHelper
import com.evnevo.app.utils.LocationHelper
import com.evnevo.app.utils.Logger
import com.evnevo.app.view.AppTextView
import com.evnevo.app.view.FlowLayout
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions

class RestaurantListViewPagerFragment : BaseFragment<RestaurantListPagerBinding>() {
    /**
     * These LiveData live in the companion object, so they outlast any single fragment instance,
     * and any code can read or post them through the getters below.
     */
    companion object {
        const val REQUEST_CODE_SETTINGS = 110
        /**
         * Holds null when the picked region has id -1, otherwise that region's id.
         */
        private val regionIdLiveData = MutableLiveData<Long?>()
        /**
         * Same rule as the region id: a brand with id -1 is published as null.
         */
        private val brandIdLiveData = MutableLiveData<Long?>()
        private val locationLiveData = MutableLiveData<LatLng>()

        fun getRegionIdLiveData(): MutableLiveData<Long?> {
            return regionIdLiveData
        }

        fun getBrandIdLiveData(): MutableLiveData<Long?> {
            return brandIdLiveData
        }

        fun getLocationLiveData(): MutableLiveData<LatLng> {
            return locationLiveData
        }
    }

    /**
     * Scoped to this fragment by viewModels(), so the loaded flags and lists survive configuration
     * changes but not removal of the fragment.
     */
    private val viewModel: RestaurantListViewPagerViewModel by viewModels()
    lateinit var adapter: BrandPagerAdapter
    lateinit var chooseBrandView: View
    private val brands = arrayListOf<BrandModel>()
    /**
     * Built on the first call to gotoSettingPage and reused after that.
     */
    lateinit var locationDialog: DialogHelper.DialogBuilder

    override fun getLayoutId(): Int {
        return R.layout.fragment_restaurant_list_view_pager
    }

    override fun initViewModel() {}

    @SuppressLint("CheckResult")
    override fun setupListeners() {
        binding.viewModel = viewModel
        chooseBrandView = binding.viewDialogChooseBrand.rlChooseBrand
        initViewPager()
        binding.menuBrand.setOnClickListener {
            // Ignore repeated clicks within 500 ms
            val clickTime = System.currentTimeMillis()
            // The same lastClickTime is used by the map button and the chooser's close button. For
            // example, a click at 1000 ms sets it to 1000, so a click at 1400 is ignored (400 ≤
            // 500) and one at 1600 goes through.
            if (clickTime - lastClickTime > 500L) {
                lastClickTime = clickTime
                chooseBrandView.show()
            }
        }
        binding.ivMap.setOnClickListener {
            val clickTime = System.currentTimeMillis()
            if (clickTime - lastClickTime > 500L) {
                lastClickTime = clickTime
                startActivity(
                    Intent(
                        context,
                        RestaurantListMapActivity::class.java
                    )
                )
            }
        }
        // Location is asked for as soon as the view is wired, before any list has loaded.
        checkLocationPermission(true)
    }

    private fun initViewPager() {
        val pager = binding.viewPager
        adapter = BrandPagerAdapter(this)
        adapter.brands = brands
        pager.adapter = adapter
        // Pages change only in code: from tab selection, chooser items or selectBrandById.
        pager.isUserInputEnabled = false
    }

    override fun onResume() {
        super.onResume()
        // Each list is requested only while its flag on the view model is false, so returning to
        // this screen doesn't reload data that is already there.
        if (!viewModel.regionsLoaded) {
            viewModel.loadRegions()
        }
        if (!viewModel.brandsLoaded) {
            viewModel.loadBrands()
        }
    }

    @SuppressLint("CheckResult")
    private fun checkLocationPermission(showDialog: Boolean = false) {
        Logger.debug("GGG", "checkLocationPermission=======1111111111=======")
        // Only fine location is checked here. If it is missing, both permissions are requested,
        // and requestEach emits one result per permission, so onPermissionResult can run twice.
        if (RxPermissions(activity as Activity).isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            fetchMyLocation()
        } else {
            RxPermissions(requireActivity()).requestEach(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ).subscribe { permission: Permission ->
                onPermissionResult(showDialog, permission)
            }
        }
    }

    private fun onPermissionResult(showDialog: Boolean, permission: Permission) {
        if ((permission.name == Manifest.permission.ACCESS_FINE_LOCATION) ||
            (permission.name == Manifest.permission.ACCESS_COARSE_LOCATION)) {
            // Both denial branches lead to the same settings dialog. When both permissions are
            // denied, the second call only shows the dialog again if it has been hidden.
            if (permission.granted) {
                fetchMyLocation()
            } else if (permission.shouldShowRequestPermissionRationale) {
                gotoSettingPage(showDialog)
            } else {
                gotoSettingPage(showDialog)
            }
        }
    }

    private fun fetchMyLocation() {
        val ctx = requireActivity()
        // When obtain returns null, nothing is fetched and no location is posted.
        val locationHelper = LocationHelper.obtain(ctx)
        locationHelper?.startLocationUpdates(activity, {
            Logger.debug(
                "GGG",
                "=========myLocationLatLng:lat[" + it.latitude + "]---lng:[" + it.longitude + "]"
            )
            saveLastLocation(it)
            // postValue is used because this callback is not guaranteed to arrive on the main
            // thread.
            locationLiveData.postValue(it)
            // Updates stop after the first fix, so each fetch posts only one location.
            LocationHelper.obtain(requireActivity())?.stopLocationUpdates()

        }, {

        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Back from the app's settings page: the location is fetched if it was granted there.
        if (requestCode == REQUEST_CODE_SETTINGS && RxPermissions(requireActivity()).isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            fetchMyLocation()
        }
    }

    /**
     * The right button opens this app's details page in system settings, and the result comes back
     * to onActivityResult under REQUEST_CODE_SETTINGS.
     */
    private fun gotoSettingPage(should: Boolean = false) {
        Logger.debug("GGG", "gotoSettingPage=======1111111111=======")
        if (!::locationDialog.isInitialized) {
            val dialog = DialogHelper.DialogBuilder(requireContext())
            locationDialog = dialog.showTitledContentDialog(
                getString(R.string.location_permission_title), getString(R.string.location_permission_content),
                {
                },
                {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts("package", requireActivity().packageName, null)
                    intent.data = uri
                    startActivityForResult(intent, REQUEST_CODE_SETTINGS)
                }
            )
            (locationDialog.ensureBinding() as ViewDialogWithTitleBinding)?.let { binding ->
                binding.btnLeft.text = getString(R.string.location_permission_btn_cancel)
                binding.btnRight.text = getString(R.string.location_permission_btn_ok)
            }
        } else if (!locationDialog.dialog.isShowing) {
            locationDialog.dialog.show()
        }
    }

    private fun setupRegionSpinner(regions: ArrayList<RegionModel>) {
        val citySpinner = binding.citySpinner
        val adapter = ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_item)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // Names are added in the same order as regions, so a spinner position indexes regions
        // directly.
        for (region in regions) {
            adapter.add(region.name)
        }
        citySpinner.adapter = adapter
        citySpinner.setSelection(0, true)
        citySpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                val item = regions[position]
                binding.titleView.text = item.name
                // For example, a region with id -1 publishes null and a region with id 5 publishes
                // 5. setValue is allowed here because spinner callbacks run on the main thread.
                if (item.id == -1L) {
                    regionIdLiveData.setValue(null)
                } else {
                    regionIdLiveData.setValue(item.id)
                }

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // do nothing
            }
        }
    }

    override fun onArgumentsReady(args: Bundle?) {

    }

    override fun onRestoreState(bundle: Bundle) {

    }

    override fun onSetupComplete() {
        super.onSetupComplete()
        // Each emission from the view model rebuilds the spinner or the brand tabs from scratch.
        observeFragment(viewModel.regions) {
            setupRegionSpinner(it)
        }
        observeFragment(viewModel.brands) {
            setupBrandTabs(it)
        }
    }

    private fun setupBrandTabs(brands: ArrayList<BrandModel>) {
        this.brands.clear()
        this.brands.addAll(brands)
        val tabLayout = binding.tabLayout
        val viewPager = binding.viewPager
        // The mediator calls configureTab once for each pager position and keeps the selected tab
        // in step with the current page.
        TabLayoutMediator(tabLayout, viewPager) { tab, position -> configureTab(tab, position) }.attach()
        val flowLayout = chooseBrandView.findViewById<FlowLayout>(R.id.flowLayout)
        val menuBrand = chooseBrandView.findViewById<LinearLayout>(R.id.menuBrand)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // A disabled label is how the selected brand is drawn, both in the tab strip and
                // in the chooser.
                val view = tab.customView!!
                view.findViewById<AppTextView>(R.id.tvName).isEnabled = false
                binding.viewPager?.setCurrentItem(tab.position, false)
                // Keeps the chooser in step with the tab and publishes the brand id, so every way
                // of changing brand ends up here.
                selectBrandTab(flowLayout, tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val view = tab.customView!!
                view.findViewById<AppTextView>(R.id.tvName).isEnabled = true
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // nothing
            }
        })
        viewPager.setCurrentItem(0, false)

        menuBrand.setOnClickListener {
            val clickTime = System.currentTimeMillis()
            if (clickTime - lastClickTime > 500L) {
                lastClickTime = clickTime
                chooseBrandView.makeGone()
            }
        }
        // Old chooser items are removed before the chooser is refilled from the current brands.
        flowLayout.removeAllViews()

        var index = 0
        for (brand in this.brands) {
            val item =
                View.inflate(
                    context,
                    R.layout.view_tab_restaurant,
                    null
                )
            val tvName: TextView = item.findViewById<AppTextView>(R.id.tvName)
            // The tag stores the brand's index, which onBrandItemClick reads back to pick the
            // page.
            item.tag = index
            tvName.text = brand.name
            // The item for the page now shown starts marked, just as its tab does.
            if (index == binding.viewPager.currentItem) {
                tvName.isEnabled = false
            }
            flowLayout.addView(item)
            item.setOnClickListener {
                onBrandItemClick(flowLayout, it)
            }
            index++
        }
    }

    private fun selectBrandTab(flowLayout: FlowLayout, position: Int) {
        resetBrandTabs(flowLayout)
        flowLayout.children.forEachIndexed { index, item ->
            if (index == position) {
                val tvName = item.findViewById<AppTextView>(R.id.tvName)
                tvName.isEnabled = false
            }
        }
        // This relies on the chooser's children being in the same order as brands.
        if (brands[position].id == -1L) {
            brandIdLiveData.postValue(null)
        } else {
            brandIdLiveData.postValue(brands[position].id)
        }
    }

    private fun resetBrandTabs(flowLayout: FlowLayout) {
        flowLayout.children.forEach { item ->
            item.findViewById<AppTextView>(R.id.tvName).isEnabled = true
        }
    }

    private fun onBrandItemClick(flowLayout: FlowLayout, view: View) {
        val index = view.tag as Int
        // Only the page is set here. The mediator then selects the matching tab, whose
        // onTabSelected call posts the brand id.
        binding.viewPager.setCurrentItem(index, false)
        resetBrandTabs(flowLayout)
        view.findViewById<AppTextView>(R.id.tvName).isEnabled = false
        chooseBrandView.makeGone()
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.setCustomView(R.layout.view_tab_restaurant)
        val view = tab.customView!!
        val tvName: TextView = view.findViewById<AppTextView>(R.id.tvName)
        tvName.text = brands[position].name
        // Page 0 is marked because setupBrandTabs opens the pager on its first page.
        if (position == 0) {
            tvName.isEnabled = false
        }
    }

    override fun getLoadMode(): Int = super.getLoadMode()

    /**
     * Gives the base class this view model as its LoadingViewModel.
     */
    override fun getViewModel(): LoadingViewModel? {
        return viewModel
    }

    override fun createAppBarData(): AppBarData? {
        return null
    }

    fun selectBrandById(brandId: Long?) {
        val brands = viewModel.brands.value
        var index = 0
        // The return inside this inline forEach leaves selectBrandById itself. For example, with
        // brand ids [-1, 7, 9] and brandId 9, the pager moves to page 2.
        brands?.forEach { item ->
            if (brandId != null && brandId == item.id) {
                binding.viewPager.setCurrentItem(index, false)
                return
            }
            index++
        }
        // Reached when brandId is null, has no match, or no brands have loaded yet; the pager then
        // falls back to page 0.
        binding.viewPager.setCurrentItem(0, false)
    }

}
