package com.evnevo.app.module.mall

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.evnevo.android.booster.commons.base.viewmodel.LoadingViewModel
import com.evnevo.android.booster.commons.model.databinding.AppBarData
import com.evnevo.app.R
import com.evnevo.app.base.BaseFragment
import com.evnevo.app.databinding.MallFragmentBinding

/**
 * The mall tab's page (fragment_mall: an app bar). MainActivity keeps it as tab 3; tapping that tab
 * opens the shop link instead of showing it.
 */
class MallFragment : BaseFragment<MallFragmentBinding>() {
    private val mallViewModel by viewModels<MallViewModel>()

    override fun getLayoutId() = R.layout.fragment_mall

    override fun getViewModel(): LoadingViewModel = mallViewModel

    override fun createAppBarData() = AppBarData(title = "商城")

    override fun initViewModel() {}

    override fun onArgumentsReady(arguments: Bundle?) {}

    override fun setupListeners() {
        binding.setViewModel(mallViewModel)
    }

    override fun onRestoreState(savedInstanceState: Bundle) {}
}
