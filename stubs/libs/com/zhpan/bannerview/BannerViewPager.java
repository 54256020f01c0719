// Stand-in for BannerViewPager 3.x (com.zhpan.bannerview): a ViewPager2 showing the adapter's pages, with optional
// looping, auto play, a page indicator and page clicks. Positions given to callers are list positions.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.zhpan.bannerview.indicator.DrawableIndicator;
import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T> extends RelativeLayout {
    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 viewPager;
    private final List<ViewPager2.OnPageChangeCallback> callbacks = new ArrayList<>();
    private BaseBannerAdapter<T> adapter;
    private DrawableIndicator indicator;
    private OnPageClickListener pageClickListener;
    private boolean autoPlay = true, canLoop = true;
    private int interval = 3000;
    private final Runnable autoPlayStep = this::nextPage;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                if (adapter == null || adapter.data.isEmpty()) return;
                for (ViewPager2.OnPageChangeCallback c : callbacks) {
                    c.onPageScrolled(adapter.realPosition(position), offset, offsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (adapter == null || adapter.data.isEmpty()) return;
                int real = adapter.realPosition(position);
                if (indicator != null) indicator.setCurrentPosition(real);
                for (ViewPager2.OnPageChangeCallback c : callbacks) c.onPageSelected(real);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (ViewPager2.OnPageChangeCallback c : callbacks) c.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * These setters return nothing, while the library's return the BannerViewPager so that calls
     * can be chained.
     */
    public void setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    /** Auto play delay in ms. */
    public void setInterval(int interval) {
        this.interval = interval;
    }

    /** The indicator's slide animation; the drawable indicator switches pages without one. */
    public void setIndicatorSlideMode(int slideMode) {
    }

    /** Colors for a dot indicator; the drawable indicator draws its drawables instead. */
    public void setIndicatorSliderColor(int normalColor, int checkedColor) {
    }

    public void setIndicatorView(DrawableIndicator indicator) {
        this.indicator = indicator;
    }

    public void setOnPageClickListener(OnPageClickListener listener) {
        pageClickListener = listener;
        if (adapter != null) adapter.pageClickListener = listener;
    }

    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        callbacks.add(callback);
    }

    /** Shows the list: the first call after setAdapter. */
    public void create(List<T> data) {
        if (adapter == null) throw new NullPointerException("You must set adapter for BannerViewPager");
        adapter.canLoop = canLoop;
        adapter.pageClickListener = pageClickListener;
        adapter.data.clear();
        if (data != null) adapter.data.addAll(data);
        viewPager.setAdapter(adapter);
        showFirstPage();
    }

    /** Replaces the shown list. */
    public void refreshData(List<T> data) {
        if (adapter == null || viewPager.getAdapter() == null) {
            create(data);
            return;
        }
        adapter.data.clear();
        if (data != null) adapter.data.addAll(data);
        adapter.notifyDataSetChanged();
        showFirstPage();
    }

    /** Moves to list position item. */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.data.isEmpty()) return;
        int current = viewPager.getCurrentItem();
        viewPager.setCurrentItem(current - adapter.realPosition(current) + item, smoothScroll);
    }

    public int getCurrentItem() {
        return adapter == null ? 0 : adapter.realPosition(viewPager.getCurrentItem());
    }

    private void showFirstPage() {
        int size = adapter.data.size();
        if (indicator != null) indicator.setPageSize(size);
        viewPager.setCurrentItem(adapter.looping() ? size * (BaseBannerAdapter.LOOP_ROUNDS / 2) : 0, false);
        if (indicator != null) indicator.setCurrentPosition(0);
        startLoop();
    }

    private void startLoop() {
        removeCallbacks(autoPlayStep);
        if (autoPlay && adapter != null && adapter.data.size() > 1) postDelayed(autoPlayStep, interval);
    }

    private void nextPage() {
        int next = viewPager.getCurrentItem() + 1;
        viewPager.setCurrentItem(next < adapter.getItemCount() ? next : 0, next < adapter.getItemCount());
        startLoop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) removeCallbacks(autoPlayStep);
        else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) startLoop();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoPlayStep);
        super.onDetachedFromWindow();
    }
}
