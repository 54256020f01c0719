/*
 * Binds a GameInfo to a game list row. The constructor maps four tagged views into slots, and both
 * setGameInfo and invalidateAll set bits in dirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of the flags and clears them under the lock. It then reads the banner image,
 * name and activity time from the GameInfo and pushes them into the image loader and the two text
 * views. Bit 0x1 means the game changed; bit 0x2 means a full refresh, which also applies the
 * default_image placeholder.
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageLoader;

import com.evnevo.app.R;
import com.evnevo.app.view.AppTextView;

public class GameItemBinding extends ItemGameListBinding  {

    /**
     * There are no included layouts and no id-based lookups, so every bound view is found by its
     * binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray SPARSE_INT_ARRAY = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AppTextView titleText;
    @NonNull
    private final AppTextView subtitleText;

    public GameItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the banner image, 2 the title, 3 the subtitle.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, SPARSE_INT_ARRAY));
    }
    private GameItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // A view's binding tag is needed only by mapBindings, so it is cleared once the view is
        // held.
        this.ivGame.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (com.evnevo.app.view.AppTextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (com.evnevo.app.view.AppTextView) bindings[3];
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 0x2, so the first executeBindings runs every block, including the
        // placeholder load.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: a pending 0x1 is not needed, because the 0x3 mask in
            // executeBindings already matches on 0x2.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the game info; any other id returns false so the caller knows it was
        // not taken.
        if (3 == variableId) {
            setGameInfo((com.evnevo.app.model.GameInfo) variable);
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
    public void setGameInfo(@Nullable com.evnevo.app.model.GameInfo GameInfo) {
        this.mGameInfo = GameInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // The views change only when executeBindings runs, not here.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing under the lock means a setGameInfo that arrives during the
            // update sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.evnevo.app.model.GameInfo gameInfo = this.mGameInfo;
        java.lang.String gameInfoSubtitle = null;
        java.lang.String gameInfoTitle = null;
        java.lang.String gameInfoImgUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null GameInfo leaves all three strings null, so the row is cleared rather than
                // keeping the previous game's values.
                if (gameInfo != null) {
                    gameInfoSubtitle = gameInfo.getActivityTime();
                    gameInfoTitle = gameInfo.getName();
                    gameInfoImgUrl = gameInfo.getBannerImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoader.loadImage(this.ivGame, gameInfoImgUrl, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, gameInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, gameInfoSubtitle);
        }
        // Example: right after construction the flags are 0x2, so both this block and the one
        // above run; after only setGameInfo the flags are 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            // placeholder shown on the first binding pass
            ImageLoader.loadImageWithPlaceholder(this.ivGame, gameInfoImgUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivGame.getContext(), R.drawable.default_image));
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
