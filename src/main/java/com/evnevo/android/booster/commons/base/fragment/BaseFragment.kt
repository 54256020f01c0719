package com.evnevo.android.booster.commons.base.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.ext.view.observeFragment
import com.evnevo.android.booster.commons.base.viewmodel.LoadingViewModel

abstract class BaseFragment : Fragment(), LoadingView {

    companion object {
        const val LOAD_ON_CREATE = 1
        const val LOAD_ON_ACTIVITY_CREATED = 2
        const val LOAD_ON_RESUME = 3
        const val LOAD_NEVER = 4

        /**
         * With shouldNotifyOnResume, loading is shown only while resumed but hidden in any state;
         * otherwise it follows the value directly.
         */
        private fun onLoadingChanged(fragment: BaseFragment, isLoading: Boolean) {
            if (fragment.shouldNotifyOnResume()) {
                val isActiveResumed = fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

                if (isLoading && isActiveResumed) {
                    fragment.showLoading()
                } else if (!isLoading) {
                    fragment.hideLoading()
                }
            } else {
                if (isLoading) {
                    fragment.showLoading()
                } else {
                    fragment.hideLoading()
                }
            }
        }

    }

    /**
     * Kept across view destruction; reused only when isViewCached returns true.
     */
    private var rootView: View? = null

    /***
     * Called in [onCreate], before the view model is loaded
     *
     * To be overridden by child class
     */
    abstract fun initViewModel()

    /***
     * Provides the bundle passed to [onArgumentsReady]
     *
     * To be overridden by child class
     */
    abstract fun provideArguments(): Bundle?

    /***
     * Gets called in onActivityCreated, receiving from [provideArguments]
     */
    abstract fun onArgumentsReady(arguments: Bundle?)

    /***
     * To setup the appbar to target view
     *
     * To be overridden by child class
     */
    abstract fun setupAppBar()

    /***
     * To setup at the view, such as initialise variables from class parameters
     *
     * To be overridden by child class
     */
    abstract fun setupViews()

    /***
     * To setup the listeners of the view
     *
     * To be overridden by child class
     */
    abstract fun setupListeners()

    /***
     * Provides the view model whose loading state is observed and whose load is triggered by this fragment
     *
     * To be overridden by child class
     */
    abstract fun getViewModel(): LoadingViewModel?

    /**
     * To be overridden by child class
     * Called first when back is pressed
     */
    abstract fun onPreBack()

    /**
     * To be overridden by child class
     */
    abstract fun onPostBack()

    /**
     * To be overridden by child class
     */
    abstract fun onRestoreState(savedInstanceState: Bundle)

    /**
     * Called after the loading state observer is set up
     */
    open fun onSetupComplete() {}

    abstract fun getLayoutId(): Int

    @Suppress("LeakingThis")
    open fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(getLayoutId(), container, false)
    }

    /**
     * Default load mode of [getViewModel]
     *
     * By default view model's [LoadingViewModel.load] will get call before any other observer being setup
     *
     * Modify value to one of below to change default behaviour
     *
     * [LOAD_ON_CREATE] -> [LoadingViewModel.load] will be called in [onCreate]
     *
     * [LOAD_ON_ACTIVITY_CREATED] -> [LoadingViewModel.load] will be called in [onActivityCreated]
     *
     * [LOAD_ON_RESUME] -> [LoadingViewModel.load] will be called in [onResume]
     *
     * [LOAD_NEVER] -> [LoadingViewModel.load] can only be called manually
     */
    open fun getLoadMode() = LOAD_ON_CREATE

    /**
     * Whether loading view should be shown after resumed
     */
    open fun shouldNotifyOnResume() = true

    /**
     * To determine whether back press should be handled, return true to handle, otherwise false
     */
    open fun shouldHandleBackPress(): Boolean = true

    /**
     * Whether the root view is kept and reused when the view is created again
     */
    open fun isViewCached(): Boolean = false

    @Suppress("LeakingThis")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (shouldHandleBackPress()) {
            // Tied to viewLifecycleOwner, so the callback is dropped with the view and added again
            // for each new view; while present it takes every back press.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        handleBackPress()
                    }
                })
        }

        // Runs on every activity creation, even when a cached view skips initializeFragment.
        onArgumentsReady(provideArguments())

        // if isViewCached and rootView exist, skip initialization as initialized before
        if (rootView == null || !isViewCached()) {
            initializeFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must set up the view model before getViewModel is called below.
        initViewModel()

        val viewModel = getViewModel()
        // This load runs before any observer exists; observers are added in onActivityCreated.
        if (getLoadMode() == LOAD_ON_CREATE) {
            if (viewModel?.loadingState?.value == true) {
                showLoading()
            }

            viewModel?.load()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A view can have only one parent, so the cached root is detached from its old container
        // before it is returned again.
        val view =
            if (isViewCached() && rootView != null) {
                (rootView?.parent as? ViewGroup)?.removeView(rootView)
                rootView!!
            } else createView(inflater, container).also { rootView = it }

        return view
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so each return to the fragment reloads.
        if (getLoadMode() == LOAD_ON_RESUME) {
            val viewModel = getViewModel()
            if (viewModel?.loadingState?.value == true) {
                showLoading()
            }

            viewModel?.load()
        }
    }

    private fun initializeFragment() {
        val viewModel = getViewModel()
        // Runs before observers attach and before any load triggered here.
        viewModel?.clearState()

        setupObservers()

        setupAppBar()

        setupViews()

        setupListeners()

        // Loads after views and listeners are set up; skipped when a cached view is reused.
        if (getLoadMode() == LOAD_ON_ACTIVITY_CREATED) {
            viewModel?.load()
        }
    }

    private fun observeLoadingState() {
        getViewModel()?.loadingState?.let { loadingState ->
            observeFragment(loadingState, observer = { onLoadingChanged(this, it) })
        }
    }

    /**
     * Nothing here pops the back stack; subclasses decide in onPreBack and onPostBack.
     */
    fun handleBackPress() {
        onPreBack()
        onPostBack()
    }

    private fun setupObservers() {
        observeLoadingState()
        onSetupComplete()
    }

    /**
     * Relaunches the same activity with extras added by the caller; zero transitions on both
     * finish and start, plus FLAG_ACTIVITY_NO_ANIMATION, suppress the animation. Does nothing when
     * detached.
     */
    fun restartActivity(extras: (Intent) -> Unit) {
        activity?.let { activity ->
            val intent = Intent()
            intent.component = activity.componentName

            extras(intent)

            activity.overridePendingTransition(0, 0)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            activity.finish()

            activity.overridePendingTransition(0, 0)
            activity.startActivity(intent)
        }
    }
}
