/*
 * Binds a news list item to a NewsModel: a five-slot view map supplies the root, a title text
 * view, the time text view, an icon and a description view. setNews, or setVariable with id 3,
 * stores the model, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings clears the flags under the lock and, when either bit was set, writes the title
 * and publish date into the two text views.
 */
package com.evnevo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evnevo.app.R;
import com.evnevo.app.model.NewsModel;
import com.evnevo.app.view.AppTextView;

public class ItemViewNewsBinding extends NewsItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only ivIcon and tvDesc have ids here; slots 0 to 2 are found by mapBindings without this
    // table.
    sViewsWithIds.put(R.id.ivIcon, 3);
    sViewsWithIds.put(R.id.tvDesc, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final AppTextView mboundView1;

  private long mDirtyFlags = -1L;

  public ItemViewNewsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemViewNewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The time view is slot 2; the icon and description views are handed to the superclass without
    // being filled here.
    super(bindingComponent, root, 0, (RoundedImageView)bindings[3], (AppTextView)bindings[4], (AppTextView)bindings[2]);
    this.mboundView0 = (LinearLayout)bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (AppTextView)bindings[1];
    this.mboundView1.setTag(null);
    this.tvTime.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any id other than 3 returns false and leaves mNews as it was.
    if (3 == variableId) {
      setNews((NewsModel)variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNews(@Nullable NewsModel news) {
    this.mNews = news;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    NewsModel news = this.mNews;
    long newsChanged = dirtyFlags & 3L;
    String title = null;
    String content;
    // Example: after setNews the flags are 0x1, newsChanged is 1, so getTitle goes to the title
    // view and getPublishDate to tvTime; a null news clears both views on the next pass.
    if (newsChanged != 0L && news != null) {
      title = news.getTitle();
      content = news.getPublishDate();
    } else {
      content = null;
    }
    if (newsChanged != 0L) {
      TextViewBindingAdapter.setText(this.mboundView1, title);
      TextViewBindingAdapter.setText(this.tvTime, content);
    }
  }
}
