package com.chad.library.adapter.base.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.Objects;

public final class EndReachedChecker implements Runnable {
    public final int kind;
    public final LoadMoreState state;
    public final RecyclerView.LayoutManager layoutManager;

    public EndReachedChecker(int kind, LoadMoreState state, RecyclerView.LayoutManager layoutManager) {
        this.kind = kind;
        this.state = state;
        this.layoutManager = layoutManager;
    }

    /**
     * Marks the state when the visible items do not cover the whole adapter
     * (kind 0: linear layout, kind 1: staggered grid layout).
     */
    @Override // java.lang.Runnable
    public final void run() {
        boolean notFullPage = true;
        if (kind != 0) {
            if (kind == 1) {
                // Each span reports its own last fully visible position, or -1 if it has none, so
                // the largest value is the furthest item fully shown.
                StaggeredGridLayoutManager gridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                int spanCount = gridLayoutManager.getSpanCount();
                int[] positions = new int[spanCount];
                gridLayoutManager.findLastCompletelyVisibleItemPositions(positions);
                Objects.requireNonNull(state);
                int lastPosition = -1;
                // With zero spans lastPosition stays -1, which matches only an adapter with no items.
                if (!(spanCount == 0)) {
                    for (int position : positions) {
                        if (position > lastPosition) {
                            lastPosition = position;
                        }
                    }
                }
                // Only the end is checked here, not the first item. Example: spans report [7, 9]
                // with 10 items, 9 + 1 == 10, so nothing is marked.
                if (lastPosition + 1 != state.adapter.getItemCount()) {
                    state.nextLoadEnable = true;
                    return;
                }
                return;
            }
            // Any kind other than 0 or 1 throws a NullPointerException.
            throw null;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        Objects.requireNonNull(state);
        // Both ends must be fully shown. Example: first 0 and last 4 with 5 items leaves
        // notFullPage false.
        if (linearLayoutManager.findLastCompletelyVisibleItemPosition() + 1 == state.adapter.getItemCount() && linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            notFullPage = false;
        }
        if (notFullPage) {
            state.nextLoadEnable = true;
        }
    }
}
