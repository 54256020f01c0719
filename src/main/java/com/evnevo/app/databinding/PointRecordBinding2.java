/*
 * Binds the point record screen to a PointRecordViewModel. The member's points, expiring points
 * and expiry date fill three text views, and the selected tab decides which of two page buttons is
 * enabled. Setting the view model, or a change in either observed LiveData, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits and refreshes
 * only the views whose bits are set. The two page buttons call back through ClickCallback into
 * onClick, which asks the view model to select tab 0 or 1, and the included footer binding held in
 * toolbar is invalidated, given the lifecycle owner and rebound along with this one.
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.app.R;
import com.evnevo.app.model.MemberInfoModel;
import com.evnevo.app.module.record.PointRecordViewModel;
import com.evnevo.app.utils.AppUtils;
import com.evnevo.app.view.AppTextView;
import callback.ClickCallback;

public class PointRecordBinding2 extends PointRecordBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten binding slots: slot 0, the root, includes point_record_foot_layout, and that
        // include's binding is placed in slot 8.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"point_record_foot_layout"}, new int[]{8}, new int[]{R.layout.point_record_foot_layout});
        sViewsWithIds = new SparseIntArray();
        // These views carry no expressions and are found by id. The empty view in slot 7 is
        // wrapped with ViewCouponEmptyBinding only when it is present.
        sViewsWithIds.put(R.id.viewEmpty, 7);
        sViewsWithIds.put(R.id.point_record_ry, 9);
    }

    @NonNull
    private final LinearLayoutCompat mRootLayout;
    @NonNull
    private final AppTextView mPrevButton;
    @NonNull
    private final AppTextView mNextButton;
    @Nullable
    private final View.OnClickListener mNextClickListener;
    @Nullable
    private final View.OnClickListener mPrevClickListener;
    // 脏变量，用于避免多次刷新UI
    private long mDirtyFlags = -1;

    public PointRecordBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a ten-element array by slot, which the private
        // constructor then unpacks and casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PointRecordBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: index 0 is the footer binding, 1 the member LiveData
        // and 2 the selected-tab LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (PointRecordFootBinding) bindings[8]
                , (AppTextView) bindings[3]
                , (RelativeLayout) bindings[6]
                , (AppTextView) bindings[2]
                , (AppTextView) bindings[1]
                , (RecyclerView) bindings[9]
                , (bindings[7] != null) ? ViewCouponEmptyBinding.bind((View) bindings[7]) : null
        );
        // Registers the footer as a child binding so that its changes arrive in onFieldChange at
        // index 0.
        setContainedBinding(this.toolbar);
        this.titleText.setTag(null);
        this.contentLayout.setTag(null);
        this.mRootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mRootLayout.setTag(null);
        this.mPrevButton = (AppTextView) bindings[4];
        this.mPrevButton.setTag(null);
        this.mNextButton = (AppTextView) bindings[5];
        this.mNextButton.setTag(null);
        this.dateText.setTag(null);
        this.pointsText.setTag(null);
        setRootTag(root);
        // listeners
        this.mNextClickListener = new ClickCallback(this, 2);
        this.mPrevClickListener = new ClickCallback(this, 1);
        // Replaces the initial all-ones flags with 0x10 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 falls inside both the 0x1a and 0x1c masks of executeBindings. A full
            // invalidation therefore recomputes the texts and the button states, and it also
            // attaches the click listeners, which only this bit does.
            mDirtyFlags = 0x10L;
        }
        this.toolbar.invalidateAll();
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding reports pending work when any local bit is set or when the footer binding
        // has pending work of its own.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int index, Object field, int id) {
        // index is the local field id used at registration: 0 footer, 1 member LiveData, 2
        // selected-tab LiveData. Any other index returns false, so no rebind follows.
        switch (index) {
            case 0:
                return onChangeFootLayout((PointRecordFootBinding) field, id);
            case 1:
                return onChangeMember((androidx.lifecycle.MutableLiveData<MemberInfoModel>) field, id);
            case 2:
                return onChangePoints((androidx.lifecycle.MutableLiveData<Integer>) field, id);
        }
        return false;
    }

    /**
     * 检查底部布局
     */
    private boolean onChangeFootLayout(PointRecordFootBinding foot, int id) {
        // Only property id 0, the whole-object change, marks the footer dirty; other ids return
        // false.
        switch (id) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 检查ViewModel内部的会员信息
     */
    private boolean onChangeMember(androidx.lifecycle.MutableLiveData<MemberInfoModel> memberInfo, int id) {
        // A whole-object change of the member LiveData sets 0x2, which is inside the 0x1a mask
        // that recomputes the three texts.
        switch (id) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 检查ViewModel内部的分页类型
     */
    private boolean onChangePoints(androidx.lifecycle.MutableLiveData<Integer> selectedTab, int id) {
        // A whole-object change of the tab LiveData sets 0x4, which is inside the 0x1c mask that
        // recomputes the button states.
        switch (id) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 处理点击事件
     */
    @Override
    public final void onClick(int index, View view) {
        // Index 2 is the next button and selects tab 1; index 1 is the previous button and selects
        // tab 0. With no view model set, the click does nothing.
        switch (index) {
            case 2: {
                PointRecordViewModel viewModel = this.mRecord;
                boolean hasVm = (viewModel != null);
                if (hasVm) {
                    viewModel.selectTab(1);
                }
                break;
            }
            case 1: {
                PointRecordViewModel viewModel = this.mRecord;
                boolean hasVm = (viewModel != null);
                if (hasVm) {
                    viewModel.selectTab(0);
                }
                break;
            }
        }
    }

    /**
     * 更新UI
     */
    @Override
    public void executeBindings() {
        // Bits: 0x1 footer changed, 0x2 member data, 0x4 selected tab, 0x8 view model replaced,
        // 0x10 full refresh.
        long dirty;
        synchronized (this) {
            // The copy and the reset happen under one lock, so a change that arrives during this
            // pass sets fresh bits and requests another rebind.
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final PointRecordViewModel viewModel = this.mRecord;
        String dateBind = null;
        boolean prevEnabledValue = false;
        boolean nextEnabledValue = false;
        String pointsBind = null;
        String expiringPointBind = null;

        // 0x1e covers the member, tab, view-model and full-refresh bits. A footer-only change
        // (0x1) skips all of this and only forwards to the footer at the end.
        if ((0x1e & dirty) != 0) {
            // 检查所有的内部变量更新
            if ((0x1a & dirty) != 0) {
                // 检查会员信息
                LiveData<MemberInfoModel> memberInfo = null;
                // 提取会员信息
                if (viewModel != null) {
                    memberInfo = viewModel.getMemberInfo();
                }
                // Observes the current member LiveData in slot 1, so a later value calls
                // onChangeMember. When there is no view model, null is passed and slot 1 observes
                // nothing.
                updateLiveDataRegistration(1, memberInfo);

                MemberInfoModel member = (memberInfo != null ? memberInfo.getValue() : null);

                String expiringPoint = null;
                Integer point = null;
                String expireDate = null;
                if (member != null) {
                    expiringPoint = member.getExpiringPoint();
                    point = member.getPoint();
                    expireDate = member.getExpireDate();
                }

                // 显示数值格式化
                expiringPointBind = AppUtils.formatNumberString(expiringPoint, false);
                // A missing point unboxes to 0, so the points text shows a formatted 0 instead of
                // being cleared.
                int pointsTemp = safeUnbox(point);
                // With an expiry date D, the text is D followed by " 到期"; with no date it is null.
                dateBind = (expireDate != null ? expireDate + " 到期" : null);
                pointsBind = AppUtils.formatInt(pointsTemp, false);
            }
            if ((0x1c & dirty) != 0) {
                // 检查选中的按钮
                LiveData<Integer> selectedTab = null;
                // 提取选中的Tab
                if (viewModel != null) {
                    selectedTab = viewModel.getSelectedTab();
                }
                updateLiveDataRegistration(2, selectedTab);
                // A missing LiveData or value unboxes to 0, so the buttons then behave as if tab 0
                // were selected.
                int selectedTabValue = safeUnbox(selectedTab != null ? selectedTab.getValue() : null);

                // Example: tab value 0 gives prevEnabled true, so below the previous button is
                // disabled and the next button enabled. Value 1 is the reverse, and any other
                // value enables both buttons.
                boolean prevEnabled = (selectedTabValue == 0);
                boolean nextEnabled = (selectedTabValue == 1);

                // @formatter:off
                if ((dirty & 0x1c) != 0) {
                    if (prevEnabled) dirty |= 0x40;
                    else             dirty |= 0x20;
                }
                if ((dirty & 0x1c) != 0) {
                    if (nextEnabled) dirty |= 0x100;
                    else             dirty |= 0x80;
                }
                // @formatter:on

                prevEnabledValue = !prevEnabled;
                nextEnabledValue = !nextEnabled;
            }
        }

        // 绑定依赖UI
        if ((0x1aL & dirty) != 0) {
            // On member, view-model or full-refresh bits, titleText receives the expiry text,
            // dateText the expiring points and pointsText the points.
            TextViewBindingAdapter.setText(this.titleText, dateBind);
            TextViewBindingAdapter.setText(this.dateText, expiringPointBind);
            TextViewBindingAdapter.setText(this.pointsText, pointsBind);
        }
        if ((0x1cL & dirty) != 0) {
            this.mPrevButton.setEnabled(prevEnabledValue);
            this.mNextButton.setEnabled(nextEnabledValue);
        }
        // Listeners are set only on a full refresh, which the constructor's invalidateAll ensures
        // happens at least once.
        if ((0x10L & dirty) != 0) {
            this.mPrevButton.setOnClickListener(mPrevClickListener);
            this.mNextButton.setOnClickListener(mNextClickListener);
        }
        // Runs on every pass, after this binding's own views, so the footer rebinds whatever bits
        // were set.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 9 is the variable id of the record view model; any other id is not handled and is
        // reported as not set.
        if (9 == variableId) {
            setRecord((PointRecordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 设置变量，并通知侦听器
     */
    @Override
    public void setRecord(@Nullable PointRecordViewModel Record) {
        this.mRecord = Record;
        synchronized (this) {
            // Bit 0x8 makes the next pass re-read both LiveData from the new view model and move
            // the observers over to them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
}
