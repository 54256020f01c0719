/*
 * Concrete binding for a notification row built on ViewHeaderAccountBinding. mapBindings fills
 * seven slots: the root LinearLayout at slot 0 is kept here, and the six mapped views in slots 1
 * to 6 go to the superclass. The only variable is an AccountViewModel under id 9. It is stored by
 * setAccount, but neither that method nor executeBindings writes to any view. The dirty flag
 * therefore only records that a pass is pending after construction or invalidateAll.
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evnevo.app.R;
import com.evnevo.app.module.account.AccountViewModel;
import com.evnevo.app.view.AppTextView;

public class NotificationItemBinding extends ViewHeaderAccountBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout2;
    private long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the array indexes read in the private constructor.
        sViewsWithIds.put(R.id.rlIcon, 1);
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.ivNotification, 4);
        sViewsWithIds.put(R.id.tvUnread, 5);
        sViewsWithIds.put(R.id.header_container, 6);
    }

    public NotificationItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root at 0 and the six mapped ids at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, NotificationItemBinding.sIncludes, NotificationItemBinding.sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 as the invalidate-all marker. hasPendingBindings is true until
            // executeBindings clears it.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        final boolean variableSet = true;
        // Only id 9 is accepted. A value of another type fails the AccountViewModel cast with
        // ClassCastException.
        if (9 == variableId) {
            this.setAccount((AccountViewModel) variable);
        } else {
            boolean variableSet2 = false;
            // Every other id returns false with no change.
            return variableSet2;
        }
        return variableSet;
    }

    @Override
    public void setAccount(@Nullable final AccountViewModel account) {
        // Stores the model in the inherited field only: no dirty bit is set and no rebind is
        // requested.
        this.mAccount = account;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is bound, so a pass only resets the pending state.
            this.dirtyFlags = 0L;
        }
    }

    private NotificationItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Arguments follow the superclass order: header_container 6, ivIcon 2, ivNotification 4,
        // rlIcon 1, tvName 3, tvUnread 5.
        super(bindingComponent, root, 0, (FrameLayout) array[6], (RoundedImageView) array[2], (ImageView) array[4], (RelativeLayout) array[1], (AppTextView) array[3], (View) array[5]);
        // -1 is replaced by 2 when invalidateAll runs at the end of this constructor.
        this.dirtyFlags = -1L;
        this.rootLayout2 = (LinearLayout) array[0];
        this.rootLayout2.setTag((Object) null);
        // setRootTag links root to this binding so the library can find it from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
