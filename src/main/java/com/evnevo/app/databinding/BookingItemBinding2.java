/*
 * Binds a booking model to a list item view. The constructor collects the views from the inflated
 * layout into an index-addressed array. setBooking stores the model and marks it dirty, and
 * executeBindings later copies four of the model's strings into text views. Dirty state is one
 * long guarded by the binding's own lock: bit 1 means the model changed and bit 2 means a full
 * refresh from invalidateAll. Slots 0–4 are found by binding tag and slots 5–9 by resource ID, and
 * only the four text views are ever written.
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evnevo.app.R;
import com.evnevo.app.model.BookingModel;
import com.evnevo.app.view.AppTextView;

public class BookingItemBinding2 extends BookingMineItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final AppTextView titleText;
    @NonNull
    private final AppTextView dateText2;
    @NonNull
    private final AppTextView amountText;
    private long dirtyFlags = -1L;


    static {
    sIncludes = null;
    // Maps resource IDs to slots in the bindings array; these five views have no binding
    // expression and are found by ID, while slots 0–4 come from the layout's binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top, 5);
    sViewsWithIds.put(R.id.image, 6);
    sViewsWithIds.put(R.id.tvState, 7);
    sViewsWithIds.put(R.id.viewCover, 8);
    sViewsWithIds.put(R.id.tvStateTop, 9);
    }


    public BookingItemBinding2(@Nullable final DataBindingComponent bindingObject_, @NonNull final View rootView_) {
        // mapBindings walks the view tree and fills an array of 10 slots, one per tagged or
        // ID-mapped view, which the private constructor then unpacks by index.
        this(bindingObject_, rootView_, ViewDataBinding.mapBindings(bindingObject_, rootView_, 10, sIncludes, sViewsWithIds));
    }
    private BookingItemBinding2(final DataBindingComponent bindingObject_, final View rootView_, final Object[] bindings) {
        // Slot numbers follow sViewsWithIds: top is slot 5, image slot 6, tvState 7, viewCover 8
        // and tvStateTop 9. Slot 1 is the name text view held by the superclass, and the 0 tells
        // the base class that no observable fields are tracked.
        super(bindingObject_, rootView_, 0, (RoundedImageView)bindings[6], (RelativeLayout)bindings[5], (AppTextView)bindings[1], (AppTextView)bindings[7], (AppTextView)bindings[9], (View)bindings[8]);
        this.rootLayout =(ConstraintLayout) bindings[0];
        // Clears the layout's binding tag once the view has been captured.
        this.rootLayout.setTag((Object)null);
        this.titleText =(AppTextView) bindings[2];
        this.titleText.setTag((Object)null);
        this.dateText2 =(AppTextView) bindings[3];
        this.dateText2.setTag((Object)null);
        this.amountText =(AppTextView) bindings[4];
        this.amountText.setTag((Object)null);
        this.nameText.setTag((Object)null);
        this.setRootTag(rootView_);
        // Sets the full-refresh bit and schedules the first executeBindings pass, so the views get
        // their text even before a booking is set.
        this.invalidateAll();
    }
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {

        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean set = true;
        // Only variable ID 3 is accepted; any other ID leaves the binding unchanged and returns
        // false.
        if (3 == variableId) {
            this.setBooking((BookingModel)variable);
        } else {
            set = false;
        }
        return set;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags instead of ORing into them, so the next pass runs with value 2; 2
            // & 0x3 is nonzero, so every text view is rewritten.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void setBooking(@Nullable final BookingModel Booking) {
        this.mBooking = Booking;
        synchronized (this) {
            // Marks the model bit: for example, flags of 0 become 1, and 1 & 0x3 passes the check
            // in executeBindings.
            dirtyFlags |= 1L;
        }
        // Notifies property listeners of variable 3 before scheduling the rebind that updates the
        // views.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;
        String value = null;
        String number = null;
        String Booking = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and clearing under the lock means a setBooking that arrives during this pass
            // sets a fresh bit and schedules another pass, so it is not lost.
            this.dirtyFlags = 0L;
        }


        final BookingModel Booking2 = this.mBooking;
        String mutableLiveDatagetBestDealValidityDate = null;

        // With a null booking the locals stay null, and the block below clears all four text
        // views.
        if ((dirtyFlags & 0x3L) != 0x0L && Booking2 != null) {
            value = Booking2.getName();
            Booking = Booking2.getTime();
            mutableLiveDatagetBestDealValidityDate = Booking2.getAddress();
            number = Booking2.getNum();
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // The title view shows the address and dateText2 shows the time; the four calls are
            // independent, so their order does not matter.
            TextViewBindingAdapter.setText(this.titleText, mutableLiveDatagetBestDealValidityDate);
            TextViewBindingAdapter.setText(this.dateText2, Booking);
            TextViewBindingAdapter.setText(this.amountText, number);
            TextViewBindingAdapter.setText(this.nameText, value);
        }
    }
}
