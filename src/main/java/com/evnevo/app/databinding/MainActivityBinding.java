/*
 * Holds the views of the activity_main layout: the main container, the fragment container, the
 * bottom navigation, five tab indicator views and a tabMall view. Instances come from bind or the
 * inflate overloads, each of which delegates to ViewDataBinding with that layout id and casts the
 * result. MainActivityTabsBinding is a subclass that fills these fields from its mapped view
 * array.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evnevo.app.R;

public abstract class MainActivityBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout mainContainer;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final BottomNavigationView bottomNavigation;
    /**
     * The five indicators are plain Views numbered 1 to 5. The constructor takes them in that
     * order, so swapping arguments swaps which indicator a field refers to.
     */
    @NonNull
    public final View tabIndicator1;
    @NonNull
    public final View tabIndicator2;
    @NonNull
    public final View tabIndicator3;
    @NonNull
    public final View tabIndicator4;
    @NonNull
    public final View tabIndicator5;
    @NonNull
    public final View tabMall;

    public MainActivityBinding(Object bindingComponent, View view, int localFieldCount,
        RelativeLayout mainContainer,
        FragmentContainerView fragmentContainer,
        BottomNavigationView bottomNavigation,
        View tabIndicator1,
        View tabIndicator2,
        View tabIndicator3,
        View tabIndicator4,
        View tabIndicator5,
        View tabMall) {
        // Stores the views after the parent constructor has set up the root and the local field
        // count, giving each final field exactly one assignment.
        super(bindingComponent, view, localFieldCount);
        this.mainContainer = mainContainer;
        this.fragmentContainer = fragmentContainer;
        this.bottomNavigation = bottomNavigation;
        this.tabIndicator1 = tabIndicator1;
        this.tabIndicator2 = tabIndicator2;
        this.tabIndicator3 = tabIndicator3;
        this.tabIndicator4 = tabIndicator4;
        this.tabIndicator5 = tabIndicator5;
        this.tabMall = tabMall;
    }

    public static MainActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainActivityBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds only for a view whose layout maps to a MainActivityBinding; otherwise a
        // ClassCastException is thrown.
        return (MainActivityBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_main);
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the default component, so root and attachToRoot reach inflateInternal
        // unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MainActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates detached, with no parent, so the caller must attach the returned root.
        return (MainActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, bindingComponent);
    }
}
