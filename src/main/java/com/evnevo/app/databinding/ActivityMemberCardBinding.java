/*
 * Holds typed references to every view of the activity_member_card layout plus a bindable
 * MemberCardViewModel, and offers static inflate and bind entry points. A concrete subclass
 * resolves the views, hands them to the constructor in the declared order and implements
 * setAccount; getAccount only returns whatever mAccount holds. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * call ViewDataBinding with this layout's fixed id.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.R;
import com.evnevo.app.module.account.MemberCardViewModel;
import com.evnevo.app.view.AppTextView;

public abstract class ActivityMemberCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddPhoneCode;

  @NonNull
  public final Button btnBindCard;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageButton ibDelete;

  @NonNull
  public final ImageButton ibRefresh;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgIcon1;

  @NonNull
  public final ImageView imgIcon2;

  @NonNull
  public final ImageView ivPhoneCode;

  @NonNull
  public final RelativeLayout layoutCardRoot;

  @NonNull
  public final LinearLayout layoutChooseCard;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutPhoneCodeDelete;

  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final RadioButton radioOption1;

  @NonNull
  public final RadioButton radioOption2;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RelativeLayout rlChooseCoupon;

  @NonNull
  public final AppTextView tvTitle;

  @NonNull
  public final AppTextView tvName;

  @NonNull
  public final AppTextView tvNumber;

  /**
   * tvStatus is typed as a plain TextView, unlike the AppTextView text fields around it.
   */
  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final AppTextView tvExpiry;

  @NonNull
  public final AppTextView tvPoints;

  @NonNull
  public final AppTextView tvUsePoint;

  @NonNull
  public final View viewFooter;

  /**
   * Marked Bindable so a change to it can be notified by id; it stays null until something assigns
   * it.
   */
  @Bindable
  public MemberCardViewModel mAccount;

  /**
   * Parameters are assigned in declaration order, and many share a type: six AppTextView, five
   * ImageView, three RelativeLayout and three LinearLayout, plus pairs of Button, ImageButton,
   * RadioButton and View. A swapped pair therefore compiles and wires the wrong view.
   */
  public ActivityMemberCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddPhoneCode, Button btnBindCard, ImageView btnClose, View divider, ImageButton ibDelete,
      ImageButton ibRefresh, ImageView imgLogo, ImageView imgIcon1, ImageView imgIcon2,
      ImageView ivPhoneCode, RelativeLayout layoutCardRoot, LinearLayout layoutChooseCard, RelativeLayout layoutBottom,
      LinearLayout layoutPhoneCodeDelete, LinearLayout layoutAction, RadioButton radioOption1,
      RadioButton radioOption2, RadioGroup radioGroup, RelativeLayout rlChooseCoupon, AppTextView tvTitle,
      AppTextView tvName, AppTextView tvNumber, TextView tvStatus, AppTextView tvExpiry, AppTextView tvPoints,
      AppTextView tvUsePoint, View viewFooter) {
    // _localFieldCount sizes the observable registrations the subclass may make.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddPhoneCode = btnAddPhoneCode;
    this.btnBindCard = btnBindCard;
    this.btnClose = btnClose;
    this.divider = divider;
    this.ibDelete = ibDelete;
    this.ibRefresh = ibRefresh;
    this.imgLogo = imgLogo;
    this.imgIcon1 = imgIcon1;
    this.imgIcon2 = imgIcon2;
    this.ivPhoneCode = ivPhoneCode;
    this.layoutCardRoot = layoutCardRoot;
    this.layoutChooseCard = layoutChooseCard;
    this.layoutBottom = layoutBottom;
    this.layoutPhoneCodeDelete = layoutPhoneCodeDelete;
    this.layoutAction = layoutAction;
    this.radioOption1 = radioOption1;
    this.radioOption2 = radioOption2;
    this.radioGroup = radioGroup;
    this.rlChooseCoupon = rlChooseCoupon;
    this.tvTitle = tvTitle;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvStatus = tvStatus;
    this.tvExpiry = tvExpiry;
    this.tvPoints = tvPoints;
    this.tvUsePoint = tvUsePoint;
    this.viewFooter = viewFooter;
  }

  public abstract void setAccount(@Nullable MemberCardViewModel account);

  @Nullable
  public MemberCardViewModel getAccount() {
    return mAccount;
  }

  @NonNull
  public static ActivityMemberCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent; the caller must add the binding's root view to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMemberCardBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMemberCardBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable Object componentarResId) {
    // The layout id is fixed, so every overload builds a binding for activity_member_card whatever
    // view group is passed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_member_card, root, attachToRoot, componentarResId);
  }

  @NonNull
  @Deprecated
  public static ActivityMemberCardBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object componentarResId) {
    // Same as the four-argument form with no parent and no attach.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_member_card, null, false, (Object) componentarResId);
  }

  /**
   * For a view that was already inflated from activity_member_card.
   */
  public static ActivityMemberCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberCardBinding bind(@NonNull View view, @Nullable Object componentarResId) {
    // The cast assumes the view belongs to the layout id given here.
    return (ActivityMemberCardBinding)ViewDataBinding.bind(componentarResId, view, R.layout.activity_member_card);
  }
}
