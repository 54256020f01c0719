/*
 * Declares the binding for the fragment_web layout: a LinearLayout root holding an included
 * common_app_bar binding and a FrameLayout content frame, plus url and title variables. The
 * inflate and bind overloads resolve to R.layout.fragment_web the same way as the other layout
 * bindings. A subclass supplies setUrl, setTitle and the binding pass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evnevo.android.booster.commons.R;

public abstract class FragmentWebBinding extends ViewDataBinding {
  /**
   * Binding of the included app bar, so its views and AppBarData are reached through this field
   * rather than by id lookups.
   */
  @NonNull
  public final CommonAppBarBinding appBar;

  /**
   * Container view whose id is fl_content in the layout; the binding puts nothing into it.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Both variables start null and are read back unchanged by getUrl and getTitle.
   */
  @Bindable
  public String url;

  @Bindable
  public String title;

  public FragmentWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonAppBarBinding appBar, FrameLayout contentFrame, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.contentFrame = contentFrame;
    this.rootLayout = rootLayout;
  }

  public abstract void setUrl(@Nullable String url);

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getUrl() {
    return url;
  }

  @Nullable
  public String getTitle() {
    return title;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.fragment_web, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.fragment_web, null, false, component);
  }

  public static FragmentWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWebBinding)ViewDataBinding.bind(component, view, R.layout.fragment_web);
  }
}
