/*
 * Binds one Boolean, selected, to the visibility of a content view: true hides the view (GONE),
 * and false or null shows it. setSelected, or setVariable with id 4, stores the value, sets dirty
 * bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings takes and
 * clears the flags under the lock, then writes visibility only when one of those two bits was set.
 * The root layout and content view are kept here, and the AppTextView in slot 2 goes to the
 * superclass.
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.R;
import com.evnevo.app.view.AppTextView;

public class ContentVisibilityBinding extends ItemCommonStringListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayoutCompat rootLayout;
    @NonNull
    private final View contentView;
    private long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 2);
    }

    public ContentVisibilityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, ContentVisibilityBinding.sIncludes, ContentVisibilityBinding.sViewsWithIds));
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Any other id changes nothing and returns false. A non-Boolean value for id 4 fails the
        // cast with ClassCastException.
        if (4 == variableId) {
            this.setSelected((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
            // Assigns rather than ORs, so a pending 0x1 is replaced. The 0x3 mask in
            // executeBindings still covers bit 0x2, so mSelected is read on the next pass either
            // way.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void setSelected(@Nullable final Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            // OR keeps an invalidate bit that is already pending.
            this.dirtyFlags |= 0x1L;
        }
        // Uses the same id, 4, that setVariable accepts, so observers of that property are told of
        // the change.
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and resetting in one locked step means a setSelected call during binding
            // leaves a fresh flag for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Boolean selectedValue = this.mSelected;
        final long changedFlags = dirtyFlags & 0x3L;
        int contentViewVisibility = 0;
        if (changedFlags != 0x0L) {
            // safeUnbox turns null into false, so a null selected value leaves the view visible.
            final boolean selectedBoolean = ViewDataBinding.safeUnbox(selectedValue);
            if (changedFlags != 0x0L) {
                // Bits 0x8 and 0x4 record which branch was taken. They lie outside the 0x3 mask,
                // so they don't affect the check below.
                dirtyFlags |= selectedBoolean ? 0x8L : 0x4L;
            }
            // The content view is hidden (GONE) while selected
            if (selectedBoolean) {
                // 8 is View.GONE and the default 0 is View.VISIBLE. For example, setSelected(true)
                // leaves flags 0x1, so changedFlags is 0x1 and the view gets setVisibility(8).
                contentViewVisibility = 8;
            }
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.contentView.setVisibility(contentViewVisibility);
        }
    }

    private ContentVisibilityBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        super(bindingComponent, root, 0, (AppTextView) array[2]);
        // -1 sets every bit, but invalidateAll below replaces it with 2 before any binding runs.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayoutCompat) array[0];
        this.rootLayout.setTag((Object) null);
        this.contentView = (View) array[1];
        this.contentView.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
