/*
 * Binds a home screen layout (header include, banner, coupon, booking and brand lists, and a
 * refresh layout) to a HomeViewModel. Setting the view model, a change in its member LiveData and
 * a change in its push badge observable each set a bit in dirtyFlags and lead to a rebind.
 * executeBindings copies and clears those bits, then uses bit masks to decide whether to push the
 * member into the header binding, to show or hide layoutView, or both. It always finishes by
 * running the header's own pending bindings. The header shares this binding's lifecycle owner and
 * its invalidation.
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.app.R;
import com.evnevo.app.model.MemberInfoModel;
import com.evnevo.app.module.home.HomeViewModel;
import com.evnevo.app.view.AppTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yalantis.library.Koloda;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.indicator.DrawableIndicator;

public class HomeBinding extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slot 3 holds one include, layout_home_header, whose HomeHeaderBinding lands in slot 6 of
        // the 22-slot array.
        includes = new ViewDataBinding.IncludedLayouts(22);
        includes.setIncludes(3, new String[]{"layout_home_header"},
                new int[]{6},
                new int[]{R.layout.layout_home_header});
        // Slot numbers must match the casts in the private constructor. Slots 0 to 3 are absent
        // because they are bound views whose tags the constructor clears, and slot 6 is the
        // include.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.homeMenu, 5);
        viewsWithIds.put(R.id.ivLogo, 7);
        viewsWithIds.put(R.id.iv_push, 8);
        viewsWithIds.put(R.id.refreshLayout, 9);
        viewsWithIds.put(R.id.banner, 10);
        viewsWithIds.put(R.id.indicator, 11);
        viewsWithIds.put(R.id.tvPointLeft, 12);
        viewsWithIds.put(R.id.home_gift_card, 13);
        viewsWithIds.put(R.id.layoutCoupon, 14);
        viewsWithIds.put(R.id.btnAllCoupon, 15);
        viewsWithIds.put(R.id.recyclerViewCoupon, 16);
        viewsWithIds.put(R.id.layoutBooking, 17);
        viewsWithIds.put(R.id.btnAllBooking, 18);
        viewsWithIds.put(R.id.recyclerViewBooking, 19);
        viewsWithIds.put(R.id.btnAllRestaurant, 20);
        viewsWithIds.put(R.id.recyclerViewBrand, 21);
    }

    // Dirty bits: 1 header, 2 member info, 4 push badge, 8 view model, 16 full rebind
    private long dirtyFlags = -1;
    /**
     * Built only when slot 4 holds a view, so it may stay null.
     */
    @Nullable
    private final StatusBarBinding homeSection;
    /**
     * Slot 1. Its visibility follows the view model's push badge observable.
     */
    @NonNull
    private final View layoutView;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;

    public HomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includes, viewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 (0x10) lies inside every mask in executeBindings, so a full invalidation
            // recomputes both the header's member and layoutView's visibility.
            dirtyFlags = 1 << 4;
        }
        layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also pending while the header has work of its own, even if this binding's bits are
        // clear.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 9 is homeViewModel. All other ids return false.
        if (9 == variableId) {
            setHomeViewModel((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The member LiveData registered in executeBindings only delivers updates once a lifecycle
        // owner is set, and the header gets the same owner.
        layoutHeader.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields follow the registration slots: 0 is the header (through
        // setContainedBinding), 1 the member LiveData and 2 the push badge observable, matching
        // the count of 3 given to the superclass.
        switch (localFieldId) {
            case 0:
                return onHeaderChanged((HomeHeaderBinding) object, fieldId);
            case 1:
                return onMemberChanged((androidx.lifecycle.MutableLiveData<MemberInfoModel>) object, fieldId);
            case 2:
                return onLoadingChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onHeaderChanged(HomeHeaderBinding Header, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Header changes set bit 0, which none of executeBindings' masks include. They
                    // lead only to the header's own rebind through executeBindingsOn.
                    dirtyFlags |= 1 << 0;
                }
                return true;
        }
        return false;
    }

    private boolean onMemberChanged(androidx.lifecycle.MutableLiveData<MemberInfoModel> data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1 << 1;
                }
                return true;
        }
        return false;
    }

    private boolean onLoadingChanged(ObservableBoolean data, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1 << 2;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setHomeViewModel(@Nullable HomeViewModel ViewModel) {
        this.mHomeViewModel = ViewModel;
        synchronized (this) {
            // Bit 3 (0x8) is in both the member and push badge masks, so a new view model
            // re-registers and re-reads both sources.
            dirtyFlags |= 1 << 3;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under one lock keeps a change that arrives during the rebind
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeViewModel viewModel = this.mHomeViewModel;
        LiveData<MemberInfoModel> memberData = null;
        MemberInfoModel member = null;
        ObservableBoolean loading = null;
        boolean loading_viewModelLoadingGet = false;
        int loadingViewVISIBLEVISIBLEGONE = 0;

        // 0x1e is every bit except the header's. For example, dirty = 0x1 alone skips this whole
        // block, and only the header rebind at the end runs.
        if ((dirtyFlags & 0x1eL) != 0) {


            // 0x1a is member 0x2, view model 0x8 and full 0x10. A push badge change alone (0x4)
            // gives 0x4 & 0x1a = 0, so the header keeps its current member.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        memberData = viewModel.getMemberInfo();
                    }
                    // Runs even when viewModel is null, because registering null removes the
                    // observer left on a previous view model's LiveData.
                    updateLiveDataRegistration(1, memberData);


                if (memberData != null) {
                    member = memberData.getValue();
                }
            }
            // 0x1c is push badge 0x4, view model 0x8 and full 0x10. A member change alone (0x2)
            // skips this block.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        loading = viewModel.getPushBadge();
                    }
                    updateRegistration(2, loading);


                if (loading != null) {
                    loading_viewModelLoadingGet = loading.get();
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(loading_viewModelLoadingGet) {
                            // The 0x40 and 0x20 bits go only into the local copy, recording which
                            // visibility branch was taken. The field keeps its cleared value.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // A null view model or a null observable leaves the flag false, so layoutView
                    // becomes GONE.
                    loadingViewVISIBLEVISIBLEGONE = ((loading_viewModelLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The member passed here may be null when the view model, its LiveData or the
            // LiveData's value is null.
            this.layoutHeader.setMemberInfo(member);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.layoutView.setVisibility(loadingViewVISIBLEVISIBLEGONE);
        }
        // Runs last and unconditionally, so header changes (bit 0) are applied even when no mask
        // above matched.
        executeBindingsOn(this.layoutHeader);
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 3 reserves local fields 0 to 2 for the observed header, the member LiveData and
        // the push badge.
        super(bindingComponent, root, 3
                , (BannerViewPager) bindings[10]
                , (AppTextView) bindings[18]
                , (AppTextView) bindings[15]
                , (AppTextView) bindings[20]
                , (Koloda) bindings[13]
                , bindings[5] != null ? LayoutHomeHeader2Binding.bind((View) bindings[5]) : null
                , (DrawableIndicator) bindings[11]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[14]
                , (HomeHeaderBinding) bindings[6]
                , (RecyclerView) bindings[19]
                , (RecyclerView) bindings[21]
                , (RecyclerView) bindings[16]
                , (SmartRefreshLayout) bindings[9]
                , (LinearLayout) bindings[0]
                , (AppTextView) bindings[12]
        );
        // Makes the header a child binding, so its changes reach onFieldChange as local field 0
        // and it is included in hasPendingBindings.
        this.setContainedBinding(layoutHeader);
        this.homeSection = bindings[4] != null ? StatusBarBinding.bind((View) bindings[4]) : null;
        this.layoutView = (View) bindings[1];
        // Each bound view's tag, which mapBindings used to find it, is cleared once the view is
        // stored.
        this.layoutView.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.llContent.setTag(null);
        setRootTag(root);
        // Sets bit 4, so the first rebind registers both sources and writes every bound value.
        invalidateAll();
    }

}
