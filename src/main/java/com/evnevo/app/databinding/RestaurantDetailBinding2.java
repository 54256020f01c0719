/*
 * Concrete binding for the restaurant detail screen. It maps 22 view slots, wraps two included
 * layouts (a common app bar and a restaurant menu) as child bindings, and fills five text views
 * from a RestaurantInfo. setRestaurantInfo sets dirty bit 0x4 and schedules a rebind.
 * executeBindings then reads the info's getters, writes the text views and runs pending bindings
 * on both children every time. The children are observed as local fields 0 and 1, so their changes
 * set bits 0x1 and 0x2 here. invalidateAll, hasPendingBindings and setLifecycleOwner each forward
 * to both children.
 */
package com.evnevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.CommonAppBarBinding;

import com.evnevo.app.R;

public class RestaurantDetailBinding2 extends RestaurantDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 matches the slot count given to mapBindings. Each setIncludes call gives the parent
        // slot that holds the include, the include tag, the child's slot and its layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // Slot 1 hosts the common_app_bar include, whose binding lands in slot 8; slot 2 hosts the
        // menu include, bound into slot 9.
        sIncludes.setIncludes(1
            , new String[] {"common_app_bar"}
            , new int[] {8}
            , new int[] {R.layout.common_app_bar});
        sIncludes.setIncludes(2
            , new String[] {"layout_restaurant_detail_menu"}
            , new int[] {9}
            , new int[] {R.layout.layout_restaurant_detail_menu});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by ID fill slots 10 to 21. Slots 3 to 7 are tagged text views and slot 0 is
        // the ConstraintLayout.
        sViewsWithIds.put(R.id.banner, 10);
        sViewsWithIds.put(R.id.indicator, 11);
        sViewsWithIds.put(R.id.ivIcon, 12);
        sViewsWithIds.put(R.id.tvDesc, 13);
        sViewsWithIds.put(R.id.keyAddress, 14);
        sViewsWithIds.put(R.id.tvDistance, 15);
        sViewsWithIds.put(R.id.keyOpening, 16);
        sViewsWithIds.put(R.id.layoutCommumity, 17);
        sViewsWithIds.put(R.id.dividerCommumity, 18);
        sViewsWithIds.put(R.id.webContent, 19);
        sViewsWithIds.put(R.id.layoutNews, 20);
        sViewsWithIds.put(R.id.recyclerViewActivity, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final com.evnevo.app.view.AppTextView titleView;
    @NonNull
    private final com.evnevo.app.view.AppTextView subtitleView;
    @NonNull
    private final com.evnevo.app.view.AppTextView nameView;
    @NonNull
    private final com.evnevo.app.view.AppTextView infoView;

    public RestaurantDetailBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private RestaurantDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local fields, one per included binding; their positions 0 and 1 are
        // the IDs that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (CommonAppBarBinding) bindings[8]
            , (com.zhpan.bannerview.BannerViewPager) bindings[10]
            , (android.view.View) bindings[18]
            , (com.zhpan.bannerview.indicator.DrawableIndicator) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
            , (com.evnevo.app.view.AppTextView) bindings[14]
            , (com.evnevo.app.view.AppTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (com.evnevo.app.databinding.RestaurantDetailMenuBinding) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.evnevo.app.view.AppTextView) bindings[5]
            , (com.evnevo.app.view.AppTextView) bindings[13]
            , (com.evnevo.app.view.AppTextView) bindings[15]
            , (com.evnevo.app.view.AppTextView) bindings[19]
            );
        // Registers the app bar as a contained child, so it rebinds along with this binding and
        // reports its changes through onFieldChange.
        this.setContainedBinding(this.commonAppBar);
        this.detailLayout.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[2];
        this.mRootLayout.setTag(null);
        this.titleView = (com.evnevo.app.view.AppTextView) bindings[3];
        this.titleView.setTag(null);
        this.subtitleView = (com.evnevo.app.view.AppTextView) bindings[4];
        this.subtitleView.setTag(null);
        this.nameView = (com.evnevo.app.view.AppTextView) bindings[6];
        this.nameView.setTag(null);
        this.infoView = (com.evnevo.app.view.AppTextView) bindings[7];
        this.infoView.setTag(null);
        this.setContainedBinding(this.restaurantMenu);
        this.contentLayout.setTag(null);
        this.phoneText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit and lies inside the 0x14 mask. The five text
                // views therefore refresh even when no RestaurantInfo is set, and in that case
                // they all receive null.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated before requestRebind, so the parent pass, which ends by
        // running their bindings, finds them dirty too.
        commonAppBar.invalidateAll();
        restaurantMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or either child has any; this binding's own flags
        // are checked first, under the lock.
        if (commonAppBar.hasPendingBindings()) {
            return true;
        }
        if (restaurantMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 selects the RestaurantInfo and 9 the view model, and any other ID returns false. A
        // value of the wrong type makes the cast throw.
        if (3 == variableId) {
            setRestaurantInfo((com.evnevo.app.model.RestaurantInfo) variable);
        }
        else if (9 == variableId) {
            setRestaurantViewModel((com.evnevo.app.module.restaurant.RestaurantDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRestaurantInfo(@Nullable com.evnevo.app.model.RestaurantInfo RestaurantInfo) {
        this.mRestaurantInfo = RestaurantInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setRestaurantViewModel(@Nullable com.evnevo.app.module.restaurant.RestaurantDetailViewModel RestaurantViewModel) {
        // Only stores the view model: no dirty bit, property notification or rebind follows, and
        // executeBindings never reads it.
        this.mRestaurantViewModel = RestaurantViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((CommonAppBarBinding) object, fieldId);
            case 1 :
                return onChangeMenu((com.evnevo.app.databinding.RestaurantDetailMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(CommonAppBarBinding AppBar, int fieldId) {
        // Field 0 is the catch-all change ID, so any change to the app bar sets 0x1. That bit is
        // outside the 0x14 mask, so the text views are left alone and only the child's own
        // bindings run.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenu(com.evnevo.app.databinding.RestaurantDetailMenuBinding Menu, int fieldId) {
        // Same rule for the menu, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String restaurantInfoBrief = null;
        java.lang.String restaurantInfoName = null;
        java.lang.String restaurantInfoPhone = null;
        java.lang.String restaurantInfoOpening = null;
        java.lang.String restaurantInfoAddress = null;
        com.evnevo.app.model.RestaurantInfo restaurantInfo = this.mRestaurantInfo;

        // Example: after setRestaurantInfo the snapshot is 0x4, and 0x4 & 0x14 is non-zero, so the
        // getters are read. After only a menu change the snapshot is 0x2, and the block is
        // skipped.
        if ((dirtyFlags & 0x14L) != 0) {



                if (restaurantInfo != null) {
                    // read restaurantInfo.brief
                    restaurantInfoBrief = restaurantInfo.getBrief();
                    // read restaurantInfo.name
                    restaurantInfoName = restaurantInfo.getName();
                    // read restaurantInfo.phone
                    restaurantInfoPhone = restaurantInfo.getPhone();
                    // read restaurantInfo.opening
                    restaurantInfoOpening = restaurantInfo.getOpening();
                    // read restaurantInfo.address
                    restaurantInfoAddress = restaurantInfo.getAddress();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Mapping: name goes to titleView, phone to subtitleView, opening to nameView, brief
            // to infoView, and address to phoneText through a plain setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, restaurantInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, restaurantInfoPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, restaurantInfoOpening);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoView, restaurantInfoBrief);
            this.phoneText.setText(restaurantInfoAddress);
        }
        // Child bindings execute on every pass, whatever bits were set, so a change in either
        // included layout is applied even when this binding's own text is untouched.
        executeBindingsOn(commonAppBar);
        executeBindingsOn(restaurantMenu);
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to both children, so any LiveData in their expressions follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.commonAppBar.setLifecycleOwner(lifecycleOwner);
        this.restaurantMenu.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
