/*
 * View binding for view_digit_verify_item, a RelativeLayout with one EditText and a bottom divider
 * view. bind resolves the two children by id and throws a NullPointerException naming the first
 * one missing. The inflate methods inflate without attaching, optionally add the root to the
 * parent, and then call bind.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.app.R;

public final class DigitVerifyItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final EditText digitInput;

  @NonNull
  public final View bottomDivider;

  private DigitVerifyItemBinding(@NonNull RelativeLayout root, @NonNull EditText digitInput,
      @NonNull View bottomDivider) {
    this.root = root;
    this.digitInput = digitInput;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DigitVerifyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // digitInput comes from R.id.editTextDigitVerifyItem and bottomDivider from
      // R.id.viewDigitVerifyItemBottom, so renaming an id in the layout must be mirrored here.
      id = R.id.editTextDigitVerifyItem;
      EditText digitInput = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.editTextDigitVerifyItem);
      if (digitInput == null) {
        break missingId;
      }

      id = R.id.viewDigitVerifyItemBottom;
      // This is looked up as a plain View, so any view type with this id is accepted.
      View bottomDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.viewDigitVerifyItemBottom);
      if (bottomDivider == null) {
        break missingId;
      }

      return new DigitVerifyItemBinding((RelativeLayout) rootView, digitInput, bottomDivider);
    }
    // Example: if only the divider is missing, id holds R.id.viewDigitVerifyItemBottom and its
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DigitVerifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitVerifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the item root itself, which bind then casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.view_digit_verify_item, parent, false);
    if (attachToParent) {
      // parent has to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
