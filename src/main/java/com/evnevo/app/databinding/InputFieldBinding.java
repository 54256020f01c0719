/*
 * View binding for the view_input_field layout, which is inflated directly into a given parent and
 * then bound with that parent as its root. bind looks up seven child views by id inside one
 * labeled block. The first lookup that returns null breaks out, and the id assigned just before it
 * names the missing view in the thrown exception. Once all seven are found, the private
 * constructor stores them along with the root, which getRoot returns.
 */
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

public final class InputFieldBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Whatever view was passed to bind; after inflate this is the parent container, not a view from
   * the layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final EditText editTextInputField;

  @NonNull
  public final ImageView imageViewInputFieldArrow;

  @NonNull
  public final ImageView imageViewInputFieldIconLeft;

  @NonNull
  public final AppTextView textViewInputFieldError;

  @NonNull
  public final AppTextView textViewInputFieldNeed;

  @NonNull
  public final AppTextView textViewInputFieldNote;

  private InputFieldBinding(
      @NonNull View rootView,
      @NonNull View dividerView,
      @NonNull EditText editTextInputField,
      @NonNull ImageView imageViewInputFieldArrow,
      @NonNull ImageView imageViewInputFieldIconLeft,
      @NonNull AppTextView textViewInputFieldError,
      @NonNull AppTextView textViewInputFieldNeed,
      @NonNull AppTextView textViewInputFieldNote
  ) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.editTextInputField = editTextInputField;
    this.imageViewInputFieldArrow = imageViewInputFieldArrow;
    this.imageViewInputFieldIconLeft = imageViewInputFieldIconLeft;
    this.textViewInputFieldError = textViewInputFieldError;
    this.textViewInputFieldNeed = textViewInputFieldNeed;
    this.textViewInputFieldNote = textViewInputFieldNote;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws here, with the message "parent", before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The layout's views are added straight into parent, and bind then searches all of parent's
    // children for their ids.
    inflater.inflate(R.layout.view_input_field, parent);
    return bind(parent);
  }

  @NonNull
  public static InputFieldBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so when a break leaves the block, id holds the view
    // that was not found.
    missingId: {
      id = R.id.dividerInputField;
      // findChildViewById searches only below rootView and never matches rootView itself.
      View dividerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.editTextInputField;
      EditText editTextInputField = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (editTextInputField == null) {
        break missingId;
      }

      id = R.id.imageViewInputFieldArrow;
      ImageView imageViewInputFieldArrow = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageViewInputFieldArrow == null) {
        break missingId;
      }

      id = R.id.imageViewInputFieldIconLeft;
      ImageView imageViewInputFieldIconLeft = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageViewInputFieldIconLeft == null) {
        break missingId;
      }

      id = R.id.textViewInputFieldError;
      AppTextView textViewInputFieldError = (AppTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textViewInputFieldError == null) {
        break missingId;
      }

      id = R.id.textViewInputFieldNeed;
      AppTextView textViewInputFieldNeed = (AppTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textViewInputFieldNeed == null) {
        break missingId;
      }

      id = R.id.textViewInputFieldNote;
      AppTextView textViewInputFieldNote = (AppTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textViewInputFieldNote == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new InputFieldBinding(rootView, dividerView, editTextInputField, imageViewInputFieldArrow, imageViewInputFieldIconLeft,
          textViewInputFieldError, textViewInputFieldNeed, textViewInputFieldNote);
    }
    // Turns the numeric id into its resource name, so the message names the missing view instead
    // of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
