/*
 * Binds one CardModel to a card list row. setCard stores the model, sets a dirty bit and requests
 * a rebind, and executeBindings later writes the model's isDefault into the cardExpiry view's
 * visibility and its getNameValue into the cardBalance view's text. mDirtyFlags is shared state
 * guarded by synchronizing on this. Setters and invalidateAll add bits; executeBindings takes and
 * clears them under the lock, then updates views outside it.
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

import app.ext.view.ViewExtKt;

import com.evnevo.app.R;
import com.evnevo.app.model.CardModel;
import com.evnevo.app.view.AppTextView;

public class BankCardItemBinding extends CardChooseItemBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views looked up by id fill slots 3 to 8 of the array built by mapBindings. Slots 0 to 2
        // hold the root and the two views the library finds through their binding tags.
        sViewsWithIds.put(R.id.rlRoot, 3);
        sViewsWithIds.put(R.id.tvChoose, 4);
        sViewsWithIds.put(R.id.tvCardNo, 5);
        sViewsWithIds.put(R.id.ivLogo, 6);
        sViewsWithIds.put(R.id.tvSetDefault, 7);
        sViewsWithIds.put(R.id.btnDelete, 8);
    }

    @NonNull
    private final RelativeLayout mRoot;


    /**
     * Bit 0x1 marks a new card and bit 0x2 a full invalidation. Starting at -1 sets every bit, so
     * the binding counts as pending even before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public BankCardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 9 slots because the highest slot used, btnDelete's, is 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BankCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[8]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[3]
            , (AppTextView) bindings[5]
            , (AppTextView) bindings[4]
            , (TextView) bindings[2]
            , (AppTextView) bindings[1]
            , (TextView) bindings[7]
        );
        this.mRoot = (RelativeLayout) bindings[0];
        // Once mapBindings has filled the array the binding tags are no longer needed, so they are
        // cleared from the root and both bound views.
        this.mRoot.setTag(null);
        this.cardExpiry.setTag(null);
        this.cardBalance.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1 bit, which does no harm because
                // 0x2 alone already makes executeBindings reread the card.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted, the same id setCard reports to notifyPropertyChanged.
        // Any other id changes nothing and returns false.
        if (3 == variableId) {
            setCard((CardModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCard(@Nullable CardModel Card) {
        this.card = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside one lock means a setCard arriving during the
            // view updates sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardDefaultCardBalanceJavaLangString = null;

        com.evnevo.app.model.CardModel Card = card;
        boolean cardDefaultIsEnabled = false;

        // Mask 0x3 matches a new card, a full invalidation or both. For example, setCard on a
        // freshly built binding leaves 0x2 | 0x1 = 0x3.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null card the defaults are written: cardExpiry is hidden through false
                // and cardBalance gets null text.
                if (Card != null) {
                    // read card.default
                    cardDefaultIsEnabled = Card.isDefault();
                    // read card.nameValue
                    cardDefaultCardBalanceJavaLangString = Card.getNameValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewExtKt.setVisible(this.cardExpiry, cardDefaultIsEnabled);
            TextViewBindingAdapter.setText(this.cardBalance, cardDefaultCardBalanceJavaLangString);
        }
    }
}
