/*
 * Fills a game detail screen from a GameInfo and drives an included common_app_bar binding held as
 * toolbar. setGameInfo stores the model, sets a dirty bit and requests a rebind. executeBindings
 * then copies five model strings into the text views and the icon loader, and finally runs the
 * toolbar's own bindings. mDirtyFlags is guarded by synchronizing on this. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to the toolbar, so the nested binding
 * always follows this one.
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.binding.CommonAppBarBinding;
import app.binding.ImageLoader;

import com.evnevo.app.R;
import com.evnevo.app.model.GameInfo;
import com.evnevo.app.utils.AppUtils;
import com.evnevo.app.view.DetailWebView;

public class GameDetailBinding2 extends GameDetailBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root layout, slot 0, includes common_app_bar, whose binding object is placed in slot
        // 7. tv_content and btnGame are found by id into slots 8 and 9, and the other views
        // through their binding tags.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"common_app_bar"}, new int[]{7}, new int[]{R.layout.common_app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 8);
        sViewsWithIds.put(R.id.btnGame, 9);
    }

    @NonNull
    private final LinearLayoutCompat contentLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView subtitleView;
    @NonNull
    private final TextView priceView;
    @NonNull
    private final TextView dateView;
    @NonNull
    private final TextView descView;


    /**
     * Bit 0x1 is a change to the toolbar binding, 0x2 a new GameInfo and 0x4 a full invalidation.
     * The initial -1 marks everything pending until the constructor's invalidateAll replaces it
     * with 0x4.
     */
    private long mDirtyFlags = -1;

    public GameDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GameDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included toolbar, which
        // setContainedBinding registers so that its changes reach onFieldChange with id 0.
        super(bindingComponent, root, 1
            , (CommonAppBarBinding) bindings[7]
            , (AppCompatImageView) bindings[1]
            , (Button) bindings[9]
            , (DetailWebView) bindings[8]
        );
        setContainedBinding(this.toolbar);
        this.gameIcon.setTag(null);
        this.contentLayout = (LinearLayoutCompat) bindings[0];
        this.contentLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.priceView = (TextView) bindings[4];
        this.priceView.setTag(null);
        this.dateView = (TextView) bindings[5];
        this.dateView.setTag(null);
        this.descView = (TextView) bindings[6];
        this.descView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included toolbar keeps its own dirty flags, so it must be invalidated as well for a
        // full refresh.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the toolbar counts as pending here too, because executeBindings finishes
        // by running the toolbar's bindings.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the only one accepted and is the same id setGameInfo sends to
        // notifyPropertyChanged. Other ids return false.
        if (3 == variableId) {
            setGameInfo((GameInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGameInfo(@Nullable GameInfo GameInfo) {
        this.mGameInfo = GameInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Field 0 is the toolbar registered in the constructor. No other local field
                // exists, so every other id returns false.
                return onToolbarChanged((CommonAppBarBinding) object, fieldId);
            }
        }
        return false;
    }

    // only a change of the whole included binding marks it dirty
    private boolean onToolbarChanged(CommonAppBarBinding toolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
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

        java.lang.String stringUtilsFormatIntGameInfoGetPurchasedCountGameInfoIsFullPriceRsJavaLangString = null;

        com.evnevo.app.model.GameInfo gameInfo = this.mGameInfo;
        java.lang.String gameInfoGetDescription = null;
        java.lang.String gameInfoGetIconMobile = null;
        java.lang.String gameInfoGetTitle = null;
        java.lang.String gameInfoGetBrandName = null;
        java.lang.String gameInfoGetPriceValue = null;


        // Mask 0x6 rereads the model for a new GameInfo or a full invalidation. A toolbar change
        // alone (0x1 & 0x6 = 0) skips this block and the view updates below.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null gameInfo all five strings stay null, so every text view is cleared
                // and the loader gets a null image address.
                if (gameInfo != null) {
                    gameInfoGetDescription = gameInfo.getDescription();
                    gameInfoGetTitle = gameInfo.getName();
                    // The values map to views as follows: getName to titleView, getActivityTime to
                    // subtitleView, getConditionTypeStr to priceView, and getBannerImage to
                    // gameIcon.
                    gameInfoGetBrandName = gameInfo.getActivityTime();
                    gameInfoGetPriceValue = gameInfo.getConditionTypeStr();
                    gameInfoGetIconMobile = gameInfo.getBannerImage();
                }
            // The plays left, e.g. "3次"; null while gameInfo is null.
            stringUtilsFormatIntGameInfoGetPurchasedCountGameInfoIsFullPriceRsJavaLangString = gameInfo != null ? gameInfo.getGameNumLabel() : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageLoader.loadImage(this.gameIcon, gameInfoGetIconMobile, null, null);
            TextViewBindingAdapter.setText(this.titleView, gameInfoGetTitle);
            TextViewBindingAdapter.setText(this.subtitleView, gameInfoGetBrandName);
            TextViewBindingAdapter.setText(this.priceView, gameInfoGetPriceValue);
            TextViewBindingAdapter.setText(this.dateView, stringUtilsFormatIntGameInfoGetPurchasedCountGameInfoIsFullPriceRsJavaLangString);
            TextViewBindingAdapter.setText(this.descView, gameInfoGetDescription);
        }
        // The placeholder is set only when bit 0x4 is present, that is after construction or
        // invalidateAll. For example, flags 0x2 from setGameInfo skip it, while 0x4 or 0x6 apply
        // it.
        if ((dirtyFlags & 0x4L) != 0) {
            ImageLoader.setPlaceholder(this.gameIcon, null, AppCompatResources.getDrawable(this.gameIcon.getContext(), R.drawable.default_image));
        }
        // The toolbar's pending bindings run in the same pass, after this layout's views have been
        // updated.
        executeBindingsOn(toolbar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the nested toolbar binding works under the same lifecycle as
        // this one.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
