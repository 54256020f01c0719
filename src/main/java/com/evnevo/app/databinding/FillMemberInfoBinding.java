/*
 * Abstract data-binding holder for the member-info form screen. Its constructor keeps the form's
 * eleven views in final fields, and the bound SetMemberInfoViewModel lives in the public field
 * mLoginViewModel. A concrete subclass implements the setter, while the getter only reads the
 * field back. The static factories inflate or bind layout_fill_member_info and cast the result to
 * this type. Overloads without a component argument forward to those taking DataBindingUtil's
 * default component, so every path ends in inflateInternal or ViewDataBinding.bind with the same
 * layout id.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.binding.CommonAppBarBinding;

import com.evnevo.app.R;
import com.evnevo.app.module.account.login.SetMemberInfoViewModel;

public abstract class FillMemberInfoBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding appBar;

  @NonNull
  public final AppCompatTextView birthdayTv;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final RadioButton firstRadio;

  @NonNull
  public final AppCompatEditText firstInput;

  @NonNull
  public final AppCompatTextView ignoreTv;

  @NonNull
  public final AppCompatEditText secondInput;

  @NonNull
  public final RadioButton secondRadio;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final RadioButton thirdRadio;

  /**
   * Stays null until the subclass setter stores a model; getLoginViewModel returns it as is.
   */
  @Bindable
  public SetMemberInfoViewModel mLoginViewModel;

  /**
   * The subclass passes in views it has already located, and they are stored unchanged;
   * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
   */
  public FillMemberInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding appBar, AppCompatTextView birthdayTv, AppCompatTextView subtitleText,
      AppCompatTextView confirmButton, RadioButton firstRadio, AppCompatEditText firstInput,
      AppCompatTextView ignoreTv, AppCompatEditText secondInput, RadioButton secondRadio,
      AppCompatTextView hintText, RadioButton thirdRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.birthdayTv = birthdayTv;
    this.subtitleText = subtitleText;
    this.confirmButton = confirmButton;
    this.firstRadio = firstRadio;
    this.firstInput = firstInput;
    this.ignoreTv = ignoreTv;
    this.secondInput = secondInput;
    this.secondRadio = secondRadio;
    this.hintText = hintText;
    this.thirdRadio = thirdRadio;
  }

  /**
   * Implemented by the concrete subclass; null is accepted.
   */
  public abstract void setLoginViewModel(@Nullable SetMemberInfoViewModel loginViewModel);

  @Nullable
  public SetMemberInfoViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  @NonNull
  public static FillMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and gets no layout params from a
    // container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FillMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FillMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // End point for the parent-aware overloads: a non-null root supplies layout params, and
    // attachToRoot decides whether the tree is also added to it.
    return (FillMemberInfoBinding) inflateInternal(inflater, R.layout.layout_fill_member_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FillMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FillMemberInfoBinding) inflateInternal(inflater, R.layout.layout_fill_member_info, null, false, component);
  }

  public static FillMemberInfoBinding bind(@NonNull View view) {
    // The view must be the root of a layout_fill_member_info layout; the default component is
    // used.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FillMemberInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FillMemberInfoBinding) ViewDataBinding.bind(component, view, R.layout.layout_fill_member_info);
  }
}
