/*
 * View binding for the custom snack bar layout: a RelativeLayout root holding a close icon, an
 * icon and two text views. Both inflate overloads end in bind. bind looks up each child by id and
 * builds the binding only when all four are present. Otherwise it throws, naming the resource of
 * the first id it could not find.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnevo.app.R;
import com.evnevo.app.view.AppTextView;

public final class CustomSnackBarBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the given view to RelativeLayout to fill
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppTextView actionText;

  @NonNull
  public final AppTextView contentText;

  private CustomSnackBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIcon,
      @NonNull ImageView icon, @NonNull AppTextView actionText,
      @NonNull AppTextView contentText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.icon = icon;
    this.actionText = actionText;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSnackBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSnackBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added to parent below, so it is
    // attached at most once.
    View root = inflater.inflate(R.layout.view_custom_snack_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSnackBarBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break the error message can name the view
    // that was absent.
    int id;
    // Each failed lookup leaves this labeled block early. The return inside runs only when all
    // four views are found, checked in the order close icon, icon, action text, content text.
    missingId: {
      id = R.id.ivClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvAction;
      AppTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      return new CustomSnackBarBinding((RelativeLayout) rootView, closeIcon, icon, actionText,
          contentText);
    }
    // Example: if the close icon and icon exist but tvAction does not, id still holds
    // R.id.tvAction here, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
