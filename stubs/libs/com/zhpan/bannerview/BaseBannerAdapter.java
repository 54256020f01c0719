// Stand-in for BannerViewPager 3.x (com.zhpan.bannerview): the page adapter. Each page is inflated from
// getLayoutId(); when that layout is a data binding layout its binding is attached (DataBindingUtil.getBinding).
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    /** Loop length in rounds of the list: pages wrap around this many times each way. */
    static final int LOOP_ROUNDS = 200;
    final List<T> data = new ArrayList<>();
    boolean canLoop;
    BannerViewPager.OnPageClickListener pageClickListener;

    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    public abstract int getLayoutId(int viewType);

    public List<T> getData() {
        return data;
    }

    boolean looping() {
        return canLoop && data.size() > 1;
    }

    int realPosition(int position) {
        return data.isEmpty() ? 0 : position % data.size();
    }

    @Override
    public int getItemCount() {
        return looping() ? data.size() * LOOP_ROUNDS : data.size();
    }

    @Override
    public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        try {
            DataBindingUtil.bind(view);
        } catch (RuntimeException notABindingLayout) {
            // a plain layout: pages find their views themselves
        }
        return new BaseViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        int real = realPosition(position);
        holder.itemView.setOnClickListener(v -> {
            if (pageClickListener != null) pageClickListener.onPageClick(v, real);
        });
        bindData(holder, data.get(real), real, data.size());
    }
}
