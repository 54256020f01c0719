/*
 * Binds one CardModel to a card row. setCard stores the model and marks it dirty, and
 * executeBindings later copies the display and name strings into two text views and passes the
 * default flag to two other views. A 64-bit dirty mask, guarded by the object lock, records what
 * changed: bit 0x1 for a new card and bit 0x2 for a full invalidation. The public constructor
 * finds all views in one mapBindings pass and hands them to the private constructor.
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnevo.app.R;
import com.evnevo.app.model.CardModel;
import com.evnevo.app.view.AppTextView;

import app.ext.view.ViewExtKt;

public class CardItemBinding extends ItemCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three view ids to slots 5 to 7 of the bindings array, so those views are found by id
     * rather than by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlRoot, 5);
        sViewsWithIds.put(R.id.ivLogo, 6);
        sViewsWithIds.put(R.id.btnDelete, 7);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public CardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are used. Slot 0 is the root layout, slots 1 to 4 are the tagged text views,
        // and slots 5 to 7 come from sViewsWithIds.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageButton) bindings[7],
                (ImageView) bindings[6], (RelativeLayout) bindings[5], (AppTextView) bindings[4],
                (TextView) bindings[2], (AppTextView) bindings[1], (TextView) bindings[3]);

        rootLayout = (RelativeLayout) bindings[0];
        // These tags were only used to locate the views during mapping, so they are cleared here.
        rootLayout.setTag(null);
        cardTitle.setTag(null);
        cardNumber.setTag(null);
        cardSubtitle.setTag(null);
        cardExpiry.setTag(null);

        setRootTag(root);
        // Marks everything dirty so the first pass fills all four views even if setCard is never
        // called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 3, the card, is accepted. Any other id returns false so the caller can
        // tell the variable was not handled.
        boolean boolean_ = false;
        switch (variableId) {
            case 3:
                setCard((CardModel) variable);
                boolean_ = true;
                break;
        }
        return boolean_;
    }

    @Override
    public void setCard(@Nullable CardModel card) {
        this.card = card;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 3 before scheduling a rebind. setCard only ORs a bit into
        // the mask, so repeated calls before the next pass leave the same single bit set.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reads and clears the mask under the lock, so a bit that setCard sets during the pass is
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String cardDisplayValue = null;
        String cardNameValue = null;
        boolean cardIsDefault = false;
        boolean cardNormal = false;

        CardModel card = this.card;
        // Mask 0x3 covers both the card bit and the invalidation bit, so either one triggers a
        // full refresh of all four views.
        boolean isTrace = (dirtyFlags & 0x3L) != 0;

        if (isTrace) {
            // With a null card both strings stay null and the default flag stays false. For
            // example, a null card gives null texts, false for cardNumber and true for cardExpiry.
            if (card != null) {
                cardIsDefault = card.isDefault();
                cardNameValue = card.getNameValue();
                cardDisplayValue = card.getDisplayValue();
            }
            cardNormal = !cardIsDefault;
        }

        if (isTrace) {
            TextViewBindingAdapter.setText(cardTitle, cardDisplayValue);
            // cardNumber receives the default flag and cardExpiry receives its negation, so the
            // two always get opposite values.
            ViewExtKt.setVisible(cardNumber, cardIsDefault);
            TextViewBindingAdapter.setText(cardSubtitle, cardNameValue);
            ViewExtKt.setVisible(cardExpiry, cardNormal);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
