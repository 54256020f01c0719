/*
 * Binds one push message row: title, subtitle and start time text, an image shown only when the
 * message has a list image, and a divider shown only for read messages. It observes no LiveData,
 * so the only triggers are setPushData (bit 0x1) and invalidateAll (bit 0x2). Each of these sets a
 * bit and requests a rebind. executeBindings then reads the PushData once and writes all five
 * views together.
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.evnevo.app.R;
import app.ext.view.ViewExtKt;
import com.evnevo.app.model.PushData;
import com.evnevo.app.view.AppTextView;

public class PushItemBinding2 extends PushItemBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The swipe layout, content area and delete image carry no expressions and are only
        // located by id.
        sViewsWithIds.put(R.id.es_layout, 6);
        sViewsWithIds.put(R.id.rel_content, 7);
        sViewsWithIds.put(R.id.img_del, 8);
    }

    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final AppTextView mTextView1;
    @NonNull
    private final AppTextView mTextView2;
    @NonNull
    private final AppTextView mTextView3;
    // 脏变量，用于避免多次刷新UI
    private long mDirtyFlags = -1;

    public PushItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 root, 1 divider, 2 icon, 3 to 5 the three texts, 6 to 8 the views located
        // by id only.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PushItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (EasySwipeMenuLayout) bindings[6]
                , (RelativeLayout) bindings[8]
                , (RoundedImageView) bindings[2]
                , (RelativeLayout) bindings[7]
                , (View) bindings[1]
        );
        this.ivIcon.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTextView1 = (AppTextView) bindings[3];
        this.mTextView1.setTag(null);
        this.mTextView2 = (AppTextView) bindings[4];
        this.mTextView2.setTag(null);
        this.mTextView3 = (AppTextView) bindings[5];
        this.mTextView3.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is inside the 0x3 mask, so a full invalidation redraws all views even when
            // no PushData is set.
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int index, Object field, int id) {
        return false;
    }

    /**
     * 更新UI
     */
    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every view in this pass takes its values from the same
        // object.
        final PushData pushData = this.mPushData;
        String title = null;
        String subTitle = null;
        String startTime = null;
        boolean isRead = false;
        int imgVisible = 0;

        // Both bits lead to the same work. With a null PushData, the texts are cleared, the image
        // is gone and the divider is shown, because isUnread stays false.
        if ((0x3L & dirty) != 0) {
            boolean isUnread = false;
            boolean hasImage = false;
            // 提取推送消息信息
            if (pushData != null) {
                title = pushData.getTitle();
                subTitle = pushData.getSubTitle();
                startTime = pushData.getStartTime();
                isUnread = pushData.isUnread();
                hasImage = pushData.hasListImageUrl();
            }
            // @formatter:off
            if ((dirty & 0x3) != 0) {
                if (hasImage) dirty |= 0x8;
                else          dirty |= 0x4;
            }
            // @formatter:on
            isRead = !isUnread;
            // Example: an unread message with a list image gives VISIBLE for the icon and false
            // for the divider.
            imgVisible = hasImage ? View.VISIBLE : View.GONE;
        }

        if ((0x3L & dirty) != 0) {
            this.ivIcon.setVisibility(imgVisible);
            TextViewBindingAdapter.setText(this.mTextView1, title);
            TextViewBindingAdapter.setText(this.mTextView2, subTitle);
            TextViewBindingAdapter.setText(this.mTextView3, startTime);
            // Divider visibility follows isRead, the negation of the unread flag.
            ViewExtKt.setVisible(this.divider, isRead);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the variable id of the push data; any other id returns false.
        if (3 == variableId) {
            setPushData((PushData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 设置变量，并通知侦听器
     */
    @Override
    public void setPushData(@Nullable PushData PushData) {
        this.mPushData = PushData;
        synchronized (this) {
            // Bit 0x1 triggers the same 0x3 pass as a full refresh, and notifyPropertyChanged(3)
            // tells listeners of this binding that the variable changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
}
