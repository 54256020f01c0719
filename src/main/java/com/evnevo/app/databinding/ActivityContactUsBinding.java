/*
 * Holds direct references to the views of the contact-us layout, and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_contact_us and
 * casts the result to this type, so the data binding library builds the concrete object for that
 * layout. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.CommonAppBarBinding;

import com.evnevo.app.R;
import com.evnevo.app.view.AppTextView;
import com.evnevo.app.view.CusInputField;

/**
 * Declares only final view fields, with no bindable variables, so the views are fixed once by the
 * constructor and never reassigned.
 */
public abstract class ActivityContactUsBinding extends ViewDataBinding {
  @NonNull
  public final CommonAppBarBinding toolbar;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final CusInputField inputName;

  @NonNull
  public final CusInputField inputPhone;

  @NonNull
  public final CusInputField inputEmail;

  @NonNull
  public final CusInputField inputAddress;

  @NonNull
  public final CusInputField inputContent;

  @NonNull
  public final Spinner spinnerType;

  @NonNull
  public final Spinner spinnerReason;

  @NonNull
  public final AppTextView tvHotline;

  @NonNull
  public final AppTextView tvEmail;

  @NonNull
  public final AppTextView tvWorkTime;

  /**
   * Each view argument is stored in the field of the same name; _localFieldCount goes straight to
   * the superclass, which sizes its tracking of observable fields with it.
   */
  public ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding toolbar, Button btnSend, EditText etContent, CusInputField inputName,
      CusInputField inputPhone, CusInputField inputEmail, CusInputField inputAddress,
      CusInputField inputContent, Spinner spinnerType, Spinner spinnerReason, AppTextView tvHotline,
      AppTextView tvEmail, AppTextView tvWorkTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.btnSend = btnSend;
    this.etContent = etContent;
    this.inputName = inputName;
    this.inputPhone = inputPhone;
    this.inputEmail = inputEmail;
    this.inputAddress = inputAddress;
    this.inputContent = inputContent;
    this.spinnerType = spinnerType;
    this.spinnerReason = spinnerReason;
    this.tvHotline = tvHotline;
    this.tvEmail = tvEmail;
    this.tvWorkTime = tvWorkTime;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed straight to inflateInternal; when attachToRoot is true and root is
   * non-null, the inflated layout is added to root.
   */
  @Deprecated
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityContactUsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, the same as the four-argument form with a null root and
    // attachToRoot false.
    return (ActivityContactUsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the binding mapper which binding class to build for the given view, so the
   * view must come from activity_contact_us.
   */
  public static ActivityContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityContactUsBinding)ViewDataBinding.bind(component, view, R.layout.activity_contact_us);
  }
}
