package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.evnevo.app.R;
import com.evnevo.app.view.AppTextView;

import java.util.Objects;

/**
 * View holder for R.layout.view_input_field, built from plain id lookups. It has no observable
 * state.
 */
public final class InputFieldBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView leftIconImage;

  @NonNull
  public final AppTextView errorText;

  @NonNull
  public final AppTextView needText;

  @NonNull
  public final AppTextView noteText;

  private InputFieldBinding(
      @NonNull View rootView,
      @NonNull View dividerView,
      @NonNull EditText inputField,
      @NonNull ImageView arrowImage,
      @NonNull ImageView leftIconImage,
      @NonNull AppTextView errorText,
      @NonNull AppTextView needText,
      @NonNull AppTextView noteText
  ) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.inputField = inputField;
    this.arrowImage = arrowImage;
    this.leftIconImage = leftIconImage;
    this.errorText = errorText;
    this.needText = needText;
    this.noteText = noteText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated straight into parent, so the returned binding's root is parent itself
   * rather than a new child view. A null parent throws a NullPointerException naming "parent"
   * before any inflation.
   */
  @NonNull
  public static InputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_input_field, parent);
    return bind(parent);
  }

  @NonNull
  public static InputFieldBinding bind(@NonNull View rootView) {
    // id always holds the id looked up last, so on a break it names the first missing view.
    int id;
    missingId: {
      id = R.id.dividerInputField;
      View dividerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.editTextInputField;
      EditText inputField = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.imageViewInputFieldArrow;
      ImageView arrowImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.imageViewInputFieldIconLeft;
      ImageView leftIconImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (leftIconImage == null) {
        break missingId;
      }

      id = R.id.textViewInputFieldError;
      AppTextView errorText = (AppTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.textViewInputFieldNeed;
      AppTextView needText = (AppTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (needText == null) {
        break missingId;
      }

      id = R.id.textViewInputFieldNote;
      AppTextView noteText = (AppTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      return new InputFieldBinding(rootView, dividerView, inputField, arrowImage, leftIconImage,
          errorText, needText, noteText);
    }
    // Reached only when a required view was absent. The id is resolved to its resource name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
