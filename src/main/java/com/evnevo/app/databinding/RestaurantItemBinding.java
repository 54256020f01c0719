/*
 * Concrete binding for a restaurant list item that maps the root, a label text view, an address
 * text view, an icon and a description view. On rebind it shows the RestaurantInfo's name in
 * tvLabel and its address in tvAddress. setRestaurant and invalidateAll only set dirty bits and
 * request a rebind. executeBindings takes and clears the bits under a lock and writes both texts,
 * nulls included. tvAddress and mRestaurant are fields inherited from ItemviewRestaurantBinding.
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evnevo.app.R;
import com.evnevo.app.model.RestaurantInfo;
import com.evnevo.app.view.AppTextView;

public class RestaurantItemBinding extends ItemviewRestaurantBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // ivIcon and tvDesc are located by id into slots 3 and 4; they are handed to the superclass,
    // and this binding never writes to them.
    sViewsWithIds.put(R.id.ivIcon, 3);
    sViewsWithIds.put(R.id.tvDesc, 4);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final AppTextView tvLabel;

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
  public RestaurantItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills five slots: the root LinearLayout at 0, the tagged label and address views
    // at 1 and 2, and the id-mapped views at 3 and 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RestaurantItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass receives the icon, the tagged view at slot 2 and the description view, while
    // the label at slot 1 stays private to this class.
    super(bindingComponent, root, 0
        , (RoundedImageView) bindings[3]
        , (AppTextView) bindings[2]
        , (AppTextView) bindings[4]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvLabel = (AppTextView) bindings[1];
    this.tvLabel.setTag(null);
    this.tvAddress.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Value 2 marks the whole layout dirty, so the first executeBindings writes both texts
        // even when no restaurant has been set.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 3 is routed to setRestaurant with a cast to RestaurantInfo, and a value of
    // another type throws ClassCastException; any other id returns false.
    if (3 == variableId) {
      setRestaurant((RestaurantInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRestaurant(@Nullable RestaurantInfo Restaurant) {
    this.mRestaurant = Restaurant;
    synchronized(this) {
      // Example: with flags at 0, setRestaurant sets 0x1, 0x1 & 0x3 is nonzero, and so the next
      // pass reads the name and address again.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @java.lang.Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then zeroing under the lock keeps a concurrent setRestaurant from being lost,
      // because its bit lands after the reset and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String restaurantName = null;
    RestaurantInfo Restaurant = mRestaurant;
    String restaurantAddress = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null restaurant both strings stay null and both text views are cleared.
        if (Restaurant != null) {
          // read Restaurant.name
          restaurantName = Restaurant.getName();
          // read Restaurant.address
          restaurantAddress = Restaurant.getAddress();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, restaurantName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, restaurantAddress);
    }
  }
  /* flag mapping
      flag 0 (0x1L): restaurant
      flag 1 (0x2L): null
    flag mapping end*/
}
