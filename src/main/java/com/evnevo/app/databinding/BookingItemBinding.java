/*
 * Binds one booking row: three AppTextViews under a ConstraintLayout root show a BookingModel's
 * name, time and number, and an image, a RelativeLayout and a status text go to
 * BookingHomeItemBinding. The constructor maps the views into a seven-slot array and ends with
 * invalidateAll, so the first executeBindings always writes the texts. setBookingModel, which
 * setVariable calls, sets bit 0 of dirtyFlags and requests a rebind. invalidateAll sets bit 1
 * instead. executeBindings takes and clears the flags under the lock and copies the model's
 * strings into the views only when either bit was set.
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnevo.app.R;
import com.evnevo.app.model.BookingModel;
import com.evnevo.app.view.AppTextView;

public class BookingItemBinding extends BookingHomeItemBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. R.id.top lands at index 4 and is cast to
     * RelativeLayout, R.id.tvStatus lands at 5 and R.id.image at 6. Indexes 0 to 3 have no entry
     * here, yet the constructor still reads them from the array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so every bit is set, and hasPendingBindings reports true before the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout4;
    @NonNull
    private final AppTextView primaryTextView;
    @NonNull
    private final AppTextView secondaryTextView;
    @NonNull
    private final AppTextView tertiaryTextView;

    static {
        sViewsWithIds.put(R.id.top, 4);
        sViewsWithIds.put(R.id.tvStatus, 5);
        sViewsWithIds.put(R.id.image, 6);
    }

    public BookingItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the highest index used, 6, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BookingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView)bindings[6], (RelativeLayout)bindings[4], (AppTextView)bindings[5]);
        this.rootLayout4 = (ConstraintLayout)bindings[0];
        this.rootLayout4.setTag((Object)null);
        this.primaryTextView = (AppTextView)bindings[1];
        this.primaryTextView.setTag((Object)null);
        this.secondaryTextView = (AppTextView)bindings[2];
        this.secondaryTextView.setTag((Object)null);
        this.tertiaryTextView = (AppTextView)bindings[3];
        this.tertiaryTextView.setTag((Object)null);
        this.setRootTag(root);
        // Schedules the first bind, so the three texts are written once even if no model is ever
        // set; in that case they are set to null.
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setBookingModel(@Nullable BookingModel bookingModel) {
        this.bookingModel = bookingModel;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        // Uses id 3, the same id that setVariable routes to this setter.
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are read and cleared inside one lock, so a setter that runs during the
            // bind marks them again and causes another pass rather than being lost.
            this.dirtyFlags = 0L;
        }

        BookingModel bookingModel = this.bookingModel;
        String secondaryTextString = null;
        // Bit 0 marks a new booking model, bit 1 a full invalidation.
        long dirtyFlags1 = dirtyFlags & 3L;

        String tertiaryTextString;
        String primaryTextString;
        // Example: on a clean binding, setBookingModel leaves the flags at 1, and 1 & 3 is 1, so
        // the getters are read. With a null model all three strings stay null and the views are
        // cleared.
        if (dirtyFlags1 != 0L && bookingModel != null) {
            primaryTextString = bookingModel.getName();
            secondaryTextString = bookingModel.getTime();
            tertiaryTextString = bookingModel.getNum();
        } else {
            primaryTextString = null;
            tertiaryTextString = null;
        }

        if (dirtyFlags1 != 0L) {
            TextViewBindingAdapter.setText(this.primaryTextView, primaryTextString);
            TextViewBindingAdapter.setText(this.secondaryTextView, secondaryTextString);
            TextViewBindingAdapter.setText(this.tertiaryTextView, tertiaryTextString);
        }

    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        boolean handled = true;
        if (3 == localFieldId) {
            this.setBookingModel((BookingModel)variable);
        } else {
            handled = false;
        }

        return handled;
    }
}
