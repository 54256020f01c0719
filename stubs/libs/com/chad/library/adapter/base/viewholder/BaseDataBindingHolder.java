// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library): a view holder carrying the row's data binding.
package com.chad.library.adapter.base.viewholder;

import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class BaseDataBindingHolder<BD extends ViewDataBinding> extends BaseViewHolder {
    private final BD dataBinding;

    public BaseDataBindingHolder(View view) {
        super(view);
        BD binding;
        try {
            binding = DataBindingUtil.bind(view);
        } catch (RuntimeException notABindingLayout) {
            binding = null;
        }
        dataBinding = binding;
    }

    /** The row's binding, or null when the row layout is not a data binding layout (e.g. a footer). */
    public BD getDataBinding() {
        return dataBinding;
    }
}
