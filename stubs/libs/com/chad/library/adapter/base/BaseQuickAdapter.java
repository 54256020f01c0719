// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library): BaseQuickAdapter, only the members this app calls.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

/** A list adapter: one row layout bound by {@link #convert} for each item of {@link #getData()}, plus footer views. */
public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    private static final int FOOTER_VIEW = 0x10000333;
    private final int layoutResId;
    private List<T> data = new ArrayList<>();
    private final LinkedHashSet<Integer> childClickViewIds = new LinkedHashSet<>();
    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private LinearLayout footerLayout;
    private RecyclerView recyclerView;

    public BaseQuickAdapter(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    protected abstract void convert(VH holder, T item);

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /** The context of the RecyclerView this adapter is attached to. */
    public Context getContext() {
        return recyclerView.getContext();
    }

    /** Replaces the items with a copy of list (null empties it). */
    public void setList(Collection<? extends T> list) {
        if (list != data) {
            data.clear();
            if (list != null) data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        data.addAll(newData);
        notifyItemRangeInserted(data.size() - newData.size(), newData.size());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    /** Views with these ids in each row report clicks to the item child click listener. */
    public void addChildClickViewIds(int... viewIds) {
        for (int id : viewIds) childClickViewIds.add(id);
    }

    /** Adds a view below the items; footers are not items, but they count in getItemCount(). */
    public int addFooterView(View view) {
        boolean first = footerLayout == null;
        if (first) {
            footerLayout = new LinearLayout(view.getContext());
            footerLayout.setOrientation(LinearLayout.VERTICAL);
            footerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        footerLayout.addView(view);
        if (footerLayout.getChildCount() == 1) notifyItemInserted(data.size());
        return footerLayout.getChildCount() - 1;
    }

    private boolean hasFooter() {
        return footerLayout != null && footerLayout.getChildCount() > 0;
    }

    @Override
    public int getItemCount() {
        return data.size() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position < data.size() ? 0 : FOOTER_VIEW;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == FOOTER_VIEW) {
            if (footerLayout.getParent() instanceof ViewGroup) ((ViewGroup) footerLayout.getParent()).removeView(footerLayout);
            return createHolder(footerLayout);
        }
        VH holder = createHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
        // Unlike the library, which attaches these click listeners only if a listener was already
        // set when the row is created, this stub always attaches them and checks for a listener at
        // click time, so a listener set later still reaches existing rows and every row is made
        // clickable.
        holder.itemView.setOnClickListener(v -> {
            // This stub has no header views, so the adapter position is used directly as the data
            // index, with no header count subtracted.
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
                onItemClickListener.onItemClick(this, v, position);
            }
        });
        for (int id : childClickViewIds) {
            View child = holder.itemView.findViewById(id);
            if (child == null) continue;
            if (!child.isClickable()) child.setClickable(true);
            child.setOnClickListener(v -> {
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && onItemChildClickListener != null) {
                    onItemChildClickListener.onItemChildClick(this, v, position);
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (holder.getItemViewType() != FOOTER_VIEW) convert(holder, data.get(position));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    /** Makes the holder class named by the subclass's type arguments (BaseViewHolder if none is found). */
    @SuppressWarnings("unchecked")
    private VH createHolder(View view) {
        Class<?> holderClass = findHolderClass(getClass());
        try {
            if (holderClass != null) return (VH) holderClass.getConstructor(View.class).newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + holderClass, e);
        }
        return (VH) new BaseViewHolder(view);
    }

    private static Class<?> findHolderClass(Class<?> c) {
        for (; c != null && c != BaseQuickAdapter.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) continue;
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                Type raw = arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg;
                if (raw instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) raw)) return (Class<?>) raw;
            }
        }
        return null;
    }
}
