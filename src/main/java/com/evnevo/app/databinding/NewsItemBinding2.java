/*
 * Binds a news list item to a NewsModel. setNews stores the model and marks it dirty, then
 * requestRebind schedules executeBindings. That pass reads the publish date and title from the
 * model, writes them into two text views and toggles one view's visibility. The dirty flags are
 * the only shared state; they are read and cleared under the binding's lock, so a change made
 * while a pass runs is kept for the next pass.
 */
package com.evnevo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.app.R;

import app.ext.view.ViewExtKt;

public class NewsItemBinding2 extends ItemNewsLargeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array mapBindings fills; slot 0 is the root, and slots 1 and 2,
        // not listed here, are read by the constructor as titleView and sourceView, giving seven
        // slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 3);
        sViewsWithIds.put(R.id.tvDesc, 4);
        sViewsWithIds.put(R.id.index, 5);
        sViewsWithIds.put(R.id.ivLogo, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.evnevo.app.view.AppTextView titleView;
    @NonNull
    private final com.evnevo.app.view.AppTextView sourceView;
    // bit 0: news changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public NewsItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The four views passed up are stored in parent fields; the root and the two text views stay
     * private here because only this class writes to them.
     */
    private NewsItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (com.evnevo.app.view.AppTextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (com.evnevo.app.view.AppTextView) bindings[1];
        this.titleView.setTag(null);
        this.sourceView = (com.evnevo.app.view.AppTextView) bindings[2];
        this.sourceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 forces every block in executeBindings to run, because both masks there are
                // 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 sets the news; any other id returns false and changes nothing.
        if (3 == variableId) {
            setNews((com.evnevo.app.model.NewsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(@Nullable com.evnevo.app.model.NewsModel News) {
        // The field is written before the flag is set, so the pass triggered by requestRebind sees
        // the new model.
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told that property 3 changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one synchronized block means a setNews that arrives mid-pass
            // sets bit 0 again and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsPublishDate = null;
        java.lang.String newsTitle = null;
        com.evnevo.app.model.NewsModel news = this.mNews;
        boolean newsPublishDateIsEmptyJavaLangStringBooleanFalse = false;

        // 0x3 covers bit 0 (news set) and bit 1 (full rebind); either one recomputes the values.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null news both strings stay null, so the text views are cleared and the
                // visibility flag below stays false.
                if (news != null) {
                    // read news.getPublishDate()
                    newsPublishDate = news.getPublishDate();
                    // read news.getTitle()
                    newsTitle = news.getTitle();
                }
                // read !TextUtils.isEmpty(news.getTitle())
                newsPublishDateIsEmptyJavaLangStringBooleanFalse = !android.text.TextUtils.isEmpty(newsTitle);
        }
        // This is the same mask as the read block, so the views are written only with values read
        // in this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, newsPublishDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceView, newsTitle);
            // The view is visible only when the title is neither null nor empty; for example, a
            // title "" gives false.
            ViewExtKt.setVisible(this.sourceView, newsPublishDateIsEmptyJavaLangStringBooleanFalse);
        }
    }
}
