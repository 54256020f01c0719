/*
 * Binds one game-type item to a single AppTextView. The text shows the game type's value, and the
 * view is enabled or disabled by comparing the game type's key with the item position. Each setter
 * stores its variable, sets its dirty bit and requests a rebind. executeBindings later copies and
 * clears the bits under the lock, then updates only what the set bits cover.
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class GameTypeItemBinding extends ItemViewGameTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.evnevo.app.view.AppTextView textView;

    public GameTypeItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private GameTypeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // There is no id map, so slot 0 is the root, and the root is itself the AppTextView.
        this.textView = (com.evnevo.app.view.AppTextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 8 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, which tells the caller the variable was not taken.
        if (3 == variableId) {
            setGameType((com.evnevo.app.model.GameType) variable);
        }
        else if (8 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setGameType(@Nullable com.evnevo.app.model.GameType gameType) {
        this.mGameType = gameType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer position) {
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags under the lock means a setter that runs during
            // this pass sets fresh bits, which trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gameTypeTitle = null;
        com.evnevo.app.model.GameType gameType = mGameType;
        java.lang.Integer position = mPosition;
        int positionPosition = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxPositionGameTypeCodePositionBoolean0 = false;

        if ((dirtyFlags & 0x7L) != 0) {

                // safeUnbox turns a null position into 0. With both values null, key 0 equals
                // position 0 and the text ends up disabled. With key 2 and position 3, it stays
                // enabled.
                positionPosition = ViewDataBinding.safeUnbox(position);
            if((dirtyFlags & 0x5L) != 0) {

                    if (gameType != null) {
                        gameTypeTitle = gameType.getValue();
                    }
            }


                // the text stays enabled unless the game type code matches the position
                androidxDatabindingViewDataBindingSafeUnboxPositionGameTypeCodePositionBoolean0 = (((gameType != null) ? gameType.getKey() : 0) != (positionPosition));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.textView.setEnabled(androidxDatabindingViewDataBindingSafeUnboxPositionGameTypeCodePositionBoolean0);
        }
        // The text is refreshed only on a gameType change or a full invalidation, so a
        // position-only change (flag 0x2) keeps the old text. A null gameType sets the text to
        // null.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, gameTypeTitle);
        }
    }
    // dirty flags: 0x1 gameType, 0x2 position, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
