/*
 * Hosts the record screen, with a transaction page and a points page in a tabbed ViewPager.
 * initViews copies the starting tab and the point-record type from intent extras into the shared
 * PointRecordActivityViewModel, then builds the pager once, guarded by pendingInit. The pager and
 * the view model's tabPosition stay in step both ways: page changes write the position, and
 * position changes move the pager.
 */
package com.evnevo.app.module.record

import androidx.activity.viewModels
import androidx.viewpager.widget.ViewPager
import app.ext.view.getLastClickTime
import app.ext.view.setLastClickTime
import com.evnevo.android.booster.commons.base.fragment.BaseFragment
import com.evnevo.android.booster.commons.base.viewmodel.LoadingViewModel
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.R
import com.evnevo.app.base.AppBaseActivity
import com.evnevo.app.base.TabPagerAdapter
import com.evnevo.app.databinding.ActivityRecordBinding

class RecordActivity : AppBaseActivity<ActivityRecordBinding>() {

    companion object {
        const val EXTRA_RECORD_TYPE = "record_type"
        const val EXTRA_POINT_RECORD_TYPE = "point_record_type"
    }

    private val viewModel by viewModels<PointRecordActivityViewModel>()
    /**
     * Stays true until the pager is first built, so a repeated initViews call on this instance
     * does not rebuild the pager or register its listeners twice.
     */
    var pendingInit = androidx.lifecycle.MutableLiveData(true)

    private val tabTitles by lazy { resources.getStringArray(R.array.record_tab_title) }
    val fragments = mutableListOf<BaseFragment>()

    override fun getLayoutId() = R.layout.activity_record

    override fun getViewModel(): LoadingViewModel? = viewModel

    override fun createAppBarData(): AppBarData? {
        return AppBarData(R.drawable.ic_back_white, getString(R.string.record_title))
    }

    override fun shouldShowAppBar(): Boolean {
        return false
    }

    private fun setupViewPager() {
        fragments.clear()
        // Fragments are created by title position: index 0 is transactions and index 1 is points,
        // seeded with the point-record type read from the intent.
        tabTitles.forEachIndexed { index, _ ->
            when (index) {
                0 -> fragments.add(TransactionRecordFragment.newInstance())
                1 -> fragments.add(PointRecordFragment.newInstance(viewModel.pointRecordType.value ?: 0))
            }
        }
        val viewPager = binding.vp
        binding.tabLayout.setupWithViewPager(viewPager)
        viewPager.adapter = TabPagerAdapter(supportFragmentManager, fragments, tabTitles)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                viewModel.tabPosition.set(position)
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
        viewModel.tabPosition.addOnPropertyChangedCallback(object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                val index = viewModel.tabPosition.get()
                // Prevents a loop: setting currentItem fires onPageSelected, which sets
                // tabPosition again, and ObservableInt only notifies when the value actually
                // changes.
                if (viewPager.currentItem != index) {
                    viewPager.currentItem = index
                }
            }
        })
        // Applies a tab index set from the intent before the callbacks existed, e.g.
        // EXTRA_RECORD_TYPE 1 opens on the points page.
        viewPager.currentItem = viewModel.tabPosition.get()
    }

    override fun initViews() {
        if (intent?.hasExtra(EXTRA_RECORD_TYPE) == true) {
            viewModel.tabPosition.set(intent.getIntExtra(EXTRA_RECORD_TYPE, 0))
        }
        if (intent?.hasExtra(EXTRA_POINT_RECORD_TYPE) == true) {
            viewModel.pointRecordType.value = intent.getIntExtra(EXTRA_POINT_RECORD_TYPE, 0)
        }
        setStatusBarColor(R.color.bg)
        setBarFitSystemWindows(false)
        setDarkStatusBarFont(true)
        // Ignore clicks within 500 ms of the previous one
        appBarBinding?.leftIcon?.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Only an accepted click records its time, so a tap 300 ms after it is dropped while
            // one at 600 ms finishes the activity.
            if (currentTimeMillis - getLastClickTime() > 500L) {
                setLastClickTime(currentTimeMillis)
                finish()
            }
        }
        if (pendingInit.value == true) {
            setupViewPager()
            pendingInit.value = false
        }
    }
}
