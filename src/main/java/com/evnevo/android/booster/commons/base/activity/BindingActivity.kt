/*
 * Replaces plain inflation with a data binding tied to the activity's lifecycle, and fills an
 * optional shared app bar from createAppBarData before the base setup hooks run.
 */
package com.evnevo.android.booster.commons.base.activity

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.CommonAppBarBinding
import app.ext.view.makeGone
import com.evnevo.android.booster.commons.R

abstract class BindingActivity<T : ViewDataBinding> : BaseActivity() {

    companion object {

        private fun handleBackClick(activity: BindingActivity<*>, view: View) {
            activity.onBackClicked()
        }

    }

    private var _binding: T? = null

    /**
     * Throws if read before inflateContentView or after onDestroy has cleared it.
     */
    val binding: T get() = _binding!!

    lateinit var screenTitle: String

    private var _appBarBinding: CommonAppBarBinding? = null

    open val appBarBinding: CommonAppBarBinding?
        get() = _appBarBinding

    override fun inflateContentView(): View {
        val binding: T = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
        _binding = binding

        // Runs inside BaseActivity.onCreate before onPreSetup and initViews, so the app bar is
        // already set up when they run.
        onBindingReady()

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onBindingReady() {
        binding.root.findViewById<View>(R.id.app_bar)?.let { appBar ->
            _appBarBinding = DataBindingUtil.getBinding(appBar)
            _appBarBinding?.let { binding ->
                val appBarData = createAppBarData()

                // Null app bar data hides the whole bar; otherwise the left icon calls
                // onBackClicked.
                if (appBarData == null) {
                    binding.root.makeGone()
                } else {
                    binding.appBarData = appBarData

                    binding.leftIcon.setOnClickListener { handleBackClick(this, it) }
                }
            }
        }
    }

}
