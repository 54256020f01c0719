/*
 * View binding for custom_marker_info_window_choose, shaped like the plain marker window binding:
 * a LinearLayout root holding an ivIcon image and a tvContent text. inflate creates the tree, adds
 * it to a parent if asked, and hands it to bind. bind resolves the two children by id and either
 * returns the wrapper or throws.
 */
package com.evnevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evnevo.app.R;
import com.evnevo.app.view.AppTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomMarkerInfoWindowChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final AppTextView tvContent;

  private CustomMarkerInfoWindowChooseBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivIcon, @NonNull AppTextView tvContent) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMarkerInfoWindowChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMarkerInfoWindowChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand with addView, so passing true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.custom_marker_info_window_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarkerInfoWindowChooseBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.ivIcon;
      RoundedImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Both lookups have succeeded at this point, and the root view itself must be a LinearLayout
      // for the cast to work.
      return new CustomMarkerInfoWindowChooseBinding((LinearLayout) rootView, ivIcon, tvContent);
    }
    // getResourceName turns the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
