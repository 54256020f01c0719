/*
 * Inflates the fragment layout through data binding and fills the shared app bar from
 * createAppBarData. BaseFragment calls createView from onCreateView and calls setupAppBar during
 * the initialization it runs in onActivityCreated.
 */
package com.evnevo.android.booster.commons.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.CommonAppBarBinding
import app.ext.view.makeGone
import com.evnevo.android.booster.commons.R
import com.evnevo.android.booster.commons.model.databinding.AppBarData

abstract class BaseBindingFragment<T : ViewDataBinding> : BaseFragment() {

    companion object {

        private fun onAppBarClicked(fragment: BaseBindingFragment<*>, view: View) {
            fragment.handleBackPress()
        }

    }

    /**
     * Set only by inflateBinding; when BaseFragment reuses a cached root view, createView is
     * skipped and this keeps the earlier binding.
     */
    lateinit var binding: T

    abstract fun createAppBarData(): AppBarData?

    private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T {
        val view = DataBindingUtil.inflate<T>(inflater, getLayoutId(), container, false)
        view.lifecycleOwner = viewLifecycleOwner
        return view.also { binding = it }
    }

    override fun setupAppBar() {
        // Inside this block, binding means the app bar's own binding and hides the fragment's
        // field; null data hides the bar, otherwise the left icon calls handleBackPress.
        binding.root.findViewById<View>(R.id.app_bar)?.let { appBar ->
            DataBindingUtil.getBinding<CommonAppBarBinding>(appBar)?.let { binding ->
                val appBarData = createAppBarData()

                if (appBarData == null) {
                    binding.root.makeGone()
                } else {
                    binding.appBarData = appBarData

                    binding.leftIcon.setOnClickListener { onAppBarClicked(this, it) }
                }
            }
        }
    }

    override fun setupViews() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaches the binding to the current view lifecycle, which matters when a cached binding
        // outlives its first view.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflateBinding(inflater, container).root
    }
}
