/*
 * Fragment base that saves state through a BundleViewModel. onPreBack stores a fresh Bundle,
 * provideArguments hands the stored Bundle back, and onPostBack pops the navigation back stack.
 */
package com.evnevo.android.booster.commons.base.fragment;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.evnevo.android.booster.commons.base.viewmodel.BundleViewModel;

import org.jetbrains.annotations.Nullable;

public abstract class SavedStateFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> {

    @Override
    public void onPreBack() {
        Bundle bundle = new Bundle();
        onRestoreState(bundle);
        BundleViewModel stateViewModel = getStateViewModel();
        if (stateViewModel != null) {
            stateViewModel.setSavedBundle(bundle);
        }
    }

    @Nullable
    @Override
    public Bundle provideArguments() {
        BundleViewModel stateViewModel = getStateViewModel();
        return stateViewModel == null ? null : stateViewModel.getSavedBundle();
    }

    @Override
    public void onPostBack() {
        // findNavController throws IllegalStateException if this fragment is not inside a
        // navigation host.
        androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack();
    }

    @Nullable
    public BundleViewModel getStateViewModel() {
        // Returns null here, so unless a subclass overrides this, onPreBack keeps nothing and
        // provideArguments returns null.
        return null;
    }
}
