package com.fenlaza.pmobile3.extensions.loading;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A paged list: the items of the pages loaded so far, and a loading row at the end while the next
 * page loads. When the user scrolls to the last item, the load-more callback gets the number of
 * pages already loaded (so it asks for page + 1); a page that comes back empty ends the list.
 * Subclasses bind the rows; {@link #attachLoading()} gives the adapter to set on the RecyclerView
 * (this one followed by the loading row) and {@link #getScrollListener()} the listener to add.
 */
public abstract class NewLoadingAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final RecyclerView.LayoutManager layoutManager;
    private final List<T> items = new ArrayList<>();
    private final LoadingRowAdapter loadingRowAdapter = new LoadingRowAdapter();
    @Nullable
    private Function1<? super Integer, Unit> onLoadMore;
    private int loadedPages = 0;
    private boolean isLoading = false;
    private boolean isLastPage = false;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (dx == 0 && dy == 0) return;
            if (findLastVisiblePosition() >= items.size() - 1) loadNextPage();
        }
    };

    public NewLoadingAdapter(@NonNull RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /** A list inside a NestedScrollView: the next page loads when that view reaches its bottom. */
    public NewLoadingAdapter(@NonNull RecyclerView.LayoutManager layoutManager, @Nullable NestedScrollView nestedScrollView) {
        this(layoutManager);
        if (nestedScrollView == null) return;
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) -> {
            if (y <= oldY || v.getChildCount() == 0 || y < v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) return;
            loadNextPage();
        });
    }

    /** Asks for the next page, unless one is loading, the last has come or nothing is loaded yet. */
    private void loadNextPage() {
        if (isLoading || isLastPage || onLoadMore == null || items.isEmpty()) return;
        isLoading = true;
        loadingRowAdapter.setShowing(true);
        onLoadMore.invoke(loadedPages);
    }

    private int findLastVisiblePosition() {
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] positions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            int last = RecyclerView.NO_POSITION;
            for (int position : positions) last = Math.max(last, position);
            return last;
        }
        return RecyclerView.NO_POSITION;
    }

    @NonNull
    public List<T> getItemList() {
        return items;
    }

    @NonNull
    public List<T> getItems() {
        return items;
    }

    @NonNull
    public RecyclerView.OnScrollListener getScrollListener() {
        return scrollListener;
    }

    public void setOnLoadMore(@Nullable Function1<? super Integer, Unit> onLoadMore) {
        this.onLoadMore = onLoadMore;
    }

    /** This adapter followed by the loading row. */
    @NonNull
    public ConcatAdapter attachLoading() {
        return new ConcatAdapter(this, loadingRowAdapter);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Appends the next page; an empty page means there is no more. */
    public void addMoreItems(@Nullable List<? extends T> list) {
        isLoading = false;
        loadingRowAdapter.setShowing(false);
        loadedPages++;
        if (list == null || list.isEmpty()) {
            isLastPage = true;
            return;
        }
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    /** Empties the list and starts again from the first page. */
    public void resetItems() {
        int size = items.size();
        items.clear();
        loadedPages = 0;
        isLoading = false;
        isLastPage = false;
        loadingRowAdapter.setShowing(false);
        if (size > 0) notifyItemRangeRemoved(0, size);
    }

    public void resetAndAddMoreItems(@Nullable List<? extends T> list) {
        resetItems();
        addMoreItems(list);
    }

    /** Empties the list, the paging state kept. */
    public void clearItems() {
        int size = items.size();
        items.clear();
        if (size > 0) notifyItemRangeRemoved(0, size);
    }

    public void addItems(@Nullable List<? extends T> list) {
        if (list == null || list.isEmpty()) return;
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void addFirstItem(T item) {
        items.add(0, item);
        notifyItemInserted(0);
    }

    public void removeItem(int position) {
        if (position < 0 || position >= items.size()) return;
        items.remove(position);
        notifyItemRemoved(position);
    }

    public void removeItems(@NonNull List<? extends T> list) {
        for (T item : list) {
            int position = items.indexOf(item);
            if (position >= 0) removeItem(position);
        }
    }

    public void updateItem(int position, T item) {
        updateItem(position, item, null);
    }

    public void updateItem(int position, T item, @Nullable Object payload) {
        if (position < 0 || position >= items.size()) return;
        items.set(position, item);
        notifyItemChanged(position, payload);
    }

    /** No more pages: the loading row goes and scrolling asks for none. */
    public void hideLoadMore() {
        isLoading = false;
        isLastPage = true;
        loadingRowAdapter.setShowing(false);
    }

    /** The loading row: one centred progress bar while a page loads, nothing otherwise. */
    private static final class LoadingRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private boolean showing = false;

        void setShowing(boolean showing) {
            if (this.showing == showing) return;
            this.showing = showing;
            if (showing) notifyItemInserted(0);
            else notifyItemRemoved(0);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout frame = new FrameLayout(parent.getContext());
            frame.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ProgressBar progressBar = new ProgressBar(parent.getContext());
            frame.addView(progressBar, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            return new RecyclerView.ViewHolder(frame) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return showing ? 1 : 0;
        }
    }
}
