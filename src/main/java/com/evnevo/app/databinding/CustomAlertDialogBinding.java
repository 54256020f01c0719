/*
 * View binding for the custom_alert_dialog layout: tvTitle, tvMessage, tvNeg and tvPos on a
 * ConstraintLayout root. bind looks up each child by id in a fixed order, and on the first one
 * missing it throws a NullPointerException naming that id's resource. inflate inflates without
 * attaching, adds the root to the parent itself when asked, and then hands the root to bind.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnevo.app.R;

public final class CustomAlertDialogBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNeg;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvTitle;

  private CustomAlertDialogBinding(@NonNull ConstraintLayout root, @NonNull TextView tvMessage,
      @NonNull TextView tvNeg, @NonNull TextView tvPos, @NonNull TextView tvTitle) {
    this.root = root;
    this.tvMessage = tvMessage;
    this.tvNeg = tvNeg;
    this.tvPos = tvPos;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CustomAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one error path. id always holds the last
    // id tried, so the message names the first missing view.
    missingId: {
      id = R.id.tv_message;
      TextView tvMessage = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_message);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_neg;
      TextView tvNeg = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_neg);
      if (tvNeg == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      TextView tvPos = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_pos);
      if (tvPos == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes rootView is the layout's ConstraintLayout; any other root type
      // throws ClassCastException.
      return new CustomAlertDialogBinding((ConstraintLayout) rootView, tvMessage, tvNeg, tvPos,
          tvTitle);
    }
    // Example: if tv_pos is absent, tv_message and tv_neg succeed, id was just set to R.id.tv_pos,
    // and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view manually means bind receives the
    // inflated root itself, not the parent that LayoutInflater would return when attaching.
    View root = inflater.inflate(R.layout.custom_alert_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
